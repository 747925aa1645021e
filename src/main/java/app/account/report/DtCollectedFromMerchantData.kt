package app.account.report

/** One entry of the collected-from-merchant report. */
class DtCollectedFromMerchantData
