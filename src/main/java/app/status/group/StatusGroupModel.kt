package app.status.group

/** An order status group. */
class StatusGroupModel
