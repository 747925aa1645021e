package support

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder

/**
 * Puts a Glide request into an image view with a placeholder drawable shown while it loads.
 */
object ImageBinder {

    @JvmStatic
    fun loadInto(placeholder: Int, request: RequestBuilder<*>, imageView: ImageView) {
        request.placeholder(placeholder).into(imageView)
    }

    @JvmStatic
    fun bind(placeholder: Int, request: RequestBuilder<*>, imageView: ImageView) =
        loadInto(placeholder, request, imageView)

    @JvmStatic
    fun bindImage(placeholder: Int, request: RequestBuilder<*>, imageView: ImageView) =
        loadInto(placeholder, request, imageView)

    @JvmStatic
    fun loadWithPlaceholder(placeholder: Int, request: RequestBuilder<*>, imageView: ImageView) =
        loadInto(placeholder, request, imageView)

    @JvmStatic
    fun intoWithPlaceholder(placeholder: Int, request: RequestBuilder<*>, imageView: ImageView) =
        loadInto(placeholder, request, imageView)
}
