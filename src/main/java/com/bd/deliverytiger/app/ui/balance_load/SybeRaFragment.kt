package com.bd.deliverytiger.app.ui.balance_load

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.common.DialogUtils
import app.binding.LoanHistoryItemBinding
import app.sybera.BalanceDisplayObserver
import app.sybera.SybeRaUiObserver
import app.sybera.SybeRaViewModel
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.koin.android.ext.android.inject
import prefs.AppPrefs

/**
 * Balance load (nav_balance_load): the merchant's current advance balance and, for it, the
 * service charge and the adjusted balance from the server (BalanceDisplayObserver). The amount
 * typed in is checked against [minAmount]..[maxAmount] (set by SybeRaUiObserver from the
 * server's limit) by the submit handler, which opens the bKash page (the branch of the R8-merged
 * app.addorder.ClickDispatcher, kind 13, written back here).
 */
class SybeRaFragment : Fragment() {

    @JvmField
    var binding: LoanHistoryItemBinding? = null

    val viewModel: SybeRaViewModel by inject()

    @JvmField
    var minAmount = 0

    @JvmField
    var maxAmount = 0

    /** The last amount typed in, stored by the submit handler. */
    @JvmField
    var amount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LoanHistoryItemBinding.bind(inflater.inflate(R.layout.fragment_balance_load, container, false))
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.balance_load))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uiState.observe(viewLifecycleOwner, SybeRaUiObserver(this, 0))
        val userId = AppPrefs.pref.getInt("userIdKey", 0)
        viewModel.fetchSybeRaLimit(userId).observe(viewLifecycleOwner, SybeRaUiObserver(this, 1))
        binding?.submitButton?.setOnClickListener { submit() }
        viewModel.fetchMerchantCurrentAdvanceBalance(userId).observe(viewLifecycleOwner) { data ->
            binding?.currentBalanceText?.text =
                getString(R.string.j4_current_balance, NumberFormatter.format(data.balance, true))
            viewModel.fetchMerchantBalanceInfo(userId, data.balance)
                .observe(viewLifecycleOwner, BalanceDisplayObserver(data.balance, this))
        }
    }

    /**
     * The amount typed in, trimmed, must lie in [minAmount]..[maxAmount]; it is kept in [amount]
     * and the bKash page for it opens in the web view.
     */
    private fun submit() {
        DialogUtils.hideKeyboard(this)
        val amountText = binding?.amountInput?.text.toString().trim()
        if (amountText.isEmpty()) {
            context?.let { DialogUtils.showToast(it, "\u099f\u09be\u0995\u09be\u09b0 \u0985\u09cd\u09af\u09be\u09ae\u09be\u0989\u09a8\u09cd\u099f \u09b2\u09bf\u0996\u09c1\u09a8", 0) }
            return
        }
        amount = amountText.toIntOrNull() ?: 0
        if (amount < minAmount) {
            context?.let { DialogUtils.showToast(it, "\u099f\u09be\u0995\u09be\u09b0 \u0985\u09cd\u09af\u09be\u09ae\u09be\u0989\u09a8\u09cd\u099f \u09f3 " + NumberFormatter.formatNumber(minAmount, true) + " \u099f\u09be\u0995\u09be\u09b0 \u09b8\u09ae\u09be\u09a8 \u09ac\u09be \u09ac\u09c7\u09b6\u09bf \u09b9\u09a4\u09c7 \u09b9\u09ac\u09c7", 0) }
            return
        }
        if (amount > maxAmount) {
            context?.let { DialogUtils.showToast(it, "\u099f\u09be\u0995\u09be\u09b0 \u0985\u09cd\u09af\u09be\u09ae\u09be\u0989\u09a8\u09cd\u099f \u09f3 " + NumberFormatter.formatNumber(maxAmount, true) + " \u099f\u09be\u0995\u09be\u09b0 \u09a5\u09c7\u0995\u09c7 \u0995\u09ae \u09b9\u09a4\u09c7 \u09b9\u09ac\u09c7", 0) }
            return
        }
        val url = "https://m.portal.example/msingleorder/AdvanceBalanceGivenByDtMerchant.aspx?CourierID=" +
            AppPrefs.pref.getInt("userIdKey", 0) + "&Amount=" + amount
        findNavController().navigate(R.id.nav_web_view, bundleOf("url" to url, "title" to getString(R.string.balance_load)), null)
    }

    companion object {
        const val REQUEST_CODE = 0
        const val INSTANCE_ID = 0
    }
}
