package app.account.report

/** Request body of the advance-sales report. */
class AdvanceSalesRequest
