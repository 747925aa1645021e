/*
 * Adapts an intent callback by starting the fragment's galleryLauncher with each intent it
 * receives.
 */
package app.dynamicinput

import android.content.Intent
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment

internal class LaunchFirstIntent(
    private val fragment: DynamicVarInputFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.galleryLauncher.launch(intent)
    }
}
