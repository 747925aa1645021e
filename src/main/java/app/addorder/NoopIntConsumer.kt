/*
 * A shared (Int) -> Unit that ignores its argument entirely.
 */
package app.addorder

object NoopIntConsumer : (Int) -> Unit {
    override fun invoke(it: Int) {
        // no-op
    }
}
