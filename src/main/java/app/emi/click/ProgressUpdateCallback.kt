/*
 * Copies a reported progress value into the fragment's EMI data, and does nothing while that data
 * is null.
 */
package app.emi.click

import com.bd.deliverytiger.app.ui.cynovel.emiList.EmiListAndFinalUserApprovalFragment

class ProgressUpdateCallback(private val fragment: EmiListAndFinalUserApprovalFragment) :
    (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.emiListData?.apply {
            progress = value
        }
    }
}
