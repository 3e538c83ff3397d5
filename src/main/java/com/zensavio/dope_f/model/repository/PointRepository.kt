/*
 * Groups the point-related API calls. Balance, vote event list, earned and spent history, serial
 * codes and QR codes go through paschClient, while voting and battle results go through
 * dopeClient. Both services come from the same PointService interface and are created once at
 * object initialization. Every method is a suspend function that returns the raw Retrofit
 * Response, so callers handle HTTP errors and empty bodies.
 */
package com.zensavio.dope_f.model.repository

import com.zensavio.dope_f.model.client.ApiConnectInterface
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.json.PointBattleResultResponseData
import com.zensavio.dope_f.model.json.PointResponseData
import com.zensavio.dope_f.model.json.PointResultResponseData
import com.zensavio.dope_f.model.json.PointVoteRequestData
import com.zensavio.dope_f.model.json.PointVoteResponseData
import com.zensavio.dope_f.model.json.PointsAchievementResponseData
import com.zensavio.dope_f.model.json.PointsConsumptionsResponseData
import com.zensavio.dope_f.model.json.VoteResultResponseData
import com.zensavio.dope_f.model.service.PointService
import retrofit2.Response
import retrofit2.Retrofit

/***
 * ポイント系API連携repository
 */
object PointRepository {
    private val client: ApiConnectInterface<Retrofit> = RetrofitClient
    private val dopeService = client.dopeClient.create(PointService::class.java)
    private val paschService = client.paschClient.create(PointService::class.java)

    /**
     * ポイント残をFetch
     */
    suspend fun fetchMyPoint(): Response<PointResponseData> {
        return paschService.fetchMyPoint()
    }

    /**
     * 投票一覧取得
     */
    suspend fun fetchEventList(limit: Int?, offset: Int?): Response<PointVoteResponseData> {
        return paschService.fetchEventList(
            publicRange = limit,
            sortOrder = offset
        )
    }

    /**
     * 投票
     */
    suspend fun vote(slug: String, choiceId: Int): Response<VoteResultResponseData> {
        return dopeService.vote(
            PointVoteRequestData(
                voteChoiceKey = slug,
                point = choiceId
            )
        )
    }

    /**
     * ポイント獲得履歴取得
     */
    suspend fun fetchPointAchievementHistoryList(limit: Int, offset: Int): Response<PointsAchievementResponseData> {
        // The caller's offset is sent as the cursor and the limit as the size: limit 20 with
        // offset 40 sends cursor=40 and size=20.
        return paschService.fetchPointAchievementHistoryList(
            cursor = offset,
            size = limit
        )
    }

    /**
     * ポイント履歴取得
     */
    suspend fun fetchPointConsumptionHistoryList(limit: Int, offset: Int): Response<PointsConsumptionsResponseData> {
        // Uses the same offset-to-cursor and limit-to-size mapping as the earned-points history,
        // so both lists page the same way.
        return paschService.fetchPointConsumptionHistoryList(
            cursor = offset,
            size = limit
        )
    }

    /**
     * シリアルコード登録
     */
    suspend fun registerSerialCode(serialCode: String): Response<PointResultResponseData> {
        // Returns the same response type as the QR call, so one handler can show the result of
        // either registration path.
        return paschService.registerSerialCode(
            serial = serialCode
        )
    }

    /**
     * QR読み取り
     */
    suspend fun qrCode(qrCode: String): Response<PointResultResponseData> {
        // The scanned text is passed unchanged as the qr parameter to paschClient.
        return paschService.qrCode(
            qr = qrCode
        )
    }

    /**
     * ポイントバトル結果取得
     */
    suspend fun fetchBattleResult(sessionToken: Int): Response<PointBattleResultResponseData> {
        // Unlike the other reads, this one goes to dopeClient, with the session token passed
        // straight through.
        return dopeService.fetchBattleResult(sessionToken)
    }
}
