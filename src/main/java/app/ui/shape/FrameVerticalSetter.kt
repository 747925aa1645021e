/*
 * A (RoundedFrameLayout) -> Unit that passes amount to ShapeStyler.apply as vertical.
 */
package app.ui.shape

import app.style.ShapeStyler

internal class FrameVerticalSetter(val amount: Float) : (RoundedFrameLayout) -> Unit {
	override fun invoke(receiver: RoundedFrameLayout) = ShapeStyler.apply(receiver, vertical = amount)
}
