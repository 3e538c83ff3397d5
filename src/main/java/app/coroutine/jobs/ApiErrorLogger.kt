/*
 * Turns API failures into log lines: each shared instance has a kind number, fixed when it is
 * built, that picks which type to cast the argument to and which fixed prefix to write through
 * Logger2. FetchMasterJob passes the instances to handleApiResult as its failure and
 * communication-error callbacks.
 */
package app.coroutine.jobs

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.log.Logger2

class ApiErrorLogger private constructor(private val logKind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Kinds 0 and 2 cast to ApiErrorResult and log its response. Kind 1 and every other value
        // cast to ApiError. An argument of the other type makes the cast throw ClassCastException.
        when (logKind) {
            0 -> {
                val failure = p1 as ApiErrorResult
                Logger2.log("masterApi\u304c\u5931\u6557: " + failure.response)
            }
            1 -> {
                val error = p1 as ApiError
                Logger2.log("masterApi\u304c\u901a\u4fe1\u30a8\u30e9\u30fc: " + error)
            }
            2 -> {
                val failure = p1 as ApiErrorResult
                Logger2.log("\u30b5\u30d6\u30b9\u30af\u5546\u54c1\u4e00\u89a7Api\u304c\u5931\u6557: " + failure.response)
            }
            else -> {
                val error = p1 as ApiError
                // Only this branch adds the error's userMessage and the name of its kind.
                val userMessage = error.userMessage
                val type = error.kind.type
                Logger2.log("\u30b5\u30d6\u30b9\u30af\u5546\u54c1\u4e00\u89a7Api\u304c\u901a\u4fe1\u30a8\u30e9\u30fc: " + error + "   errorMessage=" + userMessage + "  type=" + type)
            }
        }
    }

    /**
     * The constructor is private, so these four are the only instances, with kinds 0 to 3.
     */
    companion object {
        val MASTER_FAILED_LOGGER: ApiErrorLogger = ApiErrorLogger(0)

        val MASTER_COMM_ERROR_LOGGER: ApiErrorLogger = ApiErrorLogger(1)

        val SUBSCRIPTION_FAILED_LOGGER: ApiErrorLogger = ApiErrorLogger(2)

        val SUBSCRIPTION_COMM_ERROR_LOGGER: ApiErrorLogger = ApiErrorLogger(3)
    }
}

/** The error kind's name, as the failure log prints it. */
private val app.api.error.ErrorCode.type: String
    get() = name
