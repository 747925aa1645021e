package app.loan.upload

/** Repayment details of a Dana loan. */
class RepayDetailsWrapper
