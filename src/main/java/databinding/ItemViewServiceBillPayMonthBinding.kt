package databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

/**
 * Bill pay's month row (item_view_service_bill_pay_month.xml), under the slot names
 * `app.billpay.MonthBillAdapter` reads: [tertiary] the month's name, [quinary] its total,
 * [secondary] its pay button, [date] today's date.
 */
class ItemViewServiceBillPayMonthBinding(
    val constraintRoot: ConstraintLayout,
    val date: TextView,
    val tertiary: TextView,
    val secondary: MaterialButton,
    val quinary: TextView
)
