/*
 * Fills an image slider from URL strings held in items. Each page inflates a banner layout, Glide
 * loads that page's URL into its image view, and a click listener built from the adapter, URL and
 * position is attached. The page count is the list size, so callers fill items before the slider
 * reads it.
 */
package app.brarotro.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bd.deliverytiger.app.R
import app.ui.banner.DispatchClickListener
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * Slider adapter that shows banner images loaded from their URLs.
 */
class BannerSliderAdapter : SliderViewAdapter<BannerSliderAdapter.BannerViewHolder>() {
    val items: ArrayList<Any> = ArrayList()
    /**
     * One options object is shared by every page, and the same drawable shows while an image loads
     * and when it fails.
     */
    val requestOptions = RequestOptions()
        .placeholder(R.drawable.ic_banner_place)
        .error(R.drawable.ic_banner_place)

    override fun onCreateViewHolder(parent: ViewGroup): BannerViewHolder =
        BannerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_banner_slider, parent, false)
        )

    override fun onBindViewHolder(viewHolder: BannerViewHolder, position: Int) {
        // Every element of items must be a String, or this cast throws at bind time.
        val imageUrl = items[position] as String
        Glide.with(viewHolder.bannerImage)
            .load(imageUrl)
            .apply(requestOptions)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(viewHolder.bannerImage)

        viewHolder.itemView.setOnClickListener(DispatchClickListener(this, imageUrl, position, 3))
    }

    override fun getCount(): Int = items.size

    inner class BannerViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        val bannerImage: ImageView = itemView.findViewById(R.id.banner)
    }
}
