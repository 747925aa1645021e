/*
 * Opens the multi-image picker activity for a DanaVariableItem. First it stores the item,
 * recycler, adapter and add-image view on the fragment. Then it builds an ImagePickerConfig and
 * checks the return mode against the pick mode. Finally it starts ImagePickerActivity for a result
 * with request code 553, so the picked images come back through the fragment's onActivityResult
 * rather than here.
 */
package app.dynamicinput

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.form.variable.DanaVariableItem
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import com.esafirm.imagepicker.features.ImagePickerActivity
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerSavePath
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.helper.LocaleManager
import kotlin.jvm.internal.Lambda

/**
 * Lambda action to launch multi image picker
 * @param fragment Reference to containing fragment
 */
class MultiImagePickLauncher(private val fragment: DynamicVarInputFragment) : Lambda<Unit>(4),
    (DanaVariableItem, RecyclerView, MultiImageAdapter, ImageView) -> Unit {

    override fun invoke(multiImageInputModel: DanaVariableItem, multiImageRecycler: RecyclerView, multiImageAdapter: MultiImageAdapter, multiImageViewAdd: ImageView) {
        // The result arrives later in the fragment, so these references are what link it back to
        // this input and its views.
        fragment.backPhoto = multiImageInputModel
        fragment.recyclerView = multiImageRecycler
        fragment.adapter = multiImageAdapter
        fragment.previewImage = multiImageViewAdd
        // requireContext throws IllegalStateException when the fragment is not attached, which
        // stops the launch before any config is built.
        fragment.requireContext()
        val config = ImagePickerConfig()
        config.mode = 2
        config.limit = 999
        config.showCamera = true
        config.folderMode = false
        config.selectedImages = ArrayList()
        config.savePath = ImagePickerSavePath.DEFAULT
        config.returnMode = ReturnMode.NONE
        config.folderMode = true
        config.showCamera = true
        config.folderTitle = "Select Folder"
        config.imageTitle = "Select Images"
        config.includeVideo = false
        config.theme = R.style.ImagePickerTheme
        // This later assignment replaces the 999 set above, so at most 12 images can be picked. In
        // the same way folderMode ends up true.
        config.limit = 12
        val activity = fragment.activity
        LocaleManager.language = null
        // With mode set to 2 this check always runs. ReturnMode.NONE passes it, so the exception
        // is thrown only if the return mode is changed to GALLERY_ONLY or ALL.
        if (config.mode != 1) {
            val returnMode = config.returnMode
            if (returnMode == ReturnMode.GALLERY_ONLY || returnMode == ReturnMode.ALL) {
                throw IllegalStateException("ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!")
            }
        }
        val intent = Intent(activity, ImagePickerActivity::class.java)
        // The config travels in the intent under the config class's simple name as the extra key.
        intent.putExtra(ImagePickerConfig::class.java.simpleName, config)
        fragment.startActivityForResult(intent, 553)
    }
}
