package app.di

import app.api2.ApiInterfaceLambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Lambda Api Service
 */
object LambdaApiService : (Scope, ParametersHolder) -> ApiInterfaceLambda {

    override fun invoke(scope: Scope, params: ParametersHolder): ApiInterfaceLambda {

        // Resolves the Retrofit qualified as "lambda". A missing or misspelled name makes Koin
        // throw here.
        return scope.get<Retrofit>(named("lambda"), null).create(ApiInterfaceLambda::class.java)
    }
}
