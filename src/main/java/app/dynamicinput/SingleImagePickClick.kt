/*
 * Starts a single-image pick for a DanaVariableItem. The item and both image views are stored on
 * the fragment first, because SingleImagePickResultListener is given only the fragment.
 */
package app.dynamicinput

import android.widget.ImageView
import app.form.variable.DanaVariableItem
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import imagepicker.ImagePickerBuilder
import kotlin.jvm.internal.Lambda

class SingleImagePickClick(private val fragment: DynamicVarInputFragment) : Lambda<Unit>(3),
    (DanaVariableItem, ImageView, ImageView) -> Unit {

    override fun invoke(inputModel: DanaVariableItem, imageViewAdd: ImageView, imageViewPicked: ImageView) {
        // Each click overwrites these fields, so they describe only the latest pick.
        fragment.frontPhoto = inputModel
        fragment.previewImageA = imageViewAdd
        fragment.previewImageB = imageViewPicked
        val imagePicker = ImagePickerBuilder(fragment)
        imagePicker.isSingleMode = true
        imagePicker.start(SingleImagePickResultListener(fragment))
    }

}
