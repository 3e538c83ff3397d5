/*
 * Turns a failed request's Throwable into an ErrorCode and a user-facing message. The constructor
 * logs the throwable, its message and its localized message under the "Api Result" tag. It then
 * picks the kind once. The message accessors turn that kind into a string resource from the
 * application instance on each call.
 */
package app.api.error

import com.zensavio.dope_f.DopefApplication
import com.zensavio.paradoxtribe.R
import app.log.Logger2
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ApiError(throwable: Throwable) {
    val kind: ErrorCode
    init {
        Logger2.tag("Api Result").log("throwable = %s",throwable)
        Logger2.tag("Api Result").log("ExceptionHandler message = %s",throwable.message)
        Logger2.tag("Api Result").log("ExceptionHandler localizedMessage = %s",throwable.localizedMessage)
        // Timeouts map to TIMEOUT, and unknown-host and connect failures map to NO_INTERNET. An
        // IllegalStateException whose message is exactly "closed" maps to FORCE_LOGOUT. A null
        // message makes equals return false, so it falls to UNKNOWN.
        kind =
            when (throwable) {
                is SocketTimeoutException -> ErrorCode.TIMEOUT
                is UnknownHostException -> ErrorCode.NO_INTERNET
                is ConnectException -> ErrorCode.NO_INTERNET
                is IllegalStateException -> {
                    if (throwable.message.equals("closed")) {
                        ErrorCode.FORCE_LOGOUT
                    } else {
                        ErrorCode.UNKNOWN
                    }
                }
                else -> ErrorCode.UNKNOWN
            }
    }
    /**
     * Without this name, the property's JVM getter would be getUserMessage(), which clashes with
     * the method of that name below.
     */
    @get:JvmName("userMessage")
    val userMessage: String get() = getUserMessage()

    /** The same as [userMessage], under the name some screens call. */
    fun errorMessage(): String = getUserMessage()

    fun getUserMessage(): String {
        return when (kind) {
            ErrorCode.UNKNOWN -> DopefApplication.instance.getString(
                R.string.msg_error_unexpected_error)
            ErrorCode.TIMEOUT -> DopefApplication.instance.getString(
                R.string.msg_error_timeout)
            ErrorCode.NO_INTERNET -> DopefApplication.instance.getString(
                R.string.msg_error_internet_connection)
            ErrorCode.FORCE_LOGOUT  -> DopefApplication.instance.getString(R.string.msg_error_system_session_expired)

        }
    }
}
