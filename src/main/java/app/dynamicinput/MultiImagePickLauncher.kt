package app.dynamicinput

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.form.variable.DanaVariableItem
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import com.esafirm.imagepicker.features.ImagePickerActivity
import kotlin.jvm.internal.Lambda

/**
 * Lambda action to launch multi image picker
 * @param fragment Reference to containing fragment
 */
class MultiImagePickLauncher(private val fragment: DynamicVarInputFragment) : Lambda<Unit>(4),
    (DanaVariableItem, RecyclerView, MultiImageAdapter, ImageView) -> Unit {

    override fun invoke(multiImageInputModel: DanaVariableItem, multiImageRecycler: RecyclerView, multiImageAdapter: MultiImageAdapter, multiImageViewAdd: ImageView) {
        // Input and views are stored on the fragment first, so the activity result can be applied
        // to this input and its views.
        fragment.backPhoto = multiImageInputModel
        fragment.recyclerView = multiImageRecycler
        fragment.adapter = multiImageAdapter
        fragment.previewImage = multiImageViewAdd
        fragment.requireContext()
        val config = sg.a_2()
        config.A = 2
        config.B = 999
        config.H = true
        config.D = false
        config.u = ArrayList()
        config.s = sg.g_2.u
        config.t = 1
        config.D = true
        config.H = true
        config.w = "Select Folder"
        config.x = "Select Images"
        config.E = false
        config.C = R.style.ImagePickerTheme
        config.B = 12
        val activity = fragment.o()
        yg.c_2.a = null
        // The return-mode check runs only outside single mode; return modes 2 and 4 are rejected
        // there with IllegalStateException.
        if (config.A != 1) {
            val returnMode = config.t
            if (returnMode == 4 || returnMode == 2) {
                throw IllegalStateException("ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!")
            }
        }
        val intent = Intent(activity, ImagePickerActivity::class.java)
        intent.putExtra(sg.a_2::class.java.simpleName, config)
        // The result comes back to the fragment under request code 553, which must match the code
        // it checks on result.
        fragment.startActivityForResult(intent, 553)
    }
}
