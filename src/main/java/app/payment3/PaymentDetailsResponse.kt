package app.payment3

/** Response of the payment details. */
class PaymentDetailsResponse
