/*
 * Shows the charges for a granted loan and lets the user accept or reject it. onViewCreated wires
 * the buttons, reads loanId, amount and tenor from the arguments, and stops early when the amount
 * is 0 or the tenor is empty, which leaves the charge fields unfilled. Otherwise it shows the
 * amount, then observes viewModel.fetchLoanCharges and fills every field from each emitted result
 * through formatAmount. Accepting needs the agree radio checked and forwards loanId to
 * LoanAccountDetailsFragment; rejecting goes to the loan screen.
 */
package com.bd.deliverytiger.app.ui.dana.loan_granted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bd.deliverytiger.app.R

import app.ui.common.NumberFormatter
import app.binding.LoanGrantedBinding
import app.loan.details.LoanAccountViewModel
import app.dana.coroutines.DanaHomeViewModel

import org.koin.android.ext.android.inject

import java.text.SimpleDateFormat
import java.util.Locale

class LoanGrantedFragment : Fragment() {

    private val viewModel: DanaHomeViewModel by inject()
    private val repository: LoanAccountViewModel by inject()

    private var loanId = DEFAULT_INT

    private var binding: LoanGrantedBinding? = null
    private var dateList = mutableListOf<String>()

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    companion object {
        const val DEFAULT_INT = 0

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v =inflater.inflate(R.layout.fragment_loan_granted, null, false)
        binding = LoanGrantedBinding.bind(v)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listeners are attached before loanId is read, but the accept handler reads loanId
        // only when clicked, so it still sends the argument value.
        viewListeners()
        loanId = arguments?.getInt("loanId", DEFAULT_INT) ?: DEFAULT_INT
        val loanAmount = arguments?.getInt("amount", DEFAULT_INT) ?: DEFAULT_INT
        val loanTenor = arguments?.getString("tenor", "") ?: ""

        // Example: amount 5000 with an empty tenor returns here, so there is no progress bar and
        // no fetch, yet both buttons still work because viewListeners already ran.
        if (loanAmount == DEFAULT_INT || loanTenor.isEmpty()) {
            return
        }

        // This prefixed amount is only shown until charges arrive; the observer then overwrites it
        // with the formatted amount, without the prefix.
        binding?.grantedLoanAmount?.text = buildString {
            append("৳ ")
            append(formatAmount(loanAmount))
        }

        binding?.progressBar?.visibility = View.VISIBLE
        // Observing through viewLifecycleOwner stops updates once the view is destroyed. Each
        // emission hides the progress bar and rewrites all the fields.
        viewModel.fetchLoanCharges(loanAmount, loanTenor).observe(viewLifecycleOwner) {

            binding?.progressBar?.visibility = View.GONE
            binding?.tenor?.text =
                it.tenor
            binding?.grantedLoanAmount?.text = formatAmount(it.amount)
            binding?.interest?.text = formatAmount(it.interestPercentage)
            // totalLoanAmount and totalPaymentAmount both show the repayment value.
            binding?.totalLoanAmount?.text = formatAmount(it.repayment)
            binding?.monthlyEMI?.text = formatAmount(it.monthlyEmi)
            binding?.serviceFeeAmount?.text = formatAmount(it.fee)
            binding?.totalDeliveryAmount?.text = formatAmount(it.disburse)
            binding?.totalPaymentAmount?.text = formatAmount(it.repayment)
        }

    }

    private fun viewListeners() {

        binding?.loanAcceptBtn?.setOnClickListener {
            // The == true check treats a null binding as unchecked. When the agree radio is not
            // checked, the click does nothing and shows no message.
            if (binding?.agreeRB?.isChecked == true) {
                findNavController().navigate(
                    LoanGrantedFragmentDirections
                        .actionLoanGrantedFragmentToLoanAccountDetailsFragment(loanId)
                )
            }
        }

        binding?.loanRejectBtn?.setOnClickListener {
            findNavController().navigate(
                LoanGrantedFragmentDirections
                    .actionLoanGrantedFragmentToDanaLoanFragment()
            )
        }
    }

    /**
     * Takes Any? so the Int argument amount and each charge field, whatever its type, all go
     * through the same formatter call.
     */
    fun formatAmount(amount: Any?): String = NumberFormatter.format(amount, true)

}
