// Stands in for com.warkiz.widget:indicatorseekbar (not served): a SeekBar whose ticks step through
// positions 0..tickCount-1 and report the thumb's tick to an OnSeekChangeListener.
package com.warkiz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/** What the listener learns while the thumb moves: its tick position and progress. */
class SeekParams(@JvmField val seekBar: IndicatorSeekBar, @JvmField val progress: Int, @JvmField val thumbPosition: Int)

/** The seek bar's callbacks. */
interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams?)
    fun onStartTrackingTouch(seekBar: IndicatorSeekBar?)
    fun onStopTrackingTouch(seekBar: IndicatorSeekBar?)
}

/** A tick seek bar: [tickCount] positions; each change is reported with its tick position. */
class IndicatorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SeekBar(context, attrs) {

    var tickCount: Int = 2
        set(value) {
            field = value
            max = (value - 1).coerceAtLeast(1)
        }

    private var listener: OnSeekChangeListener? = null

    private var minValue = 0f
    private var maxValue = 1f

    /** The texts shown under the ticks. */
    var tickTexts: Array<String> = emptyArray()
        private set

    /** The value of the first tick. */
    fun setMin(min: Float) { minValue = min }

    /** The value of the last tick. */
    fun setMax(max: Float) { maxValue = max }

    fun customTickTexts(texts: Array<String>) { tickTexts = texts }

    /** Moves the thumb to the tick nearest to [value]. */
    fun setProgress(value: Float) {
        val span = maxValue - minValue
        progress = if (span <= 0f) 0 else Math.round((value - minValue) / span * (tickCount - 1))
    }

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        this.listener = listener
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                listener?.onSeeking(SeekParams(this@IndicatorSeekBar, progress, progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                listener?.onStartTrackingTouch(this@IndicatorSeekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener?.onStopTrackingTouch(this@IndicatorSeekBar)
            }
        })
    }
}
