package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.bd.deliverytiger.app.R

/**
 * View binding of fragment_instant_payment_request.xml: the payable amount with the instant
 * charge and the bank transfer's time, the bKash and bank transfer buttons and their charge info.
 */
class FragmentInstantPaymentRequestBinding(
    private val rootLayout: ConstraintLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val payableAmountText: TextView,
    @JvmField val instantChargeText: TextView,
    @JvmField val superExpressText: TextView,
    @JvmField val transferBtnLayout: LinearLayout,
    @JvmField val bankTransferBtnLayout: LinearLayout,
    @JvmField val chargeInfoLayout: LinearLayout,
    @JvmField val bankChargeInfoLayout: LinearLayout
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootLayout

    companion object {
        /** Inflates fragment_instant_payment_request.xml with [parent], adds it to [parent] when [attachToParent], and binds it. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_instant_payment_request, parent, false)
                .also { if (attachToParent) parent?.addView(it) })

        /** Binds an inflated fragment_instant_payment_request.xml. */
        @JvmStatic
        fun bind(view: View) = FragmentInstantPaymentRequestBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.progressBar),
            view.findViewById(R.id.payableAmountText),
            view.findViewById(R.id.instantChargeText),
            view.findViewById(R.id.superExpressText),
            view.findViewById(R.id.transferBtnLayout),
            view.findViewById(R.id.bankTransferBtnLayout),
            view.findViewById(R.id.chargeInfoLayout),
            view.findViewById(R.id.bankChargeInfoLayout)
        )
    }
}
