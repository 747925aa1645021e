package voucher

/** Request body that checks a voucher code. */
class VoucherCheckRequest
