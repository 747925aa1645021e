package app.dana.dashboard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bd.deliverytiger.app.R
import loan.LoanChargesResponse
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment
import kotlin.jvm.internal.Lambda

/**
 * Handles the loan charges result. A null response shows a retry toast and leaves the card
 * unchanged.
 */
class DanaDashboardDataHandler(private val fragment: DanaDashboardFragment, private val userKey: String) : Lambda<Unit>(1), (LoanChargesResponse?) -> Unit {
    override fun invoke(v: LoanChargesResponse?) {
            if (v != null) {
                val feeDetails = v.feeDetails
                fragment.binding?.rangeEndText?.setOnClickListener {
                    val serviceFeeDialog =
                        LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_view_service_fee_dialog, null)
                    val dialog = AlertDialog.Builder(fragment.requireContext()).setView(serviceFeeDialog).show()
                    dialog.window?.attributes?.apply {
                        val displayMetrics = DisplayMetrics()
                        (fragment.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
                        width = (displayMetrics.widthPixels * 0.8).toInt()
                    }
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.findViewById<TextView>(R.id.serviceChargeAmount)?.setText("৳ ${fragment.formatValue("${feeDetails.serviceCharge}")}")
                    dialog.findViewById<TextView>(R.id.documentationFeeAmount)?.setText("৳ ${fragment.formatValue("${feeDetails.documentationFee}")}")
                    dialog.findViewById<TextView>(R.id.processingFeeAmount)?.setText("৳ ${fragment.formatValue("${feeDetails.processingFee}")}")
                    dialog.findViewById<TextView>(R.id.digitalOnBoardingFeeAmount)?.setText("৳ ${fragment.formatValue("${feeDetails.digitalOnboardingFee}")}")
                    dialog.findViewById<TextView>(R.id.convenienceFeeAmount)?.setText("৳ ${fragment.formatValue("${feeDetails.convenienceFee}")}")
                    dialog.findViewById<TextView>(R.id.othersAmount)?.setText("৳ ${fragment.formatValue("${feeDetails.others}")}")
                    dialog.findViewById<TextView>(R.id.totalAmount)?.setText("৳ ${fragment.formatValue("${v.fee.toInt()}")}")
                }
                fragment.binding?.errorText?.text = "৳ ${fragment.formatValue(v.amount.toInt())}"
                fragment.binding?.rangeStartText?.text = fragment.formatValue(feeDetails.processingFeeRate)
                fragment.binding?.cardFooter?.text = fragment.formatValue(v.interestPercentage)
                fragment.binding?.hintText?.text = "৳ ${fragment.formatValue(v.disburse)}"
                fragment.binding?.countText?.text = "৳ ${fragment.formatValue(v.repayment)}"
                fragment.binding?.balanceText?.text = "৳ ${fragment.formatValue(v.monthlyEmi)}"
                // Known tenor labels are shown with Bengali numerals; any other value appears as
                // sent.
                fragment.binding?.emptyText?.text = when (v.tenor) {
                    "3 months" -> "৩ মাস"
                    "6 months" -> "৬ মাস"
                    "9 months" -> "৯ মাস"
                    "12 months" -> "১২ মাস"
                    else -> v.tenor
                }
                fragment.binding?.progressBar?.visibility = View.GONE
                fragment.binding?.listContainer?.visibility = View.VISIBLE
                // The button is only ever enabled here, never disabled, and only when the user key
                // is non-empty.
                if (userKey.length > 0) fragment.binding?.secondaryButton?.isEnabled = true
                // Runs only after a selection has enabled loan loading; the dispatched action is
                // posted 200 ms later on the scroll view's thread.
                if (fragment.isLoanEnabled) fragment.binding?.scrollView?.postDelayed(
                    { fragment.binding?.scrollView?.fullScroll(130) }, 200
                )
            } else {
                fragment.context?.let {
                    DialogUtils.showToast(
                        it,
                        "তথ্য পাওয়া যায়নি, আবার চেষ্টা করুন",
                        0
                    )
                }
            }
    }
}
