/*
 * Collects the loan part of a survey, showing saved applicant data and writing edits back to the
 * shared view model. When the view is created, the stored record is loaded by an id read from
 * preferences and copied into the radio buttons and text fields. Radio listeners write changes
 * straight into the view model's record, and the save and submit paths copy the text fields into
 * it. On save or submit the record is stored, and a summary list is rebuilt whose rows jump to
 * other survey steps.
 */
package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.loan.ui.LoanInfoAdapter
import app.loan.ui.PreviousLoanAdapter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.material.textfield.TextInputEditText
import app.binding.LoanInfoBinding
import dravorio.LoanInfoNavListener
import dravorio.LoanInfoProceedListener
import dravorio.LoanProgressVisibility
import dravorio.ProfileSurveyPresenter
import dravorio.RemovePreviousLoanAction
import app.dalberen.ApplicantInfo
import app.dalberen.UpdateProgress
import app.mtb.payload.GetLoanApplicationGivenLoanInfoResponse
import app.ui.common.DialogUtils as StepNavigator
import app.addorder.FunctionForwardObserver
import org.koin.android.ext.android.inject
import prefs.AppPrefs
import helper.FragmentHelper
import dallanor.DalbeRenViewModel

class FragmentLoanInfo : Fragment() {
    val viewModel: DalbeRenViewModel by inject()
    val loanRangeOptions = arrayListOf(
        "বেছে নিন", "৫০০-১০০০", "১০০০-২০০০",
        "২০০০-৪০০০", "৪০০০-৬০০০", "৬০০০-৮০০০",
        "৮০০০-১০০০০", "১০০০০-১২০০০", "১২০০০-১৫০০০",
        "১৫০০০-২০০০০"
    )
    lateinit var previousLoanAdapter: PreviousLoanAdapter
    lateinit var binding: LoanInfoBinding
    lateinit var dataAdapterProgress: LoanInfoAdapter
    /**
     * Backing list handed to the progress adapter; it is cleared and refilled on each
     * showProgressList call.
     */
    val progressItems: ArrayList<UpdateProgress> = ArrayList()
    val previousLoans = ArrayList<GetLoanApplicationGivenLoanInfoResponse>()
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Copies a loaded record into the form. Any repayType other than "weekly", including null,
     * checks the monthly button.
     */
    fun setDataToView(applicant: ApplicantInfo) {
        if (applicant.hasLoanAccount) {
            binding.merchantTakeLoanAccountYes.isChecked = true
            binding.previousLoanView.visibility = View.VISIBLE
            Log.d("TAG", "setDataToView: ${applicant.loanAccountNo}")
        } else {
            binding.merchantTakeLoanAccountNo.isChecked = true
            binding.previousLoanView.visibility = View.GONE
        }
        binding.apply {
            loanRangeET.setText(applicant.outstandingAmount.toString())
            reqTenorMonthET.setText(applicant.requestedTenorMonths.toString())
            if (applicant.repayType == "weekly") {
                binding.loanRepayWeekly.isChecked = true
            } else {
                binding.loanRepayMonthly.isChecked = true
            }
        }
    }

    /**
     * Sizes the progress list to 20% of the display height, so a 2000-pixel-tall screen gives a
     * 400-pixel list, and resets the expand icon.
     */
    fun adjustListHeight() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val percentageOfScreen = 0.2
        val listViewHeight = (screenHeight * percentageOfScreen).toInt()

        // Width fills the parent and only the height is fixed.
        val params = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            listViewHeight
        )
        binding.rcvLoanInfo.layoutParams = params
        binding.ivExpand.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_expand_rcv
            )
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates without the container, so the framework attaches the root itself.
        return LoanInfoBinding.inflate(layoutInflater).also { binding = it }.root
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is attached before any data arrives so the list exists when rows are added
        // later.
        previousLoanAdapter = PreviousLoanAdapter(requireContext())
        binding.previousLoanRV.apply {
            setHasFixedSize(true)
            adapter = previousLoanAdapter
        }
        viewModel.uiState.observe(viewLifecycleOwner, FunctionForwardObserver(LoanProgressVisibility(this), 28))
        // The record id comes from preferences and falls back to 0 when none is stored.
        viewModel.getAllLoanData(
            AppPrefs.pref.getInt(
                "dalbeRenIdKey",
                0
            )
        ).observe(viewLifecycleOwner) {
            // A null result leaves the form empty and the previous viewModel.loanData unchanged.
            if (it != null) {
                // Stored before setDataToView so the radio listeners below write into this same
                // record if checking the buttons fires them.
                viewModel.loanData = it
                setDataToView(it)
                adjustListHeight()
            }
        }
        // Each listener gets this fragment plus an integer code, which chooses the action it runs.
        binding.bottomLayoutIncluded.crossButton.setOnClickListener(LoanInfoNavListener(this, 0))
        binding.backBtnTop.setOnClickListener(LoanInfoNavListener(this, 1))
        // Writes into whatever viewModel.loanData holds when the user taps, so it relies on the
        // record loaded by the observer above.
        binding.merchantTakeLoanRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.merchantTakeLoanAccountYes -> {
                    binding.loanLayout.visibility = View.VISIBLE
                    viewModel.loanData.hasLoanAccount = true
                }
                R.id.merchantTakeLoanAccountNo -> {
                    binding.loanLayout.visibility = View.GONE
                    viewModel.loanData.hasLoanAccount = false
                }
            }
        }

        binding.loanRepayRadioGroupType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.loanRepayWeekly) viewModel.loanData.repaymentType = "weekly"
            else if (checkedId == R.id.loanRepayMonthly) viewModel.loanData.repaymentType = "monthly"
        }
        binding.bottomLayoutIncluded.submitButton.setOnClickListener(LoanInfoProceedListener(this, 1))
        binding.bottomLayoutIncluded.prevButton.setOnClickListener(LoanInfoNavListener(this, 2))
        binding.bottomLayoutIncluded.saveButton.setOnClickListener(LoanInfoProceedListener(this, 2))
        binding.prevTop?.setOnClickListener(LoanInfoNavListener(this, 3))
        binding.nextTop?.setOnClickListener(LoanInfoProceedListener(this, 3))
        binding.ivExpand.setOnClickListener(LoanInfoNavListener(this, 4))
        binding.addPreviousLoan.setOnClickListener(LoanInfoProceedListener(this, 0))

        previousLoanAdapter.apply {
            onItemClick = RemovePreviousLoanAction(this@FragmentLoanInfo)
        }

    }

    /**
     * Returns the field text, or marks the field with errorMsg, focuses it and returns "" when it
     * is empty. Text made only of spaces counts as filled.
     */
    fun getTextOrSetError(editText: TextInputEditText, errorMsg: String): String {
        return if (editText.text.toString().isEmpty()) {
            editText.requestFocus()
            editText.error = errorMsg
            ""
        } else {
            editText.text.toString()
        }
    }

    /**
     * Copies both text fields into the record, then persists it for "save" or "submit". Any other
     * event still updates the record but stores nothing.
     */
    fun saveOrSubmitLoanInfo(event: String) {
        val loanData = viewModel.loanData

        // Handle Loan Range Amount
        val outstandingVal = if (binding.loanRangeET.text.isNullOrEmpty()) {
            0.0
        } else {
            binding.loanRangeET.text.toString().trim().toDouble()
        }
        loanData.outstandingAmount = outstandingVal

        // Handle Tenor Months
        val tenorMonths = if (binding.reqTenorMonthET.text.isNullOrEmpty()) {
            0
        } else {
            // "12" becomes 12. A decimal such as "12.5" makes toInt throw.
            binding.reqTenorMonthET.text.toString().trim().toInt()
        }
        loanData.requestedTenorMonths = tenorMonths

        // Set loan track and process
        when (event) {
            "save" -> {
                // The chosen path is recorded under "loanTrack" before the data is stored.
                AppPrefs.pref.edit().apply {
                    putString("loanTrack", "save")
                    apply()
                }
                viewModel.insertLoanApplyData(viewModel.loanData)

                // The summary is built after the insert so it reflects the values just saved.
                val summaryItems = ProfileSurveyPresenter(requireContext(),viewModel, viewLifecycleOwner, viewModel.loanData)
                    .buildSummaryItems()
                showProgressList(summaryItems)
            }
            "submit" -> {
                // Update preferences
                AppPrefs.pref.edit().apply {
                    // Same as save, except that a request is also sent by a separate presenter
                    // before the summary is rebuilt.
                    putString("loanTrack", "submit")
                    apply()
                }

                viewModel.insertLoanApplyData(viewModel.loanData)
                // Send the request
                ProfileSurveyPresenter(requireContext(), viewModel, viewLifecycleOwner, viewModel.loanData)
                    .saveRequest()

                // Show progress list
                val summaryItems = ProfileSurveyPresenter(requireContext(), viewModel, viewLifecycleOwner, viewModel.loanData)
                    .buildSummaryItems()
                showProgressList(summaryItems)
            }
        }
    }


    /**
     * Replaces the progress list adapter on every call instead of updating the old one.
     */
    fun showProgressList(dataList: List<UpdateProgress>) {
        dataAdapterProgress = LoanInfoAdapter()
        binding.rcvLoanInfo.apply {
            setHasFixedSize(true)
            adapter = dataAdapterProgress
        }
        progressItems.clear()
        progressItems.addAll(dataList)
        // Passes the fragment's own list, which was refilled just above.
        dataAdapterProgress.setItems(progressItems)
        // Re-applies the fixed 20% height after the adapter is replaced.
        adjustListHeight()
        // A row's position index is passed as the step to open.
        dataAdapterProgress.onItemClick = { index, _ ->
            StepNavigator.navigateToStep(FragmentHelper.navController(this), index)
        }
    }
}
