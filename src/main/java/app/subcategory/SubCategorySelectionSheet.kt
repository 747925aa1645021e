/*
 * Lets the user pick one sub-category from dataList through the SelectionSheet base, which reads
 * source and label. A row tap goes from the ViewHolder to the adapter's onItemSelected, then to
 * selectionListener, and then dismisses the sheet.
 */
package app.subcategory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.DialogUtils
import category2.SubCategory
import wellera.dokan.SelectionListAdapter
import wellera.dokan.SelectionSheet

/** The product form's sub-category list (the chosen category's): a pick goes to [selectionListener]. */
class SubCategorySelectionSheet : SelectionSheet<SubCategory>() {

    @JvmField
    var dataList: ArrayList<SubCategory> = ArrayList()

    @JvmField
    var selectionListener: ((SubCategory) -> Unit)? = null

    /**
     * A getter, so the base sees the current dataList each time it reads source, even after the
     * list is replaced.
     */
    override val source: List<SubCategory> get() = dataList
    /**
     * Dismisses after a pick even when selectionListener is null.
     */
    override val adapter = SubCategoryAdapter().also { adapter ->
        adapter.onItemSelected = { _, item ->
            selectionListener?.invoke(item)
            dismiss()
        }
    }

    override fun label(item: SubCategory) = item.bnName

    override fun bindButtons() {
        // Filtering runs only when the search button is tapped, using the text typed so far.
        searchBtn.setOnClickListener { filter(searchEditText.text.toString()) }
        crossBtn.setOnClickListener {
            // The keyboard is hidden before dismissing, so it does not stay open over the screen
            // beneath.
            DialogUtils.hideKeyboard(this)
            dismiss()
        }
    }

    companion object {
        @JvmField
        val TAG: String = SubCategorySelectionSheet::class.java.name
    }
}

/** The sub-categories of [SubCategorySelectionSheet]; a row's click (as ClickDispatcher2 kind 13 does) goes to [onItemSelected]. */
class SubCategoryAdapter : SelectionListAdapter<SubCategory>() {

    @JvmField
    var onItemSelected: ((Int, SubCategory) -> Unit)? = null

    override fun label(item: SubCategory) = item.bnName

    override fun createHolder(row: View): RecyclerView.ViewHolder = SubCategoryViewHolder(row)

    inner class SubCategoryViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        init {
            row.setOnClickListener {
                // -1 is RecyclerView.NO_POSITION, given when the holder is unbound or its row is
                // being removed. The check keeps items from being indexed at -1.
                val pos = bindingAdapterPosition
                if (pos != -1) onItemSelected?.invoke(pos, items[pos])
            }
        }
    }
}
