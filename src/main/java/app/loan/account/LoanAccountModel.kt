package app.loan.account

/** A Dana loan account. */
class LoanAccountModel
