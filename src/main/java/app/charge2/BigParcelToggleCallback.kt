/*
 * Toggle callback for the big-parcel option: it writes bigParcelSelected on its
 * OrderInfoEditBottomSheet owner, and any id other than -1 or -2 changes nothing.
 */
package app.charge2

import androidx.appcompat.widget.AppCompatCheckBox

class BigParcelToggleCallback(
    private val owner: OrderInfoEditBottomSheet,
) : (Int) -> Unit {

    // -1 accepts the option, -2 declines it and unchecks the box
    override operator fun invoke(id: Int) {
        if (id == -1) {
            owner.bigParcelSelected = true
        }
        if (id == -2) {
            owner.bigParcelSelected = false
            (owner.binding?.officeRentImageAddView as? AppCompatCheckBox?)
                ?.isChecked = false
        }
    }
}
