package app.payment3

/** Request body of the payment details. */
class PaymentDetailsRequest
