package app.loan.asset

/** Request body of the CIB check. */
class CibRequest
