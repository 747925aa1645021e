/*
 * Produces the MerchantApi implementation from the Retrofit registered under the "merchant"
 * qualifier, and Koin throws if that name is undefined.
 */
package app.di

import app.api2.MerchantApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Api Service
 */
object MerchantApiService : (Scope, ParametersHolder) -> MerchantApi {

    override fun invoke(scope: Scope, params: ParametersHolder): MerchantApi {

        return scope.get<Retrofit>(named("merchant"), null).create(MerchantApi::class.java)
    }
}
