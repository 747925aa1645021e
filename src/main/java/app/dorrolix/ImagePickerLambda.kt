/*
 * Handles the chosen image source. Option 1 shows a CameraState dialog, option 2 builds an
 * ImagePickerConfig and launches ImagePickerActivity for a result on the fragment, and any other
 * option does nothing.
 */
package app.dorrolix

import android.content.Intent
import app.camera.CameraState
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment
import com.esafirm.imagepicker.features.ImagePickerActivity
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerSavePath
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.helper.LocaleManager

class ImagePickerLambda(val fragment: DorroLixFragment) : (Int) -> Unit {

    override fun invoke(option: Int) {
        when (option) {
            1 -> {
                val dialog = CameraState(3)
                dialog.show(fragment)
            }
            2 -> {
                fragment.requireContext()
                val config = ImagePickerConfig()
                config.mode = 2
                config.limit = 999
                config.showCamera = true
                config.folderMode = false
                config.selectedImages = ArrayList()
                config.savePath = ImagePickerSavePath.DEFAULT
                config.returnMode = ReturnMode.NONE
                // This later assignment overrides the false set above, so the picker opens with
                // folder mode on.
                config.folderMode = true
                config.folderTitle = "ফোল্ডার নির্বাচন করুন"
                config.imageTitle = "ছবি নির্বাচন করুন"
                config.includeVideo = false
                config.theme = R.style.ImagePickerTheme

                // limit is assigned again here, so 1 is the value the intent carries.
                config.limit = 1
                val activity = fragment.activity
                LocaleManager.language = null
                // return modes 2 and 4 are only allowed in single mode
                if (config.mode != 1) {
                    // With mode 2 and return mode NONE as set above, this check does not throw.
                    val returnMode = config.returnMode
                    if (returnMode == ReturnMode.GALLERY_ONLY || returnMode == ReturnMode.ALL) {
                        throw IllegalStateException("ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!")
                    }
                }
                // The config travels as an extra keyed by the class's simple name, so the
                // receiving activity must read it under that same key.
                val intent = Intent(activity, ImagePickerActivity::class.java)
                intent.putExtra(ImagePickerConfig::class.java.simpleName, config)
                // Because the fragment starts the activity, the pick result returns to the
                // fragment's onActivityResult with request code 553, and that handler must check
                // for the same code.
                fragment.startActivityForResult(intent, 553)
            }
        }
    }
}
