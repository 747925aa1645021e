package com.bd.deliverytiger.app.ui.dashboard

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bd.deliverytiger.app.R

/**
 * The views of fragment_dashboard that the dashboard's handlers write to, under the names they
 * read (the payable line, the pickup countdown, the installment message, the delivered/returned
 * counts and the date range).
 */
class DashboardBinding(val root: View) {
    val dateRangeText: TextView = root.findViewById(R.id.dateRangeText)
    val deliveredCountText: TextView = root.findViewById(R.id.deliveredCountText)
    val returnCountText: TextView = root.findViewById(R.id.returnCountText)
    val payableAmountText: TextView = root.findViewById(R.id.payableAmountText)
    val chargeInfoText: TextView = root.findViewById(R.id.chargeInfoText)
    val pendingAmountText: TextView = root.findViewById(R.id.pendingAmountText)
    val withdrawLayout: View = root.findViewById(R.id.withdrawLayout)
    val pickupLocationLayout: View = root.findViewById(R.id.pickupLocationLayout)
    val countdownLayout: View = root.findViewById(R.id.countdownLayout)
    val watchGif: ImageView = root.findViewById(R.id.watchGif)
    val footerLayout: View = root.findViewById(R.id.footerLayout)
    val footerText: TextView = root.findViewById(R.id.footerText)
    val emptyLayout: View = root.findViewById(R.id.emptyLayout)
    val messageText: TextView = root.findViewById(R.id.messageText)
}
