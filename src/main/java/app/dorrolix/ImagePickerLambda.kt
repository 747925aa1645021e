package app.dorrolix

import android.content.Intent
import app.camera.CameraState
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment
import com.esafirm.imagepicker.features.ImagePickerActivity

class ImagePickerLambda(val fragment: DorroLixFragment) : (Int) -> Unit {

    override fun invoke(option: Int) {
        // Option 1 opens CameraState, 2 opens the gallery picker; any other value does nothing.
        when (option) {
            1 -> {
                val dialog = CameraState(3)
                dialog.show(fragment)
            }
            2 -> {
                fragment.m0()
                val config = sg.a_2()
                config.A = 2
                config.B = 999
                config.H = true
                config.D = false
                config.u = ArrayList()
                config.s = sg.g_2.u
                config.t = 1
                config.D = true
                config.w = "ফোল্ডার নির্বাচন করুন"
                config.x = "ছবি নির্বাচন করুন"
                config.E = false
                config.C = R.style.ImagePickerTheme

                // B is assigned again here, so 1 is the value the intent carries.
                config.B = 1
                val activity = fragment.o()
                yg.c_2.a = null
                // return modes 2 and 4 are only allowed in single mode
                if (config.A != 1) {
                    // With A = 2 and t = 1 as set above, this check does not throw.
                    val returnMode = config.t
                    if (returnMode == 4 || returnMode == 2) {
                        throw IllegalStateException("ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!")
                    }
                }
                val intent = Intent(activity, ImagePickerActivity::class.java)
                intent.putExtra(sg.a_2::class.java.simpleName, config)
                // Request code 553 identifies this picker's result.
                fragment.v0(intent, 553)
            }
        }
    }
}
