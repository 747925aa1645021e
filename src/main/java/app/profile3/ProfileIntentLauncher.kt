/*
 * Forwards each intent it receives to the profile fragment's pickupLauncher, so it can be passed
 * around as a callback.
 */
package app.profile3

import android.content.Intent
import com.bd.deliverytiger.app.ui.profile.ProfileFragment

class ProfileIntentLauncher(private val fragment: ProfileFragment) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.pickupLauncher.launch(intent)
    }
}
