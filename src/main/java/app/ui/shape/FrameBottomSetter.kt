/*
 * A (RoundedFrameLayout) -> Unit that passes amount to ShapeStyler.apply as bottom.
 */
package app.ui.shape

import app.style.ShapeStyler

internal class FrameBottomSetter(val amount: Float) : (RoundedFrameLayout) -> Unit {
	override fun invoke(receiver: RoundedFrameLayout) = ShapeStyler.apply(receiver, bottom = amount)
}
