package voucher

/** Result of a voucher check. */
class VoucherCheckResponse
