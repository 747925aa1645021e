package app.account.report

/** Request body of the all-delivered-orders report. */
class DtAllDeliveredOrdersRequest
