/*
 * Runs a product form that either creates a new product or edits one passed in through the
 * fragment arguments. onViewCreated copies the arguments into fields and fills the name, price,
 * description, switches and stock field from them. When clicked is true, it also loads the
 * thumbnail with Glide and fetches the product by id into productState. It then observes
 * categories and attributes from the injected GarnoBexViewModel, builds the attribute spinner, and
 * wires up the image picker, switches and buttons. The switch listeners keep isPublishedIsChecked,
 * isFeaturedIsChecked and stockEnabled in step with the views, and validateInputs checks these
 * fields and the form.
 */
package com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import org.koin.android.ext.android.inject

import com.bd.deliverytiger.app.R

import app.binding.LoanInfoBinding
import app.chat.request.GarnoBexPageRequestBody
import app.product6.SpecificProductRequestBody
import app.ui.common.DialogUtils
import app.garnobex.GarnoBexViewModel
import app.garnobex.GarnoBexProductImageViewModel
import app.garnobex.products.ProductCreateActionListener
import app.garnobex.products.ProductCreateObserver
import app.garnobex.products.AttributeSelectionListener
import app.ui.common.SpinnerAdapter
import product.VariationProductModel
import prefs.AppPrefs
import logging.ErrorLogger

class GarnoBexBraroTroCreateFragment : Fragment() {
    /**
     * Holds an attribute id rather than a spinner position; -1 means no attribute should be
     * preselected when the attribute list arrives.
     */
    @JvmField var selectedIndex = -1
    val productViewModel: GarnoBexViewModel by inject()
    private val categoryViewModel: GarnoBexProductImageViewModel by inject()
    @JvmField var title: String = ""
    @JvmField var description: String = ""
    @JvmField var published: Int = 0
    @JvmField var stockStatus: Int = 0
    @JvmField var price: Int = 0
    @JvmField var productId: Int = 0
    @JvmField var featured: Int = 0
    @JvmField var categoryId: String = ""
    @JvmField var stockQuantity: Int = 0
    @JvmField var clicked: Boolean = false
    @JvmField var thumbnailImage: String = ""
    @JvmField var imageUrl: String = ""
    @JvmField var binding: LoanInfoBinding? = null
    /**
     * Starts as an empty model and is replaced only when the edit-mode fetch returns at least one
     * product.
     */
    @JvmField var productState = VariationProductModel()
    /**
     * Set to the id of the attribute preselected from selectedIndex.
     */
    @JvmField var lastRequestId = 0
    @JvmField var stockStatusText: String = ""
    @JvmField var categoryName: String = ""
    @JvmField var variationIndex: Int = 0
    @JvmField var isPublishedIsChecked = false
    @JvmField var isFeaturedIsChecked = false

    @JvmField var productName: String = ""
    @JvmField var productDetails: String = ""
    @JvmField var categoryList: ArrayList<Any> = ArrayList()
    @JvmField var attributeList: ArrayList<Any> = ArrayList()
    @JvmField var variationList: ArrayList<Any> = ArrayList()
    @JvmField var optionList: ArrayList<Any> = ArrayList()
    @JvmField var stockEnabled = false

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires. A cancelled pick or a result without a URI leaves
     * imageUrl and the shown image unchanged.
     */
    val startForProfileImageResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                imageUrl = uri.toString()
                binding?.productIcon?.setImageURI(uri)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All later view access goes through binding?., so calls made after onDestroyView clears
        // it do nothing instead of touching dead views.
        binding = LoanInfoBinding.inflate(inflater)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding when the view dies, because the fragment instance can outlive its
        // view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Get arguments
        arguments?.let {
            // getString returns null for a missing key, and Kotlin's toString on null yields the
            // text "null", not an empty string; getInt and getBoolean default to 0 and false.
            title = it.getString("title").toString()
            description = it.getString("description").toString()
            thumbnailImage = it.getString("thumbnailImage").toString()
            published = it.getInt("published")
            stockStatus = it.getInt("stockStatus")
            price = it.getInt("price")
            productId = it.getInt("productId")
            featured = it.getInt("featured")
            categoryId = it.getString("categoryId").toString()
            stockQuantity = it.getInt("stockQuantity")
            clicked = it.getBoolean("clicked")
        }

        // Set initial UI values
        binding?.productNameET?.setText(title)
        binding?.salePriceET?.setText(price.toString())
        binding?.productCategoryDescriptionET?.setText(description)


        // Publish switch
        if (published == 1) {
            // Only the value 1 turns the switch on; 0 or any other number leaves it off.
            binding?.onlinePublishSwitch?.isChecked = true
            isPublishedIsChecked = true
        } else {
            binding?.onlinePublishSwitch?.isChecked = false
            isPublishedIsChecked = false
        }

        // Feature switch
        if (featured == 1) {
            binding?.onlineFeatureSwitch?.isChecked = true
            isFeaturedIsChecked = true
        } else {
            binding?.onlineFeatureSwitch?.isChecked = false
            isFeaturedIsChecked = false
        }

        // Stock status
        if (stockStatus == 0) {
            // A status of 0 hides the stock field and writes "0" into it; any non-zero status
            // shows it with stockQuantity, e.g. status 1 with quantity 12 shows "12".
            binding?.braroTroStockStatusSwitch?.isChecked = false
            stockEnabled = false

            binding?.productStockNumberTV?.visibility = View.GONE
            binding?.productStockNumberET?.visibility = View.GONE
            binding?.productStockNumberET?.setText("0")
        } else {
            binding?.braroTroStockStatusSwitch?.isChecked = true
            stockEnabled = true

            binding?.productStockNumberTV?.visibility = View.VISIBLE
            binding?.productStockNumberET?.visibility = View.VISIBLE
            binding?.productStockNumberET?.setText(stockQuantity.toString())
        }

        // Editing an existing product
        if (clicked) {
            // Load image
            imageUrl = thumbnailImage
            // Setting imageUrl to the thumbnail lets validateInputs pass its image check in edit
            // mode without a new pick; the placeholder shows until Glide finishes loading.
            binding?.productIcon?.let { imageView ->
                Glide.with(requireContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_product)
                    .into(imageView)
            }

            // Show save button, hide add button
            binding?.saveProductBtn?.visibility = View.VISIBLE
            // Edit mode swaps the add button (listener code 2) for the save button (listener code
            // 3), so only one of the two actions is reachable.
            binding?.addShopProductBtn?.visibility = View.GONE

            // Fetch product details for editing
            val productRequestBody = SpecificProductRequestBody(
                listOf(productId)
            )

            // The result is observed on viewLifecycleOwner, so updates stop once the view is
            // destroyed. An empty products list leaves productState at its default.
            productViewModel.garnoBexSpecificProduct(productRequestBody)
                .observe(viewLifecycleOwner) { product ->
                    product.data.products.firstOrNull()?.let {
                        productState = VariationProductModel(it.id.toString(), it.title, it.description, it.price)
                    }
                }
        }

        // Load product categories
        productViewModel.garnoBexProductCategories(GarnoBexPageRequestBody(1))
            .observe(viewLifecycleOwner, ProductCreateObserver(this, 1))


        // Load product attributes: the variation spinner lists them after its header (optionList holds
        // their ids at the same positions) and a chosen one opens the variation sheet
        // (FragmentObserver 23, written back).
        productViewModel.attribute()
            .observe(viewLifecycleOwner) { attributes ->
                val attributeList = attributes.data.attributes
                // Both lists are cleared before refilling because the observer can run again for
                // each new emission, which would otherwise add duplicate rows.
                optionList.clear()
                variationList.clear()
                // Position 0 is a header row with id -1, so every attribute sits one position
                // later in both lists than in attributeList.
                optionList.add(-1)
                variationList.add("\u098f\u099f\u09cd\u09b0\u09bf\u09ac\u09bf\u0989\u099f")
                for (attribute in attributeList) {
                    optionList.add(attribute.id)
                    variationList.add(attribute.title)
                }
                // variationList is declared as ArrayList<Any> but holds only the header and
                // attribute titles, which the adapter takes as strings.
                @Suppress("UNCHECKED_CAST")
                binding?.spinner?.adapter = SpinnerAdapter(requireContext(), R.layout.item_view_spinner_item, variationList as List<String>)
                binding?.spinner?.onItemSelectedListener = AttributeSelectionListener(this)
                // selectedIndex is an attribute id (-1: none), preselected without opening the sheet.
                val index = attributeList.indexOfFirst { it.id == selectedIndex }
                if (selectedIndex != -1 && index != -1) {
                    productName = attributeList[index].title
                    lastRequestId = attributeList[index].id
                    // The +1 skips the header row; for example, with attribute ids [7, 9] and
                    // selectedIndex 9, indexOfFirst gives 1 and the spinner selects position 2.
                    binding?.spinner?.setSelection(index + 1, false)
                }
            }

        // Set up click listeners
        binding?.productIcon?.setOnClickListener {
            // ACTION_PICK on EXTERNAL_CONTENT_URI lists the user's images from the device's
            // media store.
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            // The chosen image URI comes back through startForProfileImageResult.
            startForProfileImageResult.launch(intent)
        }

        binding?.onlinePublishSwitch?.setOnClickListener {
            // A click listener runs after the switch has already toggled, so isChecked is the new
            // state, and the flag copies it.
            if (binding?.onlinePublishSwitch!!.isChecked) {
                binding?.onlinePublishSwitch?.isChecked = true
                isPublishedIsChecked = true
            } else {
                binding?.onlinePublishSwitch?.isChecked = false
                isPublishedIsChecked = false
            }
        }

        binding?.onlineFeatureSwitch?.setOnClickListener {
            if (binding?.onlineFeatureSwitch!!.isChecked) {
                binding?.onlineFeatureSwitch?.isChecked = true
                isFeaturedIsChecked = true
            } else {
                binding?.onlineFeatureSwitch?.isChecked = false
                isFeaturedIsChecked = false
            }

        }

        binding?.braroTroStockStatusSwitch?.setOnClickListener {
            if (binding?.braroTroStockStatusSwitch!!.isChecked) {
                binding?.braroTroStockStatusSwitch?.isChecked = true
                stockEnabled = true
                // Turning stock on re-enables the field and its label, since turning it off
                // disabled them.
                binding?.productStockNumberET?.isEnabled = true
                binding?.productStockNumberTV?.isEnabled = true
                binding?.productStockNumberTV?.visibility = View.VISIBLE
                binding?.productStockNumberET?.visibility = View.VISIBLE
            } else {
                binding?.braroTroStockStatusSwitch?.isChecked = false
                stockEnabled = false
                // Turning stock off disables and hides the field and resets it to "0", which also
                // satisfies validateInputs' stock check if stock is switched back on.
                binding?.productStockNumberET?.isEnabled = false
                binding?.productStockNumberTV?.isEnabled = false
                binding?.productStockNumberTV?.visibility = View.GONE
                binding?.productStockNumberET?.setText("0")
                binding?.productStockNumberET?.visibility = View.GONE
            }
        }

        // Add product button
        binding?.addShopProductBtn?.setOnClickListener(ProductCreateActionListener(this, 2))

        // Create attribute button
        binding?.createAttributeTv?.setOnClickListener {
            // The variation type layout is revealed only after every form check passes.
            if (validateInputs()) {
                binding?.spinnerProductVariationTypeLayout?.visibility = View.VISIBLE
            }
        }

        // Save product button
        binding?.saveProductBtn?.setOnClickListener(ProductCreateActionListener(this, 3))

        // The auth token itself is never written to the log
        val garnoBexAuthToken = AppPrefs.garnoBexAuthToken
        // Only whether a token is stored shows up in the log, as "****" when set and nothing when
        // null or empty.
        ErrorLogger.log("lazy " + if (garnoBexAuthToken.isNullOrEmpty()) "" else "****")
    }

    /**
     * Checks run in a fixed order: image, name, sale price, description, stock (only when
     * stockEnabled), then category. The first failure shows one toast and returns false, so the
     * later checks are skipped.
     */
    fun validateInputs(): Boolean {
        DialogUtils.hideKeyboard(this)
        // Check product image
        if (imageUrl.isEmpty()) {
            // Without an attached context no toast appears, but the check still fails.
            context?.let {
                DialogUtils.showToast(it, "প্রোডাক্টের ছবি আপলোড করুন", 0)
            }
            return false
        }

        // Check product name
        if (binding?.productNameET?.text?.isEmpty() == true) {
            context?.let { DialogUtils.showToast(it, "প্রোডাক্টের নাম লিখুন", 0) }
            return false
        }

        // Check sale price
        if (binding?.salePriceET?.text?.isEmpty() == true) {
            context?.let {
                DialogUtils.showToast(it, "প্রোডাক্টের বিক্রয়মূল্য লিখুন", 0)
            }
            return false
        }

        // Check product description
        if (binding?.productCategoryDescriptionET?.text?.isEmpty() == true) {
            context?.let { DialogUtils.showToast(it, "প্রোডাক্টের বর্ণনা লিখুন", 0) }
            return false
        }

        // Check stock if enabled
        if (stockEnabled && binding?.productStockNumberET?.text.toString().isEmpty()) {
            context?.let {
                DialogUtils.showToast(it, "প্রোডাক্টের স্টক লিখুন", 0)
            }
            return false
        }

        // Check category
        if (categoryName.isEmpty()) {
            context?.let {
                DialogUtils.showToast(it, "প্রোডাক্টের ক্যাটাগরি সিলেক্ট করুন", 0)
            }
            return false
        }

        return true
    }
}
