package app.brarotro.click

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bd.deliverytiger.app.R

/** One title and value row of a product's details (layout item_view_product_data). */
class ProductDataRowBinding(val card: CardView, val titleView: TextView, val valueView: TextView) {

    companion object {
        /** Inflates the row into [parent] without attaching it. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ProductDataRowBinding {
            val card = inflater.inflate(R.layout.item_view_product_data, parent, false) as CardView
            return ProductDataRowBinding(card, card.findViewById(R.id.productDataTitle), card.findViewById(R.id.productDataValue))
        }
    }
}
