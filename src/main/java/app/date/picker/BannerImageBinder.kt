/*
 * Shows a picked or supplied banner image in one slot of a form, where an imageType number picks a
 * pair of views in FormBinding or its nested bindings. pickImage opens the image picker and hands
 * its result to an activity-result launcher. The launcher's callback reads the picked uri into
 * currentUrl and calls loadImage. setImageUrl calls loadImage the same way for a URL from the
 * caller. loadImage hides the slot's placeholder view, shows its image view and asks Glide to load
 * the current URL, or the fallback when that is empty. lastUrl is the state shared between loads
 * and is rewritten at the end of each one.
 */
package app.date.picker

import android.view.View
import androidx.fragment.app.Fragment
import app.binding.FormBinding
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import imagepicker.ImagePickerBuilder
import support.ImageBinder
import app.request.coordination.f_2
import resultcontract.StartForResultContract
import uf.l_2

/**
 * imageType is fixed at construction and used only by the picker callback, while setImageUrl takes
 * its own type, so one binder can draw into a slot other than its own.
 */
class BannerImageBinder(
    private val binding: FormBinding,
    private val context: Fragment,
    private val imageType: Int
) {
    /**
     * Fallback loaded when a load has no current URL. Reassigned only at the end of loadImage, to
     * the URL that load showed.
     */
    var lastUrl = ""
    /**
     * Holds the URL of the latest pick or setImageUrl call, and is empty when the picker leaves no
     * uri.
     */
    var currentUrl = ""
    /**
     * Registration happens in a property initializer, so the binder must be built before the
     * fragment moves past its created state, or AndroidX throws. Each result reads
     * ImagePickerBuilder.uri rather than the returned data and loads into the slot for the
     * constructor's imageType.
     */
    private val launcher = context.registerForActivityResult(
        StartForResultContract()
    ) {
        // A null uri becomes an empty string, so the next call falls back to the field lastUrl.
        currentUrl = ImagePickerBuilder.uri?.toString() ?: ""
        loadImage(imageType, lastUrl, currentUrl)
    }

    /**
     * The lastUrl parameter shadows the field: the picker callback passes the field, but
     * setImageUrl passes nothing, so its fallback is the default empty string. The branch key is
     * imageType - 1, so type 1 selects branch 0, type 2 selects branch 1, and so on up to type 15
     * selecting branch 14. Any other type, such as 0 or 16, reaches the empty else and loads
     * nothing, though lastUrl is still reassigned.
     */
    private fun loadImage(imageType: Int, lastUrl: String = "", url: String = "") {
        // image types are numbered from 1
        when (imageType - 1) {
            // Type 2 hides imageView10 and loads into imageView11. The other branches follow the
            // same hide-placeholder, show-image pattern on their own view pair.
            1 -> {
                binding.imageView10.visibility = View.GONE
                binding.imageView11.visibility = View.VISIBLE
                binding.imageView11.let {
                    // requireContext throws if the fragment is not attached, so a load that
                    // arrives after detach fails here; the same holds in every branch.
                    val context = this.context.requireContext()
                    // The source is url when it is non-empty, else the fallback. For example, url
                    // "" with fallback "a.jpg" loads "a.jpg". The ic_banner_place drawable goes
                    // into the chained options before the target view.
                    Glide.with(context)
                        .load(
                            if (url.isNotEmpty()) {
                                url
                            } else {
                                lastUrl
                            }
                        )
                        .J_2(f_2().v(R.drawable.ic_banner_place))
                        .h(l_2.a)
                        .A()
                        .into(it)
                }
            }

            // Type 3 hides imageView8 and loads into imageView9.
            2 -> {
                binding.imageView8.visibility = View.GONE
                binding.imageView9.visibility = View.VISIBLE
                binding.imageView9.let {
                    val context = this.context.requireContext()
                    Glide.with(context)
                        .load(
                            if (url.isNotEmpty()) {
                                url
                            } else {
                                lastUrl
                            }
                        )
                        .J_2(f_2().v(R.drawable.ic_banner_place))
                        .h(l_2.a)
                        .A()
                        .into(it)
                }
            }

            // Type 4 hides imageView6 and loads into imageView7.
            3 -> {
                binding.imageView6.visibility = View.GONE
                binding.imageView7.visibility = View.VISIBLE
                binding.imageView7.let {
                    val context = this.context.requireContext()
                    Glide.with(context)
                        .load(
                            if (url.isNotEmpty()) {
                                url
                            } else {
                                lastUrl
                            }
                        )
                        .J_2(f_2().v(R.drawable.ic_banner_place))
                        .h(l_2.a)
                        .A()
                        .into(it)
                }
            }

            // Type 5 hides imageView and loads into imageView2.
            4 -> {
                binding.imageView.visibility = View.GONE
                binding.imageView2.visibility = View.VISIBLE
                binding.imageView2.let {
                    val context = this.context.requireContext()
                    Glide.with(context)
                        .load(
                            if (url.isNotEmpty()) {
                                url
                            } else {
                                lastUrl
                            }
                        )
                        .J_2(f_2().v(R.drawable.ic_banner_place))
                        .h(l_2.a)
                        .A()
                        .into(it)
                }
            }

            // Type 6 targets bannerImage in innerBinding2.screenViews, and the later visibility
            // write leaves it visible.
            5 -> {
                binding.innerBinding2.screenViews.bannerImage.visibility = View.GONE
                binding.innerBinding2.screenViews.bannerImage.visibility = View.VISIBLE
                binding.innerBinding2.screenViews.bannerImage.let {
                    val context = this.context.requireContext()
                    Glide.with(context)
                        .load(
                            if (url.isNotEmpty()) {
                                url
                            } else {
                                lastUrl
                            }
                        )
                        .J_2(f_2().v(R.drawable.ic_banner_place))
                        .h(l_2.a)
                        .A()
                        .into(it)
                }
            }


            // Type 7 targets firstView in innerBinding2.popupBank, which likewise ends visible.
            6 -> {
                binding.innerBinding2.popupBank.firstView.visibility = View.GONE
                binding.innerBinding2.popupBank.firstView.visibility = View.VISIBLE
                binding.innerBinding2.popupBank.firstView.let {
                    val context = this.context.requireContext()
                    Glide.with(context)
                        .load(
                            if (url.isNotEmpty()) {
                                url
                            } else {
                                lastUrl
                            }
                        )
                        .J_2(f_2().v(R.drawable.ic_banner_place))
                        .h(l_2.a)
                        .A()
                        .into(it)
                }
            }

            // Type 8 hides imageView14 and loads into imageView15.
            7 -> {
                binding.imageView14.visibility = View.GONE
                binding.imageView15.visibility = View.VISIBLE
                binding.imageView15.let {
                    val context = this.context.requireContext()
                    Glide.with(context)
                        .load(
                            if (url.isNotEmpty()) {
                                url
                            } else {
                                lastUrl
                            }
                        )
                        .J_2(f_2().v(R.drawable.ic_banner_place))
                        .h(l_2.a)
                        .A()
                        .into(it)
                }
            }

            // Type 9 hides imageView4 and loads into imageView5.
            8 -> {
                binding.imageView4.visibility = View.GONE
                binding.imageView5.visibility = View.VISIBLE
                binding.imageView5.let {
                    val context = this.context.requireContext()
                    Glide.with(context)
                        .load(
                            if (url.isNotEmpty()) {
                                url
                            } else {
                                lastUrl
                            }
                        )
                        .J_2(f_2().v(R.drawable.ic_banner_place))
                        .h(l_2.a)
                        .A()
                        .into(it)
                }
            }

            // Types 10, 11 and 12 fill the three placeholder/banner pairs of innerBinding1, in
            // that order.
            9 -> {
                binding.innerBinding1.placeholder.visibility = View.GONE
                binding.innerBinding1.banner.visibility = View.VISIBLE
                binding.innerBinding1.banner.let {
                    val context = this.context.requireContext()
                    Glide.with(context)
                        .load(
                            if (url.isNotEmpty()) {
                                url
                            } else {
                                lastUrl
                            }
                        )
                        .J_2(f_2().v(R.drawable.ic_banner_place))
                        .h(l_2.a)
                        .A()
                        .into(it)
                }
            }

            10 -> {
                binding.innerBinding1.placeholder2.visibility = View.GONE
                binding.innerBinding1.banner2.visibility = View.VISIBLE
                binding.innerBinding1.banner2.let {
                    val context = this.context.requireContext()
                    Glide.with(context)
                        .load(
                            if (url.isNotEmpty()) {
                                url
                            } else {
                                lastUrl
                            }
                        )
                        .J_2(f_2().v(R.drawable.ic_banner_place))
                        .h(l_2.a)
                        .A()
                        .into(it)
                }
            }

            11 -> {
                binding.innerBinding1.placeholder3.visibility = View.GONE
                binding.innerBinding1.banner3.visibility = View.VISIBLE
                binding.innerBinding1.banner3.let {
                    val context = this.context.requireContext()
                    Glide.with(context)
                        .load(
                            if (url.isNotEmpty()) {
                                url
                            } else {
                                lastUrl
                            }
                        )
                        .J_2(f_2().v(R.drawable.ic_banner_place))
                        .h(l_2.a)
                        .A()
                        .into(it)
                }
            }

            // Types 13, 14 and 15 fill the three placeholder/banner pairs of innerBinding3 the
            // same way.
            12 -> {
                binding.innerBinding3.placeholder.visibility = View.GONE
                binding.innerBinding3.banner.visibility = View.VISIBLE
                binding.innerBinding3.banner.let {
                    val context = this.context.requireContext()
                    Glide.with(context)
                        .load(
                            if (url.isNotEmpty()) {
                                url
                            } else {
                                lastUrl
                            }
                        )
                        .J_2(f_2().v(R.drawable.ic_banner_place))
                        .h(l_2.a)
                        .A()
                        .into(it)
                }
            }

            13 -> {
                binding.innerBinding3.placeholder2.visibility = View.GONE
                binding.innerBinding3.banner2.visibility = View.VISIBLE
                binding.innerBinding3.banner2.let {
                    val context = this.context.requireContext()
                    Glide.with(context)
                        .load(
                            if (url.isNotEmpty()) {
                                url
                            } else {
                                lastUrl
                            }
                        )
                        .J_2(f_2().v(R.drawable.ic_banner_place))
                        .h(l_2.a)
                        .A()
                        .into(it)
                }
            }

            14 -> {
                binding.innerBinding3.placeholder3.visibility = View.GONE
                binding.innerBinding3.banner3.visibility = View.VISIBLE
                binding.innerBinding3.banner3.let {
                    val context = this.context.requireContext()
                    Glide.with(context)
                        .load(
                            if (url.isNotEmpty()) {
                                url
                            } else {
                                lastUrl
                            }
                        )
                        .J_2(f_2().v(R.drawable.ic_banner_place))
                        .h(l_2.a)
                        .A()
                        .into(it)
                }
            }

            // Type 1 (imageView13) is the only branch that passes the drawable and the Glide
            // request to ImageBinder.intoWithPlaceholder instead of using the chained option call.
            0 -> {
                binding.imageView12.visibility = View.GONE
                binding.imageView13.visibility = View.VISIBLE
                binding.imageView13.let {
                    val context = this.context.requireContext()
                    ImageBinder.intoWithPlaceholder(
                        R.drawable.ic_banner_place,
                        Glide.with(context)
                            .load(
                                if (url.isNotEmpty()) {
                                    url
                                } else {
                                    lastUrl
                                }
                            )
                            .h(l_2.a)
                            .A(),
                        it
                    )
                }
            }

            else -> {
            }
        }
        // Stores the URL that was loaded, so a later load without one (a cancelled pick) shows it
        // again.
        this.lastUrl = if (url.isNotEmpty()) url else lastUrl
    }

    /**
     * Builds a picker with aspect ratio 0F, 0F and a callback that forwards the picker's value to
     * launcher. The image is shown only later, when the launcher callback runs loadImage for the
     * constructor's imageType.
     */
    fun pickImage() {
        ImagePickerBuilder(context).apply {
            setAspectRatio(0F, 0F)
        }.setCallback {
            launcher.launch(it)
        }

    }

    /**
     * Sets currentUrl and loads it; a non-empty url also becomes the fallback, lastUrl.
     */
    fun setImageUrl(url: String, imageType: Int) {
        // currentUrl is set before loading so that it matches what is shown. With url "", no
        // fallback is passed, so the field lastUrl is cleared to empty after the call.
        currentUrl = url
        loadImage(imageType, url = currentUrl)
    }

}
