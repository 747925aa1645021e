package vs

/** Kotlin collection helpers under their outlined names. */
object j_2 {
    /** The first element of [list] (throws NoSuchElementException when empty). */
    @JvmStatic
    fun <T> T(list: List<T>): T = list.first()
}
