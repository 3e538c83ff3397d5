/*
 * Declares a suspending Retrofit GET for one page of notification history; page is a primitive
 * int, so it is always sent and never dropped as a null would be.
 */
package com.zensavio.dope_f.model.service;

import com.zensavio.dope_f.model.json.NotificationHistoryListResponseData;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NotificationService {

    @GET("fan-club/user/notificationhistory")
    Object fetchNotificationHistory(@Query("page") int page, Continuation<? super Response<NotificationHistoryListResponseData>> continuation);
}
