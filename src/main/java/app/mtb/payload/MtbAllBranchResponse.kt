package app.mtb.payload

/** A branch of MTB. */
class MtbAllBranchResponse
