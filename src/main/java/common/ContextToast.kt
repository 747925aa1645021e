package common

import android.content.Context
import android.widget.Toast
import app.ui.common.DialogUtils

/** [DialogUtils.showToast] on this context. */
fun Context.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) =
    DialogUtils.showToast(this, message, duration)
