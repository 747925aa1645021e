/*
 * Applies a location picked for a BankAccountFragment, where EnumOrdinals.ordinal of the index
 * chooses which field it fills. Case 0 stores the district id, shows its Bangla name and requests
 * that district's child locations, observed through ResultObserver. Case 1 stores the thana id and
 * name, and other cases do nothing.
 */
package app.login

import app.location.model.LocationData
import util.EnumOrdinals

class ServiceModelUpdater(private val index: Int, private val fragment: BankAccountFragment) : Function1<LocationData, Unit> {
    override fun invoke(p: LocationData) {
        when (EnumOrdinals.ordinal(index)) {
            0 -> {
                fragment.districtId = p.id
                fragment.layoutViews?.countView?.setText(p.displayNameBangla)
                fragment.authViewModel.fetchChildLocations(fragment.districtId,true)
                    .observe(fragment.viewLifecycleOwner, ResultObserver<MutableList<LocationData>>(fragment, 0))
            }
            1 -> {
                fragment.thanaId = p.id
                fragment.layoutViews?.hintView?.setText(p.displayNameBangla)
            }
        }
    }
}
