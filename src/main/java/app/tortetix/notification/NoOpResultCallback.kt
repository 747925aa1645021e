package app.tortetix.notification

/**
 * An Int result callback; invoke discards its argument and has no side effects.
 */
object NoOpResultCallback : (Int) -> Unit {
    override fun invoke(result: Int) {}
}
