/*
 * Passes the given Intent to the create fragment's imagePickerLauncher and starts that launcher
 * with it.
 */
package app.tordenor

import android.content.Intent
import com.bd.deliverytiger.app.ui.lazy_chat.categories.GarnoBexCategoryCreateFragment

class CreateResultHandler(private val mFragment: GarnoBexCategoryCreateFragment): (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        mFragment.imagePickerLauncher.launch(intent)
    }

}
