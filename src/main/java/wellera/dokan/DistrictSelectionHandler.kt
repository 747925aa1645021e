/*
 * For a picked division, replaces pendingItems with its districts and shows its name. Clearing
 * first stops an earlier division's districts from remaining.
 */
package wellera.dokan

import area.Division
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanUpdateFragment

class DistrictSelectionHandler(
    private val updateFragment: DokanUpdateFragment
) : Function1<Division, Unit> {

    override fun invoke(division: Division) {
        updateFragment.pendingItems.clear()
        updateFragment.pendingItems.addAll(division.districts)

        updateFragment.binding?.divisionEdit?.setText(division.name)
    }
}
