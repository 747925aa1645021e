package wellera.dokan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

/**
 * The online shop's searchable pick lists (shop type, area, sub-category): [source] listed by
 * [label] in [adapter], narrowed by [filter]; the subclass wires the search and close buttons.
 */
abstract class SelectionSheet<T> : BottomSheetDialogFragment() {

    lateinit var searchEditText: EditText
    lateinit var searchBtn: ImageView
    lateinit var crossBtn: ImageView
    lateinit var placeListRV: RecyclerView
    var progressBar: ProgressBar? = null

    /** Every entry the sheet offers. */
    abstract val source: List<T>

    /** The list's adapter. */
    abstract val adapter: SelectionListAdapter<T>

    /** The text an entry is shown and searched by. */
    abstract fun label(item: T): String

    /** Sets the search and close buttons going. */
    abstract fun bindButtons()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View =
        inflater.inflate(R.layout.fragment_wellera_selection_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        searchEditText = view.findViewById(R.id.search_edit_text)
        searchBtn = view.findViewById(R.id.search_btn)
        crossBtn = view.findViewById(R.id.cross_btn)
        placeListRV = view.findViewById(R.id.place_list_rv)
        progressBar = view.findViewById(R.id.progress_bar)
        placeListRV.layoutManager = LinearLayoutManager(requireContext())
        placeListRV.adapter = adapter
        adapter.setItems(source)
        bindButtons()
    }

    /** Shows the entries whose label holds [keyword] (case-insensitive), or all of them for an empty one. */
    fun filter(keyword: String) {
        val lower = keyword.lowercase(Locale.US)
        adapter.setItems(if (keyword.isEmpty()) source else source.filter { label(it).lowercase(Locale.US).contains(lower) })
    }
}

/** The rows of a [SelectionSheet]: [items] shown by [label]; the subclass sets each row's click going. */
abstract class SelectionListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items: ArrayList<T> = ArrayList()

    /** The text a row shows. */
    abstract fun label(item: T): String

    /** A holder of [row]; its click is the subclass's. */
    abstract fun createHolder(row: View): RecyclerView.ViewHolder

    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_wellera_selection, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = label(items[position])
    }

    override fun getItemCount() = items.size
}
