/*
 * Reacts to courier info in the loan status sheet. When a join date is present, it shows the
 * external loan option once six or more calendar months have passed. Separately, when the
 * short-term loan preference is set, it reveals that layout and starts loading the merchant's loan
 * details for ShortTermLoanHandler.
 */
package app.account

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.admin.CourierInfoModel
import prefs.AppPrefs
import java.util.Calendar
import java.util.Date

class DateCheckHandler(private val host: LoanStatusSheet) : (CourierInfoModel?) -> Unit {
    override operator fun invoke(courierInfo: CourierInfoModel?) {
        // A null courier info leaves every view unchanged.
        if (courierInfo != null) {
            if (courierInfo.joinDate != null && courierInfo.joinDate != "") {
                val date = Date()

                // Today is passed through both formats so that its month and year are read with
                // the same input pattern as the join date.
                val formattedDOJ =
                    host.dateDisplayFormat.value.parse(
                        date.toString()
                    )

                val currentDate: String =
                    host.dateInputFormat.format(formattedDOJ)


                val currentCalendar: Calendar = Calendar.getInstance()
                currentCalendar.setTime(host.dateInputFormat.parse(currentDate.toString()))
                val afterCalendar: Calendar = Calendar.getInstance()
                afterCalendar.setTime(host.dateInputFormat.parse(courierInfo.joinDate))
                val currentMonth: Int = currentCalendar.get(Calendar.MONTH)
                val currentYear: Int = currentCalendar.get(Calendar.YEAR)
                val afterMonth: Int = afterCalendar.get(Calendar.MONTH)
                val afterYear: Int = afterCalendar.get(Calendar.YEAR)
                // Whole months elapsed since the join date
                val renew = (currentMonth - afterMonth) + ((currentYear - afterYear) * 12)
                Log.d("TAG", "initVisibility2: $renew")
                // Only month and year count, not days. A current month index of 2 against a join
                // month index of 8 in the previous year gives 2 - 8 + 12 = 6, which shows the
                // option.
                if (renew >= 6) {
                    host.binding?.externalLoan?.visibility = View.VISIBLE
                } else {
                    host.binding?.externalLoan?.visibility = View.GONE
                }
            }
            // This check runs whether or not a join date exists.
            if (AppPrefs.pref.getBoolean(
                    "isShortTermLoanAvailable", false)) {
                host.binding?.cynovelLoanLayout?.visibility = View.VISIBLE
                host.binding?.progress?.visibility = View.VISIBLE
                host.preferenceRepository.value.getMerchantWiseLoanDetail()
                    .observe(host.viewLifecycleOwner, Observer(ShortTermLoanHandler(host)))
            } else {
                host.binding?.cynovelLoanLayout?.visibility = View.GONE
            }
        }
    }
}
