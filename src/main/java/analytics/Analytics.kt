package analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import logging.ErrorLogger

/** Debug lines and event parameter bundles. */
object Analytics {

    @JvmStatic
    fun log(message: Any?) = ErrorLogger.log(message)

    /** A Bundle of the given key/value pairs. */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    /** Logs an event given as key/value pairs. */
    @JvmStatic
    fun logEvent(vararg pairs: Pair<String, Any?>) = ErrorLogger.log(pairs.joinToString { "${it.first}=${it.second}" })
    /** A Bundle of the given key/value pairs, for Java callers holding an array. */
    @JvmStatic
    fun fromPairs(pairs: Array<Pair<String, Any?>>): Bundle = androidx.core.os.bundleOf(*pairs)

    /** Logs a call's custom data (the call SDK tracks calls placed with custom data). */
    @JvmStatic
    fun track(customData: Map<String, String>) = ErrorLogger.log(customData.entries.joinToString { "${it.key}=${it.value}" })

    /** A Bundle of the given key/value pairs (the chat screen's arguments). */
    @JvmStatic
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
