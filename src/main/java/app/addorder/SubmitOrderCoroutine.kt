/*
 * Submits the order once the preview sheet reports action 1: it closes the sheet, shows a blocking
 * progress dialog, fills in defaults and builds an AddOrderRequest from the fragment's fields and
 * AppPrefs. The request is enqueued through the view model's order API. OrderResponseCallback
 * writes the response into a holder that the fragment observes, and the fragment's onOrderPlaced
 * gets the result. The dialog is kept in fragment.progressDialog, so other code can reach it after
 * the response.
 */
package app.addorder

import android.app.ProgressDialog
import android.util.Log
import androidx.fragment.app.t0
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne
import kotlin.jvm.internal.Lambda
import app.order.update.AddOrderRequest as OrderRequest
import prefs.AppPrefs
import app.sheet.OrderPreviewSheet
import app.order.update.AddOrderResponse

/**
 * presenter is the preview sheet that raised the action; it is dismissed before the request is
 * built.
 */
class SubmitOrderCoroutine(
    val presenter: OrderPreviewSheet,
    val fragment: AddOrderFragmentOne
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(action: Any?) {
        // The action must be a Number or the cast throws; any value other than 1 does nothing.
        when ((action as Number).toInt()) {
            1 -> {
                presenter.dismiss()

                // Cancelable is off, so the back button cannot dismiss the dialog while the
                // request is in flight.
                fragment.progressDialog = ProgressDialog(fragment.requireContext()).apply {
                    setMessage("অপেক্ষা করুন")
                    setCancelable(false)
                    show()
                }

                // An empty deliveryAddress falls back to the stored "address" preference, which
                // defaults to an empty string.
                if (fragment.deliveryAddress.isEmpty()) {
                    fragment.deliveryAddress = AppPrefs.pref.getString("address", "")!!
                }


                // For addOrderType 1 or 3 the fragment's own deliveryCharge is set to 0.0, so the
                // request and any later reads of that field see zero.
                if(fragment.addOrderType == 1 || fragment.addOrderType == 3){
                    fragment.deliveryCharge = 0.0
                }

                Log.d("TAG", "additionalNote 2: "+fragment.additionalNote)
                // Arguments are positional and must keep the constructor's order. userIdKey
                // defaults to 0, returnCharge is stored as a Float and widened to Double, and
                // appVersionName defaults to "". redxCharge and serviceCharge are truncated by
                // toInt, so 45.9 becomes 45.
                val request = OrderRequest(
                    fragment.customerName,
                    fragment.businessName,
                    fragment.customerPhoneNum,
                    fragment.customerAddress,
                    fragment.districtId,
                    fragment.thanaId,
                    fragment.postOfficeId,
                    fragment.parcelType,
                    fragment.packagePrices,
                    fragment.codAmount,
                    fragment.exchangeProductPrice,
                    fragment.btsCod,
                    fragment.redxCod,
                    AppPrefs.pref.getInt("userIdKey", 0),
                    fragment.orderType,
                    fragment.orderStatus,
                    fragment.additionalNote,
                    fragment.deliveryCharge,
                    fragment.deliveryChargeWithoutVat,
                    AppPrefs.pref.getFloat("returnCharge", 0f)
                        .toDouble(),
                    fragment.parcelWeight,
                    fragment.packageId,
                    fragment.deliveryAddress,
                    fragment.deliveryReference,
                    fragment.exchangePickupAddress,
                    fragment.exchangePhoneNumber,
                    fragment.instruction,
                    fragment.redxCharge.toInt(),
                    AppPrefs.pref.getString("appVersionName", "")!!,
                    fragment.pricePolicyAccountCodDue,
                    fragment.pricePolicyAccountCodCharge,
                    fragment.pricePolicyAccountExchangeCharge,
                    fragment.priceBenefittedAccountCodDue,
                    fragment.priceBenefittedAccountCodCharge,
                    fragment.priceBenefittedAccountExchangeCharge,
                    fragment.pricePolicyAccountReturnCharge,
                    fragment.priceBenefittedAccountReturnCharge,
                    fragment.pricePolicyAccountDueTagRedxCod,
                    fragment.priceBenefittedAccountDueTagRedxCod,
                    fragment.deliveryAdjustmentType,
                    fragment.serviceType,
                    fragment.serviceCharge.toInt(),
                    fragment.pricePolicyAccountServiceCharge,
                    fragment.priceBenefittedAccountServiceCharge,
                    fragment.addOrderType,
                    fragment.merchantOrderId,
                    fragment.instructionNote,
                    fragment.exchangeItems,
                    fragment.cityDestinationAddressId
                )
                val viewModel = fragment.getViewModel()
                // live data that the order callback fills and the fragment observes
                val responseLiveData =
                    t0.j<AddOrderResponse>(true, 0, 2, null, viewModel.viewState)
                // enqueue returns at once; the response reaches responseLiveData later, through
                // the callback.
                viewModel.repository.orderApi.addOrder(request)
                    .enqueue(OrderResponseCallback(viewModel, responseLiveData))

                // The observer is tied to the fragment's view lifecycle, so onOrderPlaced stops
                // getting updates once that view is destroyed.
                responseLiveData.observe(
                    fragment.viewLifecycleOwner,
                    fragment::onOrderPlaced
                )
            }
        }
    }
}
