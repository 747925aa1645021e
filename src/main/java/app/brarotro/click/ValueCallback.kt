/*
 * Stores the chosen unit's id as unit_id for the submit request and shows its bnName in editText9.
 */
package app.brarotro.click

import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroDetailsFragment
import app.unit.AllUnitModelItem

class ValueCallback(private val fragment: BraroTroDetailsFragment) : (AllUnitModelItem) -> Unit {
    override fun invoke(model: AllUnitModelItem) {
        with (fragment) {
            unit_id = model.id
            binding?.editText9?.setText(model.bnName)
        }
    }
}
