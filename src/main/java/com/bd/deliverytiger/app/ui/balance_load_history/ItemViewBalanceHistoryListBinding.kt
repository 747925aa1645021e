/*
 * Holds the eight TextViews of one balance history row under a LinearLayout root, each found by
 * its id when bind is called on an inflated row.
 */
package com.bd.deliverytiger.app.ui.balance_load_history

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bd.deliverytiger.app.R

/** View binding of item_view_balance_history_list.xml: one row's three label/value pairs. */
class ItemViewBalanceHistoryListBinding(
    private val rootLayout: LinearLayout,
    val key1: TextView,
    val date: TextView,
    val key2: TextView,
    val bkashTransactionNo: TextView,
    val paymentMedium: TextView,
    val date1: TextView,
    val key3: TextView,
    val totalAmount: TextView
) : ViewBinding {

    /**
     * Returns the same LinearLayout that bind was given.
     */
    override fun getRoot(): LinearLayout = rootLayout

    /**
     * bind casts the view to LinearLayout, so another root type throws ClassCastException, and an
     * id missing from the layout fails when the binding is constructed.
     */
    companion object {
        /** Binds an inflated item_view_balance_history_list.xml. */
        @JvmStatic
        fun bind(view: View) = ItemViewBalanceHistoryListBinding(
            view as LinearLayout,
            view.findViewById(R.id.key1), view.findViewById(R.id.date),
            view.findViewById(R.id.key2), view.findViewById(R.id.bkashTransactionNo),
            view.findViewById(R.id.paymentMedium), view.findViewById(R.id.date1),
            view.findViewById(R.id.key3), view.findViewById(R.id.totalAmount)
        )
    }
}
