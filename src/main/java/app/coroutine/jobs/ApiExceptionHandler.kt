package app.coroutine.jobs

import app.log.Logger2

/** Handlers that run last after an API call, whatever its outcome. */
object ApiExceptionHandler {
    /** Logs that the subscription product list call has finished. */
    val SUBSCRIPTION_EXCEPTION_HANDLER: () -> Unit = {
        Logger2.log("サブスク商品一覧Apiが終了")
    }
}
