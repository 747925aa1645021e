/*
 * Creates the CourierApi proxy from the Retrofit registered under "dtcoreapi". Resolution fails
 * without that qualifier.
 */
package app.di

import app.api2.CourierApi
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val DtCoreApiDefinition: Definition<CourierApi> = {
    get<retrofit2.Retrofit>(named("dtcoreapi")).create(CourierApi::class.java)
}
