/*
 * Turns the merchant sales-info result into the next loan step. With usable sales figures, it
 * builds an allowed-loan-limit request stamped with the Dhaka local time and observes the
 * eligibility live data through MtbEligibilityHandler. With a missing or unusable monthly count,
 * or a total of zero or less, it opens company info and closes the sheet. With a null result, it
 * shows a dialog whose OK action is CloseOnOkHandler. The progress view is hidden first in every
 * case.
 */
package app.account

import android.view.View
import androidx.fragment.app.t0
import androidx.lifecycle.viewModelScope
import app.addorder.FunctionForwardObserver
import app.mtb.payload.GetAllowedLoanLimitRequest
import app.mtb.payload.GetSalesInfoByMerchantIdResponse
import app.mtb.payload.RequestData
import helper.FragmentHelper as NavigationHelper
import app.ui.common.DialogUtils
import app.dashboard.LoanLimitLoader
import com.bd.deliverytiger.app.R
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchResultHandler(
    val fragment: LoanStatusSheet
) : Lambda<Unit>(1), Function1<GetSalesInfoByMerchantIdResponse?, Unit> {
    override fun invoke(salesData: GetSalesInfoByMerchantIdResponse?) {
        fragment.binding?.progress?.setVisibility(View.GONE)
        // Current Dhaka local time in seconds
        val tz = TimeZone.getTimeZone("Asia/Dhaka")
        val millis = System.currentTimeMillis()
        // The zone offset is added to the UTC milliseconds before dividing. For example,
        // 1_000_000_000_000 ms plus the six-hour offset of 21_600_000 ms gives 1_000_021_600
        // seconds, and this value is sent as the request's last field.
        val dhakaTime = (millis + tz.getOffset(millis)) / 1000L
        if (salesData != null) {
            val orderCountText = salesData.monthlyOrderCount ?: ""
            // An empty count or one containing "-" opens company info and closes this sheet. The
            // sales check below is then skipped.
            val orderCountMonthly = if (orderCountText.isEmpty() || orderCountText.contains("-")) {
                NavigationHelper.findNavController(fragment).navigate(R.id.fragmentCompanyInfo, null, null)
                fragment.dismiss()
                return
            } else {
                // Any other text that is not numeric, such as "12a", makes toInt throw
                // NumberFormatException.
                orderCountText.toInt()
            }
            // The !! throws when the combined total is null, and the same holds for the business
            // start and last order dates below.
            val totalSales = salesData.monthlyTotalSaleCombined!!
            // A total of zero or less gets the same treatment as an unusable count.
            if (totalSales > 0) {
                val req = GetAllowedLoanLimitRequest(
                    RequestData(
                        orderCountMonthly.toString(),
                        totalSales.toString(),
                        LoanStatusSheet.formatDate(fragment, salesData.businessStartDate!!),
                        LoanStatusSheet.formatDate(fragment, salesData.lastOrderDate!!)
                    ),
                    dhakaTime.toString()
                )
                val loanViewModel = fragment.loanViewModel
                val mtbEligibility = t0.j<app.mtb.payload.GetAllowedLoanLimitResponse>(true, 0, 2, null, loanViewModel.loading)
                loanViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = { LoanLimitLoader(loanViewModel, req, mtbEligibility) }
                )
                // Each eligibility result is forwarded to MtbEligibilityHandler while the sheet's
                // view is alive.
                mtbEligibility.observe(fragment.viewLifecycleOwner,
                    FunctionForwardObserver(MtbEligibilityHandler(fragment),
                        25
                    ))
            } else {
                NavigationHelper.findNavController(fragment).navigate(R.id.fragmentCompanyInfo, null, null)
                fragment.dismiss()
            }
        } else {
            // A null sales result means the loan does not apply, so the sheet itself serves as the
            // dialog's context and as its close target.
            val context = fragment
            DialogUtils.createDialog(
                context,
                "নির্দেশনা",
                "আপনার জন্যে লোন টি প্রযোজ্য না",
                false,
                "ঠিক আছে",
                null,
                CloseOnOkHandler(context),
                16
            )
                .show()
        }
    }
}
