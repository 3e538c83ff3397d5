/*
 * Declares Retrofit GET calls for artist news, fan-club app notices and YouTube video metadata.
 * The three news calls share one path and differ only in their mode value. Artist code and
 * environment have defaults, so callers usually pass only paging or an id. Every call suspends and
 * returns the raw Response for the caller to check.
 */
package com.zensavio.dope_f.model.service

import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.FanClubNewsDetailResponseData
import com.zensavio.dope_f.model.json.FanClubNewsResponseData
import com.zensavio.dope_f.model.json.NewsDetailResponseData
import com.zensavio.dope_f.model.json.NewsResponseData
import com.zensavio.dope_f.model.json.YoutubeResponseData
import com.zensavio.paradoxtribe.R
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface NewsInfoService {

    /**
     * When tag is left null it is not sent, so the request covers all tags. limit and page have no
     * defaults and must always be given.
     */
    @GET("api_pc.php")
    suspend fun fetchNews(
        @Query("mode") mode: Int = 18,
        @Query("artist_cd") artistCd: String = "PDXLV",
        @Query("env") env: String = "production",
        @Query("tag") tag: Int? = null,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Response<NewsResponseData>

    /**
     * Uses the same path and mode as fetchNews but sends no tag or paging values.
     */
    @GET("api_pc.php")
    suspend fun fetchNewsTag(
        @Query("mode") mode: Int = 18,
        @Query("artist_cd") artistCd: String = "PDXLV",
        @Query("env") env: String = "production"
    ): Response<NewsResponseData>

    /**
     * The mode default differs from the list calls, and id selects the single article.
     */
    @GET("api_pc.php")
    suspend fun fetchNewsDetail(
        @Query("mode") mode: Int = 19,
        @Query("artist_cd") artistCd: String = "PDXLV",
        @Query("id") id: Int,
        @Query("env") env: String = "production"
    ): Response<NewsDetailResponseData>

    @GET("api/v2/fan_club/news")
    suspend fun fetchAppInformationList(
        @Query("fan_club_id") fanClubId: Int = 6,
        @Query("page") page: Int
    ): Response<FanClubNewsResponseData>

    /**
     * The argument is used as the request URL. A relative string resolves against the base URL,
     * and an absolute one replaces it.
     */
    @GET
    suspend fun fetchAppInformationDetail(
        @Url id: String
    ): Response<FanClubNewsDetailResponseData>

    /**
     * The key default is read from string resources each time the call omits key. It therefore
     * needs DopefApplication.instance to be ready at that moment.
     */
    @GET("youtube/v3/videos")
    suspend fun fetchYoutubeInfo(
        @Query("id") id: String,
        @Query("key") key: String = DopefApplication.instance.getString(R.string.youtube_api_key),
        @Query("part") part: String = "snippet"
    ): Response<YoutubeResponseData>
}
