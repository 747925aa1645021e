/*
 * Handles the liquid-product alert's buttons, acting only on the positive one. For service type 9
 * it resets the weight spinner and zeroes the weight fields. Any other service type unchecks
 * checkBoxSix instead.
 */
package com.bd.deliverytiger.app.ui.add_order

import android.content.DialogInterface

class ResetSelectionCallback(val fragment: AddOrderFragmentOne) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        if (p1 == DialogInterface.BUTTON_POSITIVE) {
            if (fragment.serviceType != 9) {
                fragment.binding?.checkBoxSix?.isChecked = false
            } else {
                fragment.spinnerWeight.setSelection(0)
                fragment.isWeightSelected = false
                fragment.selectedWeight = 0
                fragment.billingWeight = 0
            }
        }
    }

}
