// LambdaReference is internal to this module
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.addorder

import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne
import app.ui.common.DialogUtils
import kotlin.jvm.functions.Function2 as BinaryFunction
import quickorder.model.QuickOrderTimeSlotData
import app.reflect.LambdaReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Stores the chosen collection time slot and, when the time check is enabled,
 * warns that the slot's cut-off time for the selected date has already passed.
 **/
class CollectionTimeCheck(
    val fragment: AddOrderFragmentOne
) : LambdaReference<Any?>(2), BinaryFunction<Any?, Any?, Any?> {
    /**
     * Receives the selected time slot as t1 and a numeric second argument as t2; either cast
     * throws if the argument has another type.
     */
    @Suppress("UNCHECKED_CAST") override operator fun invoke(t1: Any?, t2: Any?): Any? {
        val model = t1 as QuickOrderTimeSlotData
        (t2 as Number).toInt()
        // The slot id and previousDate are stored before any check, so they stay set even when the
        // warning dialog appears.
        fragment.collectionTimeSlotId = model.collectionTimeSlotId
        fragment.previousDate = fragment.selectedDate
        // The check runs only when timeCheckEnabled is true and the slot has a cut-off time;
        // otherwise the selection is accepted without a prompt.
        if (fragment.timeCheckEnabled && !model.cutOffTime.isNullOrEmpty())
        {
            try
            {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                // selectedDate must be in yyyy-MM-dd form, so that joined with an HH:mm:ss slot
                // time it parses as one full timestamp.
                val cutOffTime = sdf.parse(fragment.selectedDate + " " + model.cutOffTime)
                val endTime = sdf.parse(fragment.selectedDate + " " + model.endTime)
                val currentTime = Date()
                // The dialog appears only once the cut-off is strictly in the past; at the exact
                // cut-off instant, after returns false.
                if (currentTime.after(cutOffTime))
                {
                    val diff: Long = endTime.time - currentTime.time
                    val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(diff)
                    val dialog = DialogUtils.showDialog(
                        fragment, fragment.getString(R.string.instruction),
                        "এই টাইম স্লটে আজ আর অর্ডার করতে পারবেন না। অনুগ্রহ করে পরবর্তী " +
                            "টাইম স্লট সিলেক্ট করে অর্ডার করুন।",
                        false, fragment.getString(R.string.ok),
                        fragment.getString(R.string.cancel),
                        ResetSelectionHandler(fragment)
                    )
                    // The dialog cannot be dismissed by back press or outside tap, so the user
                    // must press a button, which ResetSelectionHandler handles.
                    dialog.setCancelable(false)
                    dialog.show()
                }
            } catch (e: Exception)
            {
                // A malformed date or slot time is only printed, and the slot id stored above
                // remains.
                e.printStackTrace()
            }
        }
        return Unit
    }
}
