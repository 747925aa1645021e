/*
 * Adapts an intent callback by starting the fragment's cameraLauncher with each intent it
 * receives.
 */
package app.dynamicinput

import android.content.Intent
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment

class LaunchSecondIntent(
    private val fragment: DynamicVarInputFragment,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.cameraLauncher.launch(intent)
    }
}
