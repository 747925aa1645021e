package app.ui.common

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.bd.deliverytiger.app.R

/**
 * Toasts, progress dialogs, the soft keyboard and the dialer, as the screens use them.
 */
object DialogUtils {

    /** Shows [message] as a toast; nothing when there is no context. */
    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context?, message: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (context == null) return
        Toast.makeText(context, message, duration).show()
    }

    @JvmStatic
    @JvmOverloads
    fun toast(context: Context?, message: String?, duration: Int = Toast.LENGTH_SHORT) =
        showToast(context, message, duration)

    @JvmStatic
    @JvmOverloads
    fun showMessage(context: Context?, message: String?, duration: Int = Toast.LENGTH_SHORT) =
        showToast(context, message, duration)

    /**
     * A not yet shown dialog with [title] and [message]. Each button named gets a text; a click
     * hands [onResultListener] the button (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE).
     */
    @JvmStatic
    @JvmOverloads
    fun alert(
        context: Fragment,
        title: String?,
        message: CharSequence?,
        isCancelable: Boolean = true,
        okayButtonText: String? = null,
        cancelButtonText: String? = null,
        onResultListener: ((Int) -> Unit)? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(context.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)
        if (!okayButtonText.isNullOrEmpty()) {
            builder.setPositiveButton(okayButtonText) { _, which -> onResultListener?.invoke(which) }
        }
        if (!cancelButtonText.isNullOrEmpty()) {
            builder.setNegativeButton(cancelButtonText) { _, which -> onResultListener?.invoke(which) }
        }
        return builder.create()
    }

    /** A not yet shown progress dialog with [message]. */
    @JvmStatic
    fun createProgressDialog(fragment: Fragment, message: String?): ProgressDialog =
        ProgressDialog(fragment.requireContext()).apply { setMessage(message) }

    /** Hides the soft keyboard from the fragment's view. */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Opens the dialer with [number] filled in. */
    @JvmStatic
    fun callNumber(fragment: Fragment, number: String?) {
        fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    /** Same as [alert], under the name some screens call it by. */
    @JvmStatic
    fun showDialog(
        fragment: Fragment, title: String?, message: String?, cancelable: Boolean,
        positiveText: String?, negativeText: String?, listener: ((Int) -> Unit)?
    ): AlertDialog = alert(fragment, title, message, cancelable, positiveText, negativeText, listener)

    /** [alert] with an icon: a not yet shown confirmation; [onYesCallback] gets the button clicked. */
    @JvmStatic
    fun showConfirmDialog(
        activity: Fragment, title: String?, iconId: Int, information: CharSequence?, cancelable: Boolean,
        yesBtnTxt: String?, noBtnTxt: String?, onYesCallback: ((Int) -> Unit)?
    ): AlertDialog = alert(activity, title, information, cancelable, yesBtnTxt, noBtnTxt, onYesCallback).apply { setIcon(iconId) }

    /** A not yet shown notice with an OK button; [listener] gets the button clicked. */
    @JvmStatic
    fun showInfoDialog(fragment: Fragment, title: String?, message: CharSequence?, listener: (Int) -> Unit): AlertDialog =
        alert(fragment, title, message, true, "ঠিক আছে", null, listener)
    /**
     * [alert] in the default-argument form Java callers use; [mask] names the arguments left at
     * their defaults, which the nulls passed already are.
     */
    @JvmStatic
    fun createAlertDialog(
        fragment: Fragment, title: String?, message: CharSequence?, cancelable: Boolean,
        positiveText: String?, negativeText: String?, listener: ((Int) -> Unit)?, mask: Int
    ): AlertDialog = alert(fragment, title, message, cancelable, positiveText, negativeText, listener)

    /** Same as [createAlertDialog], under the name some screens call it by. */
    @JvmStatic
    fun createDialog(
        fragment: Fragment, title: String?, message: CharSequence?, cancelable: Boolean,
        positiveText: String?, negativeText: String?, listener: ((Int) -> Unit)?, mask: Int
    ): AlertDialog = alert(fragment, title, message, cancelable, positiveText, negativeText, listener)

    /**
     * A not yet shown dialog over [context]: [cancel] names the positive button and [submit] the
     * negative one, and [callback] gets the button clicked. [message] comes already formatted
     * ([htmlFormat] tells whether from HTML) and is shown as given.
     */
    @JvmStatic
    fun create(
        context: Context, title: String?, message: CharSequence?, htmlFormat: Boolean,
        cancel: String?, submit: String?, callback: ((Int) -> Unit)?
    ): AlertDialog {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
        if (!cancel.isNullOrEmpty()) builder.setPositiveButton(cancel) { _, which -> callback?.invoke(which) }
        if (!submit.isNullOrEmpty()) builder.setNegativeButton(submit) { _, which -> callback?.invoke(which) }
        return builder.create()
    }

    /** [showConfirmDialog] without an icon. */
    @JvmStatic
    fun showConfirmDialog(
        fragment: Fragment, title: String?, information: CharSequence?, cancelable: Boolean,
        yesBtnTxt: String?, noBtnTxt: String?, onYesCallback: ((Int) -> Unit)?
    ): AlertDialog = alert(fragment, title, information, cancelable, yesBtnTxt, noBtnTxt, onYesCallback)

    /** [showConfirmDialog] with one button (the invoice transfer's result notices). */
    @JvmStatic
    fun showConfirmDialog(
        fragment: Fragment, title: String?, information: CharSequence?, cancelable: Boolean,
        okText: String?, onButton: ((Any?) -> Unit)?
    ): AlertDialog = alert(fragment, title, information, cancelable, okText, null, onButton?.let { f -> { which: Int -> f(which) } })

    /** [createProgressDialog] without a message. */
    @JvmStatic
    fun createProgressDialog(fragment: Fragment): ProgressDialog = createProgressDialog(fragment, null)

    /**
     * The loan survey's steps in the order of its summary rows (ProfileSurveyPresenter's
     * buildSummaryItems): personal, NID, family, company, address, guarantor, nominee, bank, loan,
     * stock, general.
     */
    private val surveySteps = intArrayOf(
        R.id.fragmentPersonalInfo, R.id.fragmentNIDVerification, R.id.fragmentFamilyMemberInfo,
        R.id.fragmentCompanyInfo, R.id.fragmentAddressInfo, R.id.fragmentGuarantorInfo,
        R.id.fragmentNomineeInfo, R.id.fragmentBankInfo, R.id.fragmentLoanInfo,
        R.id.fragmentStockUpdate, R.id.fragmentGeneralInfo
    )

    /** Opens the loan survey step of the summary row at [position]. */
    @JvmStatic
    fun navigateToStep(navController: NavController, position: Int) {
        navController.navigate(surveySteps[position])
    }

    /** [navigateToStep] under the name the NID step uses. */
    @JvmStatic
    fun navigateToProgressStep(navController: NavController, position: Int) =
        navigateToStep(navController, position)

    /** [alert] with [title], [message] and no buttons (the NID step's messages). */
    @JvmStatic
    fun createAlertDialog(fragment: Fragment, title: String?, message: CharSequence?, cancelable: Boolean): AlertDialog =
        alert(fragment, title, message, cancelable)

    /** Shows [message] at once in a dialog with an OK button (the exchange sheet's limits). */
    @JvmStatic
    fun showAlert(context: Context, message: String?) {
        AlertDialog.Builder(context).setMessage(message).setPositiveButton("ঠিক আছে", null).show()
    }

    /**
     * util's Fragment.alert as Java calls it with its default mask: bit 2 leaves the cancel button
     * shown, bit 3 the positive text "ঠিক আছে", bit 4 the negative "ক্যানসেল".
     */
    @JvmStatic
    fun alertDialog(
        fragment: Fragment, title: String?, message: CharSequence?, showCancel: Boolean,
        positiveText: String?, negativeText: String?, listener: ((Int) -> Unit)?, mask: Int
    ): AlertDialog = alert(
        fragment, title, message, true,
        if (mask and 8 != 0) "ঠিক আছে" else positiveText,
        if (mask and 4 != 0 || showCancel) (if (mask and 16 != 0) "ক্যানসেল" else negativeText) else null,
        listener
    )

    /** [createProgressDialog] under the names the screens call it by. */
    @JvmStatic
    @JvmOverloads
    fun progressDialog(fragment: Fragment, message: String? = null): ProgressDialog = createProgressDialog(fragment, message)

    @JvmStatic
    fun showProgressDialog(fragment: Fragment, message: String?): ProgressDialog = createProgressDialog(fragment, message)

    @JvmStatic
    fun showLoading(fragment: Fragment): ProgressDialog = createProgressDialog(fragment)

    /** [alert] under the names the loan result handlers call it by. */
    @JvmStatic
    fun infoDialog(
        fragment: Fragment, title: String?, message: CharSequence?, cancelable: Boolean,
        positiveButton: String?, negativeButton: String?, cb: ((Int) -> Unit)?
    ): AlertDialog = alert(fragment, title, message, cancelable, positiveButton, negativeButton, cb)

    @JvmStatic
    fun confirmDialog(
        fragment: Fragment, title: String?, message: CharSequence?, cancelable: Boolean,
        positiveButton: String?, negativeButton: String?, cb: ((Int) -> Unit)?
    ): AlertDialog = alert(fragment, title, message, cancelable, positiveButton, negativeButton, cb)

    /** [alert] under the names the payment transfer's handlers call it by ([mask]: see [createAlertDialog]). */
    @JvmStatic
    fun buildConfirmDialog(
        fragment: Fragment, title: String?, message: CharSequence?, cancelable: Boolean,
        positiveText: String?, negativeText: String?, listener: ((Int) -> Unit)?
    ): AlertDialog = alert(fragment, title, message, cancelable, positiveText, negativeText, listener)

    @JvmStatic
    fun alertHtml(
        fragment: Fragment, title: String?, message: CharSequence?, cancelable: Boolean,
        positiveText: String?, negativeText: String?, listener: ((Int) -> Unit)?
    ): AlertDialog = alert(fragment, title, message, cancelable, positiveText, negativeText, listener)

    @JvmStatic
    fun showErrorDialog(
        fragment: Fragment, title: String?, message: CharSequence?, cancelable: Boolean,
        positiveText: String?, negativeText: String?, listener: ((Int) -> Unit)?, mask: Int
    ): AlertDialog = alert(fragment, title, message, cancelable, positiveText, negativeText, listener)

    @JvmStatic
    fun customAlert(
        fragment: Fragment, title: String?, message: CharSequence?, cancelable: Boolean,
        positiveText: String?, negativeText: String?, listener: ((Int) -> Unit)?, mask: Int
    ): AlertDialog = alert(fragment, title, message, cancelable, positiveText, negativeText, listener)

    @JvmStatic
    fun showSuccessDialog(
        fragment: Fragment, title: String?, message: CharSequence?, cancelable: Boolean,
        positiveText: String?, listener: ((Int) -> Unit)?, mask: Int
    ): AlertDialog = alert(fragment, title, message, cancelable, positiveText, null, listener)

    /** Whether [text] holds Bangla script (U+0980..U+09FF), which the tracking sheet takes without the phone check. */
    @JvmStatic
    fun isBangla(text: String?): Boolean = text.orEmpty().any { it in '\u0980'..'\u09FF' }
    /** [alert] with [title] and [message]; [positiveText] names its button (none when null). */
    @JvmStatic
    fun createMessageDialog(
        fragment: Fragment, title: String?, message: CharSequence?, cancelable: Boolean,
        positiveText: String?, listener: (Any?) -> Unit
    ): AlertDialog = alert(fragment, title, message, cancelable, positiveText, null, listener)
    /**
     * [alert] whose negative button shows only when [withNegativeButton] (the order edit sheet's
     * open-box and big-parcel charge notices).
     */
    @JvmStatic
    fun createDialog(
        fragment: Fragment, title: String?, message: CharSequence?, cancelable: Boolean,
        withNegativeButton: Boolean, positiveText: String?, negativeText: String?, listener: ((Int) -> Unit)?
    ): AlertDialog = alert(fragment, title, message, cancelable, positiveText, if (withNegativeButton) negativeText else null, listener)

    /** [alert] with [iconId] and two buttons (the EMI list's loan cancel question). */
    @JvmStatic
    fun showConfirmationDialog(
        fragment: Fragment, title: String?, iconId: Int, message: CharSequence?, cancelable: Boolean,
        positiveText: String?, negativeText: String?, listener: (Int) -> Unit
    ): AlertDialog = alert(fragment, title, message, cancelable, positiveText, negativeText, listener).apply { setIcon(iconId) }

    /** The sold-out toggle's toast (app.booking.state.ScheduleToggleObserver). */
    @JvmStatic
    fun show(context: Context?, message: String?, duration: Int) = showToast(context, message, duration)
}
