package app.camera

import android.content.Intent
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.features.ImagePickerActivity
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ReturnMode

/**
 * The image picker's camera-only start (esafirm `ImagePicker.cameraOnly().start(fragment)`): one
 * photo from the picker's screen, handed back to [show]'s fragment under request code 553.
 * [kind] is the R8-merged launcher's kind (3 for this one).
 */
class CameraState(val kind: Int) {

    /** Starts the picker for one camera photo from [fragment]. */
    fun show(fragment: Fragment) {
        val config = ImagePickerConfig()
        config.mode = 1
        config.limit = 1
        config.returnMode = ReturnMode.CAMERA_ONLY
        val intent = Intent(fragment.activity, ImagePickerActivity::class.java)
        intent.putExtra(ImagePickerConfig::class.java.simpleName, config)
        fragment.startActivityForResult(intent, 553)
    }
}
