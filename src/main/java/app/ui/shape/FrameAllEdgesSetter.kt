/*
 * A (RoundedFrameLayout) -> Unit that passes amount to ShapeStyler.apply as allEdges.
 */
package app.ui.shape

import app.style.ShapeStyler

internal class FrameAllEdgesSetter(val amount: Float) : (RoundedFrameLayout) -> Unit {
	override fun invoke(receiver: RoundedFrameLayout) = ShapeStyler.apply(receiver, allEdges = amount)
}
