/*
 * Reacts to LiveData emissions for the charge calculator fragment and writes straight into that
 * fragment's state, with the constructor's work code choosing how each value is read. Code 0 takes
 * the delivery charge info and fills the inside and outside Dhaka strings, weights and summary.
 * Any other code takes a list of weight prices and uses it to fill the shared items list, the seek
 * bar range and ticks, and the charge label.
 */
package app.evdenor

import androidx.lifecycle.Observer
import com.bd.deliverytiger.app.ui.charge_calculator.DeliveryChargeCalculatorFragment
import app.ui.common.NumberFormatter
import delivery.DeliveryChargeInfo
import delivery.WeightPrice

/**
 * The observed value must match work (a DeliveryChargeInfo for 0, a List of WeightPrice
 * otherwise), or the cast throws ClassCastException.
 */
class EvdeNorObserver(val f: DeliveryChargeCalculatorFragment, val work: Int): Observer<Any> {
    override fun onChanged(data: Any) {
        with(f) {
            when (work) {
                0 -> {
                    data as DeliveryChargeInfo
                    insideDhakaValue = NumberFormatter.formatNumber(data.inSideDhaka.value, false)
                    insideDhakaUnit = NumberFormatter.formatNumber(data.inSideDhaka.unit, false)
                    outsideDhakaValue = NumberFormatter.formatNumber(data.outSideDhaka.value, false)
                    outsideDhakaUnit = NumberFormatter.formatNumber(data.outSideDhaka.unit, false)
                    insideWeight = data.inSideDhaka
                    outsideWeight = data.outSideDhaka
                    onWeightChanged(insideWeight)
                    // The summary uses the strings formatted just above, so it must stay after
                    // them.
                    chargeSummary = "$insideDhakaValue / $insideDhakaUnit"
                }
                else -> {
                    data as List<WeightPrice>
                    // An empty list leaves the old items, seek bar and label as they were.
                    if (data.isNotEmpty()) {
                        items.clear()
                        items.addAll(data)
                        val firstItem = data.first()
                        val lastItem = data.last()
                        // Range comes from the first and last entries, so the list is expected in
                        // ascending weight order; weights 1, 2, 5 give min 1, max 5 and tickCount
                        // 3.
                        val min = firstItem.weightNumber.toFloat()
                        val max = lastItem.weightNumber.toFloat()
                        val arrays = data.map {
                            NumberFormatter.formatNumber(it.weightNumber, false)
                        }.toTypedArray()
                        // With a null binding the seek bar setup is skipped, but items and the
                        // label are still updated.
                        binding?.layoutLinear?.apply {
                            setMin(min)
                            setMax(max)
                            tickCount = data.size
                            customTickTexts(arrays)
                            setProgress(min)

                        }
                        // Matches the label to the thumb, which was just reset to the first
                        // weight.
                        updateChargeLabel(firstItem.courierDeliveryCharge)
                    }
                }
            }
        }
    }
}
