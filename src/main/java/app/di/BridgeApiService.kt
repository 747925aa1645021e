package app.di

import app.api2.ApiInterfaceBRIDGE
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Bridge Api Service
 */
object BridgeApiService : (Scope, ParametersHolder) -> ApiInterfaceBRIDGE {

    override fun invoke(scope: Scope, params: ParametersHolder): ApiInterfaceBRIDGE {

        // Resolves the Retrofit qualified as "bridge". A missing or misspelled name makes Koin
        // throw here.
        return scope.get<Retrofit>(named("bridge"), null).create(ApiInterfaceBRIDGE::class.java)
    }
}
