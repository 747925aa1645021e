package app.loan.model2

/** Response of saving the merchant's EMIs. */
class SaveMerchantWiseEmisFromAppResponse
