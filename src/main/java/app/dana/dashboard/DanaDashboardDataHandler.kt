/*
 * Fills the loan dashboard from one loan-charges response, or shows a retry toast when the
 * response is null. On success it wires the fee-details click, writes the amount, rates,
 * disbursement, repayment and monthly instalment into the fragment's views, and then swaps the
 * progress bar for the list.
 */
package app.dana.dashboard

import android.view.View
import loan.LoanChargesResponse
import app.ui.banner.DispatchClickListener
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment
import kotlin.jvm.internal.Lambda

/**
 * Built with the user key. An empty key leaves the secondary button's enabled state as it was.
 */
class DanaDashboardDataHandler(private val fragment: DanaDashboardFragment, private val userKey: String) : Lambda<Unit>(1), (LoanChargesResponse?) -> Unit {
    override fun invoke(v: LoanChargesResponse?) {
            if (v != null) {
                val feeDetails = v.feeDetails
                // The click listener gets the fee details, the fee truncated to an Int, and the
                // fixed value 2.
                fragment.binding?.rangeEndText?.setOnClickListener(
                    DispatchClickListener(
                        fragment,
                        feeDetails,
                        v.fee.toInt(),
                        2
                    )
                )
                fragment.binding?.errorText?.text = "৳ ${fragment.formatValue(v.amount.toInt())}"
                fragment.binding?.rangeStartText?.text = fragment.formatValue(feeDetails.processingFeeRate)
                fragment.binding?.cardFooter?.text = fragment.formatValue(v.interestPercentage)
                fragment.binding?.hintText?.text = "৳ ${fragment.formatValue(v.disburse)}"
                fragment.binding?.countText?.text = "৳ ${fragment.formatValue(v.repayment)}"
                fragment.binding?.balanceText?.text = "৳ ${fragment.formatValue(v.monthlyEmi)}"
                // Only these four exact English labels are translated. Any other tenor text, such
                // as "4 months", is shown unchanged.
                fragment.binding?.emptyText?.text = when (v.tenor) {
                    "3 months" -> "৩ মাস"
                    "6 months" -> "৬ মাস"
                    "9 months" -> "৯ মাস"
                    "12 months" -> "১২ মাস"
                    else -> v.tenor
                }
                fragment.binding?.progressBar?.visibility = View.GONE
                fragment.binding?.listContainer?.visibility = View.VISIBLE
                if (userKey.length > 0) fragment.binding?.secondaryButton?.isEnabled = true
                // The list container was made visible just above, so the full scroll is posted 200
                // ms later rather than run at once. It happens only when the fragment's loan flag
                // is set.
                if (fragment.isLoanEnabled) fragment.binding?.scrollView?.postDelayed(
                    { fragment.binding?.scrollView?.fullScroll(130) }, 200
                )
            } else {
                // The toast is skipped when the fragment has no context.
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
