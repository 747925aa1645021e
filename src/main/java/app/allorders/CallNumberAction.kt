/*
 * Handles a call request for an order row: it reads the primary and alternate mobile numbers from
 * the order's contact info. It either dials the one that is present through DialogUtils.callNumber
 * or shows a list dialog of both, whose clicks go to PhoneNumberDialogListener.
 */
package app.allorders

import android.app.AlertDialog
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import app.ui.common.DialogUtils
import app.courier.CourierOrderViewModel

class CallNumberAction(val fragment: AllOrdersFragment): (CourierOrderViewModel, Int) -> Unit {
    override fun invoke(model: CourierOrderViewModel, pos: Int) {
        val mobile = model.courierAddressContactInfo?.mobile
        val otherMobile = model.courierAddressContactInfo?.otherMobile
        // only ask which number to call when both numbers are present
        if(mobile.isNullOrEmpty() || otherMobile.isNullOrEmpty()){
            // Here the available number is dialled directly, without a chooser.
            DialogUtils.callNumber(fragment, if (mobile.isNullOrEmpty()) otherMobile!! else mobile)
            return;
        }
        val builder = AlertDialog.Builder(fragment.requireContext())
        builder.setTitle("কোন নাম্বার এ কল করতে চান")
        // The listener gets this same array, so the item indexes in the dialog refer to this
        // order: primary number first, alternate second.
        val phoneNos = arrayOf(mobile, otherMobile)
        builder.setItems(phoneNos,
            PhoneNumberDialogListener(fragment, phoneNos, 0)
        )
        val alertDialog = builder.create()
        alertDialog.show()
    }
}
