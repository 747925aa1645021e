/*
 * Builds a Gson that reads malformed JSON leniently and writes null fields instead of omitting
 * them.
 */
package app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.definition.Definition

val GsonDefinition: Definition<Gson> = {
    GsonBuilder()
        .apply {
            setLenient()
            serializeNulls()
        }
        .create()
}
