package app.wellera.orderlist

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of one ordered product's row (layout item_view_ordered_product_list_item), under the
 * names [OrderedProductAdapter] builds and reads them by (it imports this as LocationSelectionDialogBinding).
 */
class OrderedProductRowBinding(
    val rootView: ConstraintLayout,
    val viewLoanBondhu: TextView,
    val nextButton: TextView,
    val multiplyTV: TextView,
    val prevButton: TextView,
    val shopIV: ImageView,
    val crossButton: TextView,
    val layoutLinear: LinearLayout,
) {
    /** The row's root view. */
    val root: ConstraintLayout get() = rootView
}
