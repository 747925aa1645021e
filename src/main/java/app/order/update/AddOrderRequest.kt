package app.order.update

/** Request body that adds an order. */
class AddOrderRequest
