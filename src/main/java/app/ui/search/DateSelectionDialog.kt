package app.ui.search

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A date picker opened at [date] ("yyyy-MM-dd", or today when empty); the picked day goes to
 * [listener] as "yyyy-MM-dd" with the dialog's [type] (1 end date, 2 start date).
 */
class DateSelectionDialog : DialogFragment() {

    /** Receives the picked date. */
    fun interface DateListener {
        fun onDateSelected(date: String, type: Int)
    }

    @JvmField var type = 0
    @JvmField var date = ""
    @JvmField var listener: DateListener? = null

    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        if (date.isNotEmpty()) runCatching { format.parse(date) }.getOrNull()?.let { calendar.time = it }
        return DatePickerDialog(requireContext(), { _, year, month, day ->
            val picked = Calendar.getInstance().apply { set(year, month, day) }
            listener?.onDateSelected(format.format(picked.time), type)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }
}
