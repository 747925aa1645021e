package logging

import android.util.Log

/**
 * A named logger over android.util.Log. Levels are Log's (2 verbose … 6 error) for [log]/[write];
 * [get] is the shared instance the work-scheduling code logs through with its own tags.
 */
class Logger2(private val name: String) {

    fun log(level: Int, message: String?) {
        Log.println(level, name, message ?: "null")
    }

    fun write(level: Int, message: String?) = log(level, message)

    fun info(message: String?) = log(Log.INFO, message)

    fun warn(message: String?) = log(Log.WARN, message)

    fun error(message: String?) = log(Log.ERROR, message)

    fun debug(message: String?) = log(Log.DEBUG, message)

    /** A debug line under [tag]. */
    fun debug(tag: String, message: String?) {
        Log.d(tag, message ?: "null")
    }

    fun log(tag: String, message: String?) = debug(tag, message)

    companion object {
        private val shared = Logger2("App")

        @JvmStatic
        fun get(): Logger2 = shared

        @JvmStatic
        fun getInstance(): Logger2 = shared

        @JvmStatic
        fun getLogger(name: String): Logger2 = Logger2(name)

        @JvmStatic
        fun forName(name: String): Logger2 = Logger2(name)

        /** A log tag for [name], cut to Log's 23-character limit. */
        @JvmStatic
        fun tagOf(name: String): String = "WM-$name".take(23)

        @JvmStatic
        fun createTag(name: String): String = tagOf(name)
    }
}
