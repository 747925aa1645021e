package analytics

import logging.ErrorLogger
import provider.ContextProvider

/**
 * The app's event tracker; MainApplication hands it the application context. Events go to the
 * app log.
 */
object AnalyticsTracker {

    lateinit var contextProvider: ContextProvider

    /** The tracker itself, for callers that reach it through an instance. */
    @JvmField
    val instance: AnalyticsTracker = this

    @JvmStatic
    fun logEvent(name: String) {
        ErrorLogger.tag("Analytics").log(name)
    }

    @JvmStatic
    fun track(name: String) = logEvent(name)

    @JvmStatic
    fun trackEvent(name: String) = logEvent(name)

    @JvmStatic
    fun logSignIn(userId: Any?) = logEvent("sign_in: $userId")

    /** A new merchant's registration. */
    @JvmStatic
    fun track(user: model.account.LoginResponse?) = logEvent("sign_up: ${user?.courierUserId}")
}
