package app.loan.ui

import app.loan.model.LoanInfo

/** The loan survey a step belongs to, as the family member step's save and submit read it. */
class DalbeRenState(@JvmField var loanInfo: LoanInfo? = null)
