package app.brarotro.click

import android.content.Intent
import camera.CameraLauncher
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroDetailsFragment
import com.esafirm.imagepicker.features.ImagePickerActivity
import sg.a_2
import sg.g_2
import yg.c_2

class ImagePickerLambda (private val fragment: BraroTroDetailsFragment) : (Int) -> Unit {
    override fun invoke(option: Int) {
        with(fragment) {
            when (option) {
                1 -> {
                    CameraLauncher(3).start(this)
                }
                2 -> {
                    // The result is discarded. The call only throws IllegalStateException if the
                    // fragment is not attached.
                    requireContext()
                    val config = a_2()
                    config.A = 2
                    config.B = 999
                    config.H = true
                    config.D = false
                    config.u = ArrayList()
                    config.s = g_2.u
                    config.t = 1
                    // D is assigned a second time, so true is the value that takes effect.
                    config.D = true
                    config.w = "ফোল্ডার নির্বাচন করুন"
                    config.x = "ছবি নির্বাচন করুন সর্বোচ্চ ৫ টা"
                    config.E = false
                    // Overwrites the 999 above with the remaining slots. For example, a limit of 5
                    // with 2 images already added gives 3.
                    config.B = imageLimit - adapter.size()
                    val hostActivity = o()
                    c_2.a = null
                    // Gallery-only and "all" return modes require single selection mode
                    if (config.A != 1) {
                        val returnMode = config.t
                        // With t set to 1 above, this check never throws for this configuration.
                        if (returnMode == 4 || returnMode == 2) {
                            throw IllegalStateException("ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!")
                        }
                    }
                    val intent = Intent(hostActivity, ImagePickerActivity::class.java)
                    intent.putExtra(a_2::class.java.simpleName, config)
                    // The result comes back to onActivityResult with request code 553.
                    startActivityForResult(intent, 553)
                }
            }
        }

    }
}
