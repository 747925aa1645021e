/*
 * Collects a loan amount and a branch in a reused loan layout, checks them, and for an eligible
 * merchant saves a log entry and then shows consent. The amount cap comes from the fragment
 * arguments and is prefilled into iconView. The branch list from loanViewModel fills the
 * tenureView dropdown. A tap on subtitleView runs validateLoanForm and, only if it passes,
 * saveMtbLog, whose result is observed by ConsentDialogShower. LoanWebViewClient toggles
 * loadingView around page loads and shows dialog, so dialog must be assigned before any page
 * finishes.
 */
package com.bd.deliverytiger.app.ui.mtb

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import app.binding.FragmentLoanApplyBinding
import logging.ErrorLogger
import app.ui.mtb.MTBViewModel as MtbViewModel
import org.koin.android.ext.android.inject
import dallanor.DalbeRenViewModel
import app.mtb.payload.SaveMtbLogRequest
import app.ui.mtb.ConsentDialogShower
import prefs.AppPrefs
import app.ui.common.DialogUtils

class MTBSubmitFragment : Fragment() {

    val viewModel: DalbeRenViewModel by inject()
    /**
     * Kept after the view is destroyed, so onCreateView hands back the same hierarchy and the
     * entered values survive a return to this screen.
     */
    var binding: FragmentLoanApplyBinding? = null
    val loanViewModel: MtbViewModel by inject()
    lateinit var dialog: AlertDialog
    /**
     * Upper limit for the amount; validateLoanForm compares the field against it, while
     * loanAmountCopy follows the edited text.
     */
    private var loanAmount: String = ""
    var loanAmountCopy: String = ""
    var termsUrl: String = ""
    var branchName: String = ""
    private var selectedItems: ArrayList<String> = arrayListOf()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuses the existing root instead of inflating again; a second inflate would drop the old
        // binding and its listeners.
        binding?.root?.let { return it }
        return FragmentLoanApplyBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setToolbarTitle("লোনের আবেদন")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The same string becomes both the prefilled field text and the cap parsed in
        // validateLoanForm.
        loanAmount = arguments?.getString("mtbLoanAmount").toString()
        loanAmountCopy = loanAmount
        termsUrl = "https://lending.example/loan-terms-and-conditions/"
        // Fill the branch dropdown once the list arrives
        loanViewModel.fetchBranchList().observe(viewLifecycleOwner, Observer { list ->
            val adapter = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, list)
            // Each emission of the list builds a new adapter and replaces the previous one.
            binding?.tenureView?.setAdapter(adapter)
            binding?.tenureView?.setOnItemClickListener { parent, _, position, _ ->
                branchName = parent.getItemAtPosition(position).toString()
            }
        })

        binding?.tenureView?.setInputType(InputType.TYPE_CLASS_TEXT)
        binding?.iconView?.setText(loanAmount)
        // The shared layout is repurposed: dateView becomes the branch field, and the views this
        // screen does not use are hidden.
        binding?.dateView?.visibility = VISIBLE
        binding?.dateView?.hint = "ব্রাঞ্চ এর নাম "
        binding?.priceView?.visibility = GONE
        binding?.footerView?.visibility = GONE
        binding?.chipView?.visibility = GONE
        binding?.buttonView?.visibility = GONE
        binding?.iconView?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so loanAmountCopy always holds the current field text.
                loanAmountCopy = binding?.iconView?.text.toString()
            }

        })
        binding?.subtitleView?.setOnClickListener { if (validateLoanForm()) saveMtbLog() }
    }

    /**
     * As the R8-merged app/login/ActionClickListener2 kind 2 does: for an eligible merchant, logs the
     * OTP request, then shows the consent ([ConsentDialogShower]).
     */
    private fun saveMtbLog() {
        // When the flag is false or absent, nothing happens, and the loading view stays hidden.
        if (AppPrefs.pref.getBoolean("mtbLoanEligible", false)) {
            // Both constructor arguments are read from the same preference key, defaulting to 0.
            val logRequest = SaveMtbLogRequest(AppPrefs.pref.getInt("userIdKey", 0), AppPrefs.pref.getInt("userIdKey", 0))
            binding?.loadingView?.visibility = VISIBLE
            // The observer is tied to viewLifecycleOwner, so it stops once the view is destroyed.
            viewModel.saveMtBLog(logRequest).observe(viewLifecycleOwner, ConsentDialogShower(this))
        }
    }

    private fun validateLoanForm(): Boolean {
        // Checks run in order and only the first failure is shown. For example, with a cap of
        // 50000, an entry of 60000 gets the over-cap alert, 1500 gets the minimum alert, and 5000
        // with no branch picked gets the branch alert.
        if (binding?.iconView?.text.isNullOrEmpty()) {
            DialogUtils.alert(
                this,
                getString(R.string.instruction),
                "লোনের এমাউন্ট দিন",
                false,
                "টিক আছে"
            ).show()
        } else if (Integer.parseInt(loanAmount) < Integer.parseInt(binding?.iconView?.text.toString())) {
            // Both the cap and the entry are parsed as Int, so each must be integer text.
            DialogUtils.alert(
                this,
                getString(R.string.instruction),
                "আপনি ${Integer.parseInt(loanAmount)} টাকার বেশি লোন নিতে পারবেন না",
                false,
                "টিক আছে"
            ).show()
        } else if (2000 > Integer.parseInt(binding?.iconView?.text.toString())) {
            DialogUtils.alert(
                this,
                getString(R.string.instruction),
                "আপনি ২০০০ টাকার কম লোন নিতে পারবেন না",
                false,
                "টিক আছে"
            ).show()
        } else if (branchName == ""){
            DialogUtils.alert(
                this,
                getString(R.string.instruction),
                "ব্রাঞ্চ এর নাম সিলেক্ট করুন",
                false,
                "টিক আছে"
            ).show()
        } else return true
        // Every alert branch falls through to here, so the caller skips saveMtbLog.
        return false
    }

    inner class LoanWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding?.loadingView?.visibility = GONE
            // Fires after each finished page, including redirects that load in this same WebView.
            dialog.show()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding?.loadingView?.visibility = VISIBLE
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // A failed load hides the spinner but does not show dialog.
            ErrorLogger.log(error.toString())
            binding?.loadingView?.visibility = GONE
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
            // Pages with an invalid certificate are not loaded
            handler?.cancel()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Loads every navigation into the same WebView; returning true marks the request as
            // handled here.
            view?.loadUrl(request?.url.toString())
            return true
        }
    }

    companion object {
        const val ZERO = 0

        /** Read by the R8-merged dravorio.LiveDataObserverAdapter's branch for this screen. */
        const val CLASS_INIT = 0
    }
}
