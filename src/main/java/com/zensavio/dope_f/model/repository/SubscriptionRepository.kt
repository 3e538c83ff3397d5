/*
 * Holds the subscription endpoints as a singleton: listing products, registering or restoring a
 * Google purchase by token and product id, and fetching the caller's own profile. Both
 * SubscriptionService proxies are created once, on first access to the object. Every shown method
 * uses the proxy from getDopeClient and returns the raw Response unchecked.
 */
package com.zensavio.dope_f.model.repository

import com.zensavio.dope_f.model.client.ApiConnectInterface
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.json.ProfileResponseData
import com.zensavio.dope_f.model.json.SubscriptionGoogleRequestData
import com.zensavio.dope_f.model.json.SubscriptionGoogleResponseData
import com.zensavio.dope_f.model.json.SubscriptionProductListResponseData
import com.zensavio.dope_f.model.service.SubscriptionService

import retrofit2.Response
import retrofit2.Retrofit

object SubscriptionRepository {
    private val retrofitClient: ApiConnectInterface<Retrofit> = RetrofitClient

    val service: SubscriptionService = retrofitClient.getDopeClient().create(SubscriptionService::class.java)
    private val retrofitClientForPasch: ApiConnectInterface<Retrofit> = retrofitClient
    val serviceForPasch: SubscriptionService = retrofitClientForPasch.getPaschClient().create(SubscriptionService::class.java)

    suspend fun fetchSubscriptionProduct(): Response<SubscriptionProductListResponseData> {
        return service.fetchSubscriptionProduct()
    }

    /**
     * Registration and restore build the same SubscriptionGoogleRequestData, with the token first
     * and the product id second; only the endpoint they call differs.
     */
    suspend fun postRegistrationSubscription(purchaseToken: String, productId: String): Response<SubscriptionGoogleResponseData> {
        return service.postRegistrationSubscription(
            SubscriptionGoogleRequestData(
                purchaseToken,
                productId
            )
        )
    }

    suspend fun postRestoreSubscription(purchaseToken: String, productId: String): Response<SubscriptionGoogleResponseData> {
        return service.postRestoreSubscription(
            SubscriptionGoogleRequestData(
                purchaseToken,
                productId
            )
        )
    }

    suspend fun fetchProfileMe(): Response<ProfileResponseData> {
        return service.fetchProfileMe()
    }
}
