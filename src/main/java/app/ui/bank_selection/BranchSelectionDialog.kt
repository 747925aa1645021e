/*
 * Shows a bottom sheet of bank branches that the user can search and pick from. The list starts as
 * allBranches. Typing goes through SearchTextWatcher2, which uses this dialog's handler and
 * pendingSearch to run filterBranches half a second after the last keystroke, and the search
 * button runs it at once. A non-empty query asks AuthViewModel for branches matching districtName
 * and the lowercased text, and the answer replaces the list. Picking a row hands the item to
 * onBranchSelected and dismisses, and onStop cancels any search still waiting.
 */
package app.ui.bank_selection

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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.bank2.BankListRequestBody
import app.bank2.BankListResponseItem
import app.binding.LocationSelectionDialogBinding
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.common.DialogUtils
import java.util.Locale
import kotlin.concurrent.thread
import app.login.AuthViewModel
import org.koin.android.ext.android.inject
import app.ui.sheet.PeekHeightSetter

class BranchSelectionDialog : BottomSheetDialogFragment() {
    lateinit var crossBtn: ImageView
    lateinit var searchEditText: EditText
    lateinit var searchBtn: ImageView

    lateinit var placeListRV: RecyclerView
    var progressBar: ProgressBar? = null

    /**
     * Set by the caller and given the tapped branch just before the dialog closes; left null, a
     * tap only closes the dialog.
     */
    var onBranchSelected: ((BankListResponseItem) -> Unit)? = null

    /**
     * Bound to the main looper so delayed searches run on the UI thread, where filterBranches
     * touches views.
     */
    var handler = Handler(Looper.getMainLooper())
    /**
     * The search most recently posted by SearchTextWatcher2, kept so a newer keystroke or onStop
     * can cancel it.
     */
    var pendingSearch: Runnable? = null

    var allBranches = mutableListOf<BankListResponseItem>()
    var filteredBranches = arrayListOf<BankListResponseItem>()
    /**
     * Sent with every keyword query; it stays empty unless the caller sets it.
     */
    var districtName: String = ""

    private val viewModel: AuthViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme2)

    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LocationSelectionDialogBinding.inflate(inflater, container)
        return binding.layoutLinear
    }

    override fun onStart() {
        super.onStart()

        val dialog = this.dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(false)
        val bottomSheet =
            dialog?.findViewById<FrameLayout?>(R.id.design_bottom_sheet)

        val metrics = resources.displayMetrics
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // The peek-height setter is queued on the main thread from a background thread, so it
            // runs after onStart has returned rather than inside it.
            thread {
                activity?.runOnUiThread(PeekHeightSetter(it, metrics, 2))
            }
            BottomSheetBehavior.from(it).skipCollapsed = true
            val behavior2 = BottomSheetBehavior.from(it).apply { isHideable = false }
            behavior2.addBottomSheetCallback(ExpandingBottomSheetCallback(bottomSheet))
        }
    }

    /**
     * Any drag on the sheet reports onSlide, which sets it straight back to expanded, so the user
     * cannot pull it down; state changes are ignored. It acts on the frame given to the
     * constructor, not on the view passed to onSlide.
     */
    class ExpandingBottomSheetCallback(val bottomSheet: FrameLayout) :
        BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {}

        override fun onSlide(sheet: View, slideOffset: Float) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops a debounced search still queued, so filterBranches cannot run against the views
        // after the dialog has stopped.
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

        val placeListAdapter = BranchListAdapter().apply {
            setItems(allBranches)
        }
        placeListRV.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = placeListAdapter
        }

        // The position is unused; the keyboard is hidden before the callback so it does not linger
        // after dismiss.
        placeListAdapter.onItemSelected = { position, item ->
            DialogUtils.hideKeyboard(this)
            onBranchSelected?.invoke(item)
            dismiss()
        }

        searchEditText.addTextChangedListener(SearchTextWatcher2(this))
        // The search button filters at once with the typed text (the dispatcher's search branch).
        searchBtn.setOnClickListener {
            DialogUtils.hideKeyboard(this)
            filterBranches(searchEditText.text.toString())
        }

        crossBtn.setOnClickListener { dismiss() }
    }

    fun filterBranches(text: String) {
        progressBar?.isVisible = true
        // On the first call filteredBranches becomes a copy of allBranches; later calls keep that
        // copy, so clearing the search shows the list as it was at that first call.
        if(filteredBranches.isEmpty()) {
            filteredBranches.clear()
            filteredBranches.addAll(allBranches)
        }
        if (text.isEmpty()) {
            (placeListRV.adapter as BranchListAdapter).setItems(filteredBranches)
            progressBar?.isVisible = false
            return
        }

        // Lowercasing with Locale.US gives the same query on any device language; typing Dhaka
        // sends districtName with dhaka.
        val keyword = BankListRequestBody(districtName, text.lowercase(Locale.US))
        // Tied to viewLifecycleOwner, so results stop arriving once the dialog's view is
        // destroyed.
        // FragmentObserver kind 1, written back: the answer fills the list.
        viewModel.getBankListByKey(keyword).observe(viewLifecycleOwner) {
            (placeListRV.adapter as BranchListAdapter).setItems(it)
        }
        progressBar?.isVisible = false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        val TAG = BranchSelectionDialog::class.java.name
    }
}
