/*
 * Creates the AccountApi proxy from the Retrofit registered under the "login" qualifier.
 */
package app.di

import app.api2.AccountApi
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

val LoginApiDefinition: Definition<AccountApi> = {
    val retrofit = get<Retrofit>(named("login"))
    retrofit.create(AccountApi::class.java)
}
