/*
 * Bank-info spinner listener whose two callbacks both return without acting, so picking or
 * clearing an item leaves the fragment unchanged.
 */
package dravorio

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentBankInfo

class BankSpinnerFallbackListener(
    private val fragment: FragmentBankInfo,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
