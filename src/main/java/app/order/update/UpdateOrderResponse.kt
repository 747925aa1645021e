package app.order.update

/** Response of updating an order. */
class UpdateOrderResponse
