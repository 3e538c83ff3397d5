/*
 * Turns a Retrofit response's error body and HTTP code into an ErrorCode and a user-facing
 * message. The constructor reads and parses the error body once into errorData, then gets one
 * number from getErrorCode and maps it to status. getMessage later picks a string resource from
 * the ordinal of status. The number is the raw HTTP code for 504, otherwise the body's statusCode
 * when present, otherwise the HTTP code, so app codes such as 30001 and HTTP ranges share one when
 * block. The extra properties read these same values under other names.
 */
package app.api.error

import app.log.Logger2
import app.util.ResourceHelper
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zensavio.dope_f.model.json.ErrorResponseData
import com.zensavio.paradoxtribe.R
import retrofit2.Response

class ApiErrorResult(val response: Response<*>) {
    /**
     * Null when there is no error body, or when Gson rejects the body as malformed JSON;
     * getErrorCode then falls back to the HTTP code.
     */
    val errorData: ErrorResponseData?
    val status: ErrorCode

    init {
        val jsonMapper = Gson()
        // string() reads the body in the charset its content type names (UTF-8 by default) and
        // closes it.
        val text: String? = response.errorBody()?.string()
        // Malformed JSON raises a subclass of JsonParseException, so construction still succeeds
        // with errorData left null.
        errorData = try {
            jsonMapper.fromJson(text, ErrorResponseData::class.java)
        } catch (e: JsonParseException) {
            null
        }
        Logger2.tag("Api Result").debug("errorResponseData statusCode = %s", errorData?.statusCode)
        Logger2.tag("Api Result").debug("ErrorResponse code = %s", response.raw().code)
        Logger2.tag("Api Result").debug("ErrorResponse message = %s", response.raw().message)
        Logger2.tag("Api Result").debug("ErrorResponse errorResponseData= %s", errorData)
        // errorData has to be assigned above before this call, because getErrorCode reads it; that
        // is why status is the last value set.
        val code = getErrorCode()
        // Cases are tried from top to bottom. HTTP 503 with no usable body gives 503, which is
        // SERVICE_UNAVAILABLE. HTTP 400 whose body has statusCode 30001 gives SNS_BAD_WORDS. HTTP
        // codes 512 to 599, and any app code not listed, reach UNKNOWN_ERROR.
        status = when {
            code in 200..299 -> ErrorCode.SUCCESS
            code in 300..399 -> ErrorCode.REDIRECT
            code in 400..499 -> ErrorCode.BAD_REQUEST
            code == 500 -> ErrorCode.INTERNAL_SERVER_ERROR
            code == 503 -> ErrorCode.SERVICE_UNAVAILABLE
            code == 504 -> ErrorCode.PASCH_BUSY_ERROR
            code == 501 || code == 502 || code in 505..511 -> ErrorCode.UNKNOWN_SERVER_ERROR
            code == 10000 -> ErrorCode.CLIENT_VALIDATION
            code == 10001 -> ErrorCode.CLIENT_BAD_PARAMETER
            code == 10002 -> ErrorCode.CLIENT_CONTENTS_EXPIRED
            code == 20000 -> ErrorCode.MASTER_ERROR
            code == 30000 -> ErrorCode.SNS_RESTRICTION
            code == 30001 -> ErrorCode.SNS_BAD_WORDS
            code == 30002 -> ErrorCode.SNS_BLOCKED
            code == 30003 -> ErrorCode.SNS_TARGET_INVALID
            code == 30004 -> ErrorCode.SNS_INVALID_NOTIFICATION_TYPE
            code == 30009 -> ErrorCode.SNS_FAVORITE_ADD_ERROR
            code == 30010 -> ErrorCode.SNS_POST_DUPLICATE
            code == 40000 -> ErrorCode.PROFILE_NOT_EXIST
            code == 50000 -> ErrorCode.PASCH_SERVER_ERROR
            code == 50001 -> ErrorCode.PASCH_LOGIN_ERROR
            code == 50002 -> ErrorCode.PASCH_VOTE_ERROR
            code == 50003 -> ErrorCode.PASCH_USER_DELETE_ERROR
            code == 50004 -> ErrorCode.PASCH_FORCE_LOGOUT
            code == 90000 -> ErrorCode.SYSTEM_MAINTENANCE
            code == 90001 -> ErrorCode.SYSTEM_VERSION_UPDATE
            code == 90002 -> ErrorCode.SYSTEM_SESSION_EXPIRED
            code == 90003 -> ErrorCode.SYSTEM_FIREBASE_SDK
            code == 90004 -> ErrorCode.SYSTEM_POST_TOKEN_ERROR
            code == 90005 -> ErrorCode.SYSTEM_ACCOUNT_BAN
            code == 90006 -> ErrorCode.SYSTEM_AWS_ERROR
            code == 90007 -> ErrorCode.SYSTEM_DATA_NOT_EXIST
            else -> ErrorCode.UNKNOWN_ERROR
        }
    }

    /**
     * Renames the JVM getter to message() so that it does not clash with the getMessage() function
     * below; without this, both would compile to getMessage().
     */
    @get:JvmName("message")
    val message: String get() = getMessage()

    /** The same as [status], [errorData] and [getMessage], under the names some screens read. */
    val code: ErrorCode get() = status
    val error: ErrorResponseData? get() = errorData
    fun errorMessage(): String = getMessage()

    /** The app's error body ([errorData]) and the common HTTP response ([response]), as logged. */
    val dopeResponse: ErrorResponseData? get() = errorData
    val commonResponse: Response<*> get() = response

    /**
     * Example: SYSTEM_ACCOUNT_BAN has ordinal 31 and yields msg_error_system_account_ban. Ordinals
     * 4 and 6 (SERVICE_UNAVAILABLE, UNKNOWN_SERVER_ERROR) share one text, and so do 25 and 28
     * (PASCH_FORCE_LOGOUT, SYSTEM_SESSION_EXPIRED). SUCCESS, REDIRECT,
     * SNS_INVALID_NOTIFICATION_TYPE, SYSTEM_FIREBASE_SDK and SYSTEM_POST_TOKEN_ERROR fall through
     * to the unexpected-error text, the same text that UNKNOWN_ERROR gets.
     */
    fun getMessage(): String {
        // Branches are keyed by the ErrorCode ordinal.
        return when (status.ordinal) {
            // These ordinals are BAD_REQUEST, INTERNAL_SERVER_ERROR, CLIENT_VALIDATION,
            // CLIENT_BAD_PARAMETER, MASTER_ERROR, PASCH_SERVER_ERROR and SYSTEM_AWS_ERROR.
            2, 3, 7, 8, 10, 21, 32 -> {
                ResourceHelper.getString(R.string.msg_error_server)
            }
            4, 6 -> {
                ResourceHelper.getString(R.string.msg_error_service_unavailable)
            }
            5 -> {
                ResourceHelper.getString(R.string.msg_error_pasch_busy)
            }
            9 -> {
                ResourceHelper.getString(R.string.msg_error_contents_expired)
            }
            11 -> {
                ResourceHelper.getString(R.string.msg_error_sns_post_restricted)
            }
            12 -> {
                ResourceHelper.getString(R.string.msg_error_sns_post_bad_words)
            }
            13 -> {
                ResourceHelper.getString(R.string.msg_error_sns_post_blocked)
            }
            14 -> {
                ResourceHelper.getString(R.string.msg_error_sns_no_target_data)
            }
            16 -> {
                ResourceHelper.getString(R.string.msg_error_no_post_found)
            }
            17 -> {
                ResourceHelper.getString(R.string.msg_error_media_too_big)
            }
            18 -> {
                ResourceHelper.getString(R.string.msg_error_favorite_add)
            }
            19 -> {
                ResourceHelper.getString(R.string.msg_error_post_duplicate)
            }
            20 -> {
                ResourceHelper.getString(R.string.msg_error_profile_no_target_user)
            }
            22 -> {
                ResourceHelper.getString(R.string.msg_error_login)
            }
            23 -> {
                ResourceHelper.getString(R.string.msg_error_vote)
            }
            24 -> {
                ResourceHelper.getString(R.string.msg_error_user_delete)
            }
            25 -> {
                ResourceHelper.getString(R.string.msg_error_system_session_expired)
            }
            26 -> {
                ResourceHelper.getString(R.string.msg_error_system_maintenance)
            }
            27 -> {
                ResourceHelper.getString(R.string.msg_error_system_update_app_version)
            }
            28 -> {
                ResourceHelper.getString(R.string.msg_error_system_session_expired)
            }
            31 -> {
                ResourceHelper.getString(R.string.msg_error_system_account_ban)
            }
            33 -> {
                ResourceHelper.getString(R.string.msg_error_data_not_exist_error)
            }
            34 -> {
                ResourceHelper.getString(R.string.msg_error_unexpected_error)
            }
            else -> {
                ResourceHelper.getString(R.string.msg_error_unexpected_error)
            }
        }
    }

    /**
     * Renamed for the same reason as message: it avoids clashing with getErrorCode().
     */
    @get:JvmName("errorCode")
    val errorCode: Int get() = getErrorCode()

    fun getErrorCode(): Int{
        val code = response.raw().code
        // A 504 keeps the HTTP code even when the body has its own statusCode, so it always maps
        // to PASCH_BUSY_ERROR. For example, HTTP 504 with body statusCode 90000 gives 504, not
        // SYSTEM_MAINTENANCE.
        return if(code == 504){
            code
        }else{
            // Example: HTTP 400 with body statusCode 90002 returns 90002; with no parsed body it
            // returns 400.
            return errorData?.statusCode ?: response.raw().code
        }
    }

    /**
     * What an error response means: the HTTP range, or the server's status code. getMessage picks
     * the text by ordinal, so the order is fixed.
     */
    enum class ErrorCode {
        SUCCESS,
        REDIRECT,
        BAD_REQUEST,
        INTERNAL_SERVER_ERROR,
        SERVICE_UNAVAILABLE,
        PASCH_BUSY_ERROR,
        UNKNOWN_SERVER_ERROR,
        CLIENT_VALIDATION,
        CLIENT_BAD_PARAMETER,
        CLIENT_CONTENTS_EXPIRED,
        MASTER_ERROR,
        SNS_RESTRICTION,
        SNS_BAD_WORDS,
        SNS_BLOCKED,
        SNS_TARGET_INVALID,
        SNS_INVALID_NOTIFICATION_TYPE,
        // No status code maps to these two; they keep the ordinals of their messages.
        SNS_POST_NOT_FOUND,
        SNS_MEDIA_TOO_BIG,
        SNS_FAVORITE_ADD_ERROR,
        SNS_POST_DUPLICATE,
        PROFILE_NOT_EXIST,
        PASCH_SERVER_ERROR,
        PASCH_LOGIN_ERROR,
        PASCH_VOTE_ERROR,
        PASCH_USER_DELETE_ERROR,
        PASCH_FORCE_LOGOUT,
        SYSTEM_MAINTENANCE,
        SYSTEM_VERSION_UPDATE,
        SYSTEM_SESSION_EXPIRED,
        SYSTEM_FIREBASE_SDK,
        SYSTEM_POST_TOKEN_ERROR,
        SYSTEM_ACCOUNT_BAN,
        SYSTEM_AWS_ERROR,
        SYSTEM_DATA_NOT_EXIST,
        /**
         * Catch-all for every code the when block in init does not list.
         */
        UNKNOWN_ERROR
    }
}
