package imageoptions

import com.bumptech.glide.request.RequestOptions

/** The Glide options the eKYC screen loads its photo with. */
object ImageLoadOptions {
    @JvmField
    val requestOptions: RequestOptions = RequestOptions()
}
