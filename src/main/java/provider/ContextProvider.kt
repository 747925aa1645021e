package provider

import android.content.Context

/**
 * Gives the application context to code that has none of its own.
 */
class ContextProvider(val context: Context)
