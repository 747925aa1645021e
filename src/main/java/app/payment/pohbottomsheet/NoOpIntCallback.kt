/*
 * A shared listener that accepts any Int and does nothing with it.
 */
package app.payment.pohbottomsheet

import kotlin.Function1 as UnaryFunction

object NoOpIntCallback : UnaryFunction<Int, Unit> {
    override fun invoke(which: Int) = Unit
}
