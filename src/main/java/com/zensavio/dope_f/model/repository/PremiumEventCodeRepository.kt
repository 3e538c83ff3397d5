/*
 * Wraps a single dopeClient endpoint that fetches the premium event code and returns the raw
 * Response. The service property is public, unlike in the other repositories, so callers can also
 * reach PremiumEventCodeService directly.
 */
package com.zensavio.dope_f.model.repository

import com.zensavio.dope_f.model.client.ApiConnectInterface
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.json.PremiumEventCodeResponseData
import com.zensavio.dope_f.model.service.PremiumEventCodeService
import retrofit2.Response
import retrofit2.Retrofit

object PremiumEventCodeRepository {
    private val retrofitClient: ApiConnectInterface<Retrofit> = RetrofitClient
    val service = retrofitClient.dopeClient.create(PremiumEventCodeService::class.java)

    /**
     * プレミアイベントコード取得
     */
    suspend fun fetchPremiumEventCode(): Response<PremiumEventCodeResponseData> {
        return service.fetchPremiumEventCode()
    }

}
