/*
 * Loads the signed-in user's saved business and bank figures into a survey form, checks every
 * field when the user submits, and sends the figures to the server. The form is filled once from
 * getBorrowerBusinessData, and that result also sets borrowerData.isUpdate, which later decides
 * whether submitRequest updates or adds. On submit, validateAndSubmit copies each field into the
 * view model's borrowerData and stops at the first failing check. Otherwise, a newly picked cheque
 * book photo is uploaded first and its link stored before submitRequest runs; without a new photo,
 * submitRequest runs at once. The progress dialog stays up until an answer arrives or the view
 * model's uiState reports that progress has ended.
 */
package com.bd.deliverytiger.app.ui.loan_survey_business_data.fragments

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.loan.survey.DalbeRenBusinessDataRequestResponseBody
import app.ui.common.DialogUtils
import app.ui.common.SpinnerAdapter
import app.ui.common.UiState
import app.wellera.ui.LoadableImagesInformation
import banner.SpinnerItemSelectedListener
import banner.TypeSpinnerState
import binding.LoanSurveyBinding
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import dalberen.DalbeRenBusinessDataViewModel
import dalberen.addBorrowerBusinessData
import dalberen.uploadImages
import helper.FragmentHelper
import imagepicker.ImagePickerBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPrefs
import java.io.File

/**
 * The loan survey's business data step (R.id.dalbeRenBusinessDataFragment), which the general step
 * opens once the survey is sent. Written from its callers: the saved figures fill the form as the
 * dana dashboard's CallbackAdapter kind 2 and WelleraFormBinder do (listed), and the submit
 * reads, checks and sends them as app/bankinfo/DalbeRenClickListener kind 1 does, the cheque book
 * photo uploaded first (dalberen/ImageUploadCoroutine, then app/dashboard/ChainedObserver's second
 * branch), the figures added or updated as WelleraSubmitController chooses (all listed: their
 * R8-merged holders don't compile), written back here.
 */
class DalbeRenBusinessDataFragment : Fragment() {

    /**
     * Set in onCreateView, and read by every later method, so nothing may touch it before the view
     * exists.
     */
    lateinit var binding: LoanSurveyBinding
    /**
     * Koin gives the view model, so its borrowerData and uiState outlive a view rebuild while the
     * fragment stays alive.
     */
    val viewModel by viewModel<DalbeRenBusinessDataViewModel>()
    /**
     * Created in onViewCreated before the data observer is registered, because bindDataToForm sets
     * its names and spinner.
     */
    lateinit var typeState: TypeSpinnerState
    /**
     * Shown non-cancelable by validateAndSubmit, and dismissed either by the answer observer in
     * submitRequest or by a uiState progress-off event.
     */
    lateinit var progressDialog: ProgressDialog

    /** The cheque book photo kept on the server (BannerImageLoader's url). */
    var chequeBookUrl = ""

    /** The cheque book photo picked on the device and not yet uploaded (BannerImageLoader's placeholderUrl). */
    var chequeBookFile = ""

    /**
     * Registered as a property initializer because AndroidX requires activity result callers to be
     * registered before the fragment is started.
     */
    private val imagePicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val path = result.data?.data?.path
            // A cancelled pick or a result without a path leaves the previously picked file
            // untouched.
            if (result.resultCode == Activity.RESULT_OK && path != null) {
                // Only the local path is kept here; nothing is uploaded until a submit passes
                // every check.
                chequeBookFile = path
                // Previews the picked file in the same view that opens the picker.
                Glide.with(requireContext()).load(File(path)).centerCrop().into(binding.imgViewUploadChequeBookImage)
            }
        }

    /**
     * Inflated without the container because the fragment attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored as a side effect of also, so it is set before onViewCreated runs.
        return LoanSurveyBinding.inflate(layoutInflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before the getBorrowerBusinessData observer below, because bindDataToForm
        // writes into typeState.
        typeState = TypeSpinnerState(requireContext(), binding.spinnerAccountType)
        // Created here rather than at construction, because requireContext is only valid once the
        // fragment is attached.
        progressDialog = ProgressDialog(requireContext())
        // A failed request ends the wait too: the coroutines clear the progress state on every answer,
        // and a failed save's message is shown.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.ProgressState && !state.isShow) progressDialog.dismiss()
            else if (state is UiState.ShowMessage) DialogUtils.showToast(requireContext(), state.message)
        }
        // CallbackAdapter kind 2: saved figures are updated on submit; without them a new record is added.
        viewModel.getBorrowerBusinessData(AppPrefs.pref.getInt("userIdKey", 0)).observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // The loaded record replaces the view model's object, so validateAndSubmit later
                // writes the edited fields into this same instance.
                viewModel.borrowerData = data
                // Marks the record as existing, so submitRequest calls updateBorrowerBusinessData
                // rather than addBorrowerBusinessData.
                viewModel.borrowerData.isUpdate = true
                bindDataToForm(data)
            } else {
                // The view model's existing borrowerData object is kept and only flagged as new.
                viewModel.borrowerData.isUpdate = false
                // Binding an empty body still builds the account type spinner and clears
                // chequeBookUrl. Any null text fields leave their inputs unchanged.
                bindDataToForm(DalbeRenBusinessDataRequestResponseBody())
            }
        }
        // Picking an image only records a local path; the upload is deferred to validateAndSubmit.
        binding.imgViewUploadChequeBookImage.setOnClickListener {
            // The builder hands back an intent, which is launched through the registered
            // imagePicker, so the result arrives in its callback.
            ImagePickerBuilder(this).start { intent -> imagePicker.launch(intent) }
        }
        // Every tap re-reads all fields, so edits made after a failed check are picked up on the
        // next submit.
        binding.submitBtn.setOnClickListener { validateAndSubmit() }
    }

    /** WelleraFormBinder.bindDataToForm: the figures, the account type spinner and the cheque book photo. */
    fun bindDataToForm(data: DalbeRenBusinessDataRequestResponseBody) {
        // Text fields go through setTextIfNotEmpty, so a null or empty saved value keeps whatever
        // the input already holds.
        setTextIfNotEmpty(data.accountName, binding.accountName)
        setTextIfNotEmpty(data.accountNumber, binding.accountNumber)
        setTextIfNotEmpty(data.bankShortCode, binding.bankShortCode)
        setTextIfNotEmpty(data.routingNumber, binding.routingNumber)
        setTextIfNotEmpty(data.bkashNumber, binding.bkashNumber)
        // Numbers are turned into strings first, so a stored 0 is shown as "0" rather than left
        // blank, because "0" is not empty.
        setTextIfNotEmpty(data.avgAmountOfLowestPurchasedMonth.toString(), binding.avgAmountOfLowestPurchasedMonth)
        setTextIfNotEmpty(data.avgAmountOfLowestSellingMonth.toString(), binding.avgAmountOfLowestSellingMonth)
        setTextIfNotEmpty(data.avgAmountOfMaxPurchasedMonth.toString(), binding.avgAmountOfMaxPurchasedMonth)
        setTextIfNotEmpty(data.avgAmountOfMaxSellingMonth.toString(), binding.avgAmountOfMaxSellingMonth)
        setTextIfNotEmpty(data.avgAmountOfRegularPurchasedMonth.toString(), binding.avgAmountOfRegularPurchasedMonth)
        setTextIfNotEmpty(data.avgAmountOfRegularSellingMonth.toString(), binding.avgAmountOfRegularSellingMonth)
        setTextIfNotEmpty(data.businessRent.toString(), binding.businessRent)
        setTextIfNotEmpty(data.businessTax.toString(), binding.businessTax)
        setTextIfNotEmpty(data.cashAtBank.toString(), binding.cashAtBank)
        setTextIfNotEmpty(data.cashInHand.toString(), binding.cashInHand)
        setTextIfNotEmpty(data.creditorsOwingAmount.toString(), binding.creditorsOwingAmount)
        setTextIfNotEmpty(data.debotrsOwingAmount.toString(), binding.debtorsOwingAmount)
        setTextIfNotEmpty(data.noOfLowestProductPurchasedMonth.toString(), binding.noOfLowestProductPurchasedMonth)
        setTextIfNotEmpty(data.noOfLowestProductSellingMonth.toString(), binding.noOfLowestProductSellingMonth)
        setTextIfNotEmpty(data.noOfMaxProductPurchasedMonth.toString(), binding.noOfMaxProductPurchasedMonth)
        setTextIfNotEmpty(data.noOfMaxProductSellingMonth.toString(), binding.noOfMaxProductSellingMonth)
        setTextIfNotEmpty(data.noOfRegularProductPurchasedMonth.toString(), binding.noOfRegularProductPurchasedMonth)
        setTextIfNotEmpty(data.noOfRegularProductSellingMonth.toString(), binding.noOfRegularProductSellingMonth)
        setTextIfNotEmpty(data.othersExpense.toString(), binding.othersExpense)
        setTextIfNotEmpty(data.packagingCost.toString(), binding.packagingCost)
        setTextIfNotEmpty(data.repairCost.toString(), binding.repairCost)
        setTextIfNotEmpty(data.salaryOfEmployee.toString(), binding.salaryOfEmployee)
        setTextIfNotEmpty(data.transportationCost.toString(), binding.transportationCost)
        setTextIfNotEmpty(data.utilityCost.toString(), binding.utilityCost)
        // These five names are the only account types the spinner offers. An empty saved type
        // selects index 0.
        typeState.typeNames = listOf(
            "\u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8",
            "Current Account",
            "Savings Account",
            "Salary Account",
            "Fixed Deposit Account"
        )
        // A null account type becomes the empty string and takes the index 0 branch below.
        val accountType = data.accountType.orEmpty()
        // Each call builds a new adapter from the current typeNames, replacing any earlier one.
        val spinnerAdapter = SpinnerAdapter(typeState.context, R.layout.item_view_spinner_item, typeState.typeNames)
        typeState.typeSpinner.adapter = spinnerAdapter
        // A saved type selects its position by exact text match. For example, "Savings Account"
        // gives index 2 and an empty type gives 0.
        typeState.typeSpinner.setSelection(if (accountType != "") typeState.typeNames.indexOf(accountType) else 0)
        // The listener is given the same state and adapter, and validateAndSubmit later reads
        // typeState.selectedType for the chosen type.
        typeState.typeSpinner.onItemSelectedListener = SpinnerItemSelectedListener(typeState, spinnerAdapter)
        // Keeping the saved link lets the photo check pass without a new pick, as long as a photo
        // was stored before.
        chequeBookUrl = data.checqueBookPhotoUrl.orEmpty()
    }

    /** DalbeRenClickListener kind 1: every field into borrowerData, the first failing check's toast, then the upload or submit. */
    fun validateAndSubmit() {
        // This is the view model's object, not a copy, so the writes below also change what
        // submitRequest sends, and isUpdate is left as loaded.
        val data = viewModel.borrowerData
        data.apply {
            accountName = binding.accountName.text.toString()
            accountNumber = binding.accountNumber.text.toString()
            bankShortCode = binding.bankShortCode.text.toString()
            routingNumber = binding.routingNumber.text.toString()
            bkashNumber = binding.bkashNumber.text.toString()
            // The spinner's chosen value is stored through toString, and the account type check
            // further down tests this string.
            accountType = typeState.selectedType.value.toString()
            // Starts as the saved link; it is replaced at the upload step when a new photo was
            // picked.
            checqueBookPhotoUrl = chequeBookUrl
            // The id is read from preferences with 0 as the default, the same key used to load the
            // data and name the uploaded file.
            courierUserId = AppPrefs.pref.getInt("userIdKey", 0)
            // Each number field passes through parseIntOrZero, so an empty box becomes 0 and then
            // fails its check below.
            avgAmountOfLowestPurchasedMonth = parseIntOrZero(binding.avgAmountOfLowestPurchasedMonth.text.toString())
            avgAmountOfLowestSellingMonth = parseIntOrZero(binding.avgAmountOfLowestSellingMonth.text.toString())
            avgAmountOfMaxPurchasedMonth = parseIntOrZero(binding.avgAmountOfMaxPurchasedMonth.text.toString())
            avgAmountOfMaxSellingMonth = parseIntOrZero(binding.avgAmountOfMaxSellingMonth.text.toString())
            avgAmountOfRegularPurchasedMonth = parseIntOrZero(binding.avgAmountOfRegularPurchasedMonth.text.toString())
            avgAmountOfRegularSellingMonth = parseIntOrZero(binding.avgAmountOfRegularSellingMonth.text.toString())
            businessRent = parseIntOrZero(binding.businessRent.text.toString())
            businessTax = parseIntOrZero(binding.businessTax.text.toString())
            cashAtBank = parseIntOrZero(binding.cashAtBank.text.toString())
            cashInHand = parseIntOrZero(binding.cashInHand.text.toString())
            creditorsOwingAmount = parseIntOrZero(binding.creditorsOwingAmount.text.toString())
            debotrsOwingAmount = parseIntOrZero(binding.debtorsOwingAmount.text.toString())
            noOfLowestProductPurchasedMonth = parseIntOrZero(binding.noOfLowestProductPurchasedMonth.text.toString())
            noOfLowestProductSellingMonth = parseIntOrZero(binding.noOfLowestProductSellingMonth.text.toString())
            noOfMaxProductPurchasedMonth = parseIntOrZero(binding.noOfMaxProductPurchasedMonth.text.toString())
            noOfMaxProductSellingMonth = parseIntOrZero(binding.noOfMaxProductSellingMonth.text.toString())
            noOfRegularProductPurchasedMonth = parseIntOrZero(binding.noOfRegularProductPurchasedMonth.text.toString())
            noOfRegularProductSellingMonth = parseIntOrZero(binding.noOfRegularProductSellingMonth.text.toString())
            othersExpense = parseIntOrZero(binding.othersExpense.text.toString())
            packagingCost = parseIntOrZero(binding.packagingCost.text.toString())
            repairCost = parseIntOrZero(binding.repairCost.text.toString())
            salaryOfEmployee = parseIntOrZero(binding.salaryOfEmployee.text.toString())
            transportationCost = parseIntOrZero(binding.transportationCost.text.toString())
            utilityCost = parseIntOrZero(binding.utilityCost.text.toString())
        }
        // Every condition is evaluated up front, in this order. Each numeric field must be above
        // 0, each text field must be non-empty, and a photo must exist either as a saved link or
        // as a picked file.
        val checks = listOf(
            (data.noOfMaxProductSellingMonth <= 0) to "\u09b8\u09b0\u09cd\u09ac\u09cb\u099a\u09cd\u099a \u09aa\u09a3\u09cd\u09af \u09ac\u09bf\u0995\u09cd\u09b0\u09bf\u09b0 \u09ae\u09be\u09b8\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.avgAmountOfMaxSellingMonth <= 0) to "\u09b2\u09b8\u09b0\u09cd\u09ac\u09cb\u099a\u09cd\u099a \u09aa\u09a3\u09cd\u09af \u09ac\u09bf\u0995\u09cd\u09b0\u09bf\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 (\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.noOfRegularProductSellingMonth <= 0) to "\u09b2\u09b8\u09c1\u09b7\u09ae \u09ac\u09be \u09ae\u09a7\u09cd\u09af\u09ae \u09aa\u09a3\u09cd\u09af \u09ac\u09bf\u0995\u09cd\u09b0\u09bf\u09b0 \u09ae\u09be\u09b8\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.avgAmountOfRegularSellingMonth <= 0) to "\u09b8\u09c1\u09b7\u09ae \u09ac\u09be \u09ae\u09a7\u09cd\u09af\u09ae \u09aa\u09a3\u09cd\u09af \u09ac\u09bf\u0995\u09cd\u09b0\u09bf\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 (\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.noOfLowestProductSellingMonth <= 0) to "\u09b8\u09b0\u09cd\u09ac\u09a8\u09bf\u09ae\u09cd\u09a8 \u09aa\u09a3\u09cd\u09af \u09ac\u09bf\u0995\u09cd\u09b0\u09bf\u09b0 \u09ae\u09be\u09b8\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.avgAmountOfLowestSellingMonth <= 0) to "\u09b8\u09b0\u09cd\u09ac\u09a8\u09bf\u09ae\u09cd\u09a8 \u09aa\u09a3\u09cd\u09af \u09ac\u09bf\u0995\u09cd\u09b0\u09bf\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 (\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.noOfMaxProductPurchasedMonth <= 0) to "\u09b8\u09b0\u09cd\u09ac\u09cb\u099a\u09cd\u099a \u09aa\u09a3\u09cd\u09af \u0995\u09cd\u09b0\u09df\u09c7\u09b0 \u09ae\u09be\u09b8\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.avgAmountOfMaxPurchasedMonth <= 0) to "\u09b8\u09b0\u09cd\u09ac\u09cb\u099a\u09cd\u099a \u09aa\u09a3\u09cd\u09af \u0995\u09cd\u09b0\u09df\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 (\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.noOfRegularProductPurchasedMonth <= 0) to "\u09b8\u09c1\u09b7\u09ae \u09ac\u09be \u09ae\u09a7\u09cd\u09af\u09ae \u09aa\u09a3\u09cd\u09af \u0995\u09cd\u09b0\u09df\u09c7\u09b0 \u09ae\u09be\u09b8\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.avgAmountOfRegularPurchasedMonth <= 0) to "\u09b2\u09b8\u09c1\u09b7\u09ae \u09ac\u09be \u09ae\u09a7\u09cd\u09af\u09ae \u09aa\u09a3\u09cd\u09af \u0995\u09cd\u09b0\u09df\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 (\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.noOfLowestProductPurchasedMonth <= 0) to "\u09b8\u09b0\u09cd\u09ac\u09a8\u09bf\u09ae\u09cd\u09a8 \u09aa\u09a3\u09cd\u09af \u0995\u09cd\u09b0\u09df\u09c7\u09b0 \u09ae\u09be\u09b8\u09c7\u09b0 \u09b8\u0982\u0996\u09cd\u09af\u09be \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.avgAmountOfLowestPurchasedMonth <= 0) to "\u09b8\u09b0\u09cd\u09ac\u09a8\u09bf\u09ae\u09cd\u09a8 \u09aa\u09a3\u09cd\u09af \u0995\u09cd\u09b0\u09df\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 (\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.businessRent <= 0) to "\u09ac\u09cd\u09af\u09ac\u09b8\u09be\u09df \u09ad\u09be\u09dc\u09be\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.salaryOfEmployee <= 0) to "\u09b2\u09bf\u0995\u09b0\u09cd\u09ae\u09c0\u09a6\u09c7\u09b0 \u09ac\u09c7\u09a4\u09a8\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.transportationCost <= 0) to "\u09aa\u09b0\u09bf\u09ac\u09b9\u09a8 \u0996\u09b0\u099a\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.utilityCost <= 0) to "\u0987\u0989\u099f\u09bf\u09b2\u09bf\u099f\u09bf \u0996\u09b0\u099a\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.repairCost <= 0) to "\u09b8\u0982\u09b8\u09cd\u0995\u09b0\u09a3 \u0996\u09b0\u099a\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.packagingCost <= 0) to "\u09b2\u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c\u09bf\u0982 \u098f\u09b0 \u0996\u09b0\u099a\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.businessTax <= 0) to "\u0995\u09b0\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.othersExpense <= 0) to "\u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af \u0996\u09b0\u099a\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.creditorsOwingAmount <= 0) to "\u09ac\u0995\u09c7\u09df\u09be\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.debotrsOwingAmount <= 0) to "\u09aa\u09be\u0993\u09a8\u09be\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.accountNumber.isNullOrEmpty()) to "\u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.accountName.isNullOrEmpty()) to "\u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.bankShortCode.isNullOrEmpty()) to "\u09ac\u09cd\u09af\u09be\u0982\u0995 \u09b6\u09b0\u09cd\u099f \u0995\u09cb\u09a1(short code) \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.routingNumber.isNullOrEmpty()) to "\u09ac\u09cd\u09af\u09be\u0982\u0995 \u09b0\u09be\u0989\u099f\u09bf\u0982 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0:",
            (data.bkashNumber.isNullOrEmpty()) to "\u09ac\u09bf\u0995\u09be\u09b6 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.cashInHand <= 0) to "\u0995\u09c0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u09a8\u0997\u09a6 \u0985\u09b0\u09cd\u09a5 \u0986\u099b\u09c7(\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.cashAtBank <= 0) to "\u09ac\u09cd\u09af\u09be\u0982\u0995\u09c7 \u0995\u09c0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 \u0985\u09b0\u09cd\u09a5 \u09b8\u099e\u09cd\u099a\u09bf\u09a4 \u0986\u099b\u09c7(\u099f\u09be\u0995\u09be\u09df) \u09b2\u09bf\u0996\u09c1\u09a8",
            (data.accountType.isNullOrEmpty()) to "\u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u099f\u09be\u0987\u09aa \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8",
            (chequeBookUrl.isEmpty() && chequeBookFile.isEmpty()) to "\u099a\u09c7\u0995\u09ac\u09c1\u0995\u09c7\u09b0 \u099b\u09ac\u09bf \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8",
        )
        // Only the first true entry in list order is reported. For example, with
        // noOfMaxProductSellingMonth at 0 and businessRent at 0, only the first message is shown.
        checks.firstOrNull { it.first }?.let {
            DialogUtils.showToast(requireContext(), it.second, 0)
            // Leaves validateAndSubmit before the dialog is shown, so a failed check sends
            // nothing.
            return
        }
        // The dialog cannot be cancelled by the user, so it blocks repeat taps until it is
        // dismissed.
        progressDialog.setMessage("\u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8")
        progressDialog.setCancelable(false)
        progressDialog.show()
        // A newly picked file takes precedence over a saved link and is uploaded again even if a
        // link already exists.
        if (chequeBookFile.isNotEmpty()) {
            // The name is built from the user id, so user 42 gets cheque_book_image_42.jpg and
            // every upload for one user reuses the same name.
            val fileName = "cheque_book_image_" + AppPrefs.pref.getInt("userIdKey", 0) + ".jpg"
            // The link stored for the photo is this name under a fixed folder; it is known before
            // the upload, so it can be saved once the upload reports no failures.
            val uploadUrl = "https://static.shop.example/courier_app/cheque_book_image/" + fileName
            // A one-item list, so the upload handles only the cheque book photo.
            val files = listOf(LoadableImagesInformation(fileName = fileName, fileUri = chequeBookFile, totalURL = uploadUrl))
            // Starts at 10, so the value delivered when observation begins is not 0 and cannot
            // trigger a submit before uploadImages posts one.
            val progress = MutableLiveData(10)
            // The context is taken on the main thread before the IO coroutine starts, because
            // requireContext throws once the fragment is detached.
            val context = requireContext()
            // The work runs in the view model's scope on the IO dispatcher, so it is tied to the
            // view model rather than the view.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                uploadImages(ArrayList(), files, viewModel, context, progress)
            }
            // ChainedObserver's second branch: with every image uploaded, its link is kept and the figures sent.
            progress.observe(viewLifecycleOwner) { failed ->
                if (failed == 0) {
                    // The link is kept on the fragment, so a later submit passes the photo check
                    // without a new pick.
                    chequeBookUrl = uploadUrl
                    // The file is cleared, so a later submit skips the upload branch and goes
                    // straight to submitRequest.
                    chequeBookFile = ""
                    // Written straight into borrowerData because the apply block above already
                    // copied the old link.
                    viewModel.borrowerData.checqueBookPhotoUrl = uploadUrl
                    // Runs on the main thread inside the observer, so submitRequest can register
                    // its own observer safely.
                    submitRequest()
                }
            }
        } else {
            // With no new file, the figures go out with chequeBookUrl as the photo link.
            submitRequest()
        }
    }

    /** WelleraSubmitController.submitRequest: kept figures are updated, new ones added; the answer opens the dashboard. */
    fun submitRequest() {
        // A new LiveData is created for each submit, so only this request's answer triggers the
        // navigation below.
        val answer = MutableLiveData<DalbeRenBusinessDataRequestResponseBody>()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The flag set when the form was loaded picks the call. A record found on load is
            // updated; otherwise a new one is added.
            if (viewModel.borrowerData.isUpdate) {
                viewModel.updateBorrowerBusinessData(viewModel.borrowerData, answer)
            } else {
                // Adding goes through a top-level function that takes the view model, with the
                // same record and answer holder.
                addBorrowerBusinessData(viewModel, viewModel.borrowerData, answer)
            }
        }
        // Any posted value, whatever it contains, dismisses the dialog and leaves the form.
        answer.observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            // Navigates to the dashboard destination with no arguments and no navigation options.
            FragmentHelper.findNavController(this).navigate(R.id.nav_dashboard, null, null)
        }
    }

    /** Null or empty text leaves the field as it is. */
    fun setTextIfNotEmpty(text: String?, view: TextInputEditText) {
        // Both null and empty text are skipped, so an input's current text is never cleared by
        // this call.
        text?.takeIf { it.isNotEmpty() }?.run { view.setText(this) }
    }

    /** An empty field is 0. */
    fun parseIntOrZero(str: String): Int = if (str.isEmpty()) 0 else str.toInt()
}
