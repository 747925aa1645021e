/*
 * Dialog callback that, when which is -1, navigates the loan fragment to
 * nav_bank_bkash_info_change_home; any other value does nothing.
 */
package app.cynovel.loan

import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.cynovel.CynovelLoanApplyFragment
import helper.FragmentHelper

class BkashInfoChangeHandler(val fragment: CynovelLoanApplyFragment):
    Function1<Int, Unit> {
    override fun invoke(which: Int) {
        if(which == -1){
            FragmentHelper.findNavController(fragment).apply {
                navigate(R.id.nav_bank_bkash_info_change_home,null,null)
            }
        }
    }

}
