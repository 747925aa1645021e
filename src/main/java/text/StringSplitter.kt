package text

/** Kotlin's string splitting and trimming for Java callers. */
object StringSplitter {

    /** The parts of [text] between [delimiters], empty parts kept. */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

    @JvmStatic
    fun splitConsideringEmptyStrings(text: CharSequence, delimiters: Array<String>): List<String> =
        text.split(*delimiters)

    /** [text] without leading and trailing whitespace. */
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
