package app.account.report

/** A report resource as the loan report service returns it. */
class Resource
