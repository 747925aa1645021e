package di

import org.koin.dsl.module

/**
 * The app's Koin module: every definition of app.di under the names its lookups use.
 */
val appModule = module {
}
