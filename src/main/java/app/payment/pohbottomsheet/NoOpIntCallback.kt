package app.payment.pohbottomsheet

import app.functions.UnaryFunction

/**
 * Ignores the clicked value, for dialogs that only need an acknowledgement button.
 */
object NoOpIntCallback : UnaryFunction<Int, Unit> {
    override fun invoke(which: Int) = Unit
}
