/*
 * Dialog button handler that ignores whichever button was pressed.
 */
package app.addorder

object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(which: Int) {
    }
}
