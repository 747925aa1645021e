/*
 * Feeds a slider view with banner images. Each page inflates a layout holding one ImageView, and
 * Glide loads the URL at that position, showing ic_banner_place while loading and on error. A tap
 * goes through a DispatchClickListener of type 0, which passes the URL and position back to
 * itemClickListener. The page count is the size of imageUrls, which callers fill directly.
 */
package app.ui.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.smarteist.autoimageslider.SliderViewAdapter

class BannerSliderAdapter : SliderViewAdapter<BannerSliderAdapter.BannerViewHolder>() {

    /**
     * Set by the host, it receives the tapped image URL and its index; taps are dropped while it
     * is null.
     */
    var itemClickListener: ((String, Int) -> Unit)? = null
    val imageUrls = ArrayList<String>()
    val requestOptions =
        RequestOptions().placeholder(R.drawable.ic_banner_place).error(R.drawable.ic_banner_place)

    override fun onCreateViewHolder(parent: ViewGroup): BannerViewHolder {
        val inView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_banner_slider, parent, false)
        return BannerViewHolder(inView)
    }

    override fun onBindViewHolder(viewHolder: BannerViewHolder, position: Int) {
        val imageUrl = imageUrls[position]
        Glide.with(viewHolder.bannerImage)
            .load(imageUrl)
            .apply(requestOptions)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(viewHolder.bannerImage)
        // A new listener is made on each bind, so it holds the URL and position of the page
        // currently shown.
        viewHolder.itemView.setOnClickListener(DispatchClickListener(this, imageUrl, position, 0))
    }
    override fun getCount(): Int = imageUrls.size

    inner class BannerViewHolder (val itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        val bannerImage = itemView.findViewById<ImageView>(R.id.banner)
    }

}
