package app.account.report

/** Response of the all-delivered-orders report. */
class DtAllDeliveredOrdersResponse
