/*
 * Declares the Retrofit calls for fan-club missions: list missions by type, check which rewards
 * can be received, and post a request to receive them. Each call suspends and returns the raw
 * Response, so the caller must check the HTTP status and body itself.
 */
package com.zensavio.dope_f.model.service

import com.zensavio.dope_f.model.json.MissionReceivableListRequestData
import com.zensavio.dope_f.model.json.MissionReceivableListResponseData
import com.zensavio.dope_f.model.json.MissionReceiveResponseData
import com.zensavio.dope_f.model.json.MissionResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MissionService {

    @GET("fan-club/mission/receivable")
    suspend fun fetchMissionReceivable(): Response<MissionReceivableListResponseData>

    /**
     * Passing a null page leaves the page parameter out of the query, because Retrofit drops null
     * query values. The server then applies its own default.
     */
    @GET("fan-club/mission/list")
    suspend fun fetchMissions(
        @Query("mission_type") missionType: Int,
        @Query("page") page: Int? = null,
    ): Response<MissionResponseData>

    @POST("fan-club/mission/receive")
    suspend fun fetchMissionPoint(
        @Body missionReceivableListRequestData: MissionReceivableListRequestData,
    ): Response<MissionReceiveResponseData>


}
