/*
 * Fills a text field with a chosen date and keeps the same day as a yyyy-MM-dd string in
 * selectedDate. showDatePicker opens a themed MaterialDatePicker whose title follows the
 * DatePickerType. A confirmed pick goes to setDate with fromServer false, which formats the millis
 * in UTC. With fromServer true, setDate instead reformats a yyyy-MM-dd string through
 * NumberFormatter.DateUtils.
 */
package app.date.picker

import androidx.fragment.app.FragmentManager
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.R
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class DatePickerHelper {

    /**
     * Both setDate branches store this as yyyy-MM-dd; it stays empty until setDate runs.
     */
    private var selectedDate = ""

    /**
     * Both formats use UTC because the picker reports its selection as UTC-midnight millis, so a
     * zone west of UTC would show the day before. For example, 0 ms gives 1970-01-01 here and 01
     * Jan, 1970 below.
     */
    private val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val displayDateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    fun setDate(
        dateInput: Long,
        fromServer: Boolean,
        serverDate: String = "",
        editText: TextInputEditText
    ) {
        if (fromServer) {
            selectedDate = NumberFormatter.DateUtils.convertDateFormat(serverDate, "yyyy-MM-dd", "yyyy-MM-dd")
            editText.setText(NumberFormatter.DateUtils.convertDateFormat(serverDate, "yyyy-MM-dd", "dd MMM yyyy"))
        } else {
            val date = serverDateFormat.format(dateInput)
            selectedDate = date
            val displayDate = displayDateFormat.format(dateInput)
            editText.setText(displayDate)
        }
    }

    fun showDatePicker(
        type: DatePickerType,
        fragmentManager: FragmentManager,
        editText: TextInputEditText
    ) {
        val builder = MaterialDatePicker.Builder.datePicker().apply {
            setTheme(R.style.CustomMaterialCalendarTheme)
        }

        val title = when (type) {
            DatePickerType.BIRTHDAY -> "Select your birthday"
            DatePickerType.TRADE_LICENSE_EXPIRE -> "Select trade license expire date"
            DatePickerType.BUSINESS_START -> "Select Business start date"
            DatePickerType.NOMINEE_BIRTHDAY -> "Select Nominee Date of Birth"
        }

        builder.setTitleText(title)

        val picker = builder.build()

        picker.show(fragmentManager, "Picker")

        picker.addOnPositiveButtonClickListener {
            setDate(it, false, editText = editText)
        }
    }
}

/** A copy of this format in UTC, which reads a MaterialDatePicker's UTC-midnight selection as the day picked. */
fun SimpleDateFormat.utcCopy(): SimpleDateFormat = (clone() as SimpleDateFormat).apply { timeZone = TimeZone.getTimeZone("UTC") }
