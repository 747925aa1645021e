package app.billing

/** Request body of the billing summary. */
class BillingRequestBody
