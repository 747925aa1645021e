/*
 * A (TextView) -> Unit that passes amount to ShapeStyler.apply as allEdges.
 */
package app.ui.shape

import android.widget.TextView
import app.style.ShapeStyler

internal class TextAllEdgesSetter(val amount: Float) : (TextView) -> Unit {
	override fun invoke(receiver: TextView) = ShapeStyler.apply(receiver, allEdges = amount)
}
