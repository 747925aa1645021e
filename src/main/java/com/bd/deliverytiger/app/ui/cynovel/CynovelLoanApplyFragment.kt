/*
 * Collects a loan request that is capped by a ceiling passed in the arguments. onViewCreated reads
 * LoanAmount, prefills the amount field with it, fills the tenure dropdown and sets the payment
 * type to "1". Picking a tenure calls loadEmiPreview, which requests an EMI list and shows the
 * first payment in priceView. Tapping subtitleView runs validateInput and, only if it passes,
 * observes bankBkashInfo for the stored user and hands each result to LoanApplyResultHandler. The
 * listeners write amount, tenure and paymentType, and both the validation and the requests read
 * them.
 */
package com.bd.deliverytiger.app.ui.cynovel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.text.HtmlCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bd.deliverytiger.app.R
import app.binding.FragmentLoanApplyBinding
import com.bd.deliverytiger.app.ui.home.HomeActivity
import app.loan.model2.GetLoanEmiListRequestBody
import app.loan.model2.LoanEmi
import org.koin.android.ext.android.inject
import app.emi.collection.EmiCollectionViewModel as UserServiceRepository
import app.cynovel.loan.CynovelViewModel as LoanRepository
import app.ui.common.NumberFormatter.DateUtils
import util.alert
import app.cynovel.loan.LoanApplyResultHandler
import prefs.AppPrefs

class CynovelLoanApplyFragment : Fragment() {
    /**
     * Not cleared by this class, so onCreateView returns the existing root instead of inflating
     * again when the fragment's view is recreated.
     */
    var binding: FragmentLoanApplyBinding? = null

    val loanRepository: LoanRepository by inject()
    private val emiList = ArrayList<LoanEmi>()
    /**
     * Offers a single tenure, 3. The dropdown position indexes straight into this list, so tenure
     * can only become 3.
     */
    private var tenureOptions: List<Int> = listOf(3)

    private val dataService: UserServiceRepository by inject()

    /**
     * Ceiling taken from the LoanAmount argument. It stays 0.0 when no arguments are set, and then
     * every positive amount fails the first check in validateInput.
     */
    var loanAmount: Double = 0.0
    /**
     * Requested amount, parsed from iconView. Text that is not a number gives 0.0, which
     * validateInput rejects.
     */
    var amount: Double = 0.0
    /**
     * Stays 0 until a tenure is picked, so validateInput fails at the tenure check until then.
     */
    var tenure: Int = 0
    var paymentType: String = ""


    /**
     * Checks run in a fixed order, and only the first failing check shows its alert. Example: with
     * a ceiling of 10000, an amount of 1500 passes the first check and fails the second, since
     * 1500 < 2000. An amount of 12000 fails the first check.
     */
    fun validateInput(): Boolean {
        if (amount > loanAmount) {
            alert(
                title = "\u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u09a8\u09be ",
                message = "\u0986\u09aa\u09a8\u09bf ${loanAmount.toInt()} \u099f\u09be\u0995\u09be\u09b0 \u09ac\u09c7\u09b6\u09bf \u09b2\u09cb\u09a8 \u09a8\u09bf\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09a8\u09be",
                showCancel = false,
                positiveButtonText = "\u099f\u09bf\u0995 \u0986\u099b\u09c7"
            ).show()
            return false
        } else if (amount < 2000 || amount <= 0) {
            alert(
                title = "\u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u09a8\u09be ",
                message = "\u09b2\u09cb\u09a8\u09c7\u09b0 \u098f\u09ae\u09be\u0989\u09a8\u09cd\u099f \u09a6\u09bf\u09a8",
                showCancel = false,
                positiveButtonText = "\u099f\u09bf\u0995 \u0986\u099b\u09c7"
            ).show()
            return false
        } else if (tenure <= 0) {
            alert(
                title = "\u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u09a8\u09be ",
                message = "\u098b\u09a3 \u0995\u09bf\u09b8\u09cd\u09a4\u09bf (\u09ae\u09be\u09b8) \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8",
                showCancel = false,
                positiveButtonText = "\u099f\u09bf\u0995 \u0986\u099b\u09c7"
            ).show()
            return false
        } else if (paymentType == "") {
            alert(
                title = "\u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u09a8\u09be ",
                message = "\u0987\u09a8\u09b8\u09cd\u099f\u09b2\u09ae\u09c7\u09a8\u09cd\u099f \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8",
                showCancel = false,
                positiveButtonText = "\u099f\u09bf\u0995 \u0986\u099b\u09c7"
            ).show()
            return false
        }
        return true
    }

    /**
     * The trailing lambda given to alert pops this fragment off the navigation back stack.
     */
    fun showRateDialog() {
        alert(
            title = "\u09b2\u09cb\u09a8 \u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b8\u09cd\u099f",
            message = "\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09cb\u09a8\u09cb \u09ac\u09cd\u09af\u09be\u0982\u0995 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a8\u09be\u0987, \u09ac\u09cd\u09af\u09be\u0982\u0995 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09c1\u09a8 ",
            showCancel = false,
            positiveButtonText = "\u09a0\u09bf\u0995 \u0986\u099b\u09c7 ",
            negativeButtonText = "\u09a8\u09be \u099a\u09be\u0987\u09a8\u09be"
        ) {
            findNavController().popBackStack()
        }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses a binding left from an earlier view instead of inflating a new one.
        var binding0 = binding
        if (binding0 != null) {
            return binding0.root
        }
        binding0 = FragmentLoanApplyBinding.inflate(inflater)
        binding = binding0
        return binding0.root
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).updateTitle("\u09b2\u09cb\u09a8\u09c7\u09b0 \u0986\u09ac\u09c7\u09a6\u09a8")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments loanAmount stays 0.0. A missing key also gives 0.0, because that is
        // getDouble's default.
        arguments?.let {
            loanAmount = it.getDouble("LoanAmount")
        }

        // Shows the ceiling as a whole number, so 15000.75 becomes "15000".
        binding?.iconView?.setText(loanAmount.toInt().toString())

        binding?.tenureView?.apply {
            setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.item_view_spinner_item,
                    R.id.item_spinner_item_tv,
                    tenureOptions
                )
            )

            // tenure is set before loadEmiPreview runs, because loadEmiPreview reads it into the
            // request.
            setOnItemClickListener { _, _, position, _ ->
                tenure = tenureOptions[position]
                loadEmiPreview()
            }
        }
        // Set here because the text watcher is attached only after the setText above, so the
        // prefilled text never passes through the watcher.
        amount = loanAmount

        // Each edit replaces amount. Editing alone does not refresh the EMI preview; only picking
        // a tenure does.
        binding?.iconView?.doAfterTextChanged { text ->
            amount = text?.toString()?.toDoubleOrNull() ?: 0.0
        }

        // Payment type starts as "1" with the instalment option checked, so validateInput's last
        // check passes by default.
        binding?.instalmentView?.isChecked = true
        paymentType = "1"

        binding?.subtitleView?.setOnClickListener {
            // Nothing is requested unless validation passes. A failed check has already shown its
            // alert.
            if (validateInput()) {
                // As the R8-merged app/login/ActionClickListener2 kind 9 does: the merchant's bKash
                // info is read; LoanApplyResultHandler asks to confirm the loan, or to add an account.
                binding?.errorView?.visibility = View.VISIBLE
                // The user id is read from prefs under "userIdKey", or 0 if unset. Every value
                // emitted while the view lives goes to a new LoanApplyResultHandler bound to this
                // fragment.
                dataService.bankBkashInfo(AppPrefs.pref.getInt("userIdKey", 0))
                    .observe(viewLifecycleOwner) { LoanApplyResultHandler(this).invoke(it) }
            }
        }

    }

    fun loadEmiPreview() {
        // errorView is shown while the request is pending and hidden when any result arrives, even
        // an empty one.
        binding?.errorView?.visibility = View.VISIBLE
        // The amount is truncated to Int, so 2500.75 is sent as 2500, together with the chosen
        // tenure.
        loanRepository.getEmiList(GetLoanEmiListRequestBody(24, false, amount.toInt(), 0, tenure)).observe(viewLifecycleOwner,
            Observer { list ->
                binding?.errorView?.visibility = View.GONE
                // A null or empty list leaves the previous priceView text unchanged.
                if (!list.isNullOrEmpty()) {
                    // Only the first entry's payment is shown. It is formatted and wrapped in a
                    // red font tag, which fromHtml renders in legacy mode.
                    binding?.priceView?.text = HtmlCompat.fromHtml("EMI \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a8 <font color='#ff0000'>${DateUtils.formatNumber(list.first().payment, true)}</font> \u099f\u09be\u0995\u09be \u09aa\u09cd\u09b0\u09a4\u09bf\u09ae\u09be\u09b8\u09c7", HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
            })
    }

    companion object {
        /** Read by the R8-merged dravorio.LiveDataObserverAdapter and app.payment8.PaymentItemClickListener. */
        const val INITIAL_VALUE = 0
    }
}
