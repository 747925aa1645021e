/*
 * Zero-argument callback that makes the settings fragment observe its shop info again.
 */
package wellera.dokan

import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanSettingsFragment

class ReloadSettingsAction(
    private val settingsFragment: DokanSettingsFragment
) : Function0<Unit> {

    override operator fun invoke() {
        settingsFragment.observeShopInfo()
    }
}
