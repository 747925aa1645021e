package app.di

import api.LoginInterface
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

/**
 * Uses the Retrofit registered as "login"; the names must match exactly.
 */
val LoginApiDefinition: Definition<LoginInterface> = {
    val retrofit = get<Retrofit>(named("login"))
    retrofit.create(LoginInterface::class.java)
}
