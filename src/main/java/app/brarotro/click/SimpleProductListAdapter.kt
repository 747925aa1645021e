/*
 * Shows CustomizeProductData entries as title/value card rows in a RecyclerView, with one row
 * layout for every position. Callers fill items directly and must notify the adapter themselves,
 * because nothing here does.
 */
package app.brarotro.click

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.product4.CustomizeProductData
import app.brarotro.click.ProductDataRowBinding as ChatSessionLauncher

class SimpleProductListAdapter  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Entries are non-null, so each bound row shows the entry's title and value through toString.
	 */
	val items: ArrayList<CustomizeProductData> = ArrayList<CustomizeProductData>()

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
		if (viewHolder is SimpleProductViewHolder) {
			val shopItemsModel = items[i]
			val h: ChatSessionLauncher = viewHolder.binding
			(h.titleView as TextView).setText(shopItemsModel.title.toString())
			(h.valueView as TextView).setText(shopItemsModel.value.toString())
		}
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(viewGroup.getContext())
		val g = ChatSessionLauncher.inflate(inflater, viewGroup)
		return SimpleProductViewHolder(g)
	}

	override fun getItemCount(): Int {
		return items.size
	}

	companion object {
		val VIEW_TYPE: Int = 0
	}

	inner class SimpleProductViewHolder(val binding: ChatSessionLauncher) :
		RecyclerView.ViewHolder(binding.card as CardView) {
		 /**
		  * Every row shares the one NoOpClickListener.PRIMARY instance instead of building a new
		  * listener for each row.
		  */
		 init {
			(binding.card as CardView).setOnClickListener(NoOpClickListener.PRIMARY)
		 }
	}
}
