package app.dynamicinput

import android.content.Intent
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment

/** Launches the single-image pick for a form question; the fragment's camera launcher uploads the result. */
class SingleImagePickResultListener(private val fragment: DynamicVarInputFragment) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.cameraLauncher.launch(intent)
    }
}
