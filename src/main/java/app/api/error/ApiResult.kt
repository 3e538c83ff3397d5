package app.api.error

import app.ui2.LoginActivity
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * Hands the outcome of an API call to one of three callbacks: [onSuccess] gets the body of a 2xx
 * response, [onApiError] the error of any other response, [onCommError] the failure of a call
 * that never got a response. [onFinally] runs last in every case.
 *
 * Errors that concern the whole app (maintenance, forced update, expired session, banned account,
 * missing profile) are sent as app events instead, and [onApiError] is not called for them.
 */
fun <T> handleApiResult(
    result: Result<Response<T>>,
    onSuccess: (T) -> Any?,
    onApiError: (ApiErrorResult) -> Any? = {},
    onCommError: (ApiError) -> Any? = {},
    onFinally: () -> Any? = {},
) {
    result.onSuccess { response ->
        if (response.isSuccessful) {
            // A body-less success (204) reaches onSuccess as null.
            @Suppress("UNCHECKED_CAST")
            onSuccess(response.body() as T)
        } else {
            val error = ApiErrorResult(response)
            val notifyScreen = Ref.BooleanRef()
            notifyScreen.element = true
            when (error.status) {
                ApiErrorResult.ErrorCode.SYSTEM_MAINTENANCE -> MaintenanceAction(notifyScreen)()
                ApiErrorResult.ErrorCode.SYSTEM_VERSION_UPDATE -> ForceUpdateAction(notifyScreen)()
                ApiErrorResult.ErrorCode.SYSTEM_SESSION_EXPIRED -> SessionExpiredAction(notifyScreen)()
                ApiErrorResult.ErrorCode.SYSTEM_ACCOUNT_BAN -> AccountBanAction(notifyScreen)()
                // The login screen takes a missing profile as a first login and goes on to the setup.
                ApiErrorResult.ErrorCode.PROFILE_NOT_EXIST -> if (!LoginActivity.isActive) ProfileNotExistAction(notifyScreen)()
                else -> {}
            }
            if (notifyScreen.element) {
                onApiError(error)
            }
        }
    }.onFailure {
        onCommError(ApiError(it))
    }
    onFinally()
}

/** [handleApiResult] called on the result itself. */
@JvmName("handleApiResultOf")
fun <T> Result<Response<T>>.handleApiResult(
    onSuccess: (T) -> Any?,
    onApiError: (ApiErrorResult) -> Any? = {},
    onCommError: (ApiError) -> Any? = {},
    onFinally: () -> Any? = {},
) = handleApiResult(this, onSuccess, onApiError, onCommError, onFinally)
