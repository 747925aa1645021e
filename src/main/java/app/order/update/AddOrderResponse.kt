package app.order.update

/** Response of adding an order. */
class AddOrderResponse
