package com.bd.deliverytiger.app.ui.dana.loan_repay

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.LoanRepayFinalBinding
import app.disbursement.LoanStatusModelV3
import app.loanrepay.LoanRepayClickListener
import app.network.Result
import app.repository.AppRepository
import app.ui.common.DialogUtils
import app.ui.common.FileUtils
import com.bd.deliverytiger.app.R
import kotlinx.coroutines.launch
import loanrepay.LoanRepayMethod
import loanrepay.LoanRepayRequest
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import org.koin.android.ext.android.inject

/**
 * The final repay step: the account chosen on the repay screen ("model") for the loan in
 * "loanStatus"; the merchant enters the transaction number, or for a bank account picks the
 * receipt image, which is uploaded first. Submitting posts the repayment (loan/repay).
 */
class LoanRepayFinalFragment : Fragment() {

    @JvmField var binding: LoanRepayFinalBinding? = null
    @JvmField var repayModel: LoanRepayMethod? = null
    /** The loan's id (request loanId). */
    @JvmField var statusCode: String? = ""
    /** The chosen account's id (request acId). */
    @JvmField var transactionId: String? = ""
    /** The transaction number or the uploaded receipt's reference (request ref). */
    @JvmField var description: String? = ""
    /** Path of the picked receipt image; empty while none is picked. */
    @JvmField var message: String = ""
    @JvmField val multipartType: MediaType = "image/*".toMediaType()

    val repository = inject<AppRepository>()

    /** Takes the picked image's path and shows it. */
    val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val path = FileUtils(requireContext()).getPath(result.data?.data)
            if (result.resultCode == android.app.Activity.RESULT_OK && path != null) {
                message = path
                binding?.previewImage?.setImageURI(result.data?.data)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LoanRepayFinalBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loanStatus = arguments?.getParcelable<LoanStatusModelV3>("loanStatus")
        repayModel = arguments?.getParcelable("model")
        statusCode = loanStatus?.id?.toString()
        transactionId = repayModel?.acId
        val isBank = repayModel?.type == "bank"
        binding?.let {
            it.amount.text = "৳ " + (loanStatus?.monthlyEmi ?: "")
            it.account.text = repayModel?.acNo
            it.accountDetails.text = listOfNotNull(repayModel?.bank, repayModel?.branch, repayModel?.phone)
                .filter { s -> s.isNotEmpty() }.joinToString("\n")
            it.transactionId.visibility = if (isBank) View.GONE else View.VISIBLE
            it.pickImage.visibility = if (isBank) View.VISIBLE else View.GONE
            it.pickImage.setOnClickListener {
                imagePickerLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
            }
            it.submit.setOnClickListener(LoanRepayClickListener(this, 0))
        }
    }

    /** Posts the repayment; on success shows the server's message and returns to the dashboard. */
    fun repayLoan(request: LoanRepayRequest) {
        binding?.progressBar?.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            val result = repository.value.danaApi.postLoanRepay(request)
            binding?.progressBar?.visibility = View.GONE
            if (result is Result.Success) {
                DialogUtils.showToast(context, result.value.data?.message)
                findNavController().navigate(R.id.nav_dana_loanRepayFinal_dashBoard)
            } else {
                DialogUtils.showToast(context, "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
            }
        }
    }

    /** The repayment after the receipt upload: the same request. */
    fun submitRepayment(request: LoanRepayRequest) = repayLoan(request)

    companion object {
        const val INSTANCE_ID = 0
        const val UNSET_CODE = 0
    }
}
