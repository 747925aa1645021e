/*
 * Opens one of two pickers depending on paymentMedium. A value of 0 shows a BookingNavigator whose
 * chosen location is passed to PickupLocationLambda. Any other value shows a dialog of two custom
 * radio buttons for the transfer method. The dialog's initial checked states come from fragment
 * fields, and DorroLixRadioListener receives both buttons and the dialog so it can act on the
 * choice.
 */
package app.dorrolix

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.booking.navigation.BookingNavigator
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment
import com.bd.deliverytiger.app.utils.CustomRadioButtonDorroLix

// pickup location select (0) or payment medium select
class PaymentMediumClickListener(val fragment: DorroLixFragment, val paymentMedium: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (paymentMedium) {
            0 -> {  // Pickup Location select
                // The handler calls PickupLocationLambda with done set to true, so every location
                // delivered here updates the fragment and dismisses this navigator.
                fragment.childFragmentManager.let { BookingNavigator().also { n -> n.locationHandler = { location -> PickupLocationLambda(fragment, n)(true, location) } }.show(it, BookingNavigator.DATE_PICKER_TAG) }
            }
            else -> {   // Payment Medium select
                val dialogView = LayoutInflater.from(fragment.context).inflate(R.layout.item_view_insta_cod_payment_medium, null)
                val alertDialogBuilder = AlertDialog.Builder(fragment.requireContext())
                alertDialogBuilder.setView(dialogView)
                // show() creates the dialog's window, so the window and its attributes are read
                // only after this call.
                val alertDialog = alertDialogBuilder.show()
                val window = alertDialog.window
                val wlp = window?.attributes
                wlp?.let {
                    val displayMetrics = DisplayMetrics()
                    (fragment.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
                    val width = displayMetrics.widthPixels
                    val percentage = 0.80
                    // The width is 80% of the screen: on a 1080-pixel-wide display it becomes 864.
                    it.width = (width * percentage).toInt()
                }
                val autoManualRadioGroup = alertDialog.findViewById<RadioGroup>(R.id.autoManualRadioGroup)
                val autoTextView: CustomRadioButtonDorroLix? = alertDialog.findViewById(R.id.check_auto)
                val manualTextView: CustomRadioButtonDorroLix? = alertDialog.findViewById(R.id.check_manual)
                autoTextView?.setIconAndTexts(R.drawable.ic_auto_insta_cod, "অটো ট্রান্সফার", "ডেলিভারির সাথে সাথেই বিকাশ অ্যাকাউন্টে", 0)
                manualTextView?.setIconAndTexts(R.drawable.ic_self_insta_cod, "আমি নিজে ট্রান্সফার করবো", "", 1)

                // The checks mirror fragment state: startPage 1 marks auto and loadedCount 1 marks
                // manual, so both or neither can start checked.
                autoTextView?.setChecked(fragment.startPage == 1)
                manualTextView?.setChecked(fragment.loadedCount == 1)

                autoManualRadioGroup?.setOnCheckedChangeListener(DorroLixRadioListener(manualTextView, fragment, alertDialog, autoTextView))
            }
        }
    }
}
