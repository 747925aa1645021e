package camera

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment

/** Starts the device camera for a picture; its answer comes back to the fragment under [requestCode]. */
class CameraLauncher(private val requestCode: Int) {
    fun start(fragment: Fragment) {
        fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode)
    }
}
