package app.courier3

/** Request body that adds a customer note to a courier order. */
class AddCustomerNoteRequest
