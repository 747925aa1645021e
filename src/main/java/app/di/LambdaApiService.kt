/*
 * Produces the LambdaApi implementation from the Retrofit registered under the "lambda" qualifier,
 * so that named definition must exist.
 */
package app.di

import app.api2.LambdaApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Lambda Api Service
 */
object LambdaApiService : (Scope, ParametersHolder) -> LambdaApi {

    override fun invoke(scope: Scope, params: ParametersHolder): LambdaApi {

        return scope.get<Retrofit>(named("lambda"), null).create(LambdaApi::class.java)
    }
}
