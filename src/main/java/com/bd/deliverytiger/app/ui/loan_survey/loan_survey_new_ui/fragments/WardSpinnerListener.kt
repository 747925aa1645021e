/*
 * Handles selection on the ward spinner. It stores the position as currentDistrictSpinnerId, then
 * for each upazila whose district matches permanentSpinnerItems at that position, it sets the
 * upazila's districtId as the area id and saves loanData.
 */
package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import android.view.View
import android.widget.AdapterView

class WardSpinnerListener(private val info: FragmentAddressInfo) : AdapterView.OnItemSelectedListener{

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        info.currentDistrictSpinnerId = position
        info.viewModel.upazilas.forEach {
            // The lookup uses permanentSpinnerItems with the raw position, so for example position
            // 2 compares against permanentSpinnerItems[2]. Each matching upazila triggers a save.
            if(info.permanentSpinnerItems[info.currentDistrictSpinnerId!!] == it.district) {
                info.viewModel.loanData.setAreaId(it.districtId)
                info.viewModel.insertLoanApplyData(info.viewModel.loanData)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
