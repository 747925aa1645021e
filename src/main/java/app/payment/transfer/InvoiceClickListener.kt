package app.payment.transfer

import android.view.View
import app.payment9.MerchantInvoiceDetailsResponse

/**
 * A tap on an invoice card of [adapter]: kind 1 (its pay button) goes to the adapter's
 * onPrimaryClick, any other kind (its charge icon) to onSecondaryClick, with [position] and [item].
 */
class InvoiceClickListener(
    private val adapter: InvoiceDetailsAdapter,
    private val position: Int,
    private val item: MerchantInvoiceDetailsResponse,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind == 1) adapter.onPrimaryClick?.invoke(position, item)
        else adapter.onSecondaryClick?.invoke(position, item)
    }
}
