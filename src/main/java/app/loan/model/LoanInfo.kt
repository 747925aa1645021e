package app.loan.model

/** The loan part of a loan survey's state: the survey it was saved under (null before saving). */
class LoanInfo(@JvmField var surveyId: String? = null)
