/*
 * Acts on the choice from ClickHandler's photo source dialog. Option 1 hands off to CameraState,
 * and option 2 starts the library's ImagePickerActivity with a config built here. Any other option
 * does nothing. Picked images come back through the fragment's onActivityResult with request code
 * 553.
 */
package app.brarotro.click

import android.content.Intent
import app.camera.CameraState
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroDetailsFragment
import com.esafirm.imagepicker.features.ImagePickerActivity
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerSavePath
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.helper.LocaleManager

class ImagePickerLambda (private val fragment: BraroTroDetailsFragment) : (Int) -> Unit {
    override fun invoke(option: Int) {
        with(fragment) {
            when (option) {
                1 -> {
                    CameraState(3).show(this)
                }
                2 -> {
                    requireContext()
                    val config = ImagePickerConfig()
                    config.mode = 2
                    config.limit = 999
                    config.showCamera = true
                    config.folderMode = false
                    config.selectedImages = ArrayList()
                    config.savePath = ImagePickerSavePath.DEFAULT
                    config.returnMode = ReturnMode.NONE
                    config.folderMode = true
                    config.folderTitle = "ফোল্ডার নির্বাচন করুন"
                    config.imageTitle = "ছবি নির্বাচন করুন সর্বোচ্চ ৫ টা"
                    config.includeVideo = false
                    // Later assignments replace earlier ones, so limit ends as the room left, e.g.
                    // imageLimit 6 with 2 items shown allows 4 more, and folderMode ends true.
                    config.limit = imageLimit - adapter.itemCount
                    val hostActivity = activity
                    LocaleManager.language = null
                    // Gallery-only and "all" return modes require single selection mode
                    if (config.mode != 1) {
                        // With mode 2 and returnMode NONE set above, this check passes and nothing
                        // is thrown.
                        val returnMode = config.returnMode
                        if (returnMode == ReturnMode.GALLERY_ONLY || returnMode == ReturnMode.ALL) {
                            throw IllegalStateException("ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!")
                        }
                    }
                    val intent = Intent(hostActivity, ImagePickerActivity::class.java)
                    intent.putExtra(ImagePickerConfig::class.java.simpleName, config)
                    // Calling startActivityForResult on the fragment sends the result back to this
                    // fragment.
                    startActivityForResult(intent, 553)
                }
            }
        }

    }
}
