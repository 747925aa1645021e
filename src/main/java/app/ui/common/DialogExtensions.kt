package app.ui.common

import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import logging.ErrorLogger

/*
 * The dialog, toast and log helpers the screens call as extensions: each is DialogUtils' dialog
 * (a not yet shown AlertDialog whose listener gets the button clicked) or ErrorLogger's log.
 */

/** A not yet shown [DialogUtils.alert] over this fragment. */
fun Fragment.alert(
    title: String? = null,
    message: CharSequence? = null,
    isCancelable: Boolean = true,
    okayButtonText: String? = null,
    cancelButtonText: String? = null,
    onResultListener: ((Int) -> Unit)? = null
): AlertDialog = DialogUtils.alert(this, title, message, isCancelable, okayButtonText, cancelButtonText, onResultListener)

/** [alert] under the name the payment request's result uses. */
fun Fragment.customAlert(
    title: String? = null,
    message: CharSequence? = null,
    isCancelable: Boolean = true,
    okayButtonText: String? = null,
    cancelButtonText: String? = null,
    listener: ((Int) -> Unit)? = null
): AlertDialog = alert(title, message, isCancelable, okayButtonText, cancelButtonText, listener)

/** [alert] under the name the POH payment sheet uses. */
fun Fragment.createDialog(
    title: String? = null,
    message: CharSequence? = null,
    isCancelable: Boolean = true,
    okayButtonText: String? = null,
    cancelButtonText: String? = null,
    listener: ((Int) -> Unit)? = null
): AlertDialog = alert(title, message, isCancelable, okayButtonText, cancelButtonText, listener)

/** [alert] with [iconId] and one button, [positiveText]. */
fun Fragment.buildAlertDialog(
    title: String?,
    iconId: Int,
    message: CharSequence?,
    positiveText: String?,
    listener: (Int) -> Unit
): AlertDialog = alert(title, message, true, positiveText, null, listener).apply { setIcon(iconId) }

/** [alert] whose buttons read [poValue] (positive) and [neValue] (negative). */
fun Fragment.buildConfirmationDialog(
    title: String?,
    message: CharSequence?,
    isCancelable: Boolean = true,
    poValue: String? = null,
    neValue: String? = null,
    listener: (Int) -> Unit
): AlertDialog = alert(title, message, isCancelable, poValue, neValue, listener)

/** [alert] over [fragment], called without a receiver. */
fun showAlertDialog(
    fragment: Fragment,
    title: String?,
    message: CharSequence?,
    isCancelable: Boolean = true,
    okayButtonText: String? = null,
    cancelButtonText: String? = null,
    listener: ((Int) -> Unit)? = null
): AlertDialog = fragment.alert(title, message, isCancelable, okayButtonText, cancelButtonText, listener)

/** A not yet shown progress dialog with [message]. */
fun Fragment.progressDialog(message: String? = null): ProgressDialog =
    DialogUtils.createProgressDialog(this, message)

/** [progressDialog] over [fragment], called without a receiver. */
fun showProgressDialog(fragment: Fragment, message: String?): ProgressDialog = fragment.progressDialog(message)

/** Shows [message] as a toast. */
fun Context.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) =
    DialogUtils.showToast(this, message, duration)

/** [showToast] under its shorter name. */
fun Context.toast(message: String?, duration: Int = Toast.LENGTH_SHORT) = showToast(message, duration)

/** Logs this text as an error. */
fun String.errorLog() = ErrorLogger.logError(this)

/** Logs this failure. */
fun Throwable.recordException() = ErrorLogger.logError(this)

/** Opens the dialer with [number] filled in (DialogUtils.callNumber). */
fun Fragment.callNumber(number: String?) = DialogUtils.callNumber(this, number)
