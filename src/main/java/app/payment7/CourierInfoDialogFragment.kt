/*
 * Shows a dialog with a delivery-type radio group and an OK button. Checking a radio sets
 * deliveryType and isNormalSelected, and any dismissal then runs onCourierInfoClosed, where the
 * caller can read them. The other flags and the calendar are not touched by this class's own
 * methods.
 */
package app.payment7

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bd.deliverytiger.app.R
import java.util.Calendar

/**
 * The courier's delivery choice for Insta-COD: express or normal delivery ([deliveryType] 1 or 2,
 * 0 while none is taken). RadioCheckListener and FragmentObserver set its state; closing it runs
 * [onCourierInfoClosed].
 */
class CourierInfoDialogFragment : DialogFragment() {

    @JvmField
    var onCourierInfoClosed: (() -> Unit)? = null

    @JvmField
    var deliveryType = 0

    @JvmField
    var isServiceAvailable = true

    @JvmField
    var isExpressDay = false

    @JvmField
    var isNormalSelected = false

    @JvmField
    var selectedDay = ""

    @JvmField
    val calendar: Calendar = Calendar.getInstance()

    @JvmField
    var isCutOffApiLoaded = false

    @JvmField
    var isCutOffTime = false

    @JvmField
    var isTimeChecked = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_courier_info, null)
        // Example: checking check_express gives deliveryType 1 and isNormalSelected false;
        // check_normal gives 2 and true.
        view.findViewById<RadioGroup>(R.id.deliveryTypeGroup).setOnCheckedChangeListener { _, id ->
            deliveryType = if (id == R.id.check_express) 1 else 2
            isNormalSelected = id == R.id.check_normal
        }
        // The OK button has no listener: pressing it only dismisses the dialog, which reaches
        // onDismiss.
        return AlertDialog.Builder(requireContext())
            .setView(view)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    /**
     * Runs on every dismissal, whether by OK, back or a tap outside, so the callback fires even
     * when no type was checked and deliveryType is still 0.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onCourierInfoClosed?.invoke()
    }

    companion object {
        @JvmField
        val TAG: String = CourierInfoDialogFragment::class.java.simpleName
    }
}
