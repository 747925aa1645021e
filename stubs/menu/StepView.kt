// Stand-in for the stepper library's step indicator view (not served on Maven Central), the widget
// that the loan survey's stepper layout holds as stepView: a bar across its width, drawn full once
// [done] is set and faint while it is not; the caller sets [done] and then calls invalidate().
package menu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Step indicator whose [done] flag is read on each draw. */
class StepView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** Whether every step is done. */
    var done: Boolean = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2196F3.toInt() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.alpha = if (done) 255 else 64
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
