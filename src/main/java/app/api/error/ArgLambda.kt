package app.api.error

import kotlin.jvm.internal.Lambda

/**
 * invoke only checks the argument's type; variant 0 expects ApiErrorResult and any other variant
 * expects ApiError.
 */
class ArgLambda(paramCount: Int, val variant: Int) : Lambda<Unit>(paramCount), Function1<Any?, Unit> {

    companion object {
        val ONE_ARG_FIRST = ArgLambda(1, 0)
        val ONE_ARG_SECOND = ArgLambda(1, 1)
    }

    override fun invoke(p1: Any?) {
        when(variant) {
            0 -> p1 as ApiErrorResult
            else -> p1 as ApiError
        }
    }
}
