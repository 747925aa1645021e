/*
 * Shows a dialog listing the places passed to newInstance and rebuilds that list on every edit of
 * the search field. A tapped place goes to onLocationSelected, then the dialog closes. The list is
 * read from the fragment's arguments on every access, so a dialog built without newInstance lists
 * nothing. The callback is a plain field that the caller sets after creating the dialog.
 */
package app.addorder

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.location.model.LocationData
import com.bd.deliverytiger.app.R
import java.util.Locale

/**
 * The add-order form's location search: a district, thana or area list with a search field; a
 * tap hands the chosen entry to [onLocationSelected] and closes the dialog.
 */
class AreaSearchFragment : DialogFragment() {

    var onLocationSelected: ((LocationData) -> Unit)? = null
    /** The places handed to newInstance, kept in the arguments so a recreated dialog lists them too. */
    @Suppress("UNCHECKED_CAST")
    private val locations: List<LocationData> get() = arguments?.getSerializable("locations") as? List<LocationData> ?: emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_area_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listLayout = view.findViewById<LinearLayout>(R.id.areaListLayout)
        // Clears the layout, then adds one clickable row per place, so each call replaces the
        // previous result instead of appending to it. A row shows the Bangla name, then the
        // English name, trimmed so that a missing name leaves no stray space.
        fun show(list: List<LocationData>) {
            listLayout.removeAllViews()
            for (location in list) {
                listLayout.addView(TextView(requireContext()).apply {
                    text = "${location.displayNameBangla ?: ""} ${location.displayNameEng ?: ""}".trim()
                    setPadding(16, 24, 16, 24)
                    setOnClickListener {
                        onLocationSelected?.invoke(location)
                        dismiss()
                    }
                })
            }
        }
        show(locations)
        view.findViewById<EditText>(R.id.areaSearchET).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The typed text is trimmed and lower-cased with a fixed locale, so " Dha "
                // becomes "dha". An empty key keeps every place; otherwise a place stays when its
                // searchKey or its Bangla name contains the key.
                val key = s.toString().trim().lowercase(Locale.US)
                show(locations.filter { key.isEmpty() || it.searchKey.contains(key) || (it.displayNameBangla ?: "").contains(key) })
            }
        })
    }

    companion object {
        val TAG: String = AreaSearchFragment::class.java.name

        /**
         * Copies the list into an ArrayList, which is Serializable, so the bundle can hold it and
         * the locations getter can read it back.
         */
        fun newInstance(locations: List<LocationData>): AreaSearchFragment =
            AreaSearchFragment().also { it.arguments = bundleOf("locations" to ArrayList(locations)) }
    }
}
