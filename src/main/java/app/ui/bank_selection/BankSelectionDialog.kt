/*
 * Runs a bottom-sheet picker for a bank. onViewCreated wires up the list, the search field and the
 * buttons, and typing schedules filterPlaces through SearchTextWatcher on the shared handler.
 * filterPlaces either shows the stored list or asks the AuthViewModel for matches and feeds them
 * to the adapter. Picking a row passes the item to onPlaceSelected and dismisses the sheet, while
 * onStart fixes the sheet's drag behaviour and onStop cancels any pending search.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.bank2.BankListRequestBody
import app.bank2.BankListResponseItem
import app.binding.LocationSelectionDialogBinding
import app.login.AuthViewModel
import app.ui.common.DialogUtils
import org.koin.android.ext.android.getKoin
import app.ui.sheet.PeekHeightSetter
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import kotlin.concurrent.thread

class BankSelectionDialog : BottomSheetDialogFragment() {
    lateinit var crossBtn: ImageView
    lateinit var searchEditText: EditText
    lateinit var searchBtn: ImageView
    lateinit var placeListRV: RecyclerView
    var progressBar: ProgressBar? = null

    /**
     * Pending debounced search, shared with SearchTextWatcher so that the next keystroke or onStop
     * can cancel it.
     */
    var searchRunnable: Runnable? = null
    var onPlaceSelected: ((BankListResponseItem) -> Unit)? = null
    /**
     * Bound to the main looper, so a delayed filterPlaces runs on the UI thread and may touch
     * views.
     */
    var handler = Handler(Looper.getMainLooper())
    var allPlaces: List<BankListResponseItem> = ArrayList()
    var filteredPlaces = ArrayList<BankListResponseItem>()

    /**
     * Resolved from Koin on first use, so no lookup happens until a search needs it.
     */
    val repository: AuthViewModel by lazy {
        getKoin().get<AuthViewModel>()
    }

    /**
     * Needs placeListRV, which is set in onViewCreated; a call before that throws because the
     * property is lateinit.
     */
    fun filterPlaces(query: String) {
        progressBar?.visibility = View.VISIBLE
        // filteredPlaces is copied from allPlaces only while it is empty, so once it holds items,
        // later changes to allPlaces are not picked up here.
        if (filteredPlaces.isEmpty()) {
            filteredPlaces.clear()
            filteredPlaces.addAll(allPlaces)
        }
        if (query.isEmpty()) {
            val adapter = placeListRV.getAdapter() as BankListAdapter
            adapter.setItems(filteredPlaces)
        } else {
            // Locale.US makes the lowercasing independent of the device locale, so "I" always
            // becomes "i".
            val bankListRequestBody = BankListRequestBody(
                "", query.lowercase(Locale.US)
            )
            repository.getBankListByKey(bankListRequestBody)
                .observe(viewLifecycleOwner) {
                    (placeListRV.adapter as BankListAdapter).setItems(it)

                }
        }

        progressBar?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme2)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val viewDataBinding = LocationSelectionDialogBinding.inflate(inflater, container)
        // The layout's own root is layoutLinear.
        return viewDataBinding.layoutLinear
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(false)

        val layout = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val displayMetrics = resources.displayMetrics
        layout?.let { frameLayout ->
            val bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // The background thread only hops back through runOnUiThread, so PeekHeightSetter runs
            // on the UI thread after onStart returns; if the fragment has no activity by then,
            // nothing runs.
            thread {
                this@BankSelectionDialog.activity?.runOnUiThread(
                    PeekHeightSetter(
                        frameLayout,
                        displayMetrics,
                        1
                    )
                )
            }
            BottomSheetBehavior.from(frameLayout).skipCollapsed = true
            // Not hideable, so a downward drag cannot remove the sheet.
            BottomSheetBehavior.from(frameLayout).apply { isHideable = false }.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {

                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Any slide, up or down, sets the state to expanded, so the sheet snaps back
                    // to full height.
                    BottomSheetBehavior.from(frameLayout)
                        .state = BottomSheetBehavior.STATE_EXPANDED
                }
            })
        }

    }

    override fun onStop() {
        super.onStop()
        // Drops a search still waiting on the handler, so filterPlaces cannot run after the dialog
        // has stopped.
        searchRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        crossBtn = view.findViewById(R.id.cross_btn)
        searchEditText = view.findViewById(R.id.search_edit_text)
        searchBtn = view.findViewById(R.id.search_btn)
        placeListRV = view.findViewById(R.id.place_list_rv)
        progressBar = view.findViewById(R.id.progress_bar)
        // Setup the RecyclerView
        val adapter = BankListAdapter()
        // Starts with allPlaces, which stays empty unless a caller assigns it before the view is
        // created.
        adapter.setItems(allPlaces)
        placeListRV.setLayoutManager(LinearLayoutManager(requireContext()))
        placeListRV.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        placeListRV.adapter = adapter
        // The position is ignored; the keyboard is hidden, only the item goes to onPlaceSelected,
        // and then the sheet is dismissed.
        adapter.onItemSelected = { _, value ->
            DialogUtils.hideKeyboard(this@BankSelectionDialog)
            onPlaceSelected?.invoke(value)
            dismiss()

        }
        // Add a TextWatcher to the search EditText
        searchEditText.addTextChangedListener(SearchTextWatcher(this))
        // The search button filters at once with the typed text (the dispatcher's search branch).
        searchBtn.setOnClickListener {
            DialogUtils.hideKeyboard(this)
            filterPlaces(searchEditText.text.toString())
        }
        crossBtn.setOnClickListener { dismiss() }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        val TAG: String = BankSelectionDialog::class.java.name
    }

}
