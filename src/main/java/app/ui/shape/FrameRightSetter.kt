/*
 * A (RoundedFrameLayout) -> Unit that passes amount to ShapeStyler.apply as right.
 */
package app.ui.shape

import app.style.ShapeStyler

internal class FrameRightSetter(val amount: Float) : (RoundedFrameLayout) -> Unit {
	override fun invoke(receiver: RoundedFrameLayout) = ShapeStyler.apply(receiver, right = amount)
}
