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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m_2
import app.binding.DokanSelectionDialogBinding
import app.clicks.ActionClickListener
import app.sheet.BottomSheetResizer
import app.ui.clicks.ClickDispatcher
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
     * Bound to the main looper, so debounced searches run on the UI thread, where filterUnits
     * updates views.
     */
    internal var handler: Handler = Handler(Looper.getMainLooper())
    internal var searchRunnable: Runnable? = null
    internal var units: List<AllUnitModelItem> = ArrayList()
    internal var allUnits: ArrayList<AllUnitModelItem> = ArrayList()
    companion object {
        val TAG = UnitSelectionSheet::class.java.name
    }

    override fun M(savedInstanceState: Bundle?) {
        super.M(savedInstanceState)
        A0(R.style.BottomSheetDialogTheme2)
    }

    override fun N(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding  = DokanSelectionDialogBinding.inflate(inflater, container)
        return binding.root
    }


    override fun Z() {
        super.Z()
        val dialog = y0
        // A null dialog passes the nullable cast, and every step below is skipped. Touching
        // outside the sheet will not dismiss it.
        val bottomSheetDialog = dialog as BottomSheetDialog?
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
        val bottomSheet = bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val displayMetrics = A().displayMetrics
        if(bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).D(BottomSheetBehavior.STATE_COLLAPSED)
            // This thread only posts the resizer, so the resizing itself still runs on the UI
            // thread.
            thread {
                activity?.runOnUiThread(BottomSheetResizer(bottomSheet, displayMetrics, 6))
            }
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.D = true
            // The callback's a() always forces the sheet to STATE_EXPANDED.
            val callback = SheetCallback(bottomSheet)
            androidx.recyclerview.widget.b_2.b(bottomSheet , false, bottomSheet).s(callback)
        }
    }


    /**
     * Drops any pending debounced search so it cannot run after this point.
     */
    override fun a0() {
        super.a0()
        searchRunnable?.let {
            handler.removeCallbacks(it)
        }
    }

    override fun b0(view: View) {
        crossBtn = view.findViewById(R.id.cross_btn)
        searchEditText = view.findViewById(R.id.search_edit_text)
        searchBtn = view.findViewById(R.id.search_btn)
        placeListRV = view.findViewById(R.id.place_list_rv)
        progressBar = view.findViewById(R.id.progress_bar)
        val adapter = UnitSelectionAdapter()
        // Shows the units set before the view was created; allUnits is filled from these on the
        // first filter.
        adapter.setItems(units)
        placeListRV.layoutManager = LinearLayoutManager(LinearLayoutManager.VERTICAL)
        placeListRV.g(m_2(requireContext() ))
        placeListRV.adapter = adapter
        // The order is beforeDismiss, then the selection callback, then w0().
        adapter.onItemClick = { _, item ->
            DialogUtils.beforeDismiss(this)
            onUnitSelected?.invoke(item)
            w0()
        }

        searchEditText.addTextChangedListener(
            SearchTextWatcher(this))

        searchBtn.setOnClickListener(ClickDispatcher(this, 6))

        crossBtn.setOnClickListener(ActionClickListener(this, 9))
    }
    var onUnitSelected: ((AllUnitModelItem) -> Unit)? = null

    override fun P() {
        super.P()
    }
    internal fun filterUnits(keyword: String) {
        progressBar?.visibility = View.VISIBLE
        // allUnits is seeded from units only while it is empty. Later changes to units are not
        // picked up unless units was empty before.
        if(allUnits.isEmpty()) {
            allUnits.clear()
            allUnits.addAll(units)
        }
        if (keyword.isEmpty()) {
            // Show all placeItems if keyword is empty
            (placeListRV.adapter as UnitSelectionAdapter).setItems(allUnits)
            progressBar?.visibility = View.GONE
            return
        }

        // Locale.US on both sides keeps case folding independent of the device locale. For
        // example, "Ab" matches a bnName of "xaby".
        val lowerKeyword = keyword.lowercase(Locale.US)
        val filteredList = ArrayList<AllUnitModelItem>()

        for (item in allUnits) {
            if (item.bnName.lowercase(Locale.US).contains(lowerKeyword) ) {
                filteredList.add(item)
            }
        }

        (placeListRV.adapter as UnitSelectionAdapter).setItems(filteredList)
        progressBar?.visibility = View.GONE
    }
    /**
     * Expands the given layout, not the view passed to a().
     */
    class SheetCallback(private val layout : FrameLayout) : BottomSheetBehavior.BottomSheetCallback() {
        override fun a(bottomSheet: View) {
            BottomSheetBehavior.from(layout).D(BottomSheetBehavior.STATE_EXPANDED)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }
    }
}
