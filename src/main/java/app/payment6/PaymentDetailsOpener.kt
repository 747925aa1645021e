/*
 * Opens the detail sheet for one payment-history row. invoke copies the row's charges and amounts
 * into an OrderHistoryData and passes it, with the showAmounts flag, to a new
 * PaymentDetailsFragment2, which it then shows. Its function type matches
 * PaymentHistoryAdapter.onItemSelected.
 */
package app.payment6

import app.payment3.OrderHistoryData
import app.settlement.data.AccountsDetailsData
import com.bd.deliverytiger.app.ui.payment_details.PaymentDetailsFragment
import app.paymentsheet.PaymentDetailsFragment2

class PaymentDetailsOpener(private val mFragment: PaymentDetailsFragment): (AccountsDetailsData, Boolean) -> Unit
{
    override fun invoke(data: AccountsDetailsData, showAmounts: Boolean)
    {
        // netAmount takes merchantPayable and orderNumber takes orderCode; the other fields copy
        // across by name.
        val orderHistory = OrderHistoryData(
            totalCharge = data.totalCharge,
            collectionCharge = data.collectionCharge,
            packagingCharge = data.packagingCharge,
            returnCharge = data.returnCharge,
            breakableCharge = data.breakableCharge,
            codCharge = data.codCharge,
            deliveryCharge = data.deliveryCharge,
            netAmount = data.merchantPayable,
            collectedAmount = data.collectedAmount,
            orderNumber = data.orderCode)


        val paymentDetailsFragment2 = PaymentDetailsFragment2()
        paymentDetailsFragment2.orderData = orderHistory
        paymentDetailsFragment2.showAmounts = showAmounts
        mFragment.let {
            // parentFragmentManager throws IllegalStateException if mFragment is no longer
            // attached to a fragment manager.
            paymentDetailsFragment2.show(it.parentFragmentManager,
                PaymentDetailsFragment2.TAG
            )
        }

    }
}
