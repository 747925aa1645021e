package app.billing

/** Response of the billing summary request. */
class BillingMainResponse
