/*
 * Wraps the app's authentication and account calls as suspend functions that return the raw
 * Retrofit Response. Most calls go through one of two shared AuthService instances made from
 * RetrofitClient's dope and pasch clients. Term-of-service agreement uses a third instance with
 * its own base URL and OkHttp client. Methods only build request bodies or paths and forward the
 * call, so callers must check each Response's status themselves. Network failures are thrown from
 * the suspend call, while non-2xx replies come back as an ordinary Response.
 */
package com.zensavio.dope_f.model.repository

import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.client.ApiConnectInterface
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.json.AuthAWAUser
import com.zensavio.dope_f.model.json.AuthAccessTokenResponseData
import com.zensavio.dope_f.model.json.AuthDopeUserProfileResponseData
import com.zensavio.dope_f.model.json.AuthEmailLoginRequestData
import com.zensavio.dope_f.model.json.AuthPaschUserProfileResponseData
import com.zensavio.dope_f.model.json.AuthProfileRegisterRequestData
import com.zensavio.dope_f.model.json.AuthRegisterResponseData
import com.zensavio.dope_f.model.json.AuthTermOfServiceRegisterRequestData
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.dope_f.model.json.CommonPaschResponse
import com.zensavio.dope_f.model.json.DeviceTokenRequestData
import com.zensavio.dope_f.model.service.AuthService
import com.zensavio.paradoxtribe.R
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

object AuthRepository {

    /**
     * Both shared services below are created once from this client, when the object is first used,
     * and are reused for every call.
     */
    private val retrofitClient: ApiConnectInterface<Retrofit> = RetrofitClient
    /**
     * dopeService and paschService share the AuthService interface, so which server a call reaches
     * depends only on which instance the method uses.
     */
    private val dopeService: AuthService = retrofitClient.getDopeClient().create(AuthService::class.java)
    private val paschService: AuthService = retrofitClient.getPaschClient().create(AuthService::class.java)


    /**
     * Connect timeout in seconds, used by the term-of-service client only; its read and write
     * timeouts are set to 15 seconds separately.
     */
    private const val TERM_OF_SERVICE_TIME_OUT = 20L

    /**
     * Builds an OkHttp client for the term-of-service Retrofit alone, so its headers and timeouts
     * leave the shared clients untouched.
     */
    private fun getClientForTermOfServiceRetrofit(): OkHttpClient {

        // The interceptor rebuilds each request with the same method and body and adds the API-key
        // and content-type headers; both the header names and their values come from string
        // resources.
        val builder = OkHttpClient.Builder()
        // APIキーとContent-Typeヘッダーを付与
        builder.addInterceptor { chain ->
            val twitterRequest = chain.request().newBuilder()
                .method(chain.request().method, chain.request().body)
                .addHeader(
                    DopefApplication.instance.getString(R.string.api_header_key_x_api_key),
                    DopefApplication.instance.getString(R.string.api_header_value_pasch_x_api_key)
                )
                .addHeader(
                    DopefApplication.instance.getString(R.string.api_header_key_content_type),
                    DopefApplication.instance.getString(R.string.api_header_value_content_type)
                )
                .build()
            // The rebuilt request goes on with the added headers, and the response reaches
            // Retrofit unchanged.
            chain.proceed(twitterRequest)
        }
        //接続/リード/ライトタイムアウトを設定
        builder.readTimeout(15L, TimeUnit.SECONDS)
            .connectTimeout(TERM_OF_SERVICE_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)

        return builder.build()
    }

    /**
     * Makes a separate Retrofit whose base URL comes from a string resource and which parses JSON
     * with RetrofitClient's shared Moshi instance.
     */
    private fun settingTermOfServiceRetrofit(): AuthService {

        val secondaryBuilder = Retrofit.Builder()
            .baseUrl(DopefApplication.instance.getString(R.string.domain_pasch_term_of_service_agree))
            .addConverterFactory(MoshiConverterFactory.create(RetrofitClient.moshi))
            .client(getClientForTermOfServiceRetrofit())
            .build()
        return secondaryBuilder.create(AuthService::class.java)
    }

    /**
     * Built during object initialisation, and it reads DopefApplication.instance there. The context
     * must therefore be set before AuthRepository is first touched.
     */
    private val termOfService = settingTermOfServiceRetrofit()

    /**
     * （利用規約に同意）
     */
    suspend fun registerTermOfService(termOfServiceId: Int): Response<CommonPaschResponse> {
        val authTermOfServiceRegisterRequestData = AuthTermOfServiceRegisterRequestData(termOfServiceId)
        // Uses termOfService rather than either shared service, so only this call carries the
        // headers and timeouts set above.
        return termOfService.registerTermOfService(authTermOfServiceRegisterRequestData)
    }

    /**
     * （ログイン）
     */
    suspend fun emailLogin(email: String, password: String): Response<AuthAccessTokenResponseData> {

        val authEmailLoginRequestData = AuthEmailLoginRequestData(
            email = email,
            password = password
        )
        // The body holds email and password, while other email calls below pass them to
        // paschService as separate arguments.
        return dopeService.emailLogin(authEmailLoginRequestData)
    }

    /**
     * （プロフィール登録）
     */
    suspend fun registerProfile(name: String, nickName: String): Response<AuthDopeUserProfileResponseData> {
        val authProfileRegisterRequestData = AuthProfileRegisterRequestData(
            nickName = name,
            favArtistId = nickName
        )
        return dopeService.registerProfile(authProfileRegisterRequestData)
    }

    /**
     * email address
     * password
     * （メールアドレスで新規登録）
     */
    suspend fun registerWithEmail(email: String, password: String): Response<AuthRegisterResponseData> {

        // The arguments go straight to the service, with no request-body object built here.
        return paschService.registerWithEmail(
            email,
            password
        )
    }


    /**
     * mail address
     * confirmation code
     * （email認証コード正当性Check）
     */
    suspend fun verifyEmail(email: String, code: String): Response<CommonPaschResponse> {

        return paschService.verifyEmail(email, code)
    }

    /**
     * password
     * （パスワード登録）
     */
    suspend fun registerPassword(password: String): Response<CommonPaschResponse> {

        return paschService.registerPassword(password)
    }

    /**
     * （ユーザープロフィール 取得）
     */
    suspend fun fetchPaschUserProfile(): Response<AuthPaschUserProfileResponseData> {

        return paschService.fetchPaschUserProfile()
    }
    /**
     * （ユーザー検索）
     */
    suspend fun fetchPaschTargetUserProfile(targetUserId: String): Response<AuthPaschUserProfileResponseData> {
        // Builds the relative path here: targetUserId "42" gives "api/v2/users/42", which the
        // service receives in place of a fixed route.
        return paschService.fetchPaschTargetUserProfile(
            "api/v2/users/${targetUserId}"
        )
    }

    /**
     * AWA token
     *
     * （AWA連携）
     */
    suspend fun connectAwa(code: String): Response<AuthAWAUser> {

        // The code is forwarded unchanged, and linking or unlinking both return the AWA user data
        // from the reply.
        return paschService.connectAwa(code)
    }

    /**
     * （AWA解除）
     */
    suspend fun disConnectAwa(): Response<AuthAWAUser> {

        return paschService.disConnectAwa()
    }

    /**
     * password
     *
     * （パスワード更新）
     */
    suspend fun updatePassword(oldPassword: String, newPassword: String): Response<CommonPaschResponse> {

        return paschService.updatePassword(oldPassword, newPassword)
    }

    /**
     * email
     *
     * （メール登録状態確認）
     */
    suspend fun preRegisterEmail(email: String, mailFormat: String): Response<CommonPaschResponse> {

        // Both values go to the service unchanged; mailFormat is passed through without being
        // checked here.
        return paschService.preRegisterEmail(
            email,
            mailFormat
        )
    }

    /**
     * email
     *
     * （メール更新 事前確認）
     */
    suspend fun preUpdateEmail(email: String): Response<CommonPaschResponse> {

        return paschService.preUpdateEmail(email)
    }

    /**
     * （メールアドレス更新）
     */
    suspend fun updateEmail(oldEmail: String, newEmail: String): Response<CommonPaschResponse> {

        return paschService.updateEmail(
            oldEmail,
            newEmail
        )
    }

    /**
     * （SNSにてIDを新規投稿）
     */
    suspend fun registerWithSns(snsId: String, snsType: String, accessToken: String): Response<AuthRegisterResponseData> {

        // The service takes snsType, snsId, accessToken in that order, which differs from this
        // method's own parameter order.
        return paschService.registerWithSns(
            snsType,
            snsId,
            accessToken
        )
    }

    /**
     * （dopeログアウト）
     */
    suspend fun logout(): Response<BaseResponseData> {

        // logout, userDelete, registerDeviceToken and fetchProfile all use dopeService rather than
        // paschService.
        return dopeService.logout()
    }

    /**
     * （ユーザ削除）
     */
    suspend fun userDelete(): Response<BaseResponseData> {

        return dopeService.userDelete()
    }

    /**
     * fcmToken
     *
     * （通知情報 投稿）
     */
    suspend fun registerDeviceToken(fcmToken: String): Response<CommonPaschResponse> {

        val deviceTokenRequestData = DeviceTokenRequestData(fcmToken)
        // The FCM token is wrapped in a request body before it is posted.
        return dopeService.registerDeviceToken(deviceTokenRequestData)
    }

    /**
     * passUserId
     *
     * （ユーザーepasプロフィール）
     */
    suspend fun fetchProfile(passUserId: String): Response<AuthDopeUserProfileResponseData> {

        return dopeService.fetchProfile(passUserId)
    }

}
