/*
 * Shows a list of BankStatement entries whose rows can be removed. onCreateViewHolder inflates one
 * layout per row, and onBindViewHolder fills that row's text views and statement image from items.
 * Click listeners set once in each holder remove entries from that same list and redraw it. items
 * is therefore state shared with the owner: removals change the list object the owner assigned,
 * and a caller that reassigns it must notify the adapter itself.
 */
package app.loan.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import binding.BankStatementItemBinding as DetailHolder
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import support.ImageBinder
import app.dalberen.BankStatement

class BankStatementAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the object the caller assigned, not a copy, so removals made by the row listeners show
     * up in the caller's reference.
     */
    var items: ArrayList<BankStatement> = arrayListOf()

    /**
     * Called only after a statusIcon tap has already shortened items, so the owner reads the list
     * without that row; extraView taps do not call it.
     */
    var onAddClick: (() -> Unit)? = null

    inner class BankStatementViewHolder(binding: DetailHolder) :
        RecyclerView.ViewHolder(binding.root) {

        val binding = binding

        init {
            // Both click handlers are attached once per holder here rather than per bind, so
            // recycled rows do not stack listeners.
            // What the R8-merged dispatchers' statement branches do: the row leaves the list (the
            // first also tells the step, which keeps the list in the survey) and the list redraws.
            binding.statusIcon.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while a row is being removed or before
                // layout, and removeAt(-1) would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                items.removeAt(adapterPosition)
                onAddClick?.invoke()
                notifyDataSetChanged()
            }

            binding.extraView.setOnClickListener {
                // Same guard as above; without it, a fast second tap during removal would pass -1
                // to removeAt.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                items.removeAt(adapterPosition)
                notifyDataSetChanged()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_for_bank_statement, parent, false)
        return  BankStatementViewHolder(DetailHolder.bind(view))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is BankStatementViewHolder) {
            val item = items[position]
            // Each view is nullable in the binding, so a view missing from the layout is skipped
            // instead of failing the bind.
            holder.binding._labelView?.apply {
                text = item.accHolderName
            }
            holder.binding._chargeView?.apply {
                text = item.statementType
            }
            holder.binding._amountView?.apply {
                text = item.bankName
            }
            holder.binding._subtitleView?.apply {
                text = item.accountNo
            }
            holder.binding._footerView?.apply {
                // The month count is shown as a plain number; for example, 6 becomes "6".
                text = item.noOfMonthsBS.toString()
            }
            holder.binding.iconView?.apply {
                // The placeholder, the prepared Glide request and the target view go to
                // ImageBinder; the request keeps both source and transformed images in Glide's
                // disk cache and crops to fill the view.
                ImageBinder.loadInto(
                    R.drawable.ic_banner_place,
                    Glide.with(holder.binding.root).load(item.statementUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop(),
                    this
                )
            }
        }
    }

}
