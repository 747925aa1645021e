package app.di

import app.sybera.SybeRaViewModel
import org.koin.core.definition.Definition

/**
 * SybeRaViewModel gets its single dependency through Koin's inferred get().
 */
val AddressViewModelDefinition: Definition<SybeRaViewModel> = { SybeRaViewModel(get()) }
