/*
 * Declares the subscription calls: reading the product list and the caller's own profile, and
 * posting a Google purchase either to register or to restore it. Each call suspends through its
 * Continuation parameter and returns a Response, so failures must be checked on the result.
 */
package com.zensavio.dope_f.model.service;

import com.zensavio.dope_f.model.json.ProfileResponseData;
import com.zensavio.dope_f.model.json.SubscriptionGoogleRequestData;
import com.zensavio.dope_f.model.json.SubscriptionGoogleResponseData;
import com.zensavio.dope_f.model.json.SubscriptionProductListResponseData;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SubscriptionService {

    @GET("fan-club/subscription/product")
    Object fetchSubscriptionProduct(Continuation<? super Response<SubscriptionProductListResponseData>> continuation);

    @POST("fan-club/subscription/google/regist")
    Object postRegistrationSubscription(@Body SubscriptionGoogleRequestData body, Continuation<? super Response<SubscriptionGoogleResponseData>> continuation);

    /**
     * Takes the same request type and returns the same response type as the register call; only
     * the path differs.
     */
    @POST("fan-club/subscription/google/restore")
    Object postRestoreSubscription(@Body SubscriptionGoogleRequestData body, Continuation<? super Response<SubscriptionGoogleResponseData>> continuation);

    @GET("fan-club/profile/me")
    Object fetchProfileMe(Continuation<? super Response<ProfileResponseData>> continuation);
}
