package app.payment3

/** Payment data as the report service returns it. */
class PaymentData
