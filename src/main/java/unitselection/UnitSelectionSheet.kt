/*
 * Bottom-sheet dialog that lists the units passed to newInstance and lets the user pick one,
 * reporting it through onUnitSelected before dismissing. Typing in the search field goes through
 * SearchTextWatcher, which uses this sheet's handler and searchRunnable to debounce, while the
 * search button calls filterUnits at once. filterUnits matches the keyword case-insensitively
 * against each unit's bnName and replaces the adapter's list. onStart blocks dismissal by an
 * outside touch, makes the sheet not hideable, and forces it expanded on any slide.
 */
package unitselection

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.DokanSelectionDialogBinding
import app.sheet.BottomSheetResizer
import app.ui.common.DialogUtils
import app.unit.AllUnitModelItem
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import kotlin.concurrent.thread

class UnitSelectionSheet : BottomSheetDialogFragment() {
    private lateinit var crossBtn : ImageView
    private lateinit var searchEditText : EditText
    private lateinit var searchBtn : ImageView
    private lateinit var placeListRV : RecyclerView
    private var progressBar: ProgressBar? = null
    /**
     * Main-thread handler shared with SearchTextWatcher, so debounced searches run on the UI
     * thread.
     */
    internal var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * The pending debounced search, replaced by the watcher on each keystroke and removed in
     * onStop.
     */
    internal var searchRunnable: Runnable? = null
    /** The units handed to newInstance, kept in the arguments so a recreated sheet lists them too. */
    @Suppress("UNCHECKED_CAST")
    internal val units: List<AllUnitModelItem> get() = arguments?.getSerializable("units") as? List<AllUnitModelItem> ?: ArrayList()
    /**
     * Copied from units on the first filterUnits call and used as the source for every later
     * filter.
     */
    internal var allUnits: ArrayList<AllUnitModelItem> = ArrayList()
    companion object {
        val TAG = UnitSelectionSheet::class.java.name

        /** A sheet listing [units]. */
        fun newInstance(units: List<AllUnitModelItem>) = UnitSelectionSheet().apply { arguments = bundleOf("units" to ArrayList(units)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding  = DokanSelectionDialogBinding.inflate(inflater, container)
        return binding.root as View
    }


    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        val bottomSheetDialog = dialog as BottomSheetDialog?
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
        val bottomSheet = bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val displayMetrics = resources.displayMetrics
        if(bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
            // The resizer is posted back to the UI thread, so it runs after onStart has finished.
            thread {
                activity?.runOnUiThread(BottomSheetResizer(bottomSheet, displayMetrics, 6))
            }
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // skipCollapsed makes the sheet skip the collapsed state when it is dragged down.
            behavior.skipCollapsed = true
            // The callback's onSlide() always forces the sheet to STATE_EXPANDED.
            val callback = SheetCallback(bottomSheet)
            // Because the sheet is not hideable, swiping cannot dismiss it.
            BottomSheetBehavior.from(bottomSheet).apply { isHideable = false }.addBottomSheetCallback(callback)
        }
    }


    override fun onStop() {
        super.onStop()
        // Without this removal, a search posted just before the stop could still run against the
        // stopped sheet.
        searchRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        crossBtn = view.findViewById(R.id.cross_btn)
        searchEditText = view.findViewById(R.id.search_edit_text)
        searchBtn = view.findViewById(R.id.search_btn)
        placeListRV = view.findViewById(R.id.place_list_rv)
        progressBar = view.findViewById(R.id.progress_bar)
        val adapter = UnitSelectionAdapter()
        // Shows the units from the arguments; allUnits is filled from these on the first filter.
        adapter.setItems(units)
        placeListRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        placeListRV.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        placeListRV.adapter = adapter
        // The order is hideKeyboard, then the selection callback, then dismiss().
        adapter.onItemClick = { _, item ->
            DialogUtils.hideKeyboard(this)
            onUnitSelected?.invoke(item)
            dismiss()
        }

        // Each keystroke goes through the debouncing watcher rather than filtering straight away.
        searchEditText.addTextChangedListener(
            SearchTextWatcher(this))

        // Filters at once without the debounce; a search the watcher already posted still runs
        // when its delay ends.
        searchBtn.setOnClickListener {
            DialogUtils.hideKeyboard(this)
            filterUnits(searchEditText.text.toString())
        }

        crossBtn.setOnClickListener { dismiss() }
    }
    /**
     * Set by the caller; if it is null, a tap only hides the keyboard and dismisses.
     */
    var onUnitSelected: ((AllUnitModelItem) -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Keeps each unit whose bnName contains the keyword, ignoring case. For example, "AB" becomes
     * "ab" and matches a bnName of "xAby", which lowercases to "xaby". Locale.US keeps case
     * mapping the same whatever the device locale is.
     */
    fun filterUnits(keyword: String) {
        progressBar?.visibility = View.VISIBLE
        // While units is empty, allUnits stays empty and this refill runs again on each call.
        if(allUnits.isEmpty()) {
            allUnits.clear()
            allUnits.addAll(units)
        }
        // Only a zero-length keyword shows everything; a lone space is still used as a filter.
        if (keyword.isEmpty()) {
            // Show all placeItems if keyword is empty
            (placeListRV.adapter as UnitSelectionAdapter).setItems(allUnits)
            progressBar?.visibility = View.GONE
            return
        }

        val lowerKeyword = keyword.lowercase(Locale.US)
        val filteredList = ArrayList<AllUnitModelItem>()

        // The result keeps the order of allUnits, and an empty result leaves the list blank.
        for (item in allUnits) {
            if (item.bnName.lowercase(Locale.US).contains(lowerKeyword) ) {
                filteredList.add(item)
            }
        }

        (placeListRV.adapter as UnitSelectionAdapter).setItems(filteredList)
        progressBar?.visibility = View.GONE
    }
    /**
     * Expands the given layout, not the view passed to onSlide().
     */
    class SheetCallback(private val layout : FrameLayout) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Any drag movement sets STATE_EXPANDED, so the sheet springs back open.
            BottomSheetBehavior.from(layout).state = BottomSheetBehavior.STATE_EXPANDED
        }

        /**
         * State changes need no handling; onSlide already enforces the expanded state.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }
    }
}
