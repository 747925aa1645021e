package app.courier3

/** Response of a courier order's history. */
class CourierOrdersHistoryResponse
