package dokanselection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.shoptype.ShopType
import app.ui.common.DialogUtils
import wellera.dokan.SelectionListAdapter
import wellera.dokan.SelectionSheet

/** The shop update form's shop-type list: a pick goes to [onPlaceSelected] and closes the sheet. */
class DokanSelectionBottomSheet : SelectionSheet<ShopType>() {

    var places: MutableList<ShopType> = ArrayList()
    var onPlaceSelected: ((ShopType) -> Unit)? = null

    override val source: List<ShopType> get() = places
    override val adapter = DokanSelectionAdapter().also { adapter ->
        adapter.onItemClick = { _, item ->
            onPlaceSelected?.invoke(item)
            dismiss()
        }
    }

    override fun label(item: ShopType) = item.name

    override fun bindButtons() {
        searchBtn.setOnClickListener {
            DialogUtils.hideKeyboard(this)
            filterPlaces(searchEditText.text.toString())
        }
        crossBtn.setOnClickListener { dismiss() }
    }

    /** Shows the shop types whose name holds [keyword]. */
    fun filterPlaces(keyword: String) = filter(keyword)

    companion object {
        @JvmField
        val TAG: String = DokanSelectionBottomSheet::class.java.name
    }
}

/** The shop types of [DokanSelectionBottomSheet]; a row's click (as ClickHandler kind 26 does) goes to [onItemClick]. */
class DokanSelectionAdapter : SelectionListAdapter<ShopType>() {

    @JvmField
    var onItemClick: ((Int, ShopType) -> Unit)? = null

    override fun label(item: ShopType) = item.name

    override fun createHolder(row: View): RecyclerView.ViewHolder = PlaceViewHolder(row)

    inner class PlaceViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        init {
            row.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != -1) onItemClick?.invoke(pos, items[pos])
            }
        }
    }
}
