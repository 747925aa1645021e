/*
 * Shows couriers as rows that can be tapped on and off. A tap toggles the row's index in
 * selectedPositions, copies the whole selection into the view model through commitSelection, and
 * records the tap as selectedPosition. onBindViewHolder draws the background from
 * selectedPositions and the text colour from selectedPosition. To restore earlier choices, a
 * caller sets dates and selectedDates and then calls refreshSelection, which marks the matching
 * rows.
 */
package app.loan.ui

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.binding.DalbeRenItemBinding
import com.bd.deliverytiger.app.R
import app.courier2.CourierModel
import app.courier2.SelectedCourier
import dallanor.DalbeRenViewModel

class ScheduleDateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The keys in selectedPositions are indexes into this list, so they refer to whatever courier
     * sits at that index after the list is replaced.
     */
    var dates: List<CourierModel> = emptyList()
    /**
     * Receives the chosen couriers in commitSelection; while it is null, taps still change the
     * rows but nothing is stored.
     */
    var selectionHolder: DalbeRenViewModel? = null
    /**
     * Only refreshSelection reads this list; it keeps the SelectedCourier entries and ignores any
     * other type.
     */
    var selectedDates: ArrayList<Any> = arrayListOf()

    inner class ScheduleDateViewHolder(val binding: DalbeRenItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
                // What the R8-merged dispatcher's branch does: the tapped courier's choice is
                // toggled and kept in the view model.
                binding.root.setOnClickListener {
                    val position = adapterPosition
                    // indexOfKey >= 0 means the position is present, so a tap removes a selected
                    // row and adds an unselected one; tapping row 2 twice leaves the set as it
                    // was.
                    if (selectedPositions.indexOfKey(position) >= 0) selectedPositions.delete(position)
                    else selectedPositions.put(position, true)
                    notifyItemChanged(position)
                    // Committing on every tap keeps the view model's couriers equal to the current
                    // selection.
                    commitSelection()
                    // selectedPosition keeps only the latest tap; the full redraw returns the row
                    // tapped before it to the lighter text colour.
                    selectedPosition = position
                    notifyDataSetChanged()
                }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ScheduleDateViewHolder(
            DalbeRenItemBinding.inflate(LayoutInflater.from(parent.context),parent)
        )
    }

    override fun getItemCount() = dates.size

    var selectedPosition = -1
    val selectedPositions = SparseBooleanArray()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ScheduleDateViewHolder) {
            holder.binding.title.text = dates[position].courierName
            // The last-tapped row gets black_100 text and every other row black_80, whether or not
            // that row is still selected.
            val titleTextColor =  if (selectedPosition == position) {
                ContextCompat.getColor(
                    holder.binding.title.context,
                    R.color.black_100

                )
            } else {
                ContextCompat.getColor(
                    holder.binding.title.context,
                    R.color.black_80
                )
            }
            holder.binding.title.setTextColor(titleTextColor)


            // The false default covers positions never put, so those rows get the unselected
            // background.
            val bgDrawable = if (selectedPositions.get(position,false)) {
                ContextCompat.getDrawable(holder.binding.title.context, R.drawable.bg_live_schedule_date_selected)
            } else {
                ContextCompat.getDrawable(holder.binding.title.context, R.drawable.bg_live_schedule_date_unselected)
            }

            holder.binding.title.background = bgDrawable
        }
    }

    fun commitSelection() {
        // SparseBooleanArray keeps its keys in ascending order, so couriers come out by row
        // position; selecting rows 3 and then 1 yields row 1's courier and then row 3's.
        val selC: ArrayList<SelectedCourier> = ArrayList(selectedPositions.size())
        for (i in 0 until selectedPositions.size()) {
            // Every SelectedCourier gets 12 as its third argument.
            selC.add(SelectedCourier(dates[selectedPositions.keyAt(i)].courierId,dates[selectedPositions.keyAt(i)].courierName,12))
        }
        // clear followed by addAll replaces the contents of the view model's existing list instead
        // of assigning a new one.
        selectionHolder?.couriers?.clear()
        selectionHolder?.couriers?.addAll(selC)
    }

    /** Marks as chosen the rows whose courier is among [selectedDates] (the couriers the view model keeps). */
    fun refreshSelection() {
        val chosen = selectedDates.filterIsInstance<SelectedCourier>().map { it.courierId }
        // This only adds positions, so rows already selected stay selected, and every row whose
        // courier id is in chosen is marked, even when an id repeats.
        dates.forEachIndexed { position, courier -> if (courier.courierId in chosen) selectedPositions.put(position, true) }
        notifyDataSetChanged()
    }
}
