/*
 * Exposes the notification history API as a single suspend call. It forwards the page number to
 * NotificationService on dopeClient and returns the raw Response, leaving status and body checks
 * to the caller.
 */
package com.zensavio.dope_f.model.repository

import com.zensavio.dope_f.model.client.ApiConnectInterface
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.json.NotificationHistoryListResponseData
import com.zensavio.dope_f.model.service.NotificationService
import retrofit2.Response
import retrofit2.Retrofit

/***
 * 通知系API連携repository
 */
object NotificationRepository {
    private val client: ApiConnectInterface<Retrofit> = RetrofitClient
    private val dopeService = client.dopeClient.create(NotificationService::class.java)

    /**
     * 通知一覧を取得する
     */
    suspend fun fetchNotificationHistory(page: Int): Response<NotificationHistoryListResponseData> {
        return dopeService.fetchNotificationHistory(page)
    }

}
