/*
 * Shows a banner image in a view binding with Glide, and registers an activity-result launcher on
 * the given fragment. Setting a URL stores it, hides the placeholder view, shows the image view
 * and loads the URL. The launcher is created while the loader is being built.
 */
package banner

import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.binding.BannerBinding
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

private const val TYPE_GENERAL = 1

class BannerImageLoader(private val binding: BannerBinding, private val fragment: Fragment) {

    private var url: String = ""
    private var placeholderUrl: String = ""
    private val imageType = TYPE_GENERAL

    /**
     * An empty url makes Glide load the placeholder argument instead. The drawable resource shows
     * while loading.
     */
    private fun showImage(type: Int, placeholder: String = "", url: String = "") {
        when (type) {
            TYPE_GENERAL -> {
                binding.placeholder.visibility = View.GONE
                binding.bannerImage.visibility = View.VISIBLE
                val bannerImage: ImageView = binding.bannerImage
                // requireContext throws when the fragment is not attached, so this must be called
                // while it is.
                val context = fragment.requireContext()
                // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
                Glide.with(context)
                    .load(if (url.isEmpty()) placeholder else url).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                    .placeholder(R.drawable.ic_banner_place)
                    .into(bannerImage)
            }
        }
        placeholderUrl = placeholder
    }

    fun setImageUrl(url: String) {
        this.url = url
        showImage(TYPE_GENERAL, url = url)
    }

    /**
     * registerForActivityResult must be called before the fragment is created, so the loader must
     * be built early. The result is ignored.
     */
    val pickImageLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ -> }
}
