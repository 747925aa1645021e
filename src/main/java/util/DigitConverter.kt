package util

/** Writes numbers in Bangla digits (০-৯) for the screens' labels. */
object DigitConverter {

    /** The number's text, in Bangla digits when [bangla] is set. */
    @JvmStatic
    fun toBanglaDigit(number: Any, bangla: Boolean): String {
        val text = number.toString()
        if (!bangla) return text
        return text.map { if (it in '0'..'9') '০' + (it - '0') else it }.joinToString("")
    }
}
