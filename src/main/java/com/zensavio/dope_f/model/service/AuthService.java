/*
 * Declares the account and sign-in HTTP calls as Retrofit endpoints, with paths under api/v2/, pf/
 * and fan-club/ all resolved against one base URL. Each method takes a Kotlin Continuation as its
 * last parameter, so Retrofit runs it as a suspend call. Each returns a Response wrapper, so
 * non-2xx replies arrive as values the caller must inspect rather than as exceptions. The e-mail
 * sign-up calls (pre-register, verify, register) are separate requests that all carry the same
 * email query value.
 */
package com.zensavio.dope_f.model.service;

import com.zensavio.dope_f.model.json.AuthAWAUser;
import com.zensavio.dope_f.model.json.AuthAccessTokenResponseData;
import com.zensavio.dope_f.model.json.AuthDopeUserProfileResponseData;
import com.zensavio.dope_f.model.json.AuthEmailLoginRequestData;
import com.zensavio.dope_f.model.json.AuthPaschUserProfileResponseData;
import com.zensavio.dope_f.model.json.AuthProfileRegisterRequestData;
import com.zensavio.dope_f.model.json.AuthRegisterResponseData;
import com.zensavio.dope_f.model.json.AuthTermOfServiceRegisterRequestData;
import com.zensavio.dope_f.model.json.BaseResponseData;
import com.zensavio.dope_f.model.json.CommonPaschResponse;
import com.zensavio.dope_f.model.json.DeviceTokenRequestData;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AuthService {

    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's own path. A null
     * query argument drops that parameter from the URL instead of sending an empty value.
     * Passwords go in the form body, never in the URL.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/mail")
    Object preRegisterEmail(@Query("email") String email, @Field("password") String password, Continuation<? super Response<CommonPaschResponse>> continuation);

    /**
     * Unlike the password, the verification code travels in the query string alongside the
     * address.
     */
    @POST("api/v2/auth/mail/verify")
    Object verifyEmail(@Query("email") String email, @Query("cert_code") String code, Continuation<? super Response<CommonPaschResponse>> continuation);

    /**
     * All three values go as query parameters, and the POST carries no body.
     */
    @POST("api/v2/auth/register/sns")
    Object registerWithSns(@Query("sns_code") String snsCode, @Query("temporary_token") String token, @Query("nickname") String nickname, Continuation<? super Response<AuthRegisterResponseData>> continuation);

    @POST("api/v2/auth/register/mail")
    Object registerWithEmail(@Query("email") String email, @Query("nickname") String nickname, Continuation<? super Response<AuthRegisterResponseData>> continuation);

    /**
     * The request object is serialized into the body by whichever converter the Retrofit instance
     * was built with.
     */
    @POST("pf/api/auth/login")
    Object emailLogin(@Body AuthEmailLoginRequestData body, Continuation<? super Response<AuthAccessTokenResponseData>> continuation);

    /**
     * Has no user parameter, so the profile returned depends on the request's credentials rather
     * than on anything passed here.
     */
    @GET("api/v2/users/me")
    Object fetchPaschUserProfile(Continuation<? super Response<AuthPaschUserProfileResponseData>> continuation);

    @POST("api/v2/users/attach/awa")
    Object connectAwa(@Query("code") String code, Continuation<? super Response<AuthAWAUser>> continuation);

    /**
     * Sends no parameters, yet parses the reply as the same AuthAWAUser type that connectAwa
     * returns.
     */
    @DELETE("api/v2/users/detach/awa")
    Object disConnectAwa(Continuation<? super Response<AuthAWAUser>> continuation);

    @GET
    Object fetchPaschTargetUserProfile(@Url String url, Continuation<? super Response<AuthPaschUserProfileResponseData>> continuation);

    /**
     * Returns the Dope profile type, not the Pasch profile type used by the users/me calls above.
     */
    @GET("fan-club/profile")
    Object fetchProfile(@Query("user_id") String userId, Continuation<? super Response<AuthDopeUserProfileResponseData>> continuation);

    @DELETE("pf/api/auth/logout")
    Object logout(Continuation<? super Response<BaseResponseData>> continuation);

    @POST("fan-club/profile/regist")
    Object registerProfile(@Body AuthProfileRegisterRequestData body, Continuation<? super Response<AuthDopeUserProfileResponseData>> continuation);

    @DELETE("pf/user/delete")
    Object userDelete(Continuation<? super Response<BaseResponseData>> continuation);

    @POST("api/v2/users/mail")
    Object preUpdateEmail(@Query("email") String email, Continuation<? super Response<CommonPaschResponse>> continuation);

    /**
     * Same path as preUpdateEmail but sent as PUT, carrying the address together with its
     * cert_code.
     */
    @PUT("api/v2/users/mail")
    Object updateEmail(@Query("email") String email, @Query("cert_code") String certCode, Continuation<? super Response<CommonPaschResponse>> continuation);

    @FormUrlEncoded
    @POST("api/v2/users/password")
    Object registerPassword(@Field("password") String password, Continuation<? super Response<CommonPaschResponse>> continuation);

    /**
     * Both the old and the new password go in the form body, not the URL.
     */
    @FormUrlEncoded
    @PUT("api/v2/users/password")
    Object updatePassword(@Field("old_password") String oldPassword, @Field("new_password") String newPassword, Continuation<? super Response<CommonPaschResponse>> continuation);

    @POST("fan-club/users/device_tokens")
    Object registerDeviceToken(@Body DeviceTokenRequestData body, Continuation<? super Response<CommonPaschResponse>> continuation);

    @POST("pf/terms_agreement")
    Object registerTermOfService(@Body AuthTermOfServiceRegisterRequestData body, Continuation<? super Response<CommonPaschResponse>> continuation);
}
