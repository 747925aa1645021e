/*
 * Dialog callback that pops the loan fragment's back stack when which is -1 and ignores every
 * other value.
 */
package app.cynovel.loan

import com.bd.deliverytiger.app.ui.cynovel.CynovelLoanApplyFragment
import helper.FragmentHelper

class HomeNavigationHandler(val fragment: CynovelLoanApplyFragment):
    Function1<Int, Unit> {
    override fun invoke(which: Int) {
        if(which == -1){
            FragmentHelper.findNavController(fragment).also {
                it.popBackStack()
            }
        }
    }
}
