package logging

import timber.log.Timber

/**
 * The app's log: messages and errors go to Timber, which MainApplication plants.
 */
object ErrorLogger {

    @JvmStatic
    fun log(message: Any?) {
        Timber.d(message.toString())
    }

    @JvmStatic
    fun logError(error: Any?) {
        if (error is Throwable) Timber.e(error) else Timber.e(error.toString())
    }

    @JvmStatic
    fun logException(error: Any?) = logError(error)

    @JvmStatic
    fun logThrowable(error: Any?) = logError(error)

    @JvmStatic
    fun debug(message: Any?) = log(message)

    /** A log whose lines carry [tag]. */
    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun logger(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun log(message: Any?) {
            Timber.tag(tag).d(message.toString())
        }
    }

    /** [log] under the short name instant payment's request uses. */
    @JvmStatic
    fun d(message: Any?) = log(message)
}


/** Logs an error that no screen expects, as [ErrorLogger.logError] does. */
fun Any?.logToCrashlytics() = ErrorLogger.logError(this)
