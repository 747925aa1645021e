/*
 * Bottom sheet with four option rows, each shown only when its preference flag is true, that
 * reports a tap through onItemSelected. The sheet is held open: it starts collapsed, skips the
 * collapsed state, is not hideable, and any slide resets it to expanded. Meanwhile a background
 * thread posts the peek height to the UI thread. binding exists only between onCreateView and
 * onDestroyView, so every view access uses safe calls.
 */
package app.account

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.BusinessSpreadOptionBinding
import app.dashboard.DashboardViewModel
import app.ui.sheet.PeekHeightSetter
import clicklog.ClickLogRequestBody
import clicklog.RequestData
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.concurrent.thread
import org.koin.android.ext.android.inject
import prefs.AppPrefs

class LoanOptionsSheet : BottomSheetDialogFragment() {
    var binding: BusinessSpreadOptionBinding? = null
    val analytics by inject<DashboardViewModel>()
    /**
     * Sends a click log request tagged with the given URI. It observes with viewLifecycleOwner, so
     * it can only be called while the view exists.
     */
    fun trackClick(uri: String) {
        val request = ClickLogRequestBody(RequestData(uri), "dt-app", "click")
        analytics.clickEventLog(request).observe(viewLifecycleOwner, EmptyObserver(0))
    }
    /**
     * Receives the chosen row's destination: "wellera", "cumbok", "garnobex" or "loanBondhu".
     */
    @JvmField var onItemSelected: ((String) -> Unit)? = null





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme3);
    }


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The binding is kept so onViewCreated and later callbacks can reach the rows.
        return BusinessSpreadOptionBinding.inflate(inflater, container).also {
            binding = it
        }.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held after the view goes away.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // dialog may be null; then the sheet lookup yields null and all behavior setup is skipped.
        val d = dialog as BottomSheetDialog?
        d?.setCanceledOnTouchOutside(true)

        val bottomSheet =
            d?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val displayMetrics = resources.displayMetrics

        if (bottomSheet != null) {
            BottomSheetBehavior
                .from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED)
            // The peek height is applied on the UI thread once the activity is available
            thread {
                // The activity is read on the worker thread and is null once the fragment has
                // detached, in which case nothing is posted.
                val activity: Activity? = this@LoanOptionsSheet.activity
                if (activity != null) {
                    activity.runOnUiThread(PeekHeightSetter(bottomSheet, displayMetrics, 0))

                }
            }

            // With the collapsed state skipped and hiding disabled, the sheet cannot be dragged
            // away.
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            BottomSheetBehavior.from(bottomSheet).apply { isHideable = false }
                .addBottomSheetCallback(SheetStateCallback(bottomSheet))

        }

    }

    /**
     * Ignores the view it is handed and always expands the sheet captured at construction.
     */
    class SheetStateCallback (private val bottomSheet: FrameLayout) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {

            BottomSheetBehavior
                .from(this.bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {

        }

    }






    /**
     * Each listener takes an index: ModuleClickListener maps 0 and 1 to the first two
     * destinations, and ServiceClickListener maps 0 and 1 to the other two. Every flag defaults to
     * false, so a row stays hidden when its preference is missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.welleraMainLayout?.setOnClickListener(ModuleClickListener( 0))
        binding?.garnobexMainLayout?.setOnClickListener(ServiceClickListener( 0))
        binding?.chumbokMainLayout?.setOnClickListener(ModuleClickListener( 1))
        binding?.loanBondhuLayout?.setOnClickListener(ServiceClickListener( 1))
        if (AppPrefs.pref.getBoolean("garnoBexLiveOption", false)
        ) {
            binding?.garnobexMainLayout?.visibility = View.VISIBLE
        } else {
            binding?.garnobexMainLayout?.visibility = View.GONE
        }

        if (AppPrefs.pref.getBoolean("welleraOption", false)
        ) {
            binding?.welleraMainLayout?.visibility = View.VISIBLE
        } else {
            binding?.welleraMainLayout?.visibility = View.GONE
        }
        if (AppPrefs.pref.getBoolean("loanBondhuOption", false)) {
            binding?.loanBondhuLayout?.visibility = View.VISIBLE
        } else {
            binding?.loanBondhuLayout?.visibility = View.GONE
        }
        if (AppPrefs.pref.getBoolean("chumbokOption", false)) {
            binding?.chumbokMainLayout?.visibility = View.VISIBLE
        } else {
            binding?.chumbokMainLayout?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val TAG: String = LoanOptionsSheet::class.java.getName()
    }
    /**
     * Being inner, it reads onItemSelected at click time; a null callback makes the tap do
     * nothing.
     */
    inner class ModuleClickListener ( private val index: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            onItemSelected?.invoke(if (index == 0) "wellera" else "cumbok")
        }
    }
    inner class ServiceClickListener ( private val index: Int) :
        View.OnClickListener {
        override fun onClick(view: View) {
            onItemSelected?.invoke(if (index == 0) "garnobex" else "loanBondhu")
        }
    }

}
