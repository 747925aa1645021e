/*
 * Creates the RouteService proxy from the Retrofit registered under the "bariKoi" qualifier.
 */
package app.di

import app.api2.RouteService
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

val BariKoiApiDefinition: Definition<RouteService> = {
    val retrofit = get<Retrofit>(named("bariKoi"))
    retrofit.create(RouteService::class.java)
}
