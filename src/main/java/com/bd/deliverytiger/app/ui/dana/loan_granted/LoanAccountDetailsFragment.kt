/*
 * Collects where a granted loan should be paid out, either a wallet or a bank account, and passes
 * that choice on to the payment screen. onViewCreated sets up a horizontal wallet list, reads
 * loanId from the arguments, wires the listeners and adds one radio button per entry in options.
 * Checking a button runs updateLayoutVisibility, which switches between the wallet and bank
 * layouts and clears the fields of the kind not chosen. Tapping a wallet image shows the number
 * field, whose text then feeds walletNumber. The apply button sends loanId, amount, tenor and the
 * collected strings as navigation arguments.
 */
package com.bd.deliverytiger.app.ui.dana.loan_granted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bd.deliverytiger.app.R

import app.binding.BankFragmentBinding
import app.loan.details.LoanAccountViewModel
import app.loan.details.WalletListAdapter
import app.dana.coroutines.DanaHomeViewModel

import org.koin.android.ext.android.inject

class LoanAccountDetailsFragment : Fragment() {

    val viewModel: DanaHomeViewModel by inject()
    val repository: LoanAccountViewModel by inject()

    var binding: BankFragmentBinding? = null

    /**
     * In this file only updateLayoutVisibility writes loanAmount and loanTenor, and it sets them
     * back to DEFAULT_INT, so the payment screen receives 0 for both unless other code sets them.
     */
    var loanAmount = DEFAULT_INT
    var loanTenor = DEFAULT_INT
    /**
     * Null until onViewCreated runs. onClickApplyLoanBtn unwraps it with !!, which holds because
     * the apply listener is only attached after loanId is set.
     */
    var loanId: Int? = null

    var selectedOption: Int? = null

    val walletAdapter = WalletListAdapter()

    var options = mutableListOf<String>()
    var accountTypeList = mutableListOf<String>()

    var walletList = mutableListOf<String>()
    var bankBranchList = mutableListOf<String>()
    @JvmField var bankNameList = mutableListOf<String>()
    @JvmField var bankBranchNameList = mutableListOf<String>()

    /**
     * An empty string stands for "not given": onClickApplyLoanBtn turns empty walletNumber,
     * bankBranch and bankName into null, but passes accountNumber through even when it is empty.
     */
    var walletNumber = ""
    var bankBranch = ""
    var bankName = ""
    var accountNumber = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v =inflater.inflate(R.layout.fragment_loan_account_details, null, false)
        binding = BankFragmentBinding.bind(v)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The !! throws if binding is null, so this method relies on onCreateView having bound the
        // view first.
        binding?.walletRv!!.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = walletAdapter
        }
        walletAdapter.onWalletImageClick = {
            onClickWalletIV()
        }

        // A missing key and a missing arguments bundle both give DEFAULT_INT, so loanId is never
        // null after this line.
        loanId = arguments?.getInt("loanId", DEFAULT_INT) ?: DEFAULT_INT
        viewListeners()

        // Any wallet selection shows the details layout; the two callback values are ignored.
        walletAdapter.onWalletSelected = { _, _ ->
            binding?.walletDetailsLayout?.visibility = View.VISIBLE

        }

        options = mutableListOf(
            "\u0993\u09df\u09be\u09b2\u09c7\u099f",
            "\u09ac\u09cd\u09af\u09be\u0999\u09cd\u0995 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f"
        )

        // Each button's id is its index in options; index 0 is the wallet option
        for (i in options.indices) {
            val radioButton = RadioButton(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                text = options[i]
                id = i
            }
            // No button is checked when the group is built, so selectedOption stays null until the
            // user picks an option, and the apply button can be pressed before then.
            binding?.accountDetailsOptionRadioGroup?.addView(radioButton)
        }
    }


    private fun viewListeners() {

        binding?.accountDetailsOptionRadioGroup
            ?.setOnCheckedChangeListener { _, checkedId ->
                selectedOption = checkedId
                updateLayoutVisibility()
            }

        binding?.applyLoanBtn?.setOnClickListener {
            onClickApplyLoanBtn()
        }

    }

    private fun updateLayoutVisibility() {
        // Button ids equal their option index, so 0 means the wallet option and any other checked
        // id shows the bank layout. Choosing wallet resets amount, tenor and the bank fields, and
        // takes the wallet number from its field.
        if (selectedOption == DEFAULT_INT) {
            (binding?.walletDetailsLayout)?.visibility = View.VISIBLE
            (binding?.bankDetailsLayout)?.visibility = View.GONE
            loanAmount = DEFAULT_INT
            loanTenor = DEFAULT_INT
            accountNumber = ""
            // The wallet number is read once here, at switch time. Later edits reach walletNumber
            // only through the watcher added in onClickWalletIV.
            walletNumber = binding?.walletNumberET?.text?.toString() ?: ""
            bankBranch = ""
            bankName = ""
        } else {
            (binding?.walletDetailsLayout)?.visibility = View.GONE
            (binding?.bankDetailsLayout)?.visibility = View.VISIBLE
            walletNumber = ""
            accountNumber = ""
        }
    }

    private fun onClickApplyLoanBtn() {
        // Example: wallet chosen, number "12345" typed, no bank fields. This sends loanId, 0, 0,
        // "", "12345", null, null.
        findNavController().navigate(
            LoanAccountDetailsFragmentDirections
                .actionLoanAccountDetailsFragmentToLoanPaymentFragment(
                    loanId!!,
                    loanAmount,
                    loanTenor,
                    accountNumber,
                    walletNumber.ifEmpty { null },
                    bankBranch.ifEmpty { null },
                    bankName.ifEmpty { null }
                )
        )
    }

    private fun onClickWalletIV() {
        binding?.walletRv?.visibility = View.INVISIBLE
        binding?.walletNumberLayout?.visibility = View.VISIBLE

        // Each tap on a wallet image adds one more watcher. Every watcher writes the same text, so
        // walletNumber always ends up holding the field's current content.
        binding?.walletNumberET?.addTextChangedListener {
            walletNumber = it.toString()
        }
    }

    companion object {
        /**
         * The same value means "no value" for the amounts and the id, and it is also the wallet
         * option's radio id.
         */
        const val DEFAULT_INT = 0

    }
}
