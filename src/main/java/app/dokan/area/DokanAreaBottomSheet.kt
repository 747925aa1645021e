/*
 * Lets the shop update form pick an area or a district from a searchable bottom-sheet list. Each
 * sheet feeds its items to a SelectionListAdapter subclass and labels them by name. A row click in
 * the adapter calls the adapter's onPlaceClick, which the sheet wires to call its own
 * onPlaceSelected with the item and then dismiss. The search button filters by the typed text and
 * the cross button dismisses, the area sheet hiding the keyboard first.
 */
package app.dokan.area

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.DialogUtils
import area.Area
import area.District
import wellera.dokan.SelectionListAdapter
import wellera.dokan.SelectionSheet

/** The shop update form's area list (the chosen district's areas): a pick goes to [onPlaceSelected]. */
class DokanAreaBottomSheet : SelectionSheet<Area>() {

    @JvmField
    var allPlaces: ArrayList<Any> = ArrayList()

    @JvmField
    var onPlaceSelected: ((Area) -> Unit)? = null

    /**
     * Recomputed on every read and keeps only the Area entries of allPlaces, so anything else
     * stored there never reaches the list.
     */
    override val source: List<Area> get() = allPlaces.filterIsInstance<Area>()
    /**
     * onPlaceSelected is read when a row is clicked, not when this adapter is made, so the caller
     * may set it after the sheet is created.
     */
    override val adapter = DokanAreaAdapter().also { adapter ->
        adapter.onPlaceClick = { _, area ->
            onPlaceSelected?.invoke(area)
            dismiss()
        }
    }

    override fun label(item: Area) = item.name

    override fun bindButtons() {
        searchBtn.setOnClickListener { filter(searchEditText.text.toString()) }
        crossBtn.setOnClickListener {
            DialogUtils.hideKeyboard(this)
            dismiss()
        }
    }

    companion object {
        @JvmField
        val TAG: String = DokanAreaBottomSheet::class.java.name
    }
}

/** The areas of [DokanAreaBottomSheet]; a row's click (as ClickDispatcher2 kind 18 does) goes to [onPlaceClick]. */
class DokanAreaAdapter : SelectionListAdapter<Area>() {

    @JvmField
    val places: List<Area> = items

    @JvmField
    var onPlaceClick: ((Int, Area) -> Unit)? = null

    override fun label(item: Area) = item.name

    override fun createHolder(row: View): RecyclerView.ViewHolder = DokanAreaViewHolder(row)

    inner class DokanAreaViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        init {
            row.setOnClickListener {
                val pos = bindingAdapterPosition
                // A position of -1 means the holder is no longer bound to an adapter row, so a
                // click arriving then is dropped instead of indexing places.
                if (pos != -1) onPlaceClick?.invoke(pos, places[pos])
            }
        }
    }
}

/** The shop update form's district list (the chosen division's districts): a pick goes to [onPlaceSelected]. */
class DokanDistrictBottomSheet : SelectionSheet<District>() {

    var places: List<District> = ArrayList()

    var onPlaceSelected: ((District) -> Unit)? = null

    override val source: List<District> get() = places
    override val adapter = DokanDistrictAdapter().also { adapter ->
        adapter.onPlaceClick = { district ->
            onPlaceSelected?.invoke(district)
            dismiss()
        }
    }

    override fun label(item: District) = item.name

    override fun bindButtons() {
        searchBtn.setOnClickListener { filter(searchEditText.text.toString()) }
        crossBtn.setOnClickListener { dismiss() }
    }

    companion object {
        val TAG: String = DokanDistrictBottomSheet::class.java.name
    }
}

/** The districts of [DokanDistrictBottomSheet]; a row's click goes to [onPlaceClick]. */
class DokanDistrictAdapter : SelectionListAdapter<District>() {

    var onPlaceClick: ((District) -> Unit)? = null

    override fun label(item: District) = item.name

    override fun createHolder(row: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(row) {
        init {
            row.setOnClickListener {
                val pos = bindingAdapterPosition
                // Same guard as the area rows; the district is read from items at click time.
                if (pos != -1) onPlaceClick?.invoke(items[pos])
            }
        }
    }
}
