/*
 * A (TextView) -> Unit that passes amount to ShapeStyler.apply as vertical.
 */
package app.ui.shape

import android.widget.TextView
import app.style.ShapeStyler

internal class TextVerticalSetter(val amount: Float) : (TextView) -> Unit {
	override fun invoke(receiver: TextView) = ShapeStyler.apply(receiver, vertical = amount)
}
