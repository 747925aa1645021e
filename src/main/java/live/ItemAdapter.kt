package live

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of rows whose taps go to the screen's callbacks, as its row listeners
 * (AdapterClickListener, AdapterActionListener) read them. No screen in the tree shows what it
 * lists, so its rows' views are left to the adapter that lists them.
 */
abstract class ItemAdapter(@JvmField val items: List<Any?>) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

    @JvmField var onItemClick: ((Any?, Int) -> Unit)? = null
    @JvmField var onItemLongClick: ((Any?, Int) -> Unit)? = null
    @JvmField var onEditClick: ((Any?, Int) -> Unit)? = null
    @JvmField var onDeleteClick: ((Any?, Int) -> Unit)? = null
    @JvmField var onDetailClick: ((Any?) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
