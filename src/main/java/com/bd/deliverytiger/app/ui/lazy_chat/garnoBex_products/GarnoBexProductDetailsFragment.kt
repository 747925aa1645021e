/*
 * Shows one product's details from values passed in the fragment arguments, then asks the shared
 * view model for that product and, when a category id is given, for its category. onViewCreated
 * copies the arguments into fields first, because both requests and all text bindings are built
 * from them. The category response fills a side card, and the product response goes to
 * ProductDetailsObserver. Tapping the delete icon sends the same values, flagged "clicked", to the
 * create form, so the argument keys read here and written there must stay in step.
 */
package com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products

import app.clicks.ActionClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.category.CategoryRequestBody
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.categorylist.CategoryList
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import databinding.FragmentLazyChatProductDetailsBinding
import app.garnobex.products.ProductDetailsObserver
import org.koin.android.ext.android.inject
import app.product6.SpecificProductRequestBody
import app.ui.common.NumberFormatter
import app.garnobex.GarnoBexViewModel as LazyChatViewModel

class GarnoBexProductDetailsFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access goes through ?. and
     * does nothing once the view is gone.
     */
    @JvmField var binding: FragmentLazyChatProductDetailsBinding? = null
    var title = ""
    var description = ""
    var thumbnailImage = ""
    /**
     * These Int fields start at 0, the same value Bundle.getInt returns for a missing key, so an
     * absent argument and a default cannot be told apart.
     */
    var published = DEFAULT_VALUE
    var stockStatus = DEFAULT_VALUE
    var price = DEFAULT_VALUE
    var productId = DEFAULT_VALUE
    var featured = DEFAULT_VALUE
    var stockQuantity = DEFAULT_VALUE
    var categoryId = ""


    /**
     * Resolved lazily by Koin on first use, which is the first request in onViewCreated.
     */
    val viewModel: LazyChatViewModel by inject()

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentLazyChatProductDetailsBinding.inflate(
            inflater
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        arguments?.let {
            // A missing string key comes back as null, and the template turns it into the text
            // "null" rather than an empty string.
            title = "${it.getString("title")}"
            description = "${it.getString("description")}"
            thumbnailImage = "${it.getString("thumbnailImage")}"
            published = it.getInt("published")
            stockStatus = it.getInt("stockStatus")
            price = it.getInt("price")
            productId = it.getInt("productId")
            featured = it.getInt("featured")
            categoryId = "${it.getString("categoryId")}"
            stockQuantity = it.getInt("stockQuantity")
        }



        // Built after the arguments are read, so it carries the passed productId, or 0 when there
        // were no arguments.
        var specificBody = SpecificProductRequestBody(
            listOf(productId)
        )

        viewModel.garnoBexSpecificProduct(specificBody).observe(
            viewLifecycleOwner, ProductDetailsObserver(this, 0)
        )
        // "-1" means no category; any other value is parsed with toInt and sent as a one-element
        // list.
        if (categoryId != "-1") {
            val categoryRequest = CategoryRequestBody(
                listOf(categoryId.toInt())
            )
            val category = viewModel.garnoBexProductCategories(
                categoryRequest
            )

            category.observe(viewLifecycleOwner) { categoryList: CategoryList ->
                // FragmentObserver 24: the product's first category, when there is one.
                val first = categoryList.data.categories.firstOrNull() ?: return@observe
                binding?.hintView?.visibility = View.VISIBLE
                binding?.rightCard?.visibility = View.VISIBLE
                binding?.iconView?.let { Glide.with(it).load(first.imageUrl).into(it) }
                binding?.amountView?.text = first.name
                binding?.dateView?.text = first.description
                // Only published == 1 counts as published and gets the primary colour, and any
                // other value shows red; featured below follows the same rule.
                binding?.labelView?.text = if (first.published == 1) "PUBLISHED" else "UNPUBLISHED"
                binding?.labelView?.setTextColor(if (first.published == 1) ContextCompat.getColor(requireContext(), R.color.colorPrimary) else Color.RED)
                binding?.countView?.text = if (first.featured == 1) "Featured" else "Non Featured"
                binding?.countView?.setTextColor(if (first.featured == 1) ContextCompat.getColor(requireContext(), R.color.colorPrimary) else Color.RED)
            }
        }

        binding?.productNameTV?.text = title
        binding?.productPriceTV?.text = "৳ ${NumberFormatter.formatNumber(price, true)}"
        binding?.productIconIV?.also { view ->
            Glide.with(view)
                .load(thumbnailImage)
                .into(view)
        }
        // A stock status of 0 turns the switch off and any other value turns it on; the quantity
        // text is the same in both branches.
        if (stockStatus == DEFAULT_VALUE) {
            binding?.productStockStatusSwitch?.setChecked(false)
            binding?.stockQuantityTV?.setText("স্টক সংখ্যা: ${NumberFormatter.formatNumber(stockQuantity, false)} পিস")
        } else {
            binding?.productStockStatusSwitch?.setChecked(true)
            binding?.stockQuantityTV?.setText("স্টক সংখ্যা: ${NumberFormatter.formatNumber(stockQuantity, false)} পিস")
        }


        // These keys mirror the ones read from the arguments above, so the create form receives
        // this product's values unchanged.
        binding?.deleteIV?.setOnClickListener {
            // ClickDispatcher 14: the product form with this product's values ("clicked").
            findNavController().navigate(R.id.garnoBexBraroTroCreateFragment, bundleOf(
                "title" to title, "description" to description, "thumbnailImage" to thumbnailImage,
                "published" to published, "stockStatus" to stockStatus, "price" to price,
                "productId" to productId, "featured" to featured, "stockQuantity" to stockQuantity,
                "categoryId" to categoryId, "clicked" to true
            ), null)
        }

        binding?.editLinearLayout?.setOnClickListener(ActionClickListener(this, 21))
    }
}
