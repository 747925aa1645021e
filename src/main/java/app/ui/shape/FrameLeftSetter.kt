/*
 * A (RoundedFrameLayout) -> Unit that passes amount to ShapeStyler.apply as left.
 */
package app.ui.shape

import app.style.ShapeStyler

internal class FrameLeftSetter(val amount: Float) : (RoundedFrameLayout) -> Unit {
	override fun invoke(receiver: RoundedFrameLayout) = ShapeStyler.apply(receiver, left = amount)
}
