package app.allorders

import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import app.courier.CourierOrderViewModel
import app.cod3.ExchangeConfirmationSheet

class OrderNoteAction(val fragment: AllOrdersFragment): (CourierOrderViewModel, Int) -> Unit {
    override fun invoke(model: CourierOrderViewModel, pos: Int) {
        val exchangeConfirmationSheet = ExchangeConfirmationSheet()
        // A missing order id becomes an empty string, so the sheet never receives null.
        exchangeConfirmationSheet.orderId = model.courierOrdersId ?: ""
        exchangeConfirmationSheet.show(fragment.childFragmentManager, ExchangeConfirmationSheet.TAG)
        // onConfirmed is assigned after show, so the sheet must not call it before this line runs.
        exchangeConfirmationSheet.onConfirmed = ExchangeSubmitAction(exchangeConfirmationSheet, fragment, model)
    }
}
