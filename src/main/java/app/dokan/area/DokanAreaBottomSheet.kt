package app.dokan.area

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.DialogUtils
import area.Area
import wellera.dokan.SelectionListAdapter
import wellera.dokan.SelectionSheet

/** The shop update form's area list (the chosen district's areas): a pick goes to [onPlaceSelected]. */
class DokanAreaBottomSheet : SelectionSheet<Area>() {

    @JvmField
    var allPlaces: ArrayList<Any> = ArrayList()

    @JvmField
    var onPlaceSelected: ((Area) -> Unit)? = null

    override val source: List<Area> get() = allPlaces.filterIsInstance<Area>()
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
                if (pos != -1) onPlaceClick?.invoke(pos, places[pos])
            }
        }
    }
}
