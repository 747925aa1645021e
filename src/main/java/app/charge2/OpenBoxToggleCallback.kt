/*
 * Toggle callback for the open-box option: it writes openBoxSelected on its
 * OrderInfoEditBottomSheet owner, and any id other than -1 or -2 changes nothing.
 */
package app.charge2

import androidx.appcompat.widget.AppCompatCheckBox

class OpenBoxToggleCallback(
    private val owner: OrderInfoEditBottomSheet,
) : (Int) -> Unit {

    // -1 accepts the option, -2 declines it and unchecks the box
    override operator fun invoke(id: Int) {
        if (id == -1) {
            owner.openBoxSelected = true
        }
        if (id == -2) {
            owner.openBoxSelected = false
            (owner.binding?.merchantOfficeOwnershipRadioGroup as? AppCompatCheckBox?)
                ?.isChecked = false
        }
    }
}
