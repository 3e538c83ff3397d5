/*
 * Gives the main screen one suspend call that fetches notification info through a MainService
 * created once from RetrofitClient's dope client. It returns the raw Response for the caller to
 * check.
 */
package com.zensavio.dope_f.model.repository

import com.zensavio.dope_f.model.client.ApiConnectInterface
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.json.NotificationInfoResponseData
import com.zensavio.dope_f.model.service.MainService
import retrofit2.Response
import retrofit2.Retrofit

object MainRepository {

    private val retrofitClient: ApiConnectInterface<Retrofit> = RetrofitClient
    private val dopeService: MainService = retrofitClient.getDopeClient().create(MainService::class.java)

    /**
     * （通知情報 取得）
     */
    suspend fun fetchNotificationInfo(): Response<NotificationInfoResponseData> {
        return dopeService.fetchNotificationInfo()
    }

}
