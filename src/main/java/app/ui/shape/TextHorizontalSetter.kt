/*
 * A (TextView) -> Unit that passes amount to ShapeStyler.apply as horizontal, on any TextView.
 */
package app.ui.shape

import android.widget.TextView
import app.style.ShapeStyler

internal class TextHorizontalSetter(val amount: Float) : (TextView) -> Unit {
	override fun invoke(receiver: TextView) = ShapeStyler.apply(receiver, horizontal = amount)
}
