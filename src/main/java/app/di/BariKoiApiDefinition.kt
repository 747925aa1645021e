package app.di

import api.ApiInterfaceBariKoi
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

/**
 * The qualifier must match the name the Retrofit was registered under.
 */
val BariKoiApiDefinition: Definition<ApiInterfaceBariKoi> = {
    val retrofit = get<Retrofit>(named("bariKoi"))
    retrofit.create(ApiInterfaceBariKoi::class.java)
}
