package dw

import timber.log.Timber

/** The app's Timber calls: debug lines and errors. */
object a_2 {

    @JvmStatic
    fun a(message: String) {
        Timber.d(message)
    }

    /** Logs [error]; a Throwable with its stack trace. */
    @JvmStatic
    fun b(error: Any?) {
        if (error is Throwable) Timber.e(error) else Timber.e(error.toString())
    }
}
