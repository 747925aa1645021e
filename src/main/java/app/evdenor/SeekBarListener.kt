/*
 * Keeps the fragment's charge label in step with the seek bar by turning each thumb position into
 * an index into the fragment's items list.
 */
package app.evdenor

import com.bd.deliverytiger.app.ui.charge_calculator.DeliveryChargeCalculatorFragment
import com.warkiz.widget.IndicatorSeekBar
import logging.ErrorLogger
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class SeekBarListener(val f: DeliveryChargeCalculatorFragment): OnSeekChangeListener {

    override fun onSeeking(seekParams: SeekParams?) {
        // Null params fall back to position 0, the first item.
        val position = seekParams?.thumbPosition ?: 0
        ErrorLogger.log("seekBar onSeeking thumbPosition $position")
        if (f.items.isNotEmpty()) {
            // Relies on the observer setting tickCount to items.size, so each thumb position is a
            // valid index.
            val item = f.items[position]
            f.updateChargeLabel(item.courierDeliveryCharge)
        }
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) { }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        ErrorLogger.log("seekBar onStopTrackingTouch ${seekBar?.progress}")
    }
}
