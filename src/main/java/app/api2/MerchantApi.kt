package app.api2

/**
 * Retrofit interface of the merchant service ("merchant"). AppRepository holds it, but no caller in the app calls an
 * endpoint on it yet, so it declares none.
 */
interface MerchantApi
