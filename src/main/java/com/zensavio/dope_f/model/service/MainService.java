/*
 * Declares one suspending Retrofit GET for notification info, wrapped in a Response so HTTP errors
 * arrive as values.
 */
package com.zensavio.dope_f.model.service;

import com.zensavio.dope_f.model.json.NotificationInfoResponseData;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface MainService {

    @GET("fan-club/noti")
    Object fetchNotificationInfo(Continuation<? super Response<NotificationInfoResponseData>> continuation);
}
