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
