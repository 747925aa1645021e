/*
 * Stores a picked area's id on the update fragment and, when a binding exists, shows the area's
 * name.
 */
package wellera.dokan

import area.Area
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanUpdateFragment

class AreaSelectionHandler(
    private val updateFragment: DokanUpdateFragment
) : Function1<Area, Unit> {

    override fun invoke(it: Area) {
        updateFragment.savedShopArea = it.id
        updateFragment.binding?.areaEdit?.setText(it.name)
    }
}
