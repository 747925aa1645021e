/*
 * Shows a list of images, each loaded from the device's external MediaStore images collection by
 * the numeric id of a ProductImage. The caller fills the public images list directly (@JvmField
 * exposes it as a plain field to Java) and must notify the adapter itself, since no update method
 * exists here.
 */
package app.dynamicinput

import android.content.ContentUris
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemViewMultiImageBinding
import imagemodel.ProductImage

class MultiImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val images = ArrayList<ProductImage>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemViewMultiImageBinding.inflate(layoutInflater, parent, false)
        return MultiImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MultiImageViewHolder)?.run {
            val image = images[position]
            binding.run {
                // Builds the content URI by appending the id as the last path segment. For
                // example, id 42 becomes EXTERNAL_CONTENT_URI followed by "/42".
                imagePreview.setImageURI(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,image.id))
            }
        }
    }

    override fun getItemCount() = images.size

    inner class MultiImageViewHolder(val binding: ItemViewMultiImageBinding) : RecyclerView.ViewHolder(binding.root)

}
