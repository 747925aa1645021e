package app.order.bulk

/** One order of a bulk order request. */
class OrderBulkItem
