/*
 * Forwards a schedule query to ScheduleService on dopeClient and returns the raw Response. The
 * range comes from since and until, both strings passed unchanged, so the caller decides their
 * format.
 */
package com.zensavio.dope_f.model.repository

import com.zensavio.dope_f.model.client.ApiConnectInterface
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.json.ScheduleResponseData
import com.zensavio.dope_f.model.service.ScheduleService
import retrofit2.Response
import retrofit2.Retrofit

/***
 * スケジュール系API連携repository
 */
object ScheduleRepository {
    private val client: ApiConnectInterface<Retrofit> = RetrofitClient
    private val dopeService = client.dopeClient.create(ScheduleService::class.java)

    /**
     * スケジュール取得
     */
    suspend fun fetchSchedule(since: String, until: String): Response<ScheduleResponseData> {
        return dopeService.fetchSchedule(since, until)
    }
}
