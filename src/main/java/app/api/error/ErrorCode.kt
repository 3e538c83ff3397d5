package app.api.error

/**
 * Why a call failed before any response came back (see [ApiError]).
 */
enum class ErrorCode {
    UNKNOWN,
    TIMEOUT,
    NO_INTERNET,
    FORCE_LOGOUT
}
