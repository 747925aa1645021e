/*
 * Creates the NotificationApi proxy from the Retrofit registered under the "fcm" qualifier.
 */
package app.di

import app.api2.NotificationApi
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

val FcmApiDefinition: Definition<NotificationApi> = {
    val retrofit = get<Retrofit>(named("fcm"))
    retrofit.create(NotificationApi::class.java)
}
