package app.allorders

import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import app.courier.CourierOrderViewModel
import app.cod3.ExchangeConfirmationSheet

class OrderNoteAction(val fragment: AllOrdersFragment): (CourierOrderViewModel, Int) -> Unit {
    override fun invoke(model: CourierOrderViewModel, pos: Int) {
        val exchangeConfirmationSheet = ExchangeConfirmationSheet()
        // A missing order id becomes an empty string, so the sheet never receives null.
        exchangeConfirmationSheet.orderId = model.courierOrdersId ?: ""
        exchangeConfirmationSheet.C0(fragment.p(), ExchangeConfirmationSheet.TAG)
        // onSubmit is assigned after C0, so the sheet must not call it before this line runs.
        exchangeConfirmationSheet.onSubmit = ExchangeSubmitAction(exchangeConfirmationSheet, fragment, model)
    }
}
