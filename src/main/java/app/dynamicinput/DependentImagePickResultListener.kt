package app.dynamicinput

import android.content.Intent
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment

/** Launches the single-image pick for a dependent question; the fragment's gallery launcher uploads the result. */
class DependentImagePickResultListener(private val fragment: DynamicVarInputFragment) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.galleryLauncher.launch(intent)
    }
}
