package app.loan.asset

/** The user's asset and loan data. */
class UserAssetModel
