package app.di

import com.bd.deliverytiger.app.api2.ApiInterfaceCore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Needs the Retrofit registered under the "adcore" qualifier; an unqualified Retrofit binding does
 * not satisfy this lookup.
 */
val CoreApiServiceProvider = { scope: Scope, _: DefinitionParameters ->
    scope
        .get<Retrofit>(named("adcore"))
        .let { it.create<ApiInterfaceCore>(ApiInterfaceCore::class.java) }
}
