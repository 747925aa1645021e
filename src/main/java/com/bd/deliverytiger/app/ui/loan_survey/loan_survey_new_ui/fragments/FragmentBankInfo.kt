package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import org.koin.android.ext.android.getKoin

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.navigation.u_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.material.textfield.TextInputEditText

import app.binding.FormViews
import app.binding.SlotHolder
import app.contract.ActivityIntentContract
import app.dispatch.CallbackDispatcher
import app.dispatch.ObserverDispatcher
import app.imagepicker.ImagePickerBuilder
import app.dorrolix.ClickDispatcher
import app.loan.ui.BankStatementAdapter
import app.loan.ui.LoanInfoAdapter
import app.dalberen.ApplicantInfo
import app.dalberen.BankStatement
import app.dalberen.LoadableImagesInformation
import app.dalberen.UpdateProgress
import helper.FragmentHelper
import app.observers.ResultObserver
import prefs.AppPrefs
import app.ui.common.DialogUtils
import app.ui.common.SpinnerAdapter
import garnobex.ForwardingObserver
import dallanor.DalbeRenViewModel
import dravorio.BankInfoCheckedListener
import dravorio.BankInfoLayoutClickListener
import dravorio.BankInfoNavClickListener
import dravorio.BankInfoProgressVisibility
import dravorio.BankInfoRadioListener
import dravorio.BankInfoRefresher
import dravorio.BankSpinnerFallbackListener
import dravorio.BankSpinnerListener
import dravorio.ProfileSurveyPresenter
import v0.a_2

class FragmentBankInfo : Fragment() {

    lateinit var binding: FormViews
    lateinit var dataAdapterProgress: LoanInfoAdapter
    var selectedIndex: Int = INITIAL_INDEX
    /**
     * Index 0 in both option lists is a prompt entry rather than a real choice, so month values
     * run from 6 to 12.
     */
    var monthOptions = arrayListOf<String>("বেছে নিন", "6", "7", "8", "9", "10", "11", "12")
    var bankTypeOptions = arrayListOf<String>("বেছে নিন", "বিকাশ", "রকেট", "নগদ", "উপায়")
    val bankStatementAdapter = BankStatementAdapter()
    var progressItems = arrayListOf<UpdateProgress>()

    /**
     * Created on first access and reused for the fragment's lifetime.
     */
    val dalbeRenViewModel: DalbeRenViewModel by lazy {
        this.getKoin().get<DalbeRenViewModel>(DalbeRenViewModel::class, null, null)
    }

    /**
     * This is registered as a property initializer so the launcher exists before the fragment is
     * created, as AndroidX requires for registerForActivityResult.
     */
    val activityLauncher = registerForActivityResult(ActivityIntentContract(), CallbackDispatcher(this, 26))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Inflated with no parent and not attached; binding is assigned inside apply so it is
        // ready before the view is returned.
        return layoutInflater.inflate(R.layout.layout_bank_info, null, false).apply {
            binding = FormViews.bind(this)
        }
    }

    override fun b0(view: View) {
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        dalbeRenViewModel.uiState.observe(viewLifecycleOwner, ForwardingObserver(BankInfoProgressVisibility(this), 2))
        // The survey id is read from preferences and is 0 when no id has been stored.
        dalbeRenViewModel.getAllLoanData(AppPrefs.pref.getInt("dalbeRenIdKey", 0))
            .observe(viewLifecycleOwner, ObserverDispatcher(this, 28))
        binding.haveAnyCreditCardRadioGroup.setOnCheckedChangeListener(BankInfoRadioListener(this, 0))
        binding.haveAnyTINRadioGroup.setOnCheckedChangeListener(BankInfoRadioListener(this, 1))
        binding.layoutBankStatement.bankTypeRadioGroup.setOnCheckedChangeListener(
            BankInfoCheckedListener(this, 0)
        )
        binding.layoutBankStatement.bankStatementRadioGroup.setOnCheckedChangeListener(
            BankInfoRadioListener(this, 2)
        )
        binding.merchantHasBankAccountRadioGroup.setOnCheckedChangeListener(BankInfoCheckedListener(this, 1))
        binding.bottomLayoutIncluded.crossButton.setOnClickListener(BankInfoNavClickListener(this, 1))
        binding.backBtnTop?.setOnClickListener(BankInfoLayoutClickListener(this, 2))
        binding.bottomLayoutIncluded.submitButton.setOnClickListener(BankInfoNavClickListener(this, 2))
        binding.bottomLayoutIncluded.prevButton.setOnClickListener(BankInfoLayoutClickListener(this, 3))
        binding.bottomLayoutIncluded.saveButton.setOnClickListener(BankInfoNavClickListener(this, 3))
        binding.prevTop?.setOnClickListener(BankInfoLayoutClickListener(this, 0))
        binding.nextTop?.setOnClickListener(BankInfoNavClickListener(this, 0))
        binding.ivExpand.setOnClickListener(BankInfoLayoutClickListener(this, 1))
        binding.imageTinNumberAddIV.setOnClickListener(BankInfoLayoutClickListener(this, 4))
        // The cast throws ClassCastException if the layout ever puts a view other than an
        // ImageView here.
        binding.layoutBankStatement.layoutBankOptionView.bankStatementImage.let {
            it as ImageView
        }.setOnClickListener(BankInfoNavClickListener(this, 4))
        binding.layoutBankStatement.bikashNagadOption.firstView.let {
            it as ImageView
        }.setOnClickListener(BankInfoLayoutClickListener(this, 5))
        val bankTypeSpinnerAdapter = SpinnerAdapter(
            requireContext(),
            R.layout.item_view_spinner_item,
            monthOptions
        )
        // monthsSpinner must be an AppCompatSpinner; the cast fails at runtime otherwise.
        binding.layoutBankStatement.layoutBankOptionView.monthsSpinner.let {
            it as AppCompatSpinner
        }.adapter =bankTypeSpinnerAdapter
        binding.layoutBankStatement.layoutBankOptionView.monthsSpinner.let {
            it as AppCompatSpinner
        }.onItemSelectedListener = BankSpinnerListener(this)

        val bikashSpinnerAdapter = SpinnerAdapter(
            requireContext(),
            R.layout.item_view_spinner_item,
            bankTypeOptions
        )
        binding.layoutBankStatement.bikashNagadOption.sixthView.let {
            it as AppCompatSpinner
        }.adapter =bikashSpinnerAdapter
        binding.layoutBankStatement.bikashNagadOption.sixthView.let {
            it as AppCompatSpinner
        }.onItemSelectedListener = BankSpinnerFallbackListener(this)

    }


    fun populateForm(applicantInfo: ApplicantInfo) {

        if (applicantInfo.hasCreditCard) {
            binding.yesHaveAnyCreditCardRadioButton.isChecked = true
            binding.creditCardName.setText(applicantInfo.creditCardBankName)
            binding.creditCardLimit.setText(applicantInfo.creditCardLimit)
        } else binding.noHaveAnyCreditCardRadioButton.isChecked = true

        if (applicantInfo.hasTinNumber) {
            binding.yesHaveAnyTinRadioButton.isChecked = true
            binding.teamTINNumberET.setText(applicantInfo.tinNumber)

        } else binding.noHaveAnyTinRadioButton.isChecked = true

        if (applicantInfo.hasCompanyBankAccount) {
            binding.merchantHasBankAccountYes.isChecked = true
        } else binding.merchantHasBankAccountNo.isChecked = true

        // When there is no bank statement, bankTypeLayout's visibility is left as the layout or an
        // earlier call set it.
        if (applicantInfo.hasBankStatement) {
            binding.layoutBankStatement.bankTypeRadioButtonYes.isChecked = true
            binding.layoutBankStatement.bankTypeLayout.visibility = View.VISIBLE
        }
        // This setup runs on every populateForm call, and each call replaces the add-button
        // listener and onAddClick handler.
        binding.bankStatementRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = bankStatementAdapter
            // With no item animator, updates to the statement list appear without animation.
            itemAnimator = null
        }.also {
            bankStatementAdapter.apply {
                binding.addBankStatement.setOnClickListener(ClickDispatcher(this@FragmentBankInfo, this, 10))
                onAddClick = BankInfoRefresher(this@FragmentBankInfo, this)
            }
        }
    }

    /**
     * Returns the field's current text, or an empty string when the field is blank.
     */
    fun textOrEmpty(text: TextInputEditText, s: String): String =
        if (text.text.toString().isEmpty()) "" else text.text.toString()

    fun handleAction(s: String) {
        val applicantInfo = dalbeRenViewModel.loanData
        // Fields are copied only when their flag is true; when a flag is false the matching
        // loanData field keeps whatever value it already had.
        if (applicantInfo.hasCreditCard) applicantInfo.creditCardNumber =
            textOrEmpty(
                binding.cardName,
                "Please type your Credit Card Number"
            )
        if (applicantInfo.hasCreditCard) applicantInfo.creditCardBankName =
            textOrEmpty(
                binding.creditCardName,
                "Please type your Bank Name"
            )
        if (applicantInfo.hasCreditCard) applicantInfo.creditCardLimit =
            textOrEmpty(
                binding.creditCardLimit,
                "Please type your Card Limit"
            )
        if (applicantInfo.hasTinNumber) applicantInfo.tinNumber =
            textOrEmpty(
                binding.teamTINNumberET,
                "Please type your tin number"
            )
        if (applicantInfo.hasCompanyBankAccount) applicantInfo.companyBankName =
            textOrEmpty(
                binding.companyBankNameTextInput,
                "Please enter your company bank name"
            )
        if (applicantInfo.hasCompanyBankAccount) applicantInfo.companyBankAccountNumber =
            textOrEmpty(
                binding.bankAccountNumberET,
                "Please enter your company bank account number"
            )
        // Each call appends a new BankStatement to loanData.bankStatements; entries added by
        // earlier calls stay, so calling this twice with a statement enabled leaves two entries.
        if (applicantInfo.hasBankStatement) applicantInfo.bankStatements.add(
            BankStatement(
                bankName = textOrEmpty(
                    binding.layoutBankStatement.layoutBankOptionView.bankNameET,
                    "Please type your bank name"
                ),
                bankHolderName = textOrEmpty(
                    binding.layoutBankStatement.layoutBankOptionView.bankHolderNameET,
                    "Please type your bank holder name"
                ),
                accountNumber = textOrEmpty(
                    binding.layoutBankStatement.layoutBankOptionView.bankAmountNumberET,
                    "Please type your bank account number"
                )
            )
        )
        // Only "save" and "submit" persist anything. Any other value still copies the form into
        // loanData but writes nothing and shows no summary.
        if (s == "save") {
            AppPrefs.pref.edit {
                putString("loanTrack", "save")
            }
            // The "save" track value is written before the data is inserted.
            dalbeRenViewModel.insertLoanApplyData(dalbeRenViewModel.loanData)
            showProgress(
                ProfileSurveyPresenter(
                    requireContext(),
                    dalbeRenViewModel,
                    viewLifecycleOwner,
                    dalbeRenViewModel.loanData
                ).buildSummaryItems()
            )
        } else if (s == "submit") {
            AppPrefs.pref.edit {
                putString("loanTrack", "submit")
            }
            // The data is stored before saveRequest runs, so the request and the summary are both
            // built from the same loanData.
            dalbeRenViewModel.insertLoanApplyData(dalbeRenViewModel.loanData)
            ProfileSurveyPresenter(
                requireContext(),
                dalbeRenViewModel,
                viewLifecycleOwner,
                dalbeRenViewModel.loanData
            ).saveRequest()
            showProgress(
                ProfileSurveyPresenter(
                    requireContext(),
                    dalbeRenViewModel,
                    viewLifecycleOwner,
                    dalbeRenViewModel.loanData
                ).buildSummaryItems()
            )
        }
    }
    fun showProgress(list:List<UpdateProgress>){
        // A new adapter replaces the previous one on every call, so the click handler below has to
        // be set again each time.
        dataAdapterProgress= LoanInfoAdapter()
        binding.rcvBankInfo.apply {
            setHasFixedSize(true)
            adapter= dataAdapterProgress
        }
        // The shared progressItems list is cleared and refilled, so the adapter only ever holds
        // the latest summary.
        progressItems.clear()
        progressItems.addAll(list)
        dataAdapterProgress.setItems(progressItems)
        adjustRecyclerHeight()
        // The clicked position is passed on as the navigation target.
        dataAdapterProgress.onItemClick={ position, binding ->
            DialogUtils.navigateTo(FragmentHelper.findNavController(this),position)
        }

    }

    fun adjustRecyclerHeight() {
        val displayMetrics = DisplayMetrics()
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        // The list gets a fixed 20% of the screen height, for example 2000 px gives 400 px,
        // whatever the number of items.
        val recyclerViewHeight = (screenHeight * 0.2).toInt()
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, recyclerViewHeight)
        binding.rcvBankInfo.setLayoutParams(params)
        binding.ivExpand.setImageDrawable(a_2.c_2.b(requireContext(), R.drawable.ic_arrow_expand_rcv))
    }

    fun pickImage() {
        ImagePickerBuilder(this).apply {
            cropEnabled = true
        }.createIntent { intent ->
            activityLauncher.launch(intent)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun X() {
        U = true
        (activity as HomeActivity).D()?.hide()
    }
    fun collectDocumentImages(fileUri: String, type: String){
        val loadableImagesInformation= mutableListOf<LoadableImagesInformation>()
        when(type){
            "tin_number"->{
                if(fileUri.isNotEmpty()){
                    // The file name depends only on the type and user id (0 when no id is stored),
                    // so a later upload of the same type for the same user gets the same name and
                    // URL.
                    val fileName="tin_number_${AppPrefs.pref.getInt("userIdKey", 0)}.jpg"
                    loadableImagesInformation.add(
                        LoadableImagesInformation(
                            fileName = fileName,
                            filePath = "delivery_tiger/tin_number",
                            fileUri = fileUri,
                            type =type,
                            url = "https://cdn.example/delivery_tiger/tin_number/$fileName"
                        )
                    )
                }
            }
            "bank_statement"->{
                if(fileUri.isNotEmpty()){
                    val fileName="bank_statement_${AppPrefs.pref.getInt("userIdKey", 0)}.jpg"
                    loadableImagesInformation.add(
                        LoadableImagesInformation(
                            fileName = fileName,
                            filePath = "delivery_tiger/bank_statement",
                            fileUri = fileUri,
                            type =type,
                            url = "https://cdn.example/delivery_tiger/bank_statement/$fileName"
                        )
                    )
                }
            }
            "bikash_option"->{
                if(fileUri.isNotEmpty()){
                    val fileName="bikash_option_${AppPrefs.pref.getInt("userIdKey", 0)}.jpg"
                    loadableImagesInformation.add(
                        LoadableImagesInformation(
                            fileName = fileName,
                            filePath = "delivery_tiger/bikash_option",
                            fileUri = fileUri,
                            type =type,
                            url = "https://cdn.example/delivery_tiger/bikash_option/$fileName"
                        )
                    )
                }
            }
        }
        // An empty fileUri or an unknown type leaves the list empty, so no dialog is shown and
        // nothing is uploaded.
        if(loadableImagesInformation.size>0){
            // The dialog is shown before the upload starts and is handed to the result observer
            // along with the image list.
            val dialog=DialogUtils.createDialog(this)
            dialog.show()
            dalbeRenViewModel.uploadImages(requireContext(),loadableImagesInformation).observe(viewLifecycleOwner,
                ResultObserver(dialog,loadableImagesInformation,this,7))
        }
    }
}
