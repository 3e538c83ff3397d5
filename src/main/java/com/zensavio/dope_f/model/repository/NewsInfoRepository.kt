/*
 * Wraps news-related HTTP calls in suspend functions that return the raw Retrofit Response, so
 * callers check the status and body themselves. One NewsInfoService interface is bound to three
 * Retrofit instances. avexClient serves news lists, details and tags. paschClient serves app
 * information. A separately built client serves YouTube. Every service is created once, when the
 * object is initialized, so the first access to NewsInfoRepository also builds the YouTube client.
 */
package com.zensavio.dope_f.model.repository

import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.client.ApiConnectInterface
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.json.FanClubNewsDetailResponseData
import com.zensavio.dope_f.model.json.FanClubNewsResponseData
import com.zensavio.dope_f.model.json.NewsDetailResponseData
import com.zensavio.dope_f.model.json.NewsResponseData
import com.zensavio.dope_f.model.json.YoutubeResponseData
import com.zensavio.dope_f.model.service.NewsInfoService
import com.zensavio.paradoxtribe.R
import java.util.concurrent.TimeUnit
import retrofit2.converter.moshi.MoshiConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit

/***
 * News系API連携repository
 */
object NewsInfoRepository {
    private val client: ApiConnectInterface<Retrofit> = RetrofitClient
    /**
     * Both services come from the same interface, so the backend that answers depends only on
     * which field a method calls through.
     */
    private val avexService = client.avexClient.create(NewsInfoService::class.java)
    private val paschService = client.paschClient.create(NewsInfoService::class.java)

    /**
     * お知らせ系データ取得
     */
    suspend fun fetchNews(categoryId: Int? = null, page: Int, pageSize: Int): Response<NewsResponseData> {
        return avexService.fetchNews(tag = categoryId, limit = pageSize, page = page)
    }

    /**
     * お知らせ系データ詳細取得
     */
    suspend fun fetchNewsDetail(id: Int): Response<NewsDetailResponseData> {
        return avexService.fetchNewsDetail(id = id)
    }


    /**
     * アプリお知らせ系データ取得
     */
    suspend fun fetchAppInformationList(pageSize: Int): Response<FanClubNewsResponseData> {
        return paschService.fetchAppInformationList(page = pageSize)
    }

    /**
     * アプリお知らせ系データ詳細取得
     */
    suspend fun fetchAppInformationDetail(id: Int): Response<FanClubNewsDetailResponseData> {
        // The service gets a relative path rather than a bare id: id 42 becomes
        // "api/v2/fan_club/news/42", which resolves against paschClient's base URL.
        return paschService.fetchAppInformationDetail(id = "api/v2/fan_club/news/${id}")
    }

    /**
     * ニュースタグ取得
     */
    suspend fun fetchNewsTag(): Response<NewsResponseData> {
        return avexService.fetchNewsTag()
    }

    // YouTube系
    private val youtubeService: NewsInfoService = settingYoutubeRetrofit()

    /**
     * YouTube API にアクセスする Retrofit クライアントを作成します。<br>
     *
     * @return Service interface を返却します。
     */
    private fun settingYoutubeRetrofit(): NewsInfoService {
        val builder = Retrofit.Builder()
            .baseUrl(DopefApplication.instance.getString(R.string.domain_youtube_api))
            .addConverterFactory(MoshiConverterFactory.create(RetrofitClient.moshi))
            .client(getClientForYoutubeRetrofit())

        return builder.build().create(NewsInfoService::class.java)
    }

    /**
     * Retrofit 用の OkHttpClient を準備します。<br>
     *
     * @return OkHttpClient を返却します。
     */
    private fun getClientForYoutubeRetrofit(): OkHttpClient {
        // This OkHttpClient is built only for YouTube: connecting may take up to 20 seconds, while
        // each read or write waits at most 15.
        val builder = OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)


        return builder.build()
    }

    /**
     * YouTube動画情報を取得
     * @param channelId: チャンネルID
     * @return Response<YoutubeResponseData> : YouTube動画情報
     */
    suspend fun fetchYoutubeInfo(channelId: String): Response<YoutubeResponseData> {
        // The channel id is passed unchanged as the service's id parameter.
        return youtubeService.fetchYoutubeInfo(id = channelId)
    }


}
