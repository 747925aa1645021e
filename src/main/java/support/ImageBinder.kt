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

    /** The call SDK's log levels, numbered from 1 as the SDK stores them. */
    private val logLevels = listOf("TRACE", "DEBUG", "INFO", "WARN", "ERROR", "OFF")

    /** A log level name as the signalling server sends it ("WARN") to its number; throws for an unknown name. */
    @JvmStatic
    fun parseLogLevel(name: String): Int {
        val index = logLevels.indexOf(name.uppercase())
        require(index >= 0) { "Unknown log level $name" }
        return index + 1
    }

    /** The name of a log level number, null for none. */
    @JvmStatic
    fun logLevelName(level: Int): String? = logLevels.getOrNull(level - 1)

    /** [loadInto] under the name the NID step uses. */
    @JvmStatic
    fun loadImage(placeholder: Int, request: RequestBuilder<*>, imageView: ImageView) =
        loadInto(placeholder, request, imageView)

    /** The NID step's image slot (1 applicant photo, 2 its back, 3 NID front, 4 NID back) as a name for its log. */
    @JvmStatic
    fun imageTypeName(imageType: Int): String = when (imageType) {
        1 -> "APPLICANT_PHOTO"
        2 -> "APPLICANT_PHOTO2"
        3 -> "NID_FRONT"
        4 -> "NID_BACK"
        else -> "NONE"
    }
}
