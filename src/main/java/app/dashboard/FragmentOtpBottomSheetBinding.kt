package app.dashboard

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/**
 * View binding of fragment_otp_bottom_sheet.xml (OtpBottomSheet), under the field names the sheet
 * reads: the root ([linearLayout], also [fifthArg]), the check button ([thirdArg]), the code input
 * ([secondArg]), the title ([fourthArg]) and the two spacers ([seventhArg], [sixthArg]).
 */
class FragmentOtpBottomSheetBinding(
    val linearLayout: LinearLayout,
    val thirdArg: MaterialButton,
    val secondArg: EditText,
    val fifthArg: LinearLayout,
    val fourthArg: TextView,
    val seventhArg: View,
    val sixthArg: View
)
