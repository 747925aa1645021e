/*
 * This bottom sheet asks for an order id or a mobile number. onCreateView inflates the layout and
 * binds four required views, and it throws naming the first one it cannot find. onStart makes the
 * dialog cancel on outside touch and configures the sheet's behavior. onViewCreated wires the
 * search button to validate the input and pass it to onResult. onResult is read only when the
 * search button is clicked, so it can be set at any time before then.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.FragmentTrackBottomSheetBinding as ItemBinding
import app.ui.common.DialogUtils
import app.ui.common.PhoneValidator
import app.billpay.SwitchRunnable
import views.ViewLookup
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref

class TrackBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * The fully qualified class name, available as a tag when showing the sheet.
         */
        val TAG: String = TrackBottomSheet::class.java.name
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView, and click handling
     * reads it through a null-safe chain.
     */
    var binding: ItemBinding? = null
    /**
     * This receives the trimmed input after validation; if it is left null, a valid search does
     * nothing.
     */
    var onResult: ((String) -> Unit)? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme3)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val inflate = layoutInflater.inflate(
            R.layout.fragment_track_bottom_sheet,
            viewGroup,
            false
        )
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.orderCodeOrPhoneET
        // Each lookup is checked in turn, and missingId moves ahead before the next one. The
        // exception below therefore names the first view not found; for example, it names
        // searchButton when only the edit text exists.
        val editText = ViewLookup.findChildViewById(
            inflate,
            R.id.orderCodeOrPhoneET
        ) as EditText?
        if (editText != null) {
            // The same ConstraintLayout fills two of the binding's constructor slots.
            val root = inflate as ConstraintLayout
            missingId = R.id.searchButton
            val searchButton = ViewLookup.findChildViewById(
                inflate,
                R.id.searchButton
            ) as ImageView?
            if (searchButton != null) {
                missingId = R.id.titleEcommerce
                val titleEcommerce = ViewLookup.findChildViewById(inflate, R.id.titleEcommerce) as TextView?
                if (titleEcommerce != null) {
                    missingId = R.id.titleTV
                    val titleTV = ViewLookup.findChildViewById(inflate, R.id.titleTV) as LinearLayout?
                    if (titleTV != null) {
                        return ItemBinding(
                            root,
                            editText,
                            root,
                            searchButton,
                            titleEcommerce,
                            titleTV
                        ).also {
                            binding = it
                        }.root
                    }
                }
            }
        }
        // This is reached only when some lookup returned null, so missingId holds that view's id.
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references once the view is gone, because the
        // fragment can outlive its view.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        var u: FrameLayout? = null
        // The nullable cast lets a missing dialog skip the whole sheet setup.
        val dialog = dialog as BottomSheetDialog?
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true)
            u = dialog.findViewById(R.id.design_bottom_sheet)
        }
        if (u != null) {
            val behavior = BottomSheetBehavior.from<View>(u)
            // 4 is BottomSheetBehavior.STATE_COLLAPSED.
            behavior.state = 4
            val sheet: FrameLayout = u
            // The background thread only hops back to the UI thread, and the hop is skipped when
            // the fragment is not attached to an activity.
            thread {
                val activity = activity
                if (activity != null) {
                    activity.runOnUiThread(SwitchRunnable(this, sheet, 10))
                }
            }

            val behavior2 = BottomSheetBehavior.from(u)
            behavior2.skipCollapsed = true
            behavior2.isHideable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ObjectRef gives the click lambda a mutable holder for the last input.
        val orderOrPhone = Ref.ObjectRef<String?>()
        orderOrPhone.element = ""

        val binding = binding
        val imageView = binding?.searchButton

        if (imageView != null) {
            // app.addorder.ClickDispatcher2 kind 22, written back: the trimmed input is kept in
            // orderOrPhone and handed to onResult unless it is empty or, not being Bangla, fails
            // the phone check or is shorter than 11 characters.
            imageView.setOnClickListener {
                DialogUtils.hideKeyboard(this)
                // If the binding has already been cleared, the nullable chain's toString yields
                // the text "null", which then goes through the checks below.
                val input = this.binding?.orderCodeOrPhoneET?.text.toString().trim()
                orderOrPhone.element = input
                var valid = true
                if (input.trim().isEmpty()) {
                    context?.let { DialogUtils.showToast(it, "অর্ডার আইডি / মোবাইল নম্বর লিখুন", 0) }
                    valid = false
                } else if (!DialogUtils.isBangla(input) && (!PhoneValidator.isValid(input) || input.length < 11)) {
                    context?.let { DialogUtils.showToast(it, "সঠিক অর্ডার আইডি / মোবাইল নম্বর লিখুন", 0) }
                    valid = false
                }
                if (valid) {
                    // The !! cannot fail here, because element was just set from a non-null
                    // string.
                    onResult?.invoke(orderOrPhone.element!!)
                }
            }
        }
    }
}
