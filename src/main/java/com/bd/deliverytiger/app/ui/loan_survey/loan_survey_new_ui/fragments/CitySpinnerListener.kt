package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import android.view.View
import android.widget.AdapterView
import app.delivery3.DistrictData

class CitySpinnerListener(private val info: FragmentAddressInfo,
                          private val dataList: MutableList<DistrictData>,
                          private val itemList: List<DistrictData>
) : AdapterView.OnItemSelectedListener{

    /**
     * Stores position - 1, so position 0 (the fixed first entry) becomes -1. itemList has no fixed
     * entry, so position 3 stores 2 and reads itemList[2]; position 0 reads nothing.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        info.permanentThanaLiveData.value = position-1

        // Every dataList entry with a matching district sets districtId and saves the loan data.
        dataList.forEach {
            if(position > 0 && itemList[info.permanentThanaLiveData.value!!].district == it.district) {
                info.viewModel.loanData.setDistrictId(it.districtId)
                info.viewModel.insertLoanApplyData(info.viewModel.loanData)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
