/*
 * Fills the info text with two amounts taken from the EMI entry with the highest month. The first
 * is that entry's loan amount; the second is the loan amount minus its four charges. firstOrNull
 * picks the first entry with that month, so when months tie, the earliest entry wins. A null list
 * does nothing. An empty list leaves both amounts null before formatting.
 */
package app.emi.collection

import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.loan.model2.EmiListData
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.ui.emi_payment_collection.EmiCollectionFragment
import kotlin.jvm.internal.Lambda

class EmiAmountUpdater(
    private val fragment: EmiCollectionFragment
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val data = p1 as List<EmiListData>?

        if (data != null) {
            var maxMonth: Int? = null
            if (data.isNotEmpty()) {
                // Every month is unwrapped with !!, so one entry without a month throws. For
                // example, months 1, 3 and 2 give a max of 3.
                var max = data[0].month!!
                for (d in data.drop(1)) {
                    val currentMonth = d.month!!
                    if (max < currentMonth) {
                        max = currentMonth
                    }
                }
                maxMonth = max
            }
            val maxEmiData = data.firstOrNull {
                it.month == maxMonth
            }
            val loanAmount = maxEmiData?.loanAmount
            // Loan amount left after all charges are deducted
            val currentEMIRemaingAmount: Int? = if (maxEmiData != null && loanAmount != null) {
                // Each charge is unwrapped with !!, so any null charge throws. For example, a loan
                // of 10000 with charges 200, 100, 50 and 0 leaves 9650.
                loanAmount - (maxEmiData.serviceCharge!! + maxEmiData.processingCharge!! +
                        maxEmiData.insuranceCharge!! + maxEmiData.otherCharge!!)
            } else {
                null
            }
            (fragment.binding?.infoView as TextView?)?.apply {
                // Flag 0 is HtmlCompat legacy mode. The font and b tags colour both amounts and
                // make them bold.
                text = HtmlCompat.fromHtml(
                    "আপনার লোনের পরিমান <font color='#FF0000'><b>" +
                            NumberFormatter.format(maxEmiData?.loanAmount, true) +
                            " টাকা </b></font> চার্জ বাদ দি\u09df\u09c7 প্রাপ্য লোনের পরিমান <font color='#FF0000'><b>" +
                            NumberFormatter.format(currentEMIRemaingAmount, true) +
                            " টাকা </b></font>",
                    0
                )
            }
        }
        return Unit
    }

}
