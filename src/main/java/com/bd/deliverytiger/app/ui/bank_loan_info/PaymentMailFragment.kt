/*
 * Shows a payment mail form where the company name and mobile number are prefilled from AppPrefs
 * and locked, and the account, routing, bank and branch details are typed in. populateFields
 * writes the prefilled values and copies the trimmed field text into the fragment's string
 * properties. It runs once when the view is created and again on each submit, before the request
 * body is built. The submit handler sends a PaymentMailRequestBody through
 * PaymentMailViewModel.addMailContent and reacts to the Boolean it gets back with a toast,
 * navigating up on success.
 */
package com.bd.deliverytiger.app.ui.bank_loan_info

import org.koin.android.ext.android.getKoin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.payment4.PaymentMailRequestBody
import app.ui.common.DialogUtils
import databinding.FragmentPaymentMailBinding as FormBinding
import app.payment4.PaymentMailViewModel
import kotlinx.coroutines.launch
import prefs.AppPrefs
import views.ViewLookup as ChildViewFinder
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// Looks up a required child view and fails with its resource name when it is missing.
private inline fun <reified T : View> View.findViewByIdNonNull(id: Int): T =
    ChildViewFinder.findChildViewById<View>(this, id) as T?
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

class PaymentMailFragment : Fragment() {
    var binding: FormBinding? = null
    // Resolved from Koin on first access, which is the first submit; the lazy caches that
    // instance, so every later submit uses the same view model.
    val lazyService = lazy {
        this.getKoin().get<PaymentMailViewModel>(PaymentMailViewModel::class, null, null)
    }

    // Filled only by populateFields; merchantId keeps the stored id as text and is parsed back to
    // Int when the body is built.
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

        // Arguments are positional and must follow the constructor's order, and the cast requires
        // the layout's root to be a NestedScrollView.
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
        // Dropped so the fragment keeps no reference to the destroyed view tree; binding reads
        // after this give null.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // The cast assumes the host is HomeActivity; any other host throws ClassCastException.
        val activity = activity as HomeActivity
        activity.setToolbarTitle(getString(R.string.bank_loan))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefills the locked fields as soon as the view exists, so they show before the user
        // types anything.
        populateFields()

        // DispatchingClickListener kind 14 (no source), written back: the form as it stands is sent
        // as the payment mail; its answer is handled as ObserverDispatcher kind 2 does.
        binding?.submitButton?.setOnClickListener {
            // Rereads the typed fields, so the body matches the form at the moment of the tap and
            // not at view creation.
            populateFields()
            val viewModel = lazyService.value
            // A fresh LiveData for each tap is handed to addMailContent, and the value placed in
            // it drives the observer below; observing with viewLifecycleOwner stops the callback
            // once the view is destroyed.
            val success = MutableLiveData<Boolean>()
            success.observe(viewLifecycleOwner) { response ->
                if (response) {
                    context?.let { DialogUtils.showToast(it, "\u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b8\u09cd\u099f\u099f\u09bf \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7", 0) }
                    // On success the form is left by navigating up from this destination.
                    NavHostFragment.findNavController(this).navigateUp()
                } else {
                    context?.let { DialogUtils.showToast(it, "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", 0) }
                }
            }
            // Positional order: account name, account number, bank, branch, merchant id, company
            // name read from secondRow, mobile number, routing number.
            val body = PaymentMailRequestBody(
                accountName, accountNumber, bankName, branchName, merchantId.toInt(),
                binding?.secondRow?.text.toString(), mobileNumber, routingNumber
            )
            // The launch runs in the view model's scope, not the view's lifecycle, so leaving the
            // screen does not cancel it.
            viewModel.viewModelScope.launch { viewModel.addMailContent(body, success) }
        }
    }

    // Writes the locked fields before reading the editable ones, so repeated calls reset the
    // locked values from AppPrefs and refresh only the typed values.
    fun populateFields() {
        (binding?.secondRow as TextInputEditText?)?.setText(AppPrefs.pref.getString("companyName", "")!!)

        // Stored as text and parsed again at submit; for example, an id of 1234 becomes "1234"
        // here and 1234 in the body.
        merchantId = AppPrefs.getMerchantId().toString()
        (binding?.secondRow as TextInputEditText?)?.isEnabled = false
        (binding?.imageFour as TextInputEditText?)?.setText(AppPrefs.getMobileNumber())
        mobileNumber = AppPrefs.getMobileNumber()
        (binding?.imageFour as TextInputEditText?)?.isEnabled = false

        // Each read trims surrounding whitespace, so "  12345 " becomes "12345"; if binding is
        // null, toString on the null result gives the string "null".
        accountName = (binding?.labelFive as TextInputEditText?)?.text?.trim().toString()
        accountNumber = (binding?.valueSix as TextInputEditText?)?.text?.trim().toString()
        routingNumber = (binding?.valueOne as TextInputEditText?)?.text?.trim().toString()
        bankName = (binding?.labelThree as TextInputEditText?)?.text?.trim().toString()
        branchName = (binding?.dividerOne as TextInputEditText?)?.text?.trim().toString()
    }
}
