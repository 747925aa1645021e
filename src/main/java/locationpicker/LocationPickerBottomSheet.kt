/*
 * Shows places in a bottom sheet and narrows them as the user types, then reports the tapped place
 * through onLocationSelected and closes. newInstance puts the list into the fragment arguments,
 * and the locations getter reads it back on each access, so every search filters the full list
 * rather than the previous result. PlaceAdapter holds only the rows currently shown. onViewCreated
 * fills it with every place, and each text change replaces those rows. A sheet built without
 * newInstance has no arguments and lists nothing.
 */
package locationpicker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.location.model.LocationData
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet listing places (districts, thanas, areas) with a search field; the chosen place goes to
 * onLocationSelected and the sheet closes. The profile calls it LocationSelectionBottomSheet.
 */
class LocationPickerBottomSheet : BottomSheetDialogFragment() {

    /**
     * This is a plain field and is not kept in the arguments, so after the sheet is recreated it
     * stays null until the caller sets it again; until then a tap only dismisses.
     */
    @JvmField
    var onLocationSelected: ((LocationData) -> Unit)? = null
    /** The places handed to newInstance, kept in the arguments so a recreated sheet lists them too. */
    @Suppress("UNCHECKED_CAST")
    private val locations: List<LocationData> get() = arguments?.getSerializable("locations") as? List<LocationData> ?: emptyList()
    /**
     * Created together with the fragment, so the RecyclerView and both show calls in onViewCreated
     * use the same adapter.
     */
    private val adapter = PlaceAdapter()

    companion object Companion {
        @JvmField
        val TAG: String = LocationPickerBottomSheet::class.java.name

        // The list is copied into an ArrayList so bundleOf stores it as a Serializable, which the
        // locations getter reads back with getSerializable.
        fun newInstance(list: List<LocationData>) = LocationPickerBottomSheet().apply { arguments = bundleOf("locations" to ArrayList(list)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_location_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.locationList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@LocationPickerBottomSheet.adapter
        }
        adapter.show(locations)
        view.findViewById<EditText>(R.id.searchInput).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString().trim()
                adapter.show(locations.filter {
                    // The query is trimmed, and an empty one shows every place. searchKey and the
                    // English name match ignoring case, while the Bangla name must match exactly;
                    // a null name never matches. For example, " dha " becomes "dha" and matches a
                    // searchKey of "Dhaka".
                    query.isEmpty() || it.searchKey.contains(query, true) ||
                        it.displayNameBangla?.contains(query) == true || it.displayNameEng?.contains(query, true) == true
                })
            }
        })
    }

    /** The rows: a place's Bangla name, or its English one. */
    private inner class PlaceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<LocationData> = emptyList()

        /**
         * Keeps the given list itself and redraws every row; each search passes a new list built
         * by filter.
         */
        fun show(list: List<LocationData>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = item.displayNameBangla?.takeIf { it.isNotEmpty() } ?: item.displayNameEng
            // The callback runs before dismiss, while the sheet is still attached.
            holder.itemView.setOnClickListener {
                onLocationSelected?.invoke(item)
                dismiss()
            }
        }

        override fun getItemCount() = items.size
    }
}
