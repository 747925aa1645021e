package strings

/** String building helpers for Java callers. */
object StringBuilders {

    /** A builder holding [text] followed by [separator]. */
    @JvmStatic
    fun appendSeparator(text: String, separator: String): StringBuilder = StringBuilder(text).append(separator)

    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)
}
