/*
 * Creates the LoanService proxy from the Retrofit registered under the "dana" qualifier.
 */
package app.di

import app.api2.LoanService
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

val DanaApiDefinition: Definition<LoanService> = {
    val retrofit = get<Retrofit>(named("dana"))
    retrofit.create(LoanService::class.java)
}
