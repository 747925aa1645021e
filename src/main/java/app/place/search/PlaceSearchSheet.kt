/*
 * A bottom sheet that lets the user search a list of Division values and pick one. The caller sets
 * places and onPlaceSelected before it is shown, and onViewCreated loads places into a
 * DokanDivisionAdapter and wires the field and buttons. Typing goes through SearchTextWatcher,
 * which debounces using handler and pendingSearch, shared with this class, before calling
 * filterPlaces; the search button calls it at once. Tapping a row hides the keyboard, hands the
 * Division to onPlaceSelected and dismisses the sheet.
 */
package app.place.search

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.binding.DokanSelectionDialogBinding
import app.ui.common.DialogUtils
import app.ui.sheet.PeekHeightSetter
import area.Division
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import kotlin.concurrent.thread

class PlaceSearchSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG: String = PlaceSearchSheet::class.java.name
    }

    lateinit var crossBtn: ImageView
    lateinit var searchEditText: EditText
    lateinit var searchBtn: ImageView
    lateinit var placeListRV: RecyclerView
    private var progressBar: ProgressBar? = null

    /**
     * This handler runs on the main looper, so debounced searches run on the UI thread where
     * filterPlaces touches views. SearchTextWatcher posts to it and onStop clears it.
     */
    val handler = Handler(Looper.getMainLooper())
    var pendingSearch: Runnable? = null

    var places: List<Division> = ArrayList()
    /**
     * Holds an unfiltered snapshot of places that filterPlaces searches, so narrowing the list
     * never loses rows.
     */
    private var allPlaces = ArrayList<Division>()

    var onPlaceSelected: ((Division) -> Unit)? = null

    fun filterPlaces(query: String) {
        progressBar?.visibility = View.VISIBLE
        // The snapshot is taken on the first call. While places is empty it is retried on every
        // call, but later changes to a non-empty places are not picked up.
        if (allPlaces.isEmpty()) {
            allPlaces.clear()
            allPlaces.addAll(places)
        }

        if (query.isEmpty()) {
            val adapter = placeListRV.adapter as DokanDivisionAdapter
            adapter.setItems(allPlaces)
            progressBar?.visibility = View.GONE
            return
        }

        val lowercaseQuery = query.lowercase(Locale.US)

        // Matches a substring without regard to case. The query "AB" becomes "ab" and keeps a name
        // such as "Xab".
        val filteredPlace = allPlaces.filter {
            it.name.lowercase().contains(lowercaseQuery)
        }

        val adapter = placeListRV.adapter as DokanDivisionAdapter
        adapter.setItems(filteredPlace)
        progressBar?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = DokanSelectionDialogBinding.inflate(inflater, container)
        return view.root as View
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(false)
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val displayMetrics = resources.displayMetrics
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_COLLAPSED
            }
            // Posts PeekHeightSetter to the UI thread through the activity from a background
            // thread. Nothing runs if the fragment has no activity by then.
            thread {
                activity?.runOnUiThread(PeekHeightSetter(bottomSheet, displayMetrics, 0))
            }
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true

            // skipCollapsed, isHideable false and this callback together push the sheet back to
            // expanded instead of letting a drag close it.
            BottomSheetBehavior.from(bottomSheet).apply { isHideable = false }.addBottomSheetCallback(ExpandOnSlideCallback(bottomSheet))
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops a queued debounced search so filterPlaces does not run against the views after the
        // sheet stops.
        pendingSearch?.let {
            handler.removeCallbacks(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        crossBtn = view.findViewById(R.id.cross_btn)
        searchEditText = view.findViewById(R.id.search_edit_text)
        searchBtn = view.findViewById(R.id.search_btn)
        placeListRV = view.findViewById(R.id.place_list_rv)
        progressBar = view.findViewById(R.id.progress_bar)

        val adapter = DokanDivisionAdapter()
        adapter.setItems(places)
        placeListRV.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            this.adapter = adapter
        }

        adapter.onItemClick = { _, value ->
            DialogUtils.hideKeyboard(this)
            onPlaceSelected?.invoke(value)
            dismiss()
        }
        searchEditText.addTextChangedListener(SearchTextWatcher(this))

        searchBtn.setOnClickListener {
                filterPlaces(searchEditText.text?.toString() ?: "")
        }

        crossBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    class ExpandOnSlideCallback(
        val bottomSheet: FrameLayout
    ) : BottomSheetBehavior.BottomSheetCallback() {
        private fun expandSheet(bottomSheet: View) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }

        /**
         * Every slide event resets the sheet to STATE_EXPANDED, whatever its offset.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            expandSheet(this.bottomSheet)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {

        }
    }
}
