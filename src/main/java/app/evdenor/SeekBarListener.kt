package app.evdenor

import com.bd.deliverytiger.app.ui.charge_calculator.DeliveryChargeCalculatorFragment
import com.warkiz.widget.IndicatorSeekBar
import logging.ErrorLogger
import seekbar.OnSeekChangeListener
import seekbar.SeekParams

class SeekBarListener(val f: DeliveryChargeCalculatorFragment): OnSeekChangeListener {

    override fun onSeeking(seekParams: SeekParams?) {
        val position = seekParams?.thumbPosition ?: 0
        ErrorLogger.log("seekBar onSeeking thumbPosition $position")
        if (f.items.isNotEmpty()) {
            // thumbPosition indexes f.items directly. This relies on tickCount equalling
            // items.size. A null seekParams falls back to the first item.
            val item = f.items[position]
            f.updateChargeLabel(item.courierDeliveryCharge)
        }
    }

    override fun onStartTrackingTouch() { }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        ErrorLogger.log("seekBar onStopTrackingTouch ${seekBar?.progress}")
    }
}
