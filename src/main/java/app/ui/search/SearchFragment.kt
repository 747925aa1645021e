package app.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bd.deliverytiger.app.R

/**
 * The order search of the end drawer: a text (mobile number, "DT-" order id or a name), a status
 * and a date range. Search (SearchClickListener) checks the dates come as a pair and hands the
 * choices to [searchListener]; reset (DateFilterClickListener) clears them.
 */
class SearchFragment : Fragment() {

    /** Receives the chosen search; filterType is 0 none, 1 mobile, 2 order id, 3 other text. */
    fun interface OnSearchListener {
        fun onSearch(fromDate: String, toDate: String, status: Int, statusValue: String, searchText: String, filterType: Int, extra: String)
    }

    /** The same search, under the name and method the service charges' filter implements. */
    interface OnApplyListener : OnSearchListener {
        fun applyFilter(fromDate: String, toDate: String, statusGroupId: Int, statusGroup: String, searchKey: String, searchType: Int, orderType: String)

        override fun onSearch(fromDate: String, toDate: String, status: Int, statusValue: String, searchText: String, filterType: Int, extra: String) =
            applyFilter(fromDate, toDate, status, statusValue, searchText, filterType, extra)
    }

    @JvmField var searchListener: OnSearchListener? = null

    /** The same listener, under the name the COD collection screen sets. */
    var listener: OnSearchListener?
        get() = searchListener
        set(value) {
            searchListener = value
        }

    lateinit var searchEditText: EditText
    lateinit var fromDateTV: TextView
    lateinit var toDateTV: TextView
    lateinit var statusSpinner: Spinner

    /** "2001-01-01" stands for no date chosen. */
    @JvmField var fromDate = NO_DATE
    @JvmField var toDate = NO_DATE
    @JvmField var startSelected = false
    @JvmField var endSelected = false
    @JvmField var statusIndex = -1
    @JvmField var statusValue = "-1"
    @JvmField var searchText = ""
    @JvmField var searchType = 0
    @JvmField var extraFilter = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchEditText = view.findViewById(R.id.searchET)
        fromDateTV = view.findViewById(R.id.fromDateTV)
        toDateTV = view.findViewById(R.id.toDateTV)
        statusSpinner = view.findViewById(R.id.statusSpinner)

        arguments?.let {
            fromDate = it.getString("fromDate", NO_DATE)
            toDate = it.getString("toDate", NO_DATE)
            statusIndex = it.getInt("statusId", -1)
            statusValue = it.getString("statusGroup", "-1")
            searchEditText.setText(it.getString("searchKey", ""))
        }
        startSelected = fromDate != NO_DATE
        endSelected = toDate != NO_DATE
        if (startSelected) fromDateTV.text = fromDate
        if (endSelected) toDateTV.text = toDate

        val labels = resources.getStringArray(R.array.order_status_labels)
        val values = resources.getStringArray(R.array.order_status_values)
        statusSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, labels)
        statusSpinner.setSelection(values.indexOf(statusValue).coerceAtLeast(0))
        statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                statusIndex = if (position == 0) -1 else position
                statusValue = values[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        fromDateTV.setOnClickListener(DateFilterClickListener(this, 0))
        view.findViewById<View>(R.id.resetBtn).setOnClickListener(DateFilterClickListener(this, 1))
        toDateTV.setOnClickListener(SearchClickListener(this, 0))
        view.findViewById<View>(R.id.applySearchBtn).setOnClickListener(SearchClickListener(this, 1))
    }

    companion object Companion {
        const val TAG = "SearchFragment"
        const val NO_DATE = "2001-01-01"

        /** A search screen preset with the list's current filter. */
        @JvmStatic
        fun newInstance(fromDate: String, toDate: String, statusId: Int, statusGroup: String) = SearchFragment().apply {
            arguments = Bundle().apply {
                putString("fromDate", fromDate)
                putString("toDate", toDate)
                putInt("statusId", statusId)
                putString("statusGroup", statusGroup)
            }
        }

        /** As above, also preset with the search text and the asking screen's kind (4: COD collection). */
        @JvmStatic
        fun newInstance(fromDate: String, toDate: String, statusId: Int, statusGroup: String, searchKey: String, type: Int) =
            newInstance(fromDate, toDate, statusId, statusGroup).apply {
                requireArguments().putString("searchKey", searchKey)
                requireArguments().putInt("type", type)
            }
    }
}
