package com.bd.deliverytiger.app.ui.bank_loan_info

import org.koin.android.ext.android.getKoin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.u_2
import app.addorder.DispatchingClickListener
import app.binding.FormBinding
import app.binding.SlotHolder
import app.payment4.PaymentMailViewModel
import prefs.AppPrefs
import views.ViewLookup as ChildViewFinder
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// Looks up a required child view and fails with its resource name when it is missing.
private inline fun <reified T : View> View.findViewByIdNonNull(id: Int): T =
    ChildViewFinder.findChildViewById(this, id) as T?
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/**
 * Form for bank details. Merchant name and mobile come from preferences and are locked. The
 * account fields are read into properties by populateFields().
 */
class PaymentMailFragment : Fragment() {
    var binding: FormBinding? = null
    // Resolved on first access, not when the fragment is built.
    val lazyService = lazy {
        this.getKoin().get<PaymentMailViewModel>(PaymentMailViewModel::class, null, null)
    }

    // Start empty and stay so until populateFields() runs.
    var merchantId = ""
    var mobileNumber = ""
    var accountName = ""
    var accountNumber = ""
    var routingNumber = ""
    var bankName = ""
    var branchName = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to a parent because the framework attaches the returned view.
        val view = inflater.inflate(R.layout.fragment_payment_mail, null, false)

        val accountHolderLayout =
            view.findViewByIdNonNull<ConstraintLayout>(R.id.accountHolderLayout)
        val accountNameInputLayout =
            view.findViewByIdNonNull<TextInputLayout>(R.id.accountNameInputLayout)
        val accountNameInputTextLayout =
            view.findViewByIdNonNull<TextInputEditText>(R.id.accountNameInputTextLayout)
        val accountNumberInputLayout =
            view.findViewByIdNonNull<TextInputLayout>(R.id.accountNumberInputLayout)
        val accountNumberInputTextLayout =
            view.findViewByIdNonNull<TextInputEditText>(R.id.accountNumberInputTextLayout)
        val accountNumberLayout =
            view.findViewByIdNonNull<ConstraintLayout>(R.id.accountNumberLayout)
        val bankNameLayout =
            view.findViewByIdNonNull<ConstraintLayout>(R.id.bankNameLayout)
        val bankNameLayoutInputLayout =
            view.findViewByIdNonNull<TextInputLayout>(R.id.bankNameLayoutInputLayout)
        val bankNameLayoutInputTextLayout =
            view.findViewByIdNonNull<TextInputEditText>(R.id.bankNameLayoutInputTextLayout)
        val branchBankNameInputLayout =
            view.findViewByIdNonNull<TextInputLayout>(R.id.branchBankNameInputLayout)
        val branchBankNameInputTextLayout =
            view.findViewByIdNonNull<TextInputEditText>(R.id.branchBankNameInputTextLayout)
        val branchNameLayout =
            view.findViewByIdNonNull<ConstraintLayout>(R.id.branchNameLayout)
        val btnLayout =
            view.findViewByIdNonNull<ConstraintLayout>(R.id.btnLayout)
        val merchantMobileInputLayout =
            view.findViewByIdNonNull<TextInputLayout>(R.id.merchantMobileInputLayout)
        val merchantMobileInputTextLayout =
            view.findViewByIdNonNull<TextInputEditText>(R.id.merchantMobileInputTextLayout)
        val merchantMobileLayout =
            view.findViewByIdNonNull<ConstraintLayout>(R.id.merchantMobileLayout)
        // Only checked for presence; the binding does not keep it.
        view.findViewByIdNonNull<TextInputLayout>(R.id.merchantNameInputLayout)
        val merchantNameInputTextLayout =
            view.findViewByIdNonNull<TextInputEditText>(R.id.merchantNameInputTextLayout)
        val merchantNameLayout =
            view.findViewByIdNonNull<ConstraintLayout>(R.id.merchantNameLayout)
        val routingNumberInputLayout =
            view.findViewByIdNonNull<TextInputLayout>(R.id.routingNumberInputLayout)
        val routingNumberInputTextLayout =
            view.findViewByIdNonNull<TextInputEditText>(R.id.routingNumberInputTextLayout)
        val routingNumberLayout =
            view.findViewByIdNonNull<ConstraintLayout>(R.id.routingNumberLayout)
        val submitBtn =
            view.findViewByIdNonNull<MaterialButton>(R.id.submitBtn)

        // Throws ClassCastException if the layout's root is not a NestedScrollView.
        binding = FormBinding(
            view as NestedScrollView,
            accountHolderLayout, accountNameInputLayout, accountNameInputTextLayout,
            accountNumberInputLayout, accountNumberInputTextLayout,
            accountNumberLayout, bankNameLayout, bankNameLayoutInputLayout, bankNameLayoutInputTextLayout,
            branchBankNameInputLayout, branchBankNameInputTextLayout, branchNameLayout, btnLayout,
            merchantMobileInputLayout, merchantMobileInputTextLayout, merchantMobileLayout,
            merchantNameInputTextLayout, merchantNameLayout,
            routingNumberInputLayout, routingNumberInputTextLayout, routingNumberLayout,
            submitBtn
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view tree is not retained by the fragment.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        val activity = activity as HomeActivity
        // Set on every resume so the shared toolbar shows this screen's title on return.
        activity.setToolbarTitle(getString(R.string.bank_loan))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the submit listener is attached, so the properties hold their first values
        // before any click.
        populateFields()

        binding?.submitButton?.setOnClickListener(DispatchingClickListener(this, 14))
    }

    // Fills and disables the merchant name and mobile fields from preferences, so those cannot be
    // edited. The account fields are copied once, as they stand at this call. Text typed
    // afterwards reaches the properties only if this runs again.
    fun populateFields() {
        (binding?.secondRow as TextInputEditText?)?.setText(AppPrefs.pref.getString("companyName", "")!!)

        // Kept in a property, not shown in the form.
        merchantId = AppPrefs.getMerchantId()
        (binding?.secondRow as TextInputEditText?)?.isEnabled = false
        (binding?.imageFour as TextInputEditText?)?.setText(AppPrefs.getMobileNumber())
        // Read again from preferences, matching the value just put in the locked field.
        mobileNumber = AppPrefs.getMobileNumber()
        (binding?.imageFour as TextInputEditText?)?.isEnabled = false

        // Trimmed so leading and trailing spaces are not kept. The same applies to the four lines
        // below.
        accountName = (binding?.labelFive as TextInputEditText?)?.text?.trim().toString()
        accountNumber = (binding?.valueSix as TextInputEditText?)?.text?.trim().toString()
        routingNumber = (binding?.valueOne as TextInputEditText?)?.text?.trim().toString()
        bankName = (binding?.labelThree as TextInputEditText?)?.text?.trim().toString()
        branchName = (binding?.dividerOne as TextInputEditText?)?.text?.trim().toString()
    }
}
