package app.addorder

import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

internal class WeightSpinnerResetter(
    private val fragment: AddOrderFragmentOne,
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        val f = fragment
        if (p1 == -1) {
            // Option 9 resets the spinner and weight charge; any other option unchecks
            // checkBoxSix.
            if (f.weightOption != 9) {
                f.formBinding?.checkBoxSix?.isChecked = false
            } else {
                f.spinnerWeight.setSelection(0)
                f.weightEnabled = false
                f.weightCharge = 0
            }
        }
    }
}
