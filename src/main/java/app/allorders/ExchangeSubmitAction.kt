package app.allorders

import android.widget.Toast
import app.api2.ApiService
import app.cod3.ExchangeConfirmationSheet
import app.courier.CourierOrderViewModel
import app.order.update.PodRequest
import app.order.update.PodResponse
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import org.koin.android.ext.android.get
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The exchange sheet's confirm: asks the sheet's question and, on yes, closes the sheet and asks
 * the server for an exchange of the order (ApiService.addExchangedOrder) with the collection
 * amount (0 for delivery only), the product's price and the description; the server's message is
 * shown.
 */
class ExchangeSubmitAction(
    val sheet: ExchangeConfirmationSheet,
    val fragment: AllOrdersFragment,
    val model: CourierOrderViewModel
) : (Int, Int, String, String, String) -> Unit {

    override fun invoke(collectionAmount: Int, productPrice: Int, description: String, question: String, orderId: String) {
        DialogUtils.alert(fragment, null, question, true, fragment.getString(R.string.exchange_yes), fragment.getString(R.string.exchange_no)) { button ->
            if (button != android.content.DialogInterface.BUTTON_POSITIVE) return@alert
            sheet.dismiss()
            val request = PodRequest(orderId, collectionAmount.toDouble(), productPrice.toDouble(), description)
            fragment.get<ApiService>().addExchangedOrder(request).enqueue(object : Callback<PodResponse> {
                override fun onResponse(call: Call<PodResponse>, response: Response<PodResponse>) {
                    if (fragment.view == null) return
                    val message = response.body()?.message ?: fragment.getString(R.string.error_msg)
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
                }

                override fun onFailure(call: Call<PodResponse>, t: Throwable) {
                    if (fragment.view == null) return
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_msg), Toast.LENGTH_SHORT).show()
                }
            })
        }.show()
    }
}
