/*
 * A dialog button callback that ignores whichever button index it receives.
 */
package app.paymentrequest

object IgnoreIntAction : (Int) -> Unit {
    override fun invoke(which: Int) {

    }
}
