/*
 * Routes one click to one of four actions picked by an integer type. It can expand a complaint
 * row, show a loan fee breakdown dialog, or pass an item to an invoice adapter's callback or a
 * previous-loan adapter's callback. The owner and data are held as Any and cast inside onClick, so
 * each type works only when it was built with the matching pair; a mismatch throws
 * ClassCastException at click time. Both public constructors lead into the private one, and the
 * second takes data before position.
 */
package app.complain

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.dana.loan_granted.LoanGrantedFragment
import app.payment.transfer.InvoiceDetailsAdapter
import app.payment9.MerchantInvoiceDetailsResponse
import app.loan.ui.PreviousLoanAdapter
import app.mtb.payload.GetLoanApplicationGivenLoanInfoResponse
import lannonex.LannoNexResponse
import loan.LoanChargesResponse.FeeDetails

// One listener class shared by several screens; type picks the action run on click.
class ActionClickListener private constructor(
    private val owner: Any,
    private val position: Int,
    private val data: Any,
    private val type: Int
) : View.OnClickListener {

    constructor(adapter: RecyclerView.Adapter<*>, position: Int, data: Any, type: Int) :
        this(adapter as Any, position, data, type)

    constructor(owner: Any, data: Any, position: Int, type: Int) : this(owner, position, data, type)

    override fun onClick(v: View?) {
        when (type) {
            // Here owner is the row item and data is the adapter, the reverse of the other types.
            // A row only goes from collapsed to expanded, and clicking an already expanded row
            // causes no redraw.
            0 -> {
                val obj = owner as LannoNexResponse
                val adapter = data as ComplainAdapter
                if (!obj.isExpand) {
                    obj.isExpand = true
                    adapter.notifyItemChanged(position)
                }
            }

            1 -> {
                val fragment = owner as LoanGrantedFragment
                val feeDetails = data as FeeDetails

                val dialogView =
                    LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_view_service_fee_dialog, null)
                // The dialog is shown first so that its window exists before its size and
                // background are changed below.
                val builder = AlertDialog.Builder(fragment.requireActivity())
                builder.setView(dialogView)
                val dialog = builder.show()

                // The dialog spans 80% of the screen width.
                dialog.window?.attributes?.let { params ->
                    val metrics = DisplayMetrics()
                    val windowManager = fragment.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    windowManager.defaultDisplay.getMetrics(metrics)
                    params.width = (metrics.widthPixels * 0.8).toInt()
                }
                // A transparent window background leaves only the inflated layout's own background
                // visible.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Each field is looked up with a safe call, so a view missing from the layout is
                // skipped instead of failing.
                dialog.findViewById<TextView>(R.id.serviceChargeAmount)?.text = "৳ ${fragment.formatAmount(feeDetails.serviceCharge.toString())}"
                dialog.findViewById<TextView>(R.id.documentationFeeAmount)?.text = "৳ ${fragment.formatAmount(feeDetails.documentationFee.toString())}"
                dialog.findViewById<TextView>(R.id.processingFeeAmount)?.text = "৳ ${fragment.formatAmount(feeDetails.processingFee.toString())}"
                dialog.findViewById<TextView>(R.id.digitalOnBoardingFeeAmount)?.text = "৳ ${fragment.formatAmount(feeDetails.digitalOnboardingFee.toString())}"
                dialog.findViewById<TextView>(R.id.convenienceFeeAmount)?.text = "৳ ${fragment.formatAmount(feeDetails.convenienceFee.toString())}"
                dialog.findViewById<TextView>(R.id.othersAmount)?.text = "৳ ${fragment.formatAmount(feeDetails.others.toString())}"
                // For this type the position argument carries the total amount, not a list index.
                dialog.findViewById<TextView>(R.id.totalAmount)?.text = "৳ ${fragment.formatAmount(position.toString())}"
            }

            2 -> {
                val owner = owner as InvoiceDetailsAdapter
                val paymentInfo = data as MerchantInvoiceDetailsResponse
                // If the adapter has no secondary-click callback set, the click does nothing.
                owner.onSecondaryClick?.invoke(position, paymentInfo)
            }

            else -> {
                val loanResponse = data as GetLoanApplicationGivenLoanInfoResponse
                val owner = owner as PreviousLoanAdapter
                owner.onItemClick?.invoke(position, loanResponse)
            }
        }
    }
}
