/*
 * Wraps mission calls as suspend functions over a MissionService created once from
 * RetrofitClient's dope client. Each call returns the raw Retrofit Response, leaving status checks
 * to the caller.
 */
package com.zensavio.dope_f.model.repository

import com.zensavio.dope_f.model.client.ApiConnectInterface
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.json.MissionReceivableListRequestData
import com.zensavio.dope_f.model.json.MissionReceivableListResponseData
import com.zensavio.dope_f.model.json.MissionReceiveResponseData
import com.zensavio.dope_f.model.json.MissionResponseData
import com.zensavio.dope_f.model.service.MissionService
import retrofit2.Response
import retrofit2.Retrofit

object MissionRepository {

    private val client: ApiConnectInterface<Retrofit> = RetrofitClient
    private val dopeService: MissionService = client.getDopeClient().create(MissionService::class.java)

    /**
     * （ミッション取得）
     */
    suspend fun fetchMissions(currentPage: Int, pageSize: Int): Response<MissionResponseData> {
        // currentPage and pageSize are sent unchanged, and no range check is made here.
        return dopeService.fetchMissions(currentPage, pageSize)
    }

    /**
     * （課題固定ポイントの加算）
     */
    suspend fun fetchMissionPoint(currentPage: Int?, pageSize: Int?): Response<MissionReceiveResponseData> {

        val missionReceivableListRequestData = MissionReceivableListRequestData(
            missionType = currentPage,
            missionId = pageSize
        )
        // Both nullable values go into the request body, and a null is passed through without
        // being replaced.
        return dopeService.fetchMissionPoint(missionReceivableListRequestData)
    }

    /**
     * （受け取り可能ポジション情報 取得）
     */
    suspend fun fetchMissionReceivable(): Response<MissionReceivableListResponseData> {
        // Takes no arguments and returns the receivable list as the server sends it.
        return dopeService.fetchMissionReceivable()
    }

}
