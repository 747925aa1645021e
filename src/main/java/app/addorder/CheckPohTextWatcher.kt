/*
 * Reacts to each edit of the watched field by rescheduling a delayed DispatchRunnable2 task on the
 * fragment's handler, refreshing state when the form is not busy, and then deciding whether the
 * POH checkbox may stay checked. Only onTextChanged does work. It reads and writes fields on the
 * fragment (pendingRunnable, pohBonus, pohType, checkPoh) and always ends by recomputing totals
 * and the summary, so both reflect the POH decision just made.
 */
package app.addorder

import android.text.Editable
import android.text.TextWatcher
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne
import app.dispatch.DispatchRunnable2

/**
 * Re-evaluates the POH option whenever the watched text changes and unchecks
 * it when the current rule does not allow it.
 **/
class CheckPohTextWatcher(
    val fragment: AddOrderFragmentOne
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        val thisInstance = (fragment)
        // Removing the previous pending runnable before posting a new one means that, during quick
        // typing, only the edit made last within 400 ms runs DispatchRunnable2 with code 7.
        thisInstance.handler.removeCallbacks(thisInstance.pendingRunnable)
        val runnable = DispatchRunnable2(thisInstance, 7)
        // The new runnable is stored so that the next edit can remove it.
        thisInstance.pendingRunnable = runnable
        thisInstance.handler.postDelayed(runnable, 400)
        thisInstance.takeIf { !it.isFormBusy }?.apply {
            // updateState is skipped both while isFormBusy is set and when statusCode is 16.
            if (statusCode != 16) updateState()
        }
        // Null or empty text always unchecks POH, without looking at any rule.
        if (!s.isNullOrEmpty()) {
            if (thisInstance.isPohCheckEnabled) {
                // isDisabledFor(0) overrides every rule: when it is true, the box is unchecked
                // without reading the current rule.
                val disabledFor = thisInstance.isDisabledFor(0)
                if (disabledFor) {
                    thisInstance.checkPoh.isChecked = false
                } else {
                    val currentRule = thisInstance.currentPohRule()
                    thisInstance.pohAmount.let { amount ->
                        when {
                            // A rule is honoured only for type 1 or 3, with pohMode 1 and a
                            // positive amount. For example, with limit 5000 and pohLimit 3000, an
                            // amount of 2000 keeps the box and copies the rule's value and type,
                            // while 4000 fails the pohLimit test and unchecks it.
                            currentRule.type == 1 && thisInstance.pohMode == 1 && amount > 0 ->
                                when {
                                    amount <= currentRule.limit
                                        && thisInstance.pohLimit >= amount -> {
                                        thisInstance.pohBonus = currentRule.value
                                        thisInstance.pohType = currentRule.type
                                    }
                                    else -> {
                                        thisInstance.checkPoh.isChecked = false
                                    }
                                }
                            currentRule.type == 3 && thisInstance.pohMode == 1 && amount > 0 ->
                                when {
                                    amount <= currentRule.limit
                                        && thisInstance.pohLimit >= amount -> {
                                        thisInstance.pohBonus = currentRule.value
                                        thisInstance.pohType = currentRule.type
                                    }
                                    else -> {
                                        thisInstance.checkPoh.isChecked = false
                                    }
                                }
                            else -> {
                                // Any other rule type, any other mode, or an amount of zero or
                                // less unchecks the box.
                                thisInstance.checkPoh.isChecked = false
                            }
                        }
                    }
                }
            }
        } else {
            thisInstance.checkPoh.isChecked = false
        }
        // Totals and summary are recomputed on every edit, after the checkbox state is settled.
        thisInstance.updateTotals()
        thisInstance.updateSummary()
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
