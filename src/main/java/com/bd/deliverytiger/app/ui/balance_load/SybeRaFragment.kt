package com.bd.deliverytiger.app.ui.balance_load

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
 * typed in is checked against [minAmount]..[maxAmount] (set by SybeRaUiObserver) by the submit
 * handler, app.addorder.ClickDispatcher kind 13, which opens the bKash page; that R8-merged
 * dispatcher doesn't compile yet, so the submit button has no listener until it does.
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
        viewModel.fetchMerchantCurrentAdvanceBalance(userId).observe(viewLifecycleOwner) { data ->
            binding?.currentBalanceText?.text =
                getString(R.string.j4_current_balance, NumberFormatter.format(data.balance, true))
            viewModel.fetchMerchantBalanceInfo(userId, data.balance)
                .observe(viewLifecycleOwner, BalanceDisplayObserver(data.balance, this))
        }
    }

    companion object {
        const val REQUEST_CODE = 0
        const val INSTANCE_ID = 0
    }
}
