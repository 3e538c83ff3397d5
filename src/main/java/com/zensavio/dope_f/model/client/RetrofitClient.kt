/*
 * Builds three Retrofit instances, each on its own OkHttpClient with its own interceptor, and
 * holds the access and post tokens that two of those interceptors attach as headers. When a Dope
 * or Pasch call gets a 401, updateAccessTokenAndRetry decrypts the stored email and password, logs
 * in again, stores the new token and replays the request once. The Avex client parses XML with
 * TikXml. Dope and Pasch ask NullOnEmptyConverterFactory first and then Moshi, whose
 * FieldJsonAdapterFactory binds Kotlin models through their fields. The init block builds all
 * three on first use of the object, so DopefApplication.instance must already be set by then.
 */
package com.zensavio.dope_f.model.client

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.repository.AuthRepository
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.paradoxtribe.R

import com.zensavio.dope_f.DopefApplication
import app.util.KeyStoreHelper

import app.ui.sendEvent

import app.log.Logger2


import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.primaryConstructor
import com.tickaroo.tikxml.TikXml
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.api.error.handleApiResult

object RetrofitClient : ApiConnectInterface<Retrofit> {
  /**
   * Assigned once in init, before any getter can run, so the getters never see an unset value.
   */
  private lateinit var paschRetrofit: Retrofit
  private lateinit var dopeRetrofit: Retrofit
  private lateinit var avexRetrofit: Retrofit

  /**
   * An empty string means there is no token. settingDopeHeader adds a header only for a non-empty
   * token, while settingPaschHeader always sends the bearer header.
   */
  private var accessToken = ""
  private var postToken = ""

  /**
   * Start of the current 2-second window of failed login calls on the Dope client. A coroutine
   * resets it to 0, together with loginFailedCount, 2000 ms after the first failure in the window.
   */
  private var loginFailedTime: Long = 0
  private var loginFailedCount: Int = 0

  /**
   * The models are Kotlin classes, which Moshi reads only through kotlin-reflect. Those with a
   * no-argument constructor are read field by field ([FieldJsonAdapterFactory]), so that their
   * `@field:Json` names and the Java fields of BaseResponseData bind too.
   */
  val moshi: Moshi = Moshi.Builder().add(FieldJsonAdapterFactory).add(KotlinJsonAdapterFactory()).build()

  /**
   * Makes the check and update of lastLoginAttemptTime atomic across OkHttp threads; the login
   * itself runs outside the lock.
   */
  private val loginMutex = Mutex()
  private var lastLoginAttemptTime = 0L

  /**
   * Each setup reads its base URL from string resources.
   */
  init {
    settingDopeRetrofit()
    settingPaschRetrofit()
    settingAvexRetrofit()
  }


  override fun getAvexClient() = avexRetrofit

  override fun getDopeClient() = dopeRetrofit

  override fun getPaschClient() = paschRetrofit


  /**
   * The interceptor rebuilds the request with the same method and body and adds no headers.
   */
  private fun getClientForAvex(): OkHttpClient {
    val httpClient = OkHttpClient.Builder()
    val interceptor = object : Interceptor {
      override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder = original.newBuilder()
          .method(original.method, original.body)

        val request = requestBuilder.build()
        return chain.proceed(request)
      }
    }
    httpClient.interceptors().add(interceptor)
    setTimeout(httpClient)
    return httpClient.build()
  }

  private fun getClientForDope(): OkHttpClient {
    val httpClient = OkHttpClient.Builder()
    val interceptor = object : Interceptor {
      override fun intercept(chain: Interceptor.Chain): Response {
        var request = settingDopeHeader(chain)

        var response = chain.proceed(request)

        // On a 401 the body is copied into memory before close, so the error can still be returned
        // if the re-login yields no response.
        if (!response.isSuccessful) {
          if (response.code == 401) {
            val errorBody = response.peekBody(Long.MAX_VALUE)
            response.close()

            // A successful retry's response is returned straight from intercept in place of the
            // 401.
            updateAccessTokenAndRetry(chain, true)
              ?.let { return it }
            response = response.newBuilder().body(errorBody).build()
          }
        }

        // Repeated login failures within a short window end the session
        if (request.url.toString().contains("pf/api/auth/login") && !response.isSuccessful) {

          // The first failure opens the window: it records the time and schedules a reset on the
          // main thread.
          if (loginFailedCount == 0) {
            loginFailedTime = System.currentTimeMillis()
            CoroutineScope(Dispatchers.Main).launch {
              delay(2000)
              loginFailedTime = 0
              loginFailedCount = 0
            }
          }

          val timeRange = System.currentTimeMillis() - loginFailedTime

          // Three failures inside 2 s end the session. At t=0 the count goes 0→1, at 500 ms 1→2,
          // and at 1000 ms the count is 2 and the range is 1000 < 2000, so SESSION_EXPIRED is
          // sent.
          if (timeRange < 2000 && loginFailedCount >= 2) {
            sendEvent(Constants.AppEvent.SESSION_EXPIRED)
          }

          loginFailedCount++
        }

        return response
      }
    }
    httpClient.interceptors().add(interceptor)
    setTimeout(httpClient)
    return httpClient.build()
  }

  private fun getClientForPasch(): OkHttpClient {
    val httpClient = OkHttpClient.Builder()
    val interceptor = object : Interceptor {
      override fun intercept(chain: Interceptor.Chain): Response {
        val request = settingPaschHeader(chain)

        var response = chain.proceed(request)

        if (!response.isSuccessful) {
          if (response.code == 401) {
            // A 401 from the mail-verify endpoint is passed through without a re-login.
            val isEmailVerifyApi = request.url.toString().contains("api/v2/auth/mail/verify")
            if (!isEmailVerifyApi) {
              val errorBody = response.peekBody(Long.MAX_VALUE)
              response.close()

              response = updateAccessTokenAndRetry(chain, false)
                ?: response.newBuilder().body(errorBody).build()
            }
          }
        }

        return response
      }
    }
    httpClient.interceptors().add(interceptor)
    setTimeout(httpClient)
    return httpClient.build()
  }

  /**
   * Shared by all three clients.
   */
  private fun setTimeout(okHttpClient: OkHttpClient.Builder) {
    okHttpClient.connectTimeout(20L, TimeUnit.SECONDS)
    okHttpClient.writeTimeout(15L, TimeUnit.SECONDS)
    okHttpClient.readTimeout(15L, TimeUnit.SECONDS)
  }

  private fun settingAvexRetrofit() {
    val retrofitBuilder = Retrofit.Builder()

    // XML elements with no mapped field are ignored instead of failing the parse.
    val xml = TikXml.Builder().exceptionOnUnreadXml(false).build()

    retrofitBuilder.baseUrl(DopefApplication.instance.getString(R.string.domain_avex))
    retrofitBuilder.addConverterFactory(TikXmlConverterFactory.create(xml))
    retrofitBuilder.client(getClientForAvex())
    avexRetrofit = retrofitBuilder.build()
  }

  /**
   * Version and platform headers are always added. The bearer header is added only when
   * accessToken is non-empty, and the post-token header only when postToken is non-empty. For
   * example, accessToken "" with postToken "p" yields the post-token, version and platform
   * headers.
   */
  private fun settingDopeHeader(chain: Interceptor.Chain): Request {
    val original = chain.request()

    return if (accessToken.isNotEmpty() && postToken.isNotEmpty()) {
      original
        .newBuilder()
        .method(original.method, original.body)
        .addHeader(
          DopefApplication.instance.getString(R.string.api_header_key_pasch_authorization),
          DopefApplication.instance.getString(R.string.api_header_value_pasch_authorization_bearer, accessToken)
        )
        .addHeader(DopefApplication.instance.getString(R.string.api_header_key_dope_post_token), postToken)
        .addHeader(DopefApplication.instance.getString(R.string.api_header_key_dope_app_version), "3.4.2")
        .addHeader(DopefApplication.instance.getString(R.string.api_header_key_dope_platform_type), "a")
        .build()
    } else if (accessToken.isEmpty() && postToken.isNotEmpty()) {
      original
        .newBuilder()
        .method(original.method, original.body)
        .addHeader(
          DopefApplication.instance.getString(R.string.api_header_key_dope_post_token),
          postToken
        )
        .addHeader(DopefApplication.instance.getString(R.string.api_header_key_dope_app_version), "3.4.2")
        .addHeader(DopefApplication.instance.getString(R.string.api_header_key_dope_platform_type), "a")
        .build()
    } else if (accessToken.isNotEmpty() && postToken.isEmpty()) {
      original
        .newBuilder()
        .method(original.method, original.body)
        .addHeader(
          DopefApplication.instance.getString(R.string.api_header_key_pasch_authorization),
          DopefApplication.instance.getString(R.string.api_header_value_pasch_authorization_bearer, accessToken)
        )
        .addHeader(DopefApplication.instance.getString(R.string.api_header_key_dope_app_version), "3.4.2")
        .addHeader(DopefApplication.instance.getString(R.string.api_header_key_dope_platform_type), "a")
        .build()
    } else {
      original
        .newBuilder()
        .method(original.method, original.body)
        .addHeader(DopefApplication.instance.getString(R.string.api_header_key_dope_app_version), "3.4.2")
        .addHeader(DopefApplication.instance.getString(R.string.api_header_key_dope_platform_type), "a")
        .build()
    }
  }

  private fun settingDopeRetrofit() {
    val retrofitBuilder = Retrofit.Builder()
    retrofitBuilder.baseUrl(DopefApplication.instance.getString(R.string.domain_dope))
    // Retrofit asks converter factories in the order they were added, so this one is consulted
    // before Moshi.
    retrofitBuilder.addConverterFactory(NullOnEmptyConverterFactory())
    retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi))
    retrofitBuilder.client(getClientForDope())
    dopeRetrofit = retrofitBuilder.build()
  }

  /**
   * Adds the bearer header even when accessToken is empty, plus the fixed app header.
   */
  private fun settingPaschHeader(chain: Interceptor.Chain): Request {
    val original = chain.request()

    return original.newBuilder()
      .method(original.method, original.body)
      .addHeader(
        DopefApplication.instance.getString(R.string.api_header_key_pasch_authorization),
        DopefApplication.instance.getString(R.string.api_header_value_pasch_authorization_bearer, accessToken)
      )
      .addHeader(
        name = DopefApplication.instance.getString(R.string.api_header_key_pasch_app),
        value = DopefApplication.instance.getString(R.string.api_header_value_pasch_app)
      )
      .build()
  }

  private fun settingPaschRetrofit() {
    val retrofitBuilder = Retrofit.Builder()
    retrofitBuilder.baseUrl(DopefApplication.instance.getString(R.string.domain_pasch))
    retrofitBuilder.addConverterFactory(NullOnEmptyConverterFactory())
    retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi))
    retrofitBuilder.client(getClientForPasch())
    paschRetrofit = retrofitBuilder.build()
  }

  /**
   * Returns null when another attempt ran within 3 s, when either credential fails to decrypt, or
   * when the login gives no token; callers then return the original 401 body. runBlocking holds
   * the OkHttp thread until the login ends. The retry goes through chain.proceed, which sends it
   * to the next interceptor, so a second 401 is returned as is rather than looping.
   */
  private fun updateAccessTokenAndRetry(
    chain: Interceptor.Chain,
    isDopeClient: Boolean
  ): Response? {
    var result: Response? = null

    val keyStoreHome = KeyStoreHelper.getKeyStore(DopefApplication.instance.getString(R.string.key_store_alias_home))

    runBlocking(Dispatchers.IO) {
      // Skip the re-login when another attempt ran within the last 3 seconds
      loginMutex.withLock {
        val now = System.currentTimeMillis()
        if (now - lastLoginAttemptTime < 3000L) {
          // Leaves result null, so the caller falls back to the original error.
          return@runBlocking
        } else {
          lastLoginAttemptTime = now
        }
      }

      // Both values are stored encrypted under the home key-store alias and default to "".
      val emailEncrypt = PrefsDataStoreRepository.read(PrefsDataStoreRepository.EMAIL, "")
      val passwordEnc = PrefsDataStoreRepository.read(PrefsDataStoreRepository.PASSWORD, "")

      val emailDec = KeyStoreHelper.decrypt(
        keyStoreHome,
        DopefApplication.instance.getString(R.string.key_store_alias_home),
        emailEncrypt
      )
      val passwordDec = KeyStoreHelper.decrypt(
        keyStoreHome,
        DopefApplication.instance.getString(R.string.key_store_alias_home),
        passwordEnc
      )

      // Without both decrypted credentials no login is attempted.
      if (emailDec != null && passwordDec != null) {
        // runCatching turns an exception from emailLogin into a failed Result; only the success
        // path is handled here.
        runCatching {
          AuthRepository.emailLogin(emailDec, passwordDec)
        }.handleApiResult(
          onSuccess = { response ->
            response?.token?.let {
              // Must run before the header is rebuilt, because the header builders read
              // accessToken from the field.
              updateAccessToken(it, isSaveAccessToken = true)

              val original = if (isDopeClient) {
                settingDopeHeader(chain)
              } else {
                settingPaschHeader(chain)
              }

              // The replayed request carries the new token. Its response becomes this method's
              // return value.
              result = chain.proceed(original)
            }

            response?.isPolicyAgree?.let { isAgree ->
              Logger2.d("裏でログインApiが走った際のisPolicyAgree =　$isAgree")
              // The policy flag is saved asynchronously; the retry does not wait for it.
              updateAgreePolicy(isAgree)
            }
          }
        )
      }
    }
    return result
  }

  /**
   * Fire-and-forget save on the main dispatcher.
   */
  private fun updateAgreePolicy(isAgree: Boolean) {
    CoroutineScope(Dispatchers.Main).launch {
      PrefsDataStoreRepository.save(PrefsDataStoreRepository.IS_AGREE_POLICY, isAgree)
    }
  }

  /**
   * The in-memory token changes at once, so the next request's headers use it. The encrypted copy
   * is saved later on a coroutine, and nothing is saved if encrypt returns null.
   */
  fun updateAccessToken(newToken: String, isSaveAccessToken: Boolean = false) {
    accessToken = newToken

    if (isSaveAccessToken) {
      CoroutineScope(Dispatchers.Main).launch {
        val keyStoreHome = KeyStoreHelper.getKeyStore(DopefApplication.instance.getString(R.string.key_store_alias_home))

        KeyStoreHelper.encrypt(
          keyStoreHome,
          DopefApplication.instance.getString(R.string.key_store_alias_home),
          newToken
        )?.let { encrypt ->
          PrefsDataStoreRepository.save(PrefsDataStoreRepository.ACCESS_TOKEN, encrypt)
        }
      }
    }
  }

  /**
   * Kept only in memory; only the Dope header reads it.
   */
  fun updatePostToken(newToken: String) {
    postToken = newToken
  }
}

/**
 * Writes a Kotlin class through its fields, from the subclass up, as Moshi does for Java classes,
 * and reads one that has a no-argument constructor (a data class whose parameters all have
 * defaults) the same way; one without is read by the next factory. A field's JSON name is its
 * `@Json` on the field, else on the Kotlin property or constructor parameter, else its own name.
 */
internal object FieldJsonAdapterFactory : JsonAdapter.Factory {
  /**
   * Returns null to decline, which lets Moshi try the next factory (KotlinJsonAdapterFactory in
   * RetrofitClient.moshi).
   */
  override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
    // Declines non-class types, requests with qualifier annotations, and classes without Kotlin
    // Metadata.
    if (type !is Class<*> || annotations.isNotEmpty() || !type.isAnnotationPresent(Metadata::class.java)) return null
    // Declines types that cannot be instantiated directly, and classes from the kotlin packages.
    if (type.isInterface || type.isEnum || Modifier.isAbstract(type.modifiers) || type.name.startsWith("kotlin")) return null
    // Made accessible so a private no-argument constructor can still be used.
    val constructor = type.declaredConstructors.firstOrNull { it.parameterCount == 0 }?.also { it.isAccessible = true }
    // Looked up once here when there is no constructor. Reads then go to the next adapter, but
    // writes still use the field bindings below.
    val next = if (constructor == null) moshi.nextAdapter<Any>(this, type, annotations) else null

    // Insertion order is subclass fields first, then superclass fields. putIfAbsent keeps the
    // first field for a JSON name, so if a subclass and its superclass both map to "id", the
    // subclass field wins.
    val bindings = LinkedHashMap<String, Pair<Field, JsonAdapter<Any?>>>()
    var owner: Class<*>? = type
    while (owner != null && owner != Any::class.java) {
      // Superclasses without Kotlin Metadata, such as Java classes, take names only from a field
      // @Json or the field name.
      val kotlinNames = if (owner.isAnnotationPresent(Metadata::class.java)) kotlinJsonNames(owner) else emptyMap()
      for (field in owner.declaredFields) {
        // Skips static, transient and synthetic fields, and compiler-named fields containing '$'
        // such as property delegates.
        if (Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers) || field.isSynthetic || '$' in field.name) continue
        field.isAccessible = true
        val name = field.getAnnotation(Json::class.java)?.name ?: kotlinNames[field.name] ?: field.name
        bindings.putIfAbsent(name, field to moshi.adapter(field.genericType))
      }
      owner = owner.superclass
    }

    return object : JsonAdapter<Any>() {
      override fun fromJson(reader: JsonReader): Any {
        if (constructor == null) return next!!.fromJson(reader)!!
        val value = constructor.newInstance()
        reader.beginObject()
        while (reader.hasNext()) {
          // Unknown keys are skipped. Keys missing from the JSON leave whatever value the
          // no-argument constructor set.
          val binding = bindings[reader.nextName()]
          if (binding == null) reader.skipValue() else binding.first.set(value, binding.second.fromJson(reader))
        }
        reader.endObject()
        return value
      }

      override fun toJson(writer: JsonWriter, value: Any?) {
        writer.beginObject()
        // Every bound field is written, in binding order.
        for ((name, binding) in bindings) {
          writer.name(name)
          binding.second.toJson(writer, binding.first.get(value))
        }
        writer.endObject()
      }
    }.nullSafe()
  }

  /** Property name to the name in its `@Json` on the property or on the constructor parameter. */
  private fun kotlinJsonNames(owner: Class<*>): Map<String, String> {
    // Properties with no @Json on either the property or the parameter are left out, so the caller
    // falls back to the field name.
    val parameters = owner.kotlin.primaryConstructor?.parameters.orEmpty().associateBy { it.name }
    return owner.kotlin.declaredMemberProperties.mapNotNull { property ->
      (property.findAnnotation<Json>() ?: parameters[property.name]?.findAnnotation<Json>())?.let { property.name to it.name }
    }.toMap()
  }
}
