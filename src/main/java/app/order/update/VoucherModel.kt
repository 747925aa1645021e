package app.order.update

/** A voucher as the server returns it. */
class VoucherModel
