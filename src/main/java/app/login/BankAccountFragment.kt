package app.login

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.api.ApiClient
import app.api2.AccountApi
import app.api2.SettingsApi
import model.account.CourierUserQuery
import app.binding.LayoutViews
import category.CategoryData
import category.SubCategoryData
import app.location.model.LocationData
import locationpicker.LocationPickerBottomSheet
import java.io.File
import com.bd.deliverytiger.app.utils.MainApplication
import androidx.fragment.app.Fragment
import app.ui.common.DialogUtils
import app.ui.common.UiState
import com.bd.deliverytiger.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.Validator

/**
 * The merchant registration form, opened from the sign-in screen: name, shop, mobile, password,
 * bKash number, address and a referrer's number. A checked form sends an OTP to the mobile
 * number (ActionClickListener); the verified code (CheckOtpResultHandler) goes on to
 * MerchantRegistrationHandler, which registers the merchant; SignInResultHandler then returns to
 * sign-in.
 */
class BankAccountFragment : Fragment() {

    val authViewModelLazy: Lazy<AuthViewModel> = viewModel()
    val authViewModel: AuthViewModel by authViewModelLazy
    lateinit var etFullName: EditText
    lateinit var etCompanyName: EditText
    lateinit var etSignUpMobileNo: EditText
    lateinit var etSignUpPassword: EditText
    lateinit var bkashNumberET: EditText
    lateinit var etAddress: EditText
    lateinit var etReferral: EditText
    /** The dialog the OTP step shows: the one the checked form opened. */
    @JvmField
    var progressDialog: Dialog? = null
    var loadingDialog: Dialog?
        get() = progressDialog
        set(value) { progressDialog = value }

    /** The form's other views as ResultObserver reads them; no LayoutViews layout is this form's, so none. */
    @JvmField
    var layoutViews: LayoutViews? = null
    @JvmField
    val subCategories = ArrayList<SubCategoryData>()
    @JvmField
    val categories = ArrayList<CategoryData>()
    var categoryId = 0
    var subCategoryId = 0
    lateinit var knownSourceSpinner: AdapterView<*>
    @JvmField
    var chargeAmount = ""

    /** The NID picture sent when no OTP is asked for: [imagePrefix] + mobile + ".jpg". */
    @JvmField
    var imagePrefix = "merchant_nid_"
    @JvmField
    var imageFile: File? = null

    /** The OTP step: where the code goes (flag 1, the mobile number) and the typed code. */
    val accountRequest = OtpAccountRequest()
    lateinit var otpLayout: View
    lateinit var OTPET: EditText

    /** The NID picture's name and address, set by MerchantRegistrationHandler. */
    var nidImageName = "merchant_nid_"
    var nidImageUrl = ""
    var email = ""
    var presentAddress = ""
    var permanentAddress = ""
    var nidFrontImage = ""
    var nidBackImage = ""
    var tradeLicenseImage = ""
    var tinNumber = ""
    var referralCode = ""
    /** "lat,lon" of the first location fix (LocationUpdateCallback). */
    var currentLocation = ""

    /** The bank step: the chosen bank, branch and routing number. */
    lateinit var bankNameTV: TextView
    lateinit var branchNameTV: TextView
    lateinit var routingNumberTV: TextView
    lateinit var conditionTV: TextView
    /** The chosen bank: the branch picker (SubmitClickListener) asks for its branches. */
    @JvmField
    var selectedBankName = ""
    var bankName: String
        get() = selectedBankName
        set(value) { selectedBankName = value }
    var branchName = ""
    var routingNo = ""
    var selectedBranchName = ""
    var selectedRoutingNo = ""

    /** Starts the picture picker's intent; its result is the NID picture. */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.data?.path?.let { imageFile = File(it) }
    }

    fun getViewModel(): AuthViewModel = authViewModel

    /** Picks from [list] in the location picker: [type] 1 a category, 2 a sub-category. */
    fun showSelection(list: List<LocationData>, type: Int) {
        val picker = LocationPickerBottomSheet.newInstance(list)
        picker.onLocationSelected = { if (type == 1) categoryId = it.id else subCategoryId = it.id }
        picker.show(childFragmentManager, LocationPickerBottomSheet.TAG)
    }

    /**
     * The OTP channel chosen in ResultObserver's dialog: 1 by SMS, 2 by e-mail to [email]; the
     * code is then sent (ActionClickListener).
     */
    fun onMediumSelected(flag: Int) {
        accountRequest.flagType = flag
        accountRequest.emailAddress = email
        ActionClickListener(this, 0).onClick(view)
    }

    companion object {
        val TAG: String = BankAccountFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_registration, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        etFullName = view.findViewById(R.id.etFullName)
        etCompanyName = view.findViewById(R.id.etCompanyName)
        etSignUpMobileNo = view.findViewById(R.id.etSignUpMobileNo)
        etSignUpPassword = view.findViewById(R.id.etSignUpPassword)
        bkashNumberET = view.findViewById(R.id.bkashNumberET)
        etAddress = view.findViewById(R.id.etAddress)
        etReferral = view.findViewById(R.id.etReferral)
        bankNameTV = view.findViewById(R.id.bankNameTV)
        branchNameTV = view.findViewById(R.id.branchNameTV)
        routingNumberTV = view.findViewById(R.id.routingNumberTV)
        conditionTV = view.findViewById(R.id.conditionTV)
        // The bank step: the bank picker, then the chosen bank's branches.
        bankNameTV.setOnClickListener(StepClickListener(this, 1))
        branchNameTV.setOnClickListener(SubmitClickListener(this, 1))
        otpLayout = view.findViewById(R.id.otpLayout)
        OTPET = view.findViewById(R.id.OTPET)
        (requireActivity().application as MainApplication).retrofit.create(SettingsApi::class.java)
            .getSettings().enqueue(TermsCallback(this))
        knownSourceSpinner = view.findViewById(R.id.knownSourceSpinner)
        // A checked form first asks whether the number is registered (BankInfoCallback: an unknown
        // one goes on to the OTP status, ResultObserver).
        view.findViewById<Button>(R.id.signUpBtn).setOnClickListener {
            if (check()) {
                progressDialog?.show()
                ApiClient.forContext(requireContext()).create(AccountApi::class.java)
                    .getCourierUsers(CourierUserQuery(accountRequest.mobileNumber)).enqueue(BankInfoCallback(this))
            }
        }
        view.findViewById<View>(R.id.resendOTPTV).setOnClickListener(ActionClickListener(this, 0))
        view.findViewById<Button>(R.id.verifyOTPBtn).setOnClickListener(ActionClickListener(this, 1))
        view.findViewById<View>(R.id.backToLogin).setOnClickListener { parentFragmentManager.popBackStack() }
        authViewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.ShowMessage) DialogUtils.showToast(requireContext(), state.message)
        }
    }

    /** Checks the form; a complete one's mobile number is the one the OTP goes to. */
    private fun check(): Boolean {
        val fullName = etFullName.text.toString().trim()
        val mobile = etSignUpMobileNo.text.toString().trim()
        when {
            fullName.isEmpty() -> return showError(etFullName, getString(R.string.registration_write_name))
            !Validator.isValidMobileNumber(mobile) -> return showError(etSignUpMobileNo, getString(R.string.write_proper_mobile))
        }
        accountRequest.mobileNumber = mobile
        if (loadingDialog == null) loadingDialog = DialogUtils.createProgressDialog(this, getString(R.string.registration_wait))
        return true
    }

    /** Registers the merchant with the form's values (the OTP was verified). */
    fun register() {
        presentAddress = etAddress.text.toString().trim()
        referralCode = etReferral.text.toString().trim()
        loadingDialog?.show()
        MerchantRegistrationHandler(
            this, "", etFullName.text.toString().trim(), accountRequest.mobileNumber, etCompanyName.text.toString().trim(),
            "", "", "", "merchant", bkashNumberET.text.toString().trim(),
        ).invoke(true)
    }

    private fun showError(field: EditText, message: String): Boolean {
        field.error = message
        field.requestFocus()
        return false
    }
}
