package app.addorder

import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

internal class WeightSpinnerResetter(
    private val fragment: AddOrderFragmentOne,
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        val f = fragment
        if (p1 == -1) {
            // Service type 9 resets the spinner, the weight flag and range id; any other unchecks
            // checkBoxSix.
            if (f.serviceType != 9) {
                f.formBinding?.checkBoxSix?.isChecked = false
            } else {
                f.spinnerWeight.setSelection(0)
                f.isWeightSelected = false
                f.weightRangeId = 0
            }
        }
    }
}
