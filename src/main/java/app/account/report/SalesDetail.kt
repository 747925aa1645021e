package app.account.report

/** Sales details of a merchant as the loan report service returns them. */
class SalesDetail
