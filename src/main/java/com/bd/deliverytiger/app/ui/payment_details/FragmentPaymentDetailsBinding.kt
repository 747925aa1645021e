package com.bd.deliverytiger.app.ui.payment_details

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bd.deliverytiger.app.R

/** View binding of fragment_payment_details.xml: the list of a payment's orders and its progress bar. */
class FragmentPaymentDetailsBinding(
    private val rootLayout: ConstraintLayout,
    /** The order list (named as the screen reads it). */
    val dateView: RecyclerView,
    val progressBar: ProgressBar,
    /** The empty list's note (app.payment6.TabSelectListener shows it for a tab without orders). */
    val amountView: View
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        /** Binds an inflated fragment_payment_details.xml. */
        @JvmStatic
        fun bind(view: View) = FragmentPaymentDetailsBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.recyclerview),
            view.findViewById(R.id.progressBar),
            view.findViewById(R.id.amountView)
        )
    }
}
