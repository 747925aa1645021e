/*
 * Produces the VideoShoppingService implementation from the Retrofit registered under the "api"
 * qualifier; an unqualified Retrofit would not match, and Koin throws if that name is undefined.
 */
package app.di

import app.api2.VideoShoppingService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Api Service
 */
object ApiServiceApi : (Scope, ParametersHolder) -> VideoShoppingService {

    override fun invoke(scope: Scope, params: ParametersHolder): VideoShoppingService {

        return scope.get<Retrofit>(named("api"), null).create(VideoShoppingService::class.java)
    }
}
