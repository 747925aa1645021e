/*
 * A (RoundedFrameLayout) -> Unit that passes amount to ShapeStyler.apply as horizontal.
 */
package app.ui.shape

import app.style.ShapeStyler

internal class FrameHorizontalSetter(val amount: Float) : (RoundedFrameLayout) -> Unit {
	override fun invoke(receiver: RoundedFrameLayout) = ShapeStyler.apply(receiver, horizontal = amount)
}
