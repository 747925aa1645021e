/*
 * Lets a merchant submit a payment phone number and shows their request status. When the view is
 * created it observes two view-model streams keyed by the user id from AppPrefs: an activation
 * flag that hides the request form, and the last request date shown as text. Tapping submit checks
 * the number, marks the field on failure, and otherwise calls updateMerchantStatus, showing a
 * toast and going back on success. The binding exists only between onCreateView and onDestroyView,
 * so callbacks reach views through safe calls.
 */
package com.bd.deliverytiger.app.ui.payment_request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import databinding.FragmentInstantPaymentUpdateBinding
import org.koin.android.ext.android.inject
import app.paymentrequest.TorteTixUpdateViewModel
import prefs.AppPrefs

class TorteTixUpdateFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the safe calls make LiveData callbacks
     * that arrive without a view do nothing.
     */
    private var binding: FragmentInstantPaymentUpdateBinding? = null

    private val viewModel: TorteTixUpdateViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentInstantPaymentUpdateBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getActivationStatus(AppPrefs.userId).observe(viewLifecycleOwner, ::onGetActivationStatus)
        viewModel.getFetchStatus(AppPrefs.userId).observe(viewLifecycleOwner, ::onGetFetchStatus)

        binding?.enablePaymentRequestButton?.setOnClickListener(this::onSubmitButtonClick)
        binding?.faqBtn?.setOnClickListener(this::onFAQButtonClick)
    }

    private fun onGetActivationStatus(isActive: Boolean) {
        // The form shows only for inactive merchants: true hides it as GONE, false shows it.
        binding?.requestFormLayout?.isVisible = !isActive
    }

    private fun onGetFetchStatus(lastRequestDate: String?) {
        // A null date clears the label instead of leaving old text.
        binding?.lastPaymentRequestDate?.text = lastRequestDate
    }

    private fun onSubmitButtonClick(view: View) {
        // Returns when the fragment is detached, since the getString calls below need a context.
        if (context == null) return

        // Uses !! because a click can only come while the view, and so the binding, exists.
        val bkashNumber = binding!!.bkashNumber.text.toString()
        if (!bkashNumber.isValidNumber()) {
            // Builds the required-field message from a template, with the phone field's hint label
            // as its argument.
            binding?.bkashNumber?.error = getString(
                R.string.text_required_field_error_name,
                getString(R.string.instant_payment_update_phone_field_hint_label)
            )
            return
        }

        updatePhone(view, bkashNumber)
    }

    private fun updatePhone(view: View, bkashNumber: String) {
        hideKeyboard(view)
        val userId = AppPrefs.userId
        // On error the toast uses the result's message, or a generic failure string when it is
        // null; on success it shows the status message and pops back to the previous screen.
        updateMerchantStatus(userId, bkashNumber) { result ->
            result.onError {
                Toast.makeText(context, result.message ?: getString(R.string.faild_message), Toast.LENGTH_LONG)
                    .show()
            }.onSuccess {
                Toast.makeText(context, it.statusMessage, Toast.LENGTH_LONG).show()
                view.findNavController().popBackStack()
            }
        }
    }

    private fun onFAQButtonClick(view: View) {
        val bundle = bundleOf(
            KEY_TITLE to getString(R.string.instant_payment),
            KEY_WEB_URL to "https://docs.example/instant-payment-faq"
        )
        // The title and page address go under the keys below, for the web-view destination to
        // read.
        findNavController().navigate(R.id.FAQWebViewFragment, bundle)
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).pageTitle = getString(R.string.instant_payment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private companion object {
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_WEB_URL = "KEY_WEB_URL"
    }
}
