/*
 * Opens the order edit bottom sheet for the list row at the given position. It passes the row's
 * CourierOrderViewModel to the sheet as orderInfo and sets the sheet's onConfirm to a
 * SubmitOrderUpdateAction built from the sheet and the fragment.
 */
package app.allorders

import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import app.courier.CourierOrderViewModel
import app.charge2.OrderInfoEditBottomSheet
import app.order.update.UpdateOrderReqBody

class OrderEditAction(val fragment:AllOrdersFragment): (Int) -> Unit {
    override fun invoke(p1: Int) {
        // This line expects orderList to be non-null and to hold a CourierOrderViewModel at p1;
        // otherwise it throws.
        val model = fragment.orderList!![p1] as CourierOrderViewModel

        val updateOrderReqBody2 = UpdateOrderReqBody(customerName=model.customerName,mobile = model.courierAddressContactInfo?.mobile,
            otherMobile=model.courierAddressContactInfo?.otherMobile,address = model.courierAddressContactInfo?.address)

        val orderInfoEditBottomSheet = OrderInfoEditBottomSheet().apply {
            orderInfo = model
        }
        orderInfoEditBottomSheet.show(fragment.childFragmentManager,OrderInfoEditBottomSheet.TAG)
        orderInfoEditBottomSheet.onConfirm = SubmitOrderUpdateAction(orderInfoEditBottomSheet, fragment)
    }
}
