/*
 * Routes clicks from several lists and screens through one listener class. Each instance stores a
 * target, a payload, a position and a numeric type, and onClick casts the target and payload to
 * the classes that type expects before acting. Type 0 forwards a banner tap, 1 expands a complaint
 * row, 2 shows a fee breakdown dialog, 3 does nothing, and any other value calls the loan
 * adapter's callback. The second constructor sets the type to 4 for loan rows.
 */
package app.ui.banner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.complain.ComplainAdapter
import app.loan.ui.LoanInfoAdapter
import app.binding.ItemBinding2
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment
import complain.ComplainData
import loan.LoanChargesResponse.FeeDetails

/**
 * Shared click listener; [type] selects which handler runs for [target] and [payload].
 */
class DispatchClickListener : View.OnClickListener {

    val target: Any
    val payload: Any
    val position: Int
    val type: Int

    /**
     * Callers must pair each type with the matching target and payload classes, because a mismatch
     * throws ClassCastException on click.
     */
    constructor(target: Any, payload: Any, position: Int, type: Int) {
        this.type = type
        this.target = target
        this.payload = payload
        this.position = position
    }

    constructor(adapter: LoanInfoAdapter, position: Int, binding: ItemBinding2) {
        this.type = 4
        target = adapter
        payload = binding
        this.position = position
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (target as BannerSliderAdapter).itemClickListener?.invoke(payload as String, position)
            }
            1 -> {
                // Only a collapsed item reacts, so tapping an expanded complaint neither collapses
                // it nor redraws it.
                if (!(target as ComplainData).isExpand) {
                    target.isExpand = true
                    (payload as ComplainAdapter).notifyItemChanged(position)
                }
            }
            2 -> {
                val serviceFeeDialog =
                    LayoutInflater.from((target as DanaDashboardFragment).requireContext()).inflate(R.layout.item_view_service_fee_dialog, null)
                val dialog = AlertDialog.Builder(target.requireActivity()).setView(serviceFeeDialog)
                    .show()
                dialog.window?.attributes?.apply {
                    val displayMetrics = DisplayMetrics()
                    (target.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
                    // Makes the dialog 80% of the display width, so a display 1080 px wide gives a
                    // dialog 864 px wide.
                    width = (displayMetrics.widthPixels * 0.8).toInt()
                }
                // The transparent window background lets the inflated layout's own background
                // show.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Each fee is turned into text, passed through the fragment's formatValue and
                // given the taka sign as a prefix.
                dialog.findViewById<TextView>(R.id.serviceChargeAmount)
                    ?.setText("৳ ${target.formatValue("${(payload as FeeDetails).serviceCharge}")}")
                dialog.findViewById<TextView>(R.id.documentationFeeAmount)
                    ?.setText("৳ ${target.formatValue("${(payload as FeeDetails).documentationFee}")}")
                dialog.findViewById<TextView>(R.id.processingFeeAmount)
                    ?.setText("৳ ${target.formatValue("${(payload as FeeDetails).processingFee}")}")
                dialog.findViewById<TextView>(R.id.digitalOnBoardingFeeAmount)
                    ?.setText("৳ ${target.formatValue("${(payload as FeeDetails).digitalOnboardingFee}")}")
                dialog.findViewById<TextView>(R.id.convenienceFeeAmount)
                    ?.setText("৳ ${target.formatValue("${(payload as FeeDetails).convenienceFee}")}")
                dialog.findViewById<TextView>(R.id.othersAmount)
                    ?.setText("৳ ${target.formatValue("${(payload as FeeDetails).others}")}")
                // For this type, the position field carries the total amount and not a list index.
                dialog.findViewById<TextView>(R.id.totalAmount)
                    ?.setText("৳ ${target.formatValue("$position")}")
            }
            3 -> {
                // Clicks on online banners are ignored
            }
            else -> {
                (target as LoanInfoAdapter).onItemClick?.invoke(position, payload as ItemBinding2)
            }
        }
    }
}
