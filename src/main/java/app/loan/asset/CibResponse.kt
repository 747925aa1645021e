package app.loan.asset

/** Response of the CIB check. */
class CibResponse
