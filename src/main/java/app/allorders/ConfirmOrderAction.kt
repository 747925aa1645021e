/*
 * Runs the merchant's confirm or cancel step for an order. For status 71 or 2, it builds an
 * UpdateOrderHistoryRequest from the order model and the stored user id, then asks through a
 * yes/no alert. Status 71 passes the request to fetchOrderDetails. Status 2 marks the model
 * cancelled, sends the request through updateOrderState and records the order id with
 * AppPrefs.setReloadPo. Any other status does nothing.
 */
package app.allorders

import android.content.DialogInterface
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import app.ui.common.DialogUtils
import app.courier.CourierOrderViewModel
import prefs.AppPrefs
import app.order.update.UpdateOrderHistoryRequest

class ConfirmOrderAction(val fragment: AllOrdersFragment) :
    (CourierOrderViewModel, Int, Int) -> Unit {
    override fun invoke(model: CourierOrderViewModel, pos: Int, status: Int) {
        fragment.also {
            when(status){
                71 -> {
                    // The request is built before the dialog opens, so it holds the model's values
                    // from this moment rather than from the time of the click.
                    val updateOrderHistoryRequest = UpdateOrderHistoryRequest(
                        comment = "মার্চেন্ট দ্বারা ডেলিভারি নিশ্চিত করা হ\u09af\u09bcেছে",
                        courierId = model?.courierId,
                        courierOrderId = model?.courierOrdersId,
                        courierName = model?.courierName,
                        isConfirmedBy = "merchant",
                        merchantId = AppPrefs.pref.getInt("userIdKey",0),
                        orderDate = model?.courierOrderDateDetails?.orderDate,
                        podNumber = model?.podNumber,
                        postedBy = AppPrefs.pref.getInt("userIdKey",0),
                        status = status
                    )
                    // status 71
                    DialogUtils.alert(fragment,fragment.getString(R.string.instruction),"আপনি কি ${model.courierOrdersId} অর্ডারটির ডেলিভারি নিশ্চিত করতে চাচ্ছেন?",
                        true,"হ্যাঁ চাই","না চাইনা") {
                        // Only the positive button value starts the follow-up; any other value
                        // passed to this callback leaves the order untouched.
                        if(it == DialogInterface.BUTTON_POSITIVE){
                            fragment.fetchOrderDetails(model,updateOrderHistoryRequest)
                        }
                    }.show()
                }
                2 -> {
                    val updateOrderHistoryRequest = UpdateOrderHistoryRequest(
                        comment = "মার্চেন্ট অর্ডারটি বাতিল করেছেন",
                        courierId = model?.courierId,
                        courierOrderId = model?.courierOrdersId,
                        courierName = model?.courierName,
                        isConfirmedBy = "merchant",
                        merchantId = AppPrefs.pref.getInt("userIdKey",0),
                        orderDate = model?.courierOrderDateDetails?.orderDate,
                        podNumber = model?.podNumber,
                        postedBy = AppPrefs.pref.getInt("userIdKey",0),
                        status = status
                    )
                    DialogUtils.alert(fragment,fragment.getString(R.string.instruction),"আপনি কি ${model.courierOrdersId} অর্ডারটি বাতিল করতে চান?",
                        true,"হ্যাঁ চাই","না চাইনা") {
                        // This branch acts only on the positive button; any other value does
                        // nothing.
                        if(it == DialogInterface.BUTTON_POSITIVE){
                            // isCancel is set on the shared row model before updateOrderState is
                            // called.
                            model.isCancel = true
                            fragment.updateOrderState(updateOrderHistoryRequest)
                            (model?.courierOrdersId)?.let { orderInfo ->
                                AppPrefs.setReloadPo(orderInfo)
                            }
                        }
                    }.show()
                }
            }
        }
    }

}
