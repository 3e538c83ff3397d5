/*
 * Declares a suspending Retrofit GET for the schedule list between start_date and end_date, both
 * sent as strings in whatever format the caller passes.
 */
package com.zensavio.dope_f.model.service;

import com.zensavio.dope_f.model.json.ScheduleResponseData;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ScheduleService {

    @GET("fan-club/schedule/list")
    Object fetchSchedule(@Query("start_date") String startDate, @Query("end_date") String endDate, Continuation<? super Response<ScheduleResponseData>> continuation);
}
