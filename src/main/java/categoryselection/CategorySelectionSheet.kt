/*
 * A bottom sheet dialog that lists the categories given to newInstance, filters them by bnName,
 * and hands the chosen one to onPlaceSelected. onViewCreated wires the adapter, the search watcher
 * and the two buttons. SearchTextWatcher posts delayed runnables through handler and records them
 * in pendingSearchRunnable, and onStop removes any still waiting. onStart stops outside touches
 * from cancelling the sheet, schedules a BottomSheetResizer, and installs SheetExpandCallback.
 * filterPlaces rebuilds the adapter's list from places, a copy of allPlaces made on the first
 * search.
 */
package categoryselection

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.DokanSelectionDialogBinding
import app.sheet.BottomSheetResizer
import app.ui.common.DialogUtils
import category2.AllCategoryModelItem
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import kotlin.concurrent.thread

class CategorySelectionSheet : BottomSheetDialogFragment() {

    lateinit var crossBtn: ImageView
    lateinit var searchEditText: EditText
    lateinit var searchBtn: ImageView
    lateinit var placeListRV: RecyclerView
    var progressBar: ProgressBar? = null
    /**
     * Bound to the main looper, so runnables posted by SearchTextWatcher run on the UI thread,
     * where the adapter may be changed.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * The last scheduled search, kept so that a newer keystroke or onStop can remove it before it
     * runs.
     */
    var pendingSearchRunnable: Runnable? = null

    /**
     * The full unfiltered list, set by newInstance. It isn't saved in a Bundle, so a sheet
     * recreated by the system starts with an empty list.
     */
    var allPlaces: List<AllCategoryModelItem> = ArrayList()
    /**
     * Stays empty until filterPlaces first runs, then holds the copy of allPlaces that every
     * search scans.
     */
    private var places: ArrayList<AllCategoryModelItem> = ArrayList()
    /**
     * If this is null, a selection still hides the keyboard and dismisses the sheet.
     */
    var onPlaceSelected: ((AllCategoryModelItem) -> Unit)? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme2)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val root = DokanSelectionDialogBinding.inflate(layoutInflater, viewGroup).root as LinearLayout
        return root
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(false)
        val layout = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val displayMetrics = this.resources.getDisplayMetrics()
        if (layout != null) {
            BottomSheetBehavior.from<View?>(layout).state = BottomSheetBehavior.STATE_COLLAPSED
            val bottomSheet = layout
            // The resizer is posted from a background thread back to the UI thread, so it runs
            // after onStart returns. If the fragment is detached by then, activity is null and no
            // resize happens.
            thread {
                val activity = activity
                activity?.runOnUiThread((BottomSheetResizer(bottomSheet, displayMetrics, 5)))
            }
            BottomSheetBehavior.from<View?>(layout).skipCollapsed = true
            // Because the sheet is not hideable, it can't be swiped away, which matches the
            // outside-touch setting above.
            val behavior = BottomSheetBehavior.from<View?>(layout).apply { isHideable = false }
            // Any slide gesture forces STATE_EXPANDED again, so the sheet can't be dragged down.
            behavior.addBottomSheetCallback(SheetExpandCallback(layout))
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes a search that is still waiting, so it doesn't run against a stopped sheet.
        pendingSearchRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.crossBtn = view.findViewById(R.id.cross_btn)
        this.searchEditText = view.findViewById(R.id.search_edit_text)
        this.searchBtn = view.findViewById(R.id.search_btn)
        this.placeListRV = view.findViewById(R.id.place_list_rv)
        this.progressBar = view.findViewById(R.id.progress_bar)
        val adapter = CategorySelectionAdapter()
        // Shows the full list at first. The filtered path only starts once text is typed or the
        // search button is tapped.
        adapter.setCategories(allPlaces);
        this.placeListRV.layoutManager = LinearLayoutManager(requireContext())
        this.placeListRV.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        this.placeListRV.adapter = adapter
        // Assigned in the same call that sets up the adapter, so onCategoryClick is set before any
        // row can be clicked.
        adapter.onCategoryClick = CategorySelectedHandler(this);
        this.searchEditText.addTextChangedListener(SearchTextWatcher(this))
        // The button filters at once, without waiting for the typing delay.
        searchBtn.setOnClickListener {
            DialogUtils.hideKeyboard(this)
            filterPlaces(searchEditText.text.toString())
        }
        crossBtn.setOnClickListener { dismiss() }
    }

    fun filterPlaces(str: String) {
        progressBar?.visibility = View.VISIBLE
        // Take a copy of the full list the first time a search runs
        if (this.places.isEmpty()) {
            this.places.clear()
            this.places.addAll(this.allPlaces)
        }
        // An empty query restores the whole cached list.
        if (str.length == 0) {
            (this.placeListRV.adapter as CategorySelectionAdapter).setCategories(
                this.places
            )
            progressBar?.setVisibility(View.GONE)
            return
        }
        // contains runs with ignoreCase false, so only the query is lowercased. For example, "Ab"
        // becomes "ab" and matches a bnName containing "ab" but not one containing only "AB".
        val lowerCase = str.lowercase(Locale.US)
        val copyOnWriteArrayList: List<AllCategoryModelItem> = this.places
        val arrayList = ArrayList<AllCategoryModelItem>()
        for (routePlace in copyOnWriteArrayList) {
            if (routePlace.bnName.contains(lowerCase, false)) {
                arrayList.add(routePlace)
            }
        }
        (this.placeListRV.adapter as CategorySelectionAdapter).setCategories(arrayList)
        progressBar?.setVisibility(View.GONE)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * The class name, usable as the fragment tag when showing the sheet.
         */
        val TAG = CategorySelectionSheet::class.java.name

        /** A sheet listing [categories]. */
        fun newInstance(categories: List<AllCategoryModelItem>) = CategorySelectionSheet().apply { allPlaces = categories }
    }
}
