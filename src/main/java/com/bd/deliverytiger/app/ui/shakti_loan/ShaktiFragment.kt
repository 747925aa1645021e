package com.bd.deliverytiger.app.ui.shakti_loan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loan.model3.LoanApproveHistoryResponse
import app.velvanix.LoanTrackAdapter
import app.velvanix.OpenWebViewAction
import app.velvanix.ShowApproveHistoryAction
import app.velvanix.VelvaNixViewModel
import com.bd.deliverytiger.app.R
import org.koin.android.ext.android.inject
import prefs.AppPrefs

/**
 * The partner (Shakti) loan: the merchant's approval steps, the disbursement of the loan survey
 * given as argument "dalbeRenId", and its payment history, shown in [ShowApproveHistoryAction]'s
 * sheet from the disbursed step's row; that row's pay button opens the disbursement fee payment ([OpenWebViewAction]).
 */
class ShaktiFragment : Fragment() {

    val viewModel: VelvaNixViewModel by inject()

    /** The lender of the disbursed loan, from its payment history (0 until it is read). */
    @JvmField var lenderUserId: Int = 0

    /** The disbursed loan's payments, read once the disbursement is known. */
    @JvmField var approveHistoryList: List<LoanApproveHistoryResponse> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_shakti_loan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The steps' rows (LoanTrackAdapter): the disbursed step ("00003") carries the history and pay taps.
        val trackAdapter = LoanTrackAdapter()
        trackAdapter.onSelect = { ShowApproveHistoryAction(this).invoke() }
        trackAdapter.onPay = { OpenWebViewAction(this).invoke() }
        view.findViewById<RecyclerView>(R.id.shaktiStatusList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = trackAdapter
        }
        val info = view.findViewById<TextView>(R.id.shaktiDisbursementInfo)
        viewModel.getMerchantLoanApprovedStatus(AppPrefs.pref.getInt("userIdKey", 0)).observe(viewLifecycleOwner) { steps ->
            steps.forEach { it.historyButtonVisibility = it.getStatusCode() == "00003" }
            trackAdapter.setItems(steps)
        }
        viewModel.fetchLoanDisbursementsInfo(arguments?.getInt("dalbeRenId") ?: 0).observe(viewLifecycleOwner) { disbursement ->
            if (disbursement == null) return@observe
            info.text = "${disbursement.disbursementAmount} (${disbursement.disbursementDate}), EMI ${disbursement.emiAmount}"
            viewModel.fetchLoanDisbursementsHistory(disbursement.loanId).observe(viewLifecycleOwner) { history ->
                approveHistoryList = history ?: emptyList()
                lenderUserId = approveHistoryList.firstOrNull()?.lenderUserId ?: 0
            }
        }
    }
}
