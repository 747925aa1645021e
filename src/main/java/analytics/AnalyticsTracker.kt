package analytics

import provider.ContextProvider

/**
 * The app's event tracker; MainApplication hands it the application context.
 */
object AnalyticsTracker {

    lateinit var contextProvider: ContextProvider
}
