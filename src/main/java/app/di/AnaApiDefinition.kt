/*
 * Creates the BkashSmsLogService proxy from the Retrofit registered under the "ana" qualifier.
 */
package app.di

import app.api2.BkashSmsLogService
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

val AnaApiDefinition: Definition<BkashSmsLogService> = {
    val retrofit = get<Retrofit>(named("ana"))
    retrofit.create(BkashSmsLogService::class.java)
}
