/*
 * Starts a single-image pick for a dependent Show item. The result listener receives only the
 * fragment, so the item and both image views are placed on the fragment before the picker starts.
 */
package app.dynamicinput

import android.widget.ImageView
import app.form.variable.Show
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment
import imagepicker.ImagePickerBuilder
import kotlin.jvm.internal.Lambda

class DependentImagePickClick(
    private val fragment: DynamicVarInputFragment
) : Lambda<Unit>(3), (Show, ImageView, ImageView) -> Unit {

    override fun invoke(dependentInputModel: Show, dependentImageViewAdd: ImageView, dependentImageViewPicked: ImageView) {
        // Every click overwrites these fields, so they describe only the latest pick.
        fragment.uploadConfig = dependentInputModel
        fragment.frontImage = dependentImageViewAdd
        fragment.backImage = dependentImageViewPicked
        val imagePicker = ImagePickerBuilder(fragment)
        imagePicker.isSingleMode = true
        imagePicker.start(DependentImagePickResultListener(fragment))
    }
}
