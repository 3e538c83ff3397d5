package app.log

import timber.log.Timber

/**
 * The app's debug log, written through Timber (the application plants a DebugTree). Messages
 * with args are formatted with String.format.
 */
object Logger2 {

    @JvmStatic
    fun log(message: String?, vararg args: Any?) {
        Timber.d(message, *args)
    }

    @JvmStatic
    fun d(message: String?, vararg args: Any?) {
        Timber.d(message, *args)
    }

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) {
        Timber.d(message, *args)
    }

    @JvmStatic
    fun e(message: String?, vararg args: Any?) {
        Timber.e(message, *args)
    }

    @JvmStatic
    fun error(message: String?, vararg args: Any?) {
        Timber.e(message, *args)
    }

    /** Sets the tag of the next message only, as Timber.tag does. */
    @JvmStatic
    fun tag(tag: String): Logger2 {
        Timber.tag(tag)
        return this
    }
}
