/*
 * Builds a VoucherViewModel, passing it one dependency resolved from Koin.
 */
package app.di

import org.koin.core.definition.Definition
import app.voucher.VoucherViewModel

val VoucherViewModelDefinition: Definition<VoucherViewModel> = {
    VoucherViewModel(get())
}
