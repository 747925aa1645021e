/*
 * Hands every Intent it receives to the fragment's startForProfileImageResult launcher, so the
 * result comes back through that launcher's callback.
 */
package app.garnobex.products

import android.content.Intent
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexBraroTroCreateFragment
import kotlin.jvm.internal.Lambda

class ProductCreateResultHandler(
        private val fragment: GarnoBexBraroTroCreateFragment
) : Lambda<Unit>(1), (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        fragment.startForProfileImageResult.launch(intent)
    }
}
