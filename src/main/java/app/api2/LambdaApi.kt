package app.api2

/**
 * Retrofit interface of the AWS API-gateway ("lambda") service. AppRepository holds it, but no caller in the app calls an
 * endpoint on it yet, so it declares none.
 */
interface LambdaApi
