/*
 * For a picked district, replaces pendingTypes with that district's areas and shows the district's
 * name in the district field.
 */
package wellera.dokan

import area.District
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanUpdateFragment

class ShopTypeSelectionHandler(
    private val updateFragment: DokanUpdateFragment
) : Function1<District, Unit> {

    override fun invoke(it: District) {
        updateFragment.pendingTypes.clear()
        updateFragment.pendingTypes.addAll(it.areas)

        updateFragment.binding?.districtEdit?.setText(it.name)
    }
}
