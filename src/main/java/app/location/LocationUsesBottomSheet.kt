/*
 * Shows a bottom-sheet dialog that asks the user to confirm or decline and reports the answer
 * through onConfirm. onCreateView inflates the layout, checks that four required child views exist
 * and wraps them in a TaggedHolder kept in binding. onViewCreated then wires the two buttons from
 * that holder, so it needs onCreateView to have set binding first. onStart forces the sheet
 * expanded and not hideable, and onDestroyView drops the holder.
 */
package app.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.TaggedHolder
import views.ViewLookup
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

class LocationUsesBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * Fully qualified class name, usable as the fragment tag when the sheet is shown.
         */
        val TAG = LocationUsesBottomSheet::class.java.name

        /** A new sheet; the caller sets onConfirm. */
        fun newInstance() = LocationUsesBottomSheet()
    }

    /**
     * Set only between onCreateView and onDestroyView; outside that window every use goes through
     * a safe call and does nothing.
     */
    var binding: TaggedHolder? = null
    /**
     * While null, taps on either button are ignored, because they call it through ?.invoke.
     */
    var onConfirm: ((isConfirmed: Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in onCreateView or onStart.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_location_uses_bottom_sheet, container, false)

        // id reported when a required child view is missing
        var missingId = R.id.cancelBtn
        // Each lookup sets missingId before it runs, so the first lookup that fails names its own
        // view; if submitBtn is absent, the exception reports R.id.submitBtn.
        val cancelBtn = ViewLookup.findChildView(view, R.id.cancelBtn) as MaterialButton?
        if (cancelBtn != null) {
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            val layout = view as LinearLayout
            missingId = R.id.submitBtn
            val submitBtn = ViewLookup.findChildView(view, R.id.submitBtn) as MaterialButton?
            if (submitBtn != null) {
                missingId = R.id.titleTV
                val titleTV = ViewLookup.findChildView(view, R.id.titleTV) as TextView?
                if (titleTV != null) {
                    missingId = R.id.view
                    val divider = ViewLookup.findChildView<View>(view, R.id.view)
                    if (divider != null) {
                        binding = TaggedHolder(layout, cancelBtn, layout, submitBtn, titleTV, divider, 2)

                        return binding!!.asLinearLayout()
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is gone.
        this.binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog() as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)

        val bottomSheet =
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            // The peek-height update is handed back to the UI thread from a new thread, so it runs
            // after this onStart call has finished; if activity is null by then, the update is
            // skipped.
            Thread {
                activity?.runOnUiThread {
                    // Written back from the R8-merged SwitchRunnable (kind 13): once laid out,
                    // the sheet peeks at its full height.
                    BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.height)
                    bottomSheet.parent.requestLayout()
                }
            }.start()
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            // Together these stop the sheet from collapsing or being dragged away, while the
            // earlier setCanceledOnTouchOutside(true) still lets a tap outside dismiss it.
            behaviour.skipCollapsed = true
            behaviour.isHideable = false
        }
    }

    /**
     * The secondary button reports false and the quaternary button reports true.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Written back from the R8-merged ClickDispatcher (kind 23): cancel reports false.
        (binding?.secondary as MaterialButton?)?.setOnClickListener { onConfirm?.invoke(false) }

        (binding?.quaternary as MaterialButton?)?.setOnClickListener { onConfirm?.invoke(true) }
    }


}
