/*
 * Koin provider that takes the Retrofit instance registered under the name "adcore" and creates an
 * ApiService from it.
 */
package app.di

import app.api2.ApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val CoreApiServiceProvider = { scope: Scope, _: ParametersHolder ->
    scope
        .get<Retrofit>(named("adcore"))
        .let { it.create<ApiService>(ApiService::class.java) }
}
