/*
 * Shows and edits the bank part of a loan survey (credit card, TIN, company account, bank
 * statements and document photos), with the view model's loanData as the state every method reads
 * and writes. When the view is created it observes the survey for the id kept in preferences,
 * fills the form through populateForm and rebuilds the summary list through showProgress. Radio,
 * click and spinner events go to helper listener classes that receive this fragment. handleAction
 * copies field text back into loanData, adds any statement still typed in, then saves or submits.
 * Photos go from pickImage to activityLauncher, where selectedIndex picks the slot, and then to
 * collectDocumentImages, which uploads them and stores the links.
 */
package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import org.koin.android.ext.android.getKoin

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.material.textfield.TextInputEditText

import binding.BankInfoBinding as FormViews
import binding.BankInfoBinding.BikashOption as PopupBankBinding
import app.binding.ScreenViewsAlt
import imagepicker.ImagePickerBuilder
import app.loan.ui.BankStatementAdapter
import app.loan.ui.LoanInfoAdapter
import app.dalberen.ApplicantInfo
import app.dalberen.BankStatement
import app.dalberen.LoadableImagesInformation
import app.dalberen.UpdateProgress
import helper.FragmentHelper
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

class FragmentBankInfo : Fragment() {

    /**
     * Set in onCreateView; as a lateinit property, any read before then throws.
     */
    lateinit var binding: FormViews
    /**
     * Replaced by a new adapter on every showProgress call, so it is only valid once showProgress
     * has run.
     */
    lateinit var dataAdapterProgress: LoanInfoAdapter
    /**
     * Read by the picker callback to choose the target slot: 1 is the TIN image, 2 the bank
     * statement image and 3 the option photo. Any other value, including the initial 0, shows and
     * uploads nothing.
     */
    var selectedIndex: Int = INITIAL_INDEX
    /**
     * The first entry is a placeholder that does not parse as an integer, so addBankStatement
     * rejects a statement while it is selected. The other entries are month counts from 6 to 12.
     */
    var monthOptions = arrayListOf<String>("বেছে নিন", "6", "7", "8", "9", "10", "11", "12")
    /**
     * Backs the second spinner; its first entry is likewise a placeholder.
     */
    var bankTypeOptions = arrayListOf<String>("বেছে নিন", "বিকাশ", "রকেট", "নগদ", "উপায়")
    /**
     * A single instance for the fragment's life. populateForm replaces its items, and
     * addBankStatement appends to them and copies them into the view model.
     */
    val bankStatementAdapter = BankStatementAdapter()
    /**
     * One list kept for the fragment's life, cleared and refilled on each showProgress call.
     */
    var progressItems = arrayListOf<UpdateProgress>()

    val dalbeRenViewModel: DalbeRenViewModel by lazy {
        // Looked up in Koin by class, with no qualifier or parameters, on first access; every
        // method here then shares that same instance.
        this.getKoin().get<DalbeRenViewModel>(DalbeRenViewModel::class, null, null)
    }

    /**
     * Registered when the fragment is constructed, since the Activity Result API needs
     * registration before the fragment starts; pickImage launches it.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // What the R8-merged picker callback's bank branch does: the picked image is shown in the
        // slot [selectedIndex] names and uploaded under that slot's key.
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing Uri or path gives an empty string, which collectDocumentImages treats as
            // nothing to upload, although the image view still receives the Uri.
            val imagePath = result.data?.data?.path ?: ""
            when (selectedIndex) {
                // The key passed here must match one of the branches in collectDocumentImages,
                // which turns it into the folder and file name; any other key uploads nothing.
                1 -> binding.closeImage.setImageURI(result.data?.data).also { collectDocumentImages(imagePath, "tin_number") }
                2 -> ((binding.statusBinding.bankStatementImageAdd as ScreenViewsAlt).seventhView as ImageView)
                    .setImageURI(result.data?.data).also { collectDocumentImages(imagePath, "bank_statement") }
                3 -> ((binding.statusBinding.bikashNagadOption as PopupBankBinding).bikashNagadPhotoAddImage as ImageView)
                    .setImageURI(result.data?.data).also { collectDocumentImages(imagePath, "bikash_option") }
            }
        } else if (result.resultCode == ImagePickerBuilder.RESULT_ERROR) {
            // Only the picker's error code shows a toast with its error extra; other non-OK codes,
            // such as a cancel, do nothing.
            DialogUtils.showToast(context, result.data?.getStringExtra("extra.error"), 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The layout is inflated with no parent and not attached, then bound at once, so binding
        // is ready before onViewCreated runs.
        return layoutInflater.inflate(R.layout.layout_bank_info, null, false).apply {
            binding = FormViews.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dalbeRenViewModel.uiState.observe(viewLifecycleOwner, ForwardingObserver(BankInfoProgressVisibility(this), 2))
        // The survey id comes from preferences and defaults to 0 when none is stored.
        dalbeRenViewModel.getAllLoanData(AppPrefs.pref.getInt("dalbeRenIdKey", 0))
            .observe(viewLifecycleOwner) { applicantInfo ->
                // What the R8-merged dispatcher's bank branch does: the kept survey (or, without
                // one, the survey held) fills the form and the summary.
                if (applicantInfo != null) dalbeRenViewModel.loanData = applicantInfo
                // LiveData delivers once the view is started, which is after the listeners below
                // are set. So each emission's populateForm re-checks radios and can fire those
                // listeners, and it also resets the statement list to loanData's list.
                populateForm(dalbeRenViewModel.loanData)
                showProgress(ProfileSurveyPresenter(requireContext(), dalbeRenViewModel, viewLifecycleOwner,
                    dalbeRenViewModel.loanData).buildSummaryItems())
            }
        // Each helper receives this fragment and an index naming the control. Within each helper
        // class the indices below are unique, so a new control needs an unused index.
        binding.genderGroup.setOnCheckedChangeListener(BankInfoRadioListener(this, 0))
        binding.optionGroup.setOnCheckedChangeListener(BankInfoRadioListener(this, 1))
        (binding.statusBinding.bankStatementRadioGroup as RadioGroup).setOnCheckedChangeListener(
            BankInfoCheckedListener(this, 0)
        )
        (binding.statusBinding.bankTypeRadioGroup as RadioGroup).setOnCheckedChangeListener(
            BankInfoRadioListener(this, 2)
        )
        binding.typeGroup.setOnCheckedChangeListener(BankInfoCheckedListener(this, 1))
        binding.toolbar.prevButton.setOnClickListener(BankInfoNavClickListener(this, 1))
        binding.iconImage.setOnClickListener(BankInfoLayoutClickListener(this, 2))
        binding.toolbar.nextButton.setOnClickListener(BankInfoNavClickListener(this, 2))
        binding.toolbar.saveButton.setOnClickListener(BankInfoLayoutClickListener(this, 3))
        binding.toolbar.submitButton.setOnClickListener(BankInfoNavClickListener(this, 3))
        binding.helpImage.setOnClickListener(BankInfoLayoutClickListener(this, 0))
        binding.statusImage.setOnClickListener(BankInfoNavClickListener(this, 0))
        binding.backImage.setOnClickListener(BankInfoLayoutClickListener(this, 1))
        binding.closeImage.setOnClickListener(BankInfoLayoutClickListener(this, 4))
        (binding.statusBinding.bankStatementImageAdd as ScreenViewsAlt).seventhView.let {
            it as ImageView
        }.setOnClickListener(BankInfoNavClickListener(this, 4))
        (binding.statusBinding.bikashNagadOption as PopupBankBinding).bikashNagadPhotoAddImage.let {
            it as ImageView
        }.setOnClickListener(BankInfoLayoutClickListener(this, 5))
        // Lists monthOptions in the spinner that addBankStatement reads the month count from.
        val bankTypeSpinnerAdapter = SpinnerAdapter(
            requireContext(),
            R.layout.item_view_spinner_item,
            monthOptions
        )
        (binding.statusBinding.bankStatementImageAdd as ScreenViewsAlt).endView.let {
            it as AppCompatSpinner
        }.adapter =bankTypeSpinnerAdapter
        (binding.statusBinding.bankStatementImageAdd as ScreenViewsAlt).endView.let {
            it as AppCompatSpinner
        }.onItemSelectedListener = BankSpinnerListener(this)

        // Lists bankTypeOptions in the option spinner, whose selections go to
        // BankSpinnerFallbackListener.
        val bikashSpinnerAdapter = SpinnerAdapter(
            requireContext(),
            R.layout.item_view_spinner_item,
            bankTypeOptions
        )
        (binding.statusBinding.bikashNagadOption as PopupBankBinding).bikashNagatSpinner.let {
            it as AppCompatSpinner
        }.adapter =bikashSpinnerAdapter
        (binding.statusBinding.bikashNagadOption as PopupBankBinding).bikashNagatSpinner.let {
            it as AppCompatSpinner
        }.onItemSelectedListener = BankSpinnerFallbackListener(this)

    }


    /**
     * Copies loanData into the form. Each yes/no group gets its yes or no radio checked, and text
     * fields are filled only for yes. The statement section is only switched on, never hidden,
     * here. The adapter's items are replaced by the saved statements, and the list and add-button
     * wiring are set up again on every call.
     */
    fun populateForm(applicantInfo: ApplicantInfo) {

        if (applicantInfo.hasCreditCard) {
            binding.firstOption.isChecked = true
            binding.referenceField.setText(applicantInfo.creditCardNumber)
            binding.searchField.setText(applicantInfo.creditCardBankName)
            binding.memoField.setText(applicantInfo.creditCardLimit)
        } else binding.secondOption.isChecked = true

        if (applicantInfo.hasTinNumber) {
            binding.thirdOption.isChecked = true
            binding.inputField.setText(applicantInfo.tinNumber)

        } else binding.fourthOption.isChecked = true

        if (applicantInfo.hasCompanyBankAccount) {
            binding.fifthOption.isChecked = true
            binding.noteField.setText(applicantInfo.companyBankName)
            binding.amountField.setText(applicantInfo.companyBankAccountNumber)
        } else binding.sixthOption.isChecked = true

        if (applicantInfo.hasBankStatement) {
            (binding.statusBinding.bankTypeRadioButtonYes as RadioButton).isChecked = true
            binding.statusBinding.bankTypeLayout.visibility = View.VISIBLE
        }
        // The copy matters: after an add, loanData.bankStatements is adapter.items itself, so
        // without toList the clear below would empty the source before addAll read it.
        val savedStatements = applicantInfo.bankStatements.toList()
        bankStatementAdapter.items.clear()
        bankStatementAdapter.items.addAll(savedStatements)
        bankStatementAdapter.notifyDataSetChanged()
        binding.listView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = bankStatementAdapter
            itemAnimator = null
        }.also {
            bankStatementAdapter.apply {
                // This button, not the toolbar, adds a typed statement to the list.
                binding.submitButton.setOnClickListener { addBankStatement(this) }
                onAddClick = BankInfoRefresher(this@FragmentBankInfo, this)
            }
        }
    }

    /**
     * What the R8-merged click dispatcher's bank branch does: a statement with bank, holder,
     * account number and months is added to the list and kept in the survey; the inputs clear.
     */
    fun addBankStatement(adapter: BankStatementAdapter) {
        val views = binding.statusBinding.bankStatementImageAdd as ScreenViewsAlt
        val bankName = (views.sixthView as TextInputEditText).text.toString()
        val accountName = (views.fourthView as TextInputEditText).text.toString()
        val accountNumber = (views.firstView as TextInputEditText).text.toString()
        val months = (views.endView as AppCompatSpinner).selectedItem.toString()
        // All three texts must be non-empty and the month must parse. For example "8" passes,
        // while the placeholder fails and leads to the toast below.
        if (bankName.isNotEmpty() && accountName.isNotEmpty() && accountNumber.isNotEmpty() && months.toIntOrNull() != null) {
            adapter.items.add(BankStatement(dalbeRenId = AppPrefs.pref.getInt("dalbeRenIdKey", 0),
                noOfMonthsBS = months.toInt(), bankName = bankName, accHolderName = accountName, accountNo = accountNumber))
            adapter.notifyDataSetChanged()
            (views.sixthView as TextInputEditText).setText("")
            (views.fourthView as TextInputEditText).setText("")
            (views.firstView as TextInputEditText).setText("")
            (views.endView as AppCompatSpinner).setSelection(0)
            // The view model's list gets a copy, but loanData.bankStatements is set to
            // adapter.items itself, so later adapter changes show in loanData without another
            // assignment.
            dalbeRenViewModel.bankStatements.clear()
            dalbeRenViewModel.bankStatements.addAll(adapter.items)
            dalbeRenViewModel.loanData.bankStatements = adapter.items
            // The survey is saved on every successful add, not only on save or submit.
            dalbeRenViewModel.saveLoanData(dalbeRenViewModel.loanData)
            return
        }
        DialogUtils.showToast(requireContext(), "সদস্যদের সকল তথ্য দিন", 0)
    }

    /**
     * Returns the field's text as it is; an empty field gives an empty string.
     */
    fun textOrEmpty(text: TextInputEditText, s: String): String =
        if (text.text.toString().isEmpty()) "" else text.text.toString()

    /**
     * Field text is copied only for sections whose flag is yes, so a section answered no keeps its
     * earlier values. For "save" or "submit" the survey is inserted, loanTrack is written to
     * preferences and the summary is rebuilt; "submit" also calls saveRequest. Any other value
     * only updates loanData in memory.
     */
    fun handleAction(s: String) {
        val applicantInfo = dalbeRenViewModel.loanData
        if (applicantInfo.hasCreditCard) applicantInfo.creditCardNumber =
            textOrEmpty(
                binding.referenceField,
                "Please type your Credit Card Number"
            )
        if (applicantInfo.hasCreditCard) applicantInfo.creditCardBankName =
            textOrEmpty(
                binding.searchField,
                "Please type your Bank Name"
            )
        if (applicantInfo.hasCreditCard) applicantInfo.creditCardLimit =
            textOrEmpty(
                binding.memoField,
                "Please type your Card Limit"
            )
        if (applicantInfo.hasTinNumber) applicantInfo.tinNumber =
            textOrEmpty(
                binding.inputField,
                "Please type your tin number"
            )
        if (applicantInfo.hasCompanyBankAccount) applicantInfo.companyBankName =
            textOrEmpty(
                binding.noteField,
                "Please enter your company bank name"
            )
        if (applicantInfo.hasCompanyBankAccount) applicantInfo.companyBankAccountNumber =
            textOrEmpty(
                binding.amountField,
                "Please enter your company bank account number"
            )
        // A statement still typed into the inputs is added the same way as with the add button;
        // the inputs then clear, so a later call does not add it again.
        val statementViews = binding.statusBinding.bankStatementImageAdd as ScreenViewsAlt
        // One non-empty field is enough to try the add. A partly typed statement then fails
        // validation and shows the toast, but the save or submit below still runs.
        if (applicantInfo.hasBankStatement && listOf(statementViews.sixthView, statementViews.fourthView, statementViews.firstView)
                .any { (it as TextInputEditText).text.toString().isNotEmpty() }) addBankStatement(bankStatementAdapter)
        if (s == "save") {
            AppPrefs.pref.edit {
                putString("loanTrack", "save")
            }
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
            dalbeRenViewModel.insertLoanApplyData(dalbeRenViewModel.loanData)
            // Submit builds separate presenter instances for saveRequest and for the summary, each
            // over the same loanData.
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
    /**
     * Builds a fresh LoanInfoAdapter on every call, fills it from list through progressItems,
     * sizes the list, and makes a tapped row navigate to the step at that position.
     */
    fun showProgress(list:List<UpdateProgress>){
        dataAdapterProgress= LoanInfoAdapter()
        binding.itemList.apply {
            setHasFixedSize(true)
            adapter= dataAdapterProgress
        }
        progressItems.clear()
        progressItems.addAll(list)
        dataAdapterProgress.setItems(progressItems)
        adjustRecyclerHeight()
        dataAdapterProgress.onItemClick={ position, binding ->
            DialogUtils.navigateToStep(FragmentHelper.findNavController(this),position)
        }

    }

    /**
     * Sets itemList's height to a fifth of the screen height in pixels, so a 2000 px screen gives
     * 400 px, and sets backImage to the expand arrow icon.
     */
    fun adjustRecyclerHeight() {
        val displayMetrics = DisplayMetrics()
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val recyclerViewHeight = (screenHeight * 0.2).toInt()
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, recyclerViewHeight)
        binding.itemList.setLayoutParams(params)
        binding.backImage.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_expand_rcv))
    }

    /**
     * Opens the picker with cropping on. The result is handled by activityLauncher using
     * selectedIndex as it is at that moment, so callers must set selectedIndex before calling.
     */
    fun pickImage() {
        ImagePickerBuilder(this).apply {
            crop = true
        }.createIntent { intent ->
            activityLauncher.launch(intent)
        }
    }

    companion object {
        /**
         * 0 matches no image slot in the picker callback, so a pick made before any slot is chosen
         * is ignored.
         */
        const val INITIAL_INDEX = 0
    }

    override fun onResume() {
        // Hides the action bar on every resume; the cast fails if the host activity is not a
        // HomeActivity.
        super.onResume()
        (activity as HomeActivity).supportActionBar?.hide()
    }
    /**
     * Builds at most one upload entry, only for a known type with a non-empty path. The file name
     * joins the type and the user id from preferences (default 0): for example, user 42 with
     * bank_statement gives bank_statement_42.jpg in a folder of the same name. An unknown type or
     * empty path uploads nothing and shows no dialog.
     */
    fun collectDocumentImages(fileUri: String, type: String){
        val loadableImagesInformation= mutableListOf<LoadableImagesInformation>()
        when(type){
            "tin_number"->{
                if(fileUri.isNotEmpty()){
                    val fileName="tin_number_${AppPrefs.pref.getInt("userIdKey", 0)}.jpg"
                    loadableImagesInformation.add(
                        LoadableImagesInformation(
                            fileName = fileName,
                            filePath = "delivery_tiger/tin_number",
                            fileUri = fileUri,
                            type =type,
                            totalURL = "https://cdn.example/delivery_tiger/tin_number/$fileName"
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
                            totalURL = "https://cdn.example/delivery_tiger/bank_statement/$fileName"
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
                            totalURL = "https://cdn.example/delivery_tiger/bikash_option/$fileName"
                        )
                    )
                }
            }
        }
        if(loadableImagesInformation.size>0){
            // The dialog stays up until the first upload state arrives, whatever that state is.
            val dialog=DialogUtils.createProgressDialog(this)
            dialog.show()
            dalbeRenViewModel.uploadImages(requireContext(),loadableImagesInformation).observe(viewLifecycleOwner,
                Observer { state ->
                    // What the R8-merged upload observer's bank branch does: once every upload
                    // was tried (0), the links go into the survey.
                    dialog.dismiss()
                    // Any state other than 0 only closes the dialog. Only the tin_number and
                    // bank_statement types write a link into loanData, each followed by
                    // updateLoanData.
                    if (state == 0) for (image in loadableImagesInformation) when (image.type) {
                        "tin_number" -> {
                            dalbeRenViewModel.loanData.tinImage = image.totalURL
                            dalbeRenViewModel.updateLoanData(dalbeRenViewModel.loanData)
                        }
                        "bank_statement" -> {
                            dalbeRenViewModel.loanData.bankStatementImage = image.totalURL
                            dalbeRenViewModel.updateLoanData(dalbeRenViewModel.loanData)
                        }
                    }
                })
        }
    }
}
