/*
 * Backs a list of tappable chips whose rows come from one of three lists chosen by filterType:
 * dates (2), yearItems (3) or the courier items (any other value). Single-select mode tracks one
 * selectedPosition and repaints rows directly on click. Multi-select keeps chosen rows in
 * selectedMonthsPositions for courier items or selectedYearsPositions for yearItems.
 * onBindViewHolder reads whichever state matches filterType, and collectSelections turns the
 * courier set into SelectedCourier entries on parentFilter.
 */
package app.loan.ui

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DalbeRenItemBinding
import app.courier2.CourierModel
import app.courier2.SelectedCourier
import com.bd.deliverytiger.app.R
import ecommerce.EcommercesWithDalbeRen
import dallanor.DalbeRenViewModel

class DateSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val dates = ArrayList<String>()
    var multiSelect: Boolean = false
    var parentFilter: DalbeRenViewModel ?= null
    private val items = ArrayList<CourierModel>()
    val yearItems = ArrayList<EcommercesWithDalbeRen>()
    // 2 shows dates, 3 shows yearItems, any other value shows items (1 = multi-select on items)
    var filterType = 2
    /**
     * Row indices of checked courier items; only the keys are read, so removal uses delete rather
     * than storing false.
     */
    private val selectedMonthsPositions = SparseBooleanArray()
    private val selectedYearsPositions = SparseBooleanArray()
    /**
     * -1 means no row chosen yet; in single-select mode this is the one highlighted row.
     */
    var selectedPosition = -1
    /**
     * Only written by onBindViewHolder, and only while multiSelect is on.
     */
    var selectedValue = ""

    override fun getItemCount(): Int {
        return when (filterType) {
            2 -> dates.size
            3 -> yearItems.size
            else -> items.size
        }
    }

    companion object {
        const val viewType = 0
    }

    /**
     * Rebuilds parentFilter.couriers from the checked courier rows in ascending row order, since
     * SparseBooleanArray keeps its keys sorted; e.g. checked rows 0 and 3 give two entries, for
     * items[0] and items[3]. Each stored key must still index items, so call this before the list
     * is refilled. Nothing happens when parentFilter is null.
     */
    fun collectSelections() {
        val newList = ArrayList<SelectedCourier>(selectedMonthsPositions.size())
        for (i in 0 until selectedMonthsPositions.size()) {
            newList.add(SelectedCourier(items[selectedMonthsPositions.keyAt(i)].courierId, items[selectedMonthsPositions.keyAt(i)].courierName, 12))
        }
        parentFilter?.couriers?.clear()
        parentFilter?.couriers?.addAll(newList)
    }

    /**
     * Adds or removes position from the courier set and redraws just that row so its background
     * follows.
     */
    fun toggleSelection(position: Int) {
        if (selectedMonthsPositions.indexOfKey(position) >= 0) {
            selectedMonthsPositions.delete(position)
        } else {
            selectedMonthsPositions.put(position, true)
        }
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DalbeRenItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return DateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DateViewHolder) {
            val binding = holder.binding
            binding.title.text = if (filterType == 2) {
                dates[position]
            } else if (filterType == 3) {
                yearItems[position].ecommerceName
            } else{
                items[position].courierName
            }

            // Reads from dates even when filterType is 3, as long as selectedPosition falls inside
            // dates.
            if (multiSelect && filterType != 1 && selectedPosition in dates.indices) selectedValue = dates[selectedPosition]
            // Text color follows selectedPosition in every mode, while the background below
            // follows the mode's own selection state.
            var textColor = if (selectedPosition == position) ContextCompat.getColor(binding.title.context, R.color.black_100) else ContextCompat.getColor(binding.title.context, R.color.black_80)
            binding.title.setTextColor(textColor)
            // E.g. filterType 2 with selectedPosition 4: only row 4 gets the selected background.
            var isItemSelected = if (filterType == 1) selectedMonthsPositions.get(position, false)
            else if (filterType == 3) selectedYearsPositions.get(position, false)
            else selectedPosition == position

            var bg =  if (isItemSelected) ContextCompat.getDrawable(binding.title.context, R.drawable.bg_live_schedule_date_selected) else ContextCompat.getDrawable(binding.title.context, R.drawable.bg_live_schedule_date_unselected)
            binding.title.background = bg
        }
    }


    inner class DateViewHolder(val binding: DalbeRenItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Single-select path: the old row and the new one are repainted in place instead
                // of notifying the adapter. If the old row is off screen, no holder is found, and
                // its next bind reads the updated selectedPosition instead.
                if (filterType != 1 && !multiSelect) {
                    val holder =
                        (binding.root.parent as? RecyclerView)
                            ?.findViewHolderForAdapterPosition(selectedPosition)
                    if (holder is DateViewHolder) {
                        holder.binding.title.background =
                            ContextCompat.getDrawable(holder.binding.root.context, R.drawable.bg_live_schedule_date_unselected)

                        holder.binding.title.setTextColor(
                            ContextCompat.getColor(
                                holder.binding.title.context,
                                R.color.black_80
                            )
                        )
                    }
                    selectedPosition = adapterPosition
                    binding.title.background =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.bg_live_schedule_date_selected)
                    binding.title.setTextColor(
                        ContextCompat.getColor(
                            binding.title.context,
                            R.color.black_100
                        )
                    )
                } else {
                    // Multi-select path: with filterType 3 the row flips in
                    // selectedYearsPositions; otherwise toggleSelection flips it in the courier
                    // set.
                    selectedPosition = adapterPosition
                    if (filterType == 3) {
                        if (selectedYearsPositions.indexOfKey(adapterPosition) >= 0) {
                            selectedYearsPositions.delete(adapterPosition)
                        } else {
                            selectedYearsPositions.put(adapterPosition, true)
                        }
                        notifyItemChanged(adapterPosition)
                    } else toggleSelection(adapterPosition)

                }
            }
        }
    }

    /** The courier rows (filterType 1), under the name the selectors fill them by. */
    val monthItems: ArrayList<CourierModel> get() = items

    /** Redraws every row after the lists were refilled. */
    fun refresh() = notifyDataSetChanged()
}
