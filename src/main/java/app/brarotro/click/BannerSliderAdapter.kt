package app.brarotro.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.banner.DispatchClickListener
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * Slider adapter that shows banner images loaded from their URLs.
 */
class BannerSliderAdapter : SliderViewAdapter<BannerSliderAdapter.BannerViewHolder>() {
    /**
     * Entries are stored as Any, but onBindViewHolder casts each one to String, so a non-String
     * entry throws ClassCastException when it is bound.
     */
    val items: ArrayList<Any> = ArrayList()
    val requestOptions = kg.f_2()
        .v(R.drawable.ic_banner_place)
        .k(R.drawable.ic_banner_place) as kg.f_2

    override fun onCreateViewHolder(parent: ViewGroup): BannerViewHolder =
        BannerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_wellera_banner_slider, parent, false)
        )

    override fun onBindViewHolder(viewHolder: BannerViewHolder, position: Int) {
        val imageUrl = items[position] as String
        Glide.with(viewHolder.bannerImage)
            .load(imageUrl)
            .apply(requestOptions)
            .h(uf.l_2.a)
            .into(viewHolder.bannerImage)

        // The listener is rebuilt on every bind so that it carries the URL and position of the
        // banner now shown, not those of the holder's first bind.
        viewHolder.itemView.setOnClickListener(DispatchClickListener(this, imageUrl, position, 3))
    }

    override fun getCount(): Int = items.size

    inner class BannerViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        val bannerImage: ImageView = itemView.findViewById(R.id.banner)
    }
}
