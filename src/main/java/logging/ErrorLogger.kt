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
    fun logError(error: Throwable?) {
        Timber.e(error)
    }
}
