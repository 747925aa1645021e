package app.ui.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout

class RoundedFrameLayout(context: Context) : FrameLayout(context) {

    var cornerRadius: Float = 0f

    var borderWidth = 0f
    var borderColor = ShapeDefaults.defaultBorderColor
    private var borderPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    /**
     * Half the stroke width, because a stroke is centred on its path: borderWidth 4 insets the
     * rect by 2, so the stroke spans 0 to 4 and stays inside the view.
     */
    final override fun draw(canvas: Canvas) {
        val borderSize = borderWidth / 2
        val saved = canvas.save()

        val borderPath = Path()

        // With no border this reads the background as a ColorDrawable; any other background
        // type, or none, leaves the fill transparent.
        if (borderWidth > 0) {
            borderPaint.style = Paint.Style.STROKE
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth
        } else {
            // Without a border the shape is filled with the background color
            borderPaint.color = (this.background as? ColorDrawable)?.color ?: Color.TRANSPARENT
        }

        borderPath.addRoundRect(
            RectF(
                borderSize.toFloat(),
                borderSize.toFloat(),
                (width - borderSize).toFloat(),
                (height - borderSize).toFloat()
            ),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )

        canvas.drawPath(borderPath, borderPaint)

        // Clipping after the border is drawn keeps children inside the rounded shape.
        // restoreToCount then drops the clip.
        canvas.clipPath(borderPath)
        super.draw(canvas)

        canvas.restoreToCount(saved)
    }

}
