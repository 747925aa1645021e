/*
 * Creates the DeliveryApi proxy from the Retrofit registered as "customdomain". Koin throws on
 * resolution if no definition has that qualifier.
 */
package app.di

import app.api2.DeliveryApi
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val CustomDomainApiDefinition: Definition<DeliveryApi> = {
    get<retrofit2.Retrofit>(named("customdomain")).create(app.api2.DeliveryApi::class.java)
}
