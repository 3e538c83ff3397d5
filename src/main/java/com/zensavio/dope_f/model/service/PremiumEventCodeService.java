/*
 * Declares one suspending Retrofit GET, with no parameters, that fetches the premium event code
 * wrapped in a Response.
 */
package com.zensavio.dope_f.model.service;

import com.zensavio.dope_f.model.json.PremiumEventCodeResponseData;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface PremiumEventCodeService {

    @GET("fan-club/premium/event-code")
    Object fetchPremiumEventCode(Continuation<? super Response<PremiumEventCodeResponseData>> continuation);
}
