package text

/** Kotlin's string tests and replacement for Java callers. */
object StringExtensions {

    /** [text] with every [oldValue] replaced by [newValue]. */
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)

    /** True when [text] is empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun isBlankText(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
