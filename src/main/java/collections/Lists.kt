package collections

/** List element helpers for Java callers. */
object Lists {

    /** The first element; throws NoSuchElementException when the list is empty. */
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()

    /** The lines joined by CRLF, as SDP separates them. */
    @JvmStatic
    fun join(lines: List<String>): String = lines.joinToString("\r\n")
}
