/*
 * Handles selection on the permanent district spinner. It stores the position, then for each thana
 * whose district matches permanentSpinnerItems at that position, it writes the thana's districtId
 * as the upazila id and saves loanData.
 */
package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import android.view.View
import android.widget.AdapterView

class DistrictSpinnerListener(private val info: FragmentAddressInfo) : AdapterView.OnItemSelectedListener{

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        info.permanentDistrictSpinnerId = position
        info.viewModel.thanas.forEach {
            // The position indexes permanentSpinnerItems directly with no offset, so position 0 is
            // compared like any other. Each match saves again, so when several thanas match, the
            // last one's id stays.
            if (info.permanentSpinnerItems[info.permanentDistrictSpinnerId!!] == it.district) {
                info.viewModel.loanData.setUpazilaId(it.districtId)
                info.viewModel.insertLoanApplyData(info.viewModel.loanData)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
