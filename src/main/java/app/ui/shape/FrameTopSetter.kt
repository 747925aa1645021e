/*
 * A (RoundedFrameLayout) -> Unit that passes amount to ShapeStyler.apply as top.
 */
package app.ui.shape

import app.style.ShapeStyler

internal class FrameTopSetter(val amount: Float) : (RoundedFrameLayout) -> Unit {
	override fun invoke(receiver: RoundedFrameLayout) = ShapeStyler.apply(receiver, top = amount)
}
