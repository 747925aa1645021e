/*
 * Produces the SmsService implementation from the Retrofit registered under the "bridge"
 * qualifier, so that name must be defined in Koin.
 */
package app.di

import app.api2.SmsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Bridge Api Service
 */
object BridgeApiService : (Scope, ParametersHolder) -> SmsService {

    override fun invoke(scope: Scope, params: ParametersHolder): SmsService {

        return scope.get<Retrofit>(named("bridge"), null).create(SmsService::class.java)
    }
}
