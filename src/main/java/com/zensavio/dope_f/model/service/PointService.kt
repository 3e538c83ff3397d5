/*
 * Declares Retrofit calls for the user's point balance, earning points by QR or serial code,
 * battle history, paged point history and vote events. QR and serial codes travel in the query
 * string even though those calls are POSTs, while a vote posts a JSON body. Each call suspends and
 * returns the raw Response. HTTP error statuses arrive inside it rather than being thrown.
 */
package com.zensavio.dope_f.model.service

import com.zensavio.dope_f.model.json.PointBattleResultResponseData
import com.zensavio.dope_f.model.json.PointResponseData
import com.zensavio.dope_f.model.json.PointResultResponseData
import com.zensavio.dope_f.model.json.PointVoteRequestData
import com.zensavio.dope_f.model.json.PointVoteResponseData
import com.zensavio.dope_f.model.json.PointsAchievementResponseData
import com.zensavio.dope_f.model.json.PointsConsumptionsResponseData
import com.zensavio.dope_f.model.json.VoteResultResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PointService {

    @GET("api/point")
    suspend fun fetchMyPoint(): Response<PointResponseData>

    /**
     * The scanned text goes out URL-encoded as a query parameter, not as a request body.
     */
    @POST("api/v2/point/qr_code")
    suspend fun qrCode(@Query("qr_code") qr: String): Response<PointResultResponseData>

    @POST("api/v2/point/serial_code")
    suspend fun registerSerialCode(@Query("serial_code") serial: String): Response<PointResultResponseData>

    @GET("fan-club/battle/history")
    suspend fun fetchBattleResult(@Query("season_no") seasonNo: Int): Response<PointBattleResultResponseData>

    /**
     * Both history calls page by a cursor and a size, and neither value has a default.
     */
    @GET("api/v2/point/history/achievements")
    suspend fun fetchPointAchievementHistoryList(
        @Query("cursor") cursor: Int,
        @Query("size") size: Int
    ): Response<PointsAchievementResponseData>

    @GET("api/v2/point/history/consumptions")
    suspend fun fetchPointConsumptionHistoryList(
        @Query("cursor") cursor: Int,
        @Query("size") size: Int
    ): Response<PointsConsumptionsResponseData>

    /**
     * A null publicRange or sortOrder is left out of the query, so that filter is not applied.
     * Only fanClubId has a default.
     */
    @GET("api/v2/point/vote")
    suspend fun fetchEventList(
        @Query("public_range") publicRange: Int?,
        @Query("sort_order") sortOrder: Int?,
        @Query("fan_club_id") fanClubId: Int = 6
    ): Response<PointVoteResponseData>

    /**
     * The event list is read from api/v2/point/vote, but a vote is cast by posting to this
     * separate path with the request as JSON.
     */
    @POST("pf/api/point/vote")
    suspend fun vote(@Body request: PointVoteRequestData): Response<VoteResultResponseData>
}
