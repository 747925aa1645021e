package util

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.ui.common.DialogUtils

/**
 * A not yet shown alert over this fragment; the negative button only when [showCancel]. A button
 * click hands [listener] the button (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE).
 */
fun Fragment.alert(
    title: String?,
    message: CharSequence?,
    showCancel: Boolean = true,
    positiveButtonText: String? = "ঠিক আছে",
    negativeButtonText: String? = "ক্যানসেল",
    listener: ((Int) -> Unit)? = null
): AlertDialog = DialogUtils.alert(this, title, message, true, positiveButtonText, if (showCancel) negativeButtonText else null, listener)
