package app.loan.asset

/** Request body of the user's asset and loan data. */
class UserAssetLoanRequest
