/*
 * Shows the details of one product in a fragment. onCreateView finds every child view and builds
 * the binding. onViewCreated reads the Product argument, sets up the two three-column grids and
 * the image slider, fills the texts, starts the observers and attaches the click listeners.
 * onResume shows a blocking progress dialog, reloads the shop's product list, and replaces
 * productModel with the product whose id matches before redrawing. productModel and stockQuantity
 * are shared state that populateDetailLists and setupSlider read, so both must be set before
 * either is called.
 */
package com.bd.deliverytiger.app.ui.wellera.wellera_braroTro

import org.koin.android.ext.android.getKoin

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.model.Shop

import wellera.home.ShopViewModel

import prefs.AppPrefs

import com.bd.deliverytiger.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType

import logging.ErrorLogger

import app.brarotro.click.ProductDetailsBinding as ScreenViews2

import app.ui.common.DialogUtils

import app.brarotro.click.BannerSliderAdapter
import app.brarotro.click.OneItemObserver
import app.brarotro.click.BraroTroDialogClickListener
import app.brarotro.click.BraroTroNavClickListener
import app.brarotro.click.ProductListAdapter
import app.brarotro.click.SimpleProductListAdapter
import app.brarotro.click.SliderAutoScrollTask

import views.ViewLookup as CommonUtils

import app.product4.CustomizeProductData
import app.product4.Product

import com.google.gson.reflect.TypeToken

class BraroTroOneItemDetailsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?., so code
     * that runs outside that window skips its view updates.
     */
    var binding: ScreenViews2? = null
    /**
     * The slide task that is currently posted, kept so it can be removed before a new one is
     * posted and when the fragment pauses.
     */
    var autoSlideRunnable: SliderAutoScrollTask? = null
    /**
     * Taken from productModel.stock, with null read as 0; it feeds both the stock row and the
     * stock value row in populateDetailLists.
     */
    var stockQuantity: Int = 0
    var pendingCount: Int = 0
    /**
     * Both adapters live as long as the fragment, so they survive view recreation;
     * populateDetailLists refills them.
     */
    val detailAdapter = ProductListAdapter()
    val summaryAdapter = SimpleProductListAdapter()
    @JvmField
    var productModel = Product()
    @JvmField
    var placeholderModel = Shop()
    /**
     * Resolved from Koin on first access, so the fragment uses one instance for all its requests.
     */
    val viewModel: ShopViewModel by lazy {
        this.getKoin().get<ShopViewModel>(ShopViewModel::class, null, null)
    }
    /**
     * Bound to the main looper, so the posted slide task runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    var firstText: String = ""
    @JvmField
    var secondText:String = ""
    val gson = Gson()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, saved: Bundle?): View {
        // Inflated without a parent, so the container is not used to resolve the root's layout
        // parameters.
        val view = inflater.inflate(R.layout.fragment_online_product_one_item_details, null, false)
        // Every child view is required; a missing one fails with its resource name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val constraintLayout = CommonUtils.findViewByIdRecursive(view, R.id.constraintLayout) as ConstraintLayout?
            ?: missing(R.id.constraintLayout)
        val deleteIv = CommonUtils.findViewByIdRecursive(view, R.id.deleteIV) as ImageView?
            ?: missing(R.id.deleteIV)
        val editIv = CommonUtils.findViewByIdRecursive(view, R.id.editIV) as ImageView?
            ?: missing(R.id.editIV)
        val editLinearLayout = CommonUtils.findViewByIdRecursive(view, R.id.editLinearLayout) as LinearLayout?
            ?: missing(R.id.editLinearLayout)
        val outlinedProductTf = CommonUtils.findViewByIdRecursive(view, R.id.outlinedProductTF) as TextInputEditText?
            ?: missing(R.id.outlinedProductTF)
        // The result is discarded, but the view must still be present or missing throws.
        CommonUtils.findViewByIdRecursive(view, R.id.outlinedProductTextField) as TextInputLayout?
            ?: missing(R.id.outlinedProductTextField)
        CommonUtils.findViewByIdRecursive(view, R.id.productAdvDetailsTV) as TextView?
            ?: missing(R.id.productAdvDetailsTV)
        val productDetailsRv1 = CommonUtils.findViewByIdRecursive(view, R.id.productDetailsRV1) as RecyclerView?
            ?: missing(R.id.productDetailsRV1)
        val productDetailsRv2 = CommonUtils.findViewByIdRecursive(view, R.id.productDetailsRV2) as RecyclerView?
            ?: missing(R.id.productDetailsRV2)
        CommonUtils.findViewByIdRecursive(view, R.id.productDetailsTV) as TextView?
            ?: missing(R.id.productDetailsTV)
        CommonUtils.findViewByIdRecursive(view, R.id.productIconLayout) as LinearLayout?
            ?: missing(R.id.productIconLayout)
        val productNameTv = CommonUtils.findViewByIdRecursive(view, R.id.productNameTV) as TextView?
            ?: missing(R.id.productNameTV)
        val productNumberBtn = CommonUtils.findViewByIdRecursive(view, R.id.productNumberBtn) as MaterialButton?
            ?: missing(R.id.productNumberBtn)
        val productPriceTv = CommonUtils.findViewByIdRecursive(view, R.id.productPriceTV) as TextView?
            ?: missing(R.id.productPriceTV)
        val separator = CommonUtils.findViewByIdRecursive(view, R.id.separator) as View?
            ?: missing(R.id.separator)
        val shareBtn = CommonUtils.findViewByIdRecursive(view, R.id.shareBtn) as MaterialButton?
            ?: missing(R.id.shareBtn)
        val sliderView = CommonUtils.findViewByIdRecursive(view, R.id.sliderView) as SliderView?
            ?: missing(R.id.sliderView)

        // The layout's root must be a NestedScrollView; any other root throws ClassCastException
        // here.
        val root = view as NestedScrollView
        binding = ScreenViews2(
            root, constraintLayout, deleteIv, editIv, editLinearLayout, outlinedProductTf,
            productDetailsRv1, productDetailsRv2, productNameTv, productNumberBtn, productPriceTv,
            separator, shareBtn, sliderView
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep destroyed views alive, for
        // example while it sits on the back stack.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending slide. On return, onResume posts a new one only if its load finds a
        // matching product, through setupSlider.
        autoSlideRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        // Made non-cancelable, so the screen stays blocked until loadShop first emits and the
        // observer dismisses it.
        val dialog = DialogUtils.progressDialog(
            this,
            "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8..."
        )
        dialog.setCancelable(false)
        dialog.show()
        // The shop id comes from preferences, defaulting to 0, and the stored token is sent with a
        // Bearer prefix.
        viewModel.loadShop(
            AppPrefs.pref.getInt("welleraShopId", 0),
            "Bearer ${AppPrefs.pref.getString("welleraUserToken", "")}"
        ).observe(viewLifecycleOwner) { response ->
            // DialogDismissCallback 11: the product is matched by id; when none matches the screen
            // stays as is, and the dialog is dismissed either way.
            val products = response.productList.filter { it.id == productModel.id }
            if (products.isNotEmpty()) {
                // If several products share the id, the first one wins.
                productModel = products[0]
                stockQuantity = products[0].stock ?: 0
                // Runs after productModel and stockQuantity are updated, because the rows are
                // computed from both.
                populateDetailLists()
                binding?.productNameTv?.text = products[0].name ?: ""
                binding?.productPriceTv?.text = "\u09f3 ${products[0].price ?: 0}"
                binding?.outlinedProductTf?.setText(products[0].description ?: "")
                // Re-parses the gallery of the new product and restarts the auto-scroll.
                setupSlider()
            }
            dialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, saved: Bundle?) {
        // The argument key is "dataModel". With no arguments, or no value under the key, an empty
        // Product is used, so texts show blank and numbers show 0.
        arguments?.let { productModel = it.getParcelable("dataModel") ?: Product() }
        stockQuantity = productModel.stock ?: 0

        // A three-column vertical grid. setHasFixedSize tells the RecyclerView that adapter
        // changes do not alter its own size.
        binding?.productDetailsRv1?.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            adapter = detailAdapter
        }

        binding?.productDetailsRv2?.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            adapter = summaryAdapter
        }

        // The slider and texts first show the argument's data, before either network response
        // arrives.
        setupSlider()
        binding?.productNameTv?.text = "${productModel.name ?: ""}"
        binding?.productPriceTv?.text = "\u09f3 ${productModel.price ?: 0}"

        binding?.outlinedProductTf?.setText("${productModel.description ?: ""}")

        viewModel.getOnlineAllShopInfo(AppPrefs.pref.getInt("welleraShopId", 0))
            .observe(viewLifecycleOwner) {
                // ObserverDispatcher 16: the share link takes the shop's domain.
                firstText = it.shop.domain
            }

        // A null uniqueId is sent as an empty string; the result is handled by OneItemObserver.
        viewModel.getSingleShopProductList(
            productModel.uniqueId ?: "",
            AppPrefs.pref.getInt("welleraShopId", 0),
            "Bearer ${AppPrefs.pref.getString("welleraUserToken", "")}"
        ).observe(viewLifecycleOwner, OneItemObserver(this, 0))

        // Fills the grids from the argument product so they show before onResume's reload.
        populateDetailLists()

        // Each view gets one of two listener classes; the integer chooses which action that
        // listener runs.
        binding?.editLinearLayout?.setOnClickListener(BraroTroNavClickListener(this, 0))
        binding?.productNumberBtn?.setOnClickListener(BraroTroDialogClickListener(this, 0))
        binding?.deleteIv?.setOnClickListener(BraroTroNavClickListener(this, 1))
        binding?.shareBtn?.setOnClickListener(BraroTroDialogClickListener(this, 1))
    }

    /**
     * Builds a fresh adapter on every call, fills it from productModel.gallery, styles the slider,
     * and replaces any pending slide task with a new one.
     */
    fun setupSlider() {
        val adapter = BannerSliderAdapter()
        val type = object : TypeToken<List<String>>() {}.type
        // The gallery field is parsed as a JSON array of image strings; a missing or empty one
        // gives no images.
        val imageList: List<String> = gson.fromJson(productModel.gallery, type) ?: emptyList()
        ErrorLogger.log("imageListHishabe $imageList")
        binding?.sliderView?.setSliderAdapter(adapter)
        adapter.items.clear()
        adapter.items.addAll(imageList)
        adapter.notifyDataSetChanged()
        binding?.sliderView?.apply {
            setIndicatorAnimation(IndicatorAnimationType.WORM)
            setIndicatorSelectedColor(Color.WHITE)
            setIndicatorUnselectedColor(Color.GRAY)
            setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            // Each slide transition takes one second.
            setScrollTimeInSec(1)
            setAutoCycleDirection(0)
        }
        // Removing the old task first means repeated calls, from onViewCreated and then onResume,
        // leave one task pending, not several.
        autoSlideRunnable?.also { handler.removeCallbacks(it) }
        autoSlideRunnable = SliderAutoScrollTask(this)
        // The first slide runs 5000 ms after setup.
        handler.postDelayed(autoSlideRunnable!!, 5000)
    }

    /**
     * Rebuilds both grids from productModel and stockQuantity. Nullable numbers count as 0.
     * Example: price 150, purchasePrice 100, stock 4 gives 50 on the price minus purchase row and
     * 400 on the purchase times stock row. A null price with purchasePrice 100 gives -100.
     */
    fun populateDetailLists() {
        detailAdapter.items.clear()
        detailAdapter.items.addAll(
            listOf(
                CustomizeProductData("\u09b8\u09cd\u099f\u0995 \u09b8\u0982\u0996\u09cd\u09af\u09be", "$stockQuantity"),
                CustomizeProductData("\u0995\u09cd\u09b0\u09df\u09ae\u09c2\u09b2\u09cd\u09af", "\u09f3 ${productModel.purchasePrice ?: 0}"),
                CustomizeProductData("\u09b2\u09be\u09ad", "\u09f3 ${(productModel.price ?: 0) - (productModel.purchasePrice ?: 0)}"),
                CustomizeProductData("\u09ae\u099c\u09c1\u09a6 \u09ae\u09c2\u09b2\u09cd\u09af", "\u09f3 ${(productModel.purchasePrice ?: 0) * stockQuantity}"),
                CustomizeProductData("\u09a1\u09bf\u09b8\u0995\u09be\u0989\u09a8\u09cd\u099f", "${productModel.discount ?: 0}\u09f3"),
                CustomizeProductData("\u09b8\u09be\u09ac \u0995\u09cd\u09af\u09be\u099f\u09be\u0997\u09b0\u09bf", productModel.subCategory?.bnName.orEmpty())
            )
        )
        detailAdapter.notifyDataSetChanged()

        // The second grid has three rows (VAT percent, warranty and low-stock alert), each null
        // shown as 0.
        summaryAdapter.items.clear()
        summaryAdapter.items.addAll(
            listOf(
                CustomizeProductData("\u09ad\u09cd\u09af\u09be\u099f%", "${productModel.vatPercent ?: 0}"),
                CustomizeProductData("\u0993\u09af\u09bc\u09be\u09b0\u09c7\u09a8\u09cd\u099f\u09bf", "${productModel.warranty ?: 0}"),
                CustomizeProductData("\u09b8\u09cd\u099f\u0995 \u0995\u09ae\u09c7\u09b0 \u098f\u09b2\u09be\u09b0\u09cd\u099f", "${productModel.lowStockAlert ?: 0}")
            )
        )
        summaryAdapter.notifyDataSetChanged()
    }

    companion object {
        /** The value the listeners' generated code reads before each branch. */
        const val DEFAULT_ZERO = 0
    }
}
