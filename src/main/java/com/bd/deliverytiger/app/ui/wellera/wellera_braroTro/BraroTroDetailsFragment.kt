package com.bd.deliverytiger.app.ui.wellera.wellera_braroTro

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.binding.SettingsFormBinding
import app.brarotro.click.ClickHandler
import app.brarotro.click.ProductDetailsClickListener
import app.brarotro.click.ProductImageAdapter
import app.ui.common.DialogUtils
import app.product4.Product
import category2.SubCategory
import com.bd.deliverytiger.app.R
import com.google.gson.Gson
import imagepicker.ImagePicker
import images.ProductImage
import org.json.JSONObject
import org.koin.android.ext.android.inject
import wellera.home.ShopViewModel

/**
 * The online shop's product form (create, or edit when opened with a "dataModel" Product): name,
 * prices, stock, category, sub-category and unit picked from sheets, images, barcode scan, VAT,
 * wholesale and discount options. Its clicks are app.brarotro.click.ClickHandler's (image picker,
 * save, pickers, option switches) and ProductDetailsClickListener's (barcode scanner, wholesale, VAT
 * and discount rows, sub-categories). The barcode scan's answer is CallbackDispatcher2
 * kind 17's, the storage permission's CallbackDispatcher kind 16's, written back as lambdas.
 */
class BraroTroDetailsFragment : Fragment() {

    @JvmField var binding: SettingsFormBinding? = null
    val viewModel: ShopViewModel by inject()

    /** The product being edited; an empty one for a new product. */
    @JvmField var productModel = Product()
    var clicked = false

    var adapter = ProductImageAdapter()
    var imageLimit = 5
    var SubmitTime = 0
    var imgBody = ""
    @JvmField val gson = Gson()
    @JvmField var imageListForApi = ArrayList<String>()
    @JvmField var imagesJson = ""
    @JvmField var imageUrl = ""
    @JvmField var imageUrls = ArrayList<String>()
    @JvmField var productImage = ""
    @JvmField var randomCode = ""

    @JvmField var categoryId = 0
    @JvmField var subCategoryId = 0
    @JvmField var subCategoryList = ArrayList<SubCategory>()
    var unit = ""
    var unit_id = 0
    @JvmField var unitName = ""
    @JvmField var timeUnit = ""
    @JvmField var discountType = ""
    @JvmField var vatIncluded = false
    @JvmField var optionsHidden = true
    var enableCostPrice = false
    var mColor = ""
    var mColorArray = arrayListOf("")
    var brandId = ""
    var brand = arrayListOf("")
    var modelNumber = ""
    var editable_attribute = JSONObject()

    /** The chosen category's sub-categories (the same list as [subCategoryList]). */
    val subCategory: ArrayList<SubCategory> get() = subCategoryList

    /** Starts the barcode scanner; its answer fills the barcode label. */
    @JvmField
    val barcodeScanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val code = result.data?.getStringExtra("data")
            if (result.resultCode == android.app.Activity.RESULT_OK && code != null && isValidState()) {
                binding?.labelText6?.visibility = View.VISIBLE
                binding?.labelText6?.text = code
            }
        }

    /** Asks for storage access before images are picked. */
    val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    DialogUtils.alert(this, "Permission Required", "App required Storage permission to function properly. Please grand permission.", true, "Give Permission", "Cancel", StoragePermissionCallback(this)).show()
                } else {
                    DialogUtils.alert(this, "Permission Required", "Please go to Settings to enable Storage permission. (Settings-apps--permissions)", true, "Settings", "Cancel", SettingsOpenCallback(this)).show()
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_wellera_product_form, container, false)
        binding = SettingsFormBinding(
            root as NestedScrollView,
            root.findViewById(R.id.wp_saveButton),
            root.findViewById(R.id.wp_headerText),
            root.findViewById(R.id.wp_cardView1),
            root.findViewById(R.id.wp_cardView2),
            root.findViewById(R.id.wp_cardView3),
            root.findViewById(R.id.wp_cardView4),
            root.findViewById(R.id.wp_cardView5),
            root.findViewById(R.id.wp_editText1),
            root.findViewById(R.id.wp_editText2),
            root.findViewById(R.id.wp_editText3),
            root.findViewById(R.id.wp_labelText1),
            root.findViewById(R.id.wp_editText4),
            root.findViewById(R.id.wp_switch1),
            root.findViewById(R.id.wp_labelText2),
            root.findViewById(R.id.wp_containerLayout),
            root.findViewById(R.id.wp_editText5),
            root.findViewById(R.id.wp_labelText3),
            root.findViewById(R.id.wp_editText6),
            root.findViewById(R.id.wp_labelText4),
            root.findViewById(R.id.wp_switch2),
            root.findViewById(R.id.wp_button2),
            root.findViewById(R.id.wp_editText7),
            root.findViewById(R.id.wp_imageView),
            root.findViewById(R.id.wp_editText8),
            root.findViewById(R.id.wp_recyclerView),
            root.findViewById(R.id.wp_editText9),
            root.findViewById(R.id.wp_labelText5),
            root.findViewById(R.id.wp_editText10),
            root.findViewById(R.id.wp_button3),
            root.findViewById(R.id.wp_labelText6),
            root.findViewById(R.id.wp_spinner1),
            root.findViewById(R.id.wp_spinner2),
            root.findViewById(R.id.wp_editText11),
            root.findViewById(R.id.wp_switch3),
            root.findViewById(R.id.wp_editText12),
            root.findViewById(R.id.wp_editText13),
            root.findViewById(R.id.wp_editText14),
            root.findViewById(R.id.wp_switch4),
            root.findViewById(R.id.wp_labelText7),
            root.findViewById(R.id.wp_switch5),
            root.findViewById(R.id.wp_labelText8),
            root.findViewById(R.id.wp_editText15),
            root.findViewById(R.id.wp_switch6),
            root.findViewById(R.id.wp_labelText9)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            productModel = it.getParcelable("dataModel") ?: Product()
            clicked = it.getBoolean("clicked")
        }
        binding?.recyclerView?.adapter = adapter
        // ClickHandler: 0 the image picker's dialog, 1 the save (the answer closes the form), 2 the
        // units, 3 to 5 the cost price, VAT and discount rows, 6 the categories.
        binding?.imageView?.setOnClickListener(ClickHandler(this, 0))
        binding?.saveButton?.setOnClickListener(ClickHandler(this, 1))
        binding?.editText9?.setOnClickListener(ClickHandler(this, 2))
        binding?.switch2?.setOnClickListener(ClickHandler(this, 3))
        binding?.switch3?.setOnClickListener(ClickHandler(this, 4))
        binding?.switch5?.setOnClickListener(ClickHandler(this, 5))
        binding?.editText1?.setOnClickListener(ClickHandler(this, 6))
        // ProductDetailsClickListener: 1 the barcode scanner, 3 to 5 the wholesale, VAT and discount
        // rows, any other the chosen category's sub-categories (once a category is chosen).
        binding?.button3?.setOnClickListener(ProductDetailsClickListener(this, 1))
        binding?.switch6?.setOnClickListener(ProductDetailsClickListener(this, 3))
        binding?.switch4?.setOnClickListener(ProductDetailsClickListener(this, 4))
        binding?.switch1?.setOnClickListener(ProductDetailsClickListener(this, 5))
        binding?.editText12?.setOnClickListener(ProductDetailsClickListener(this, 6))
        if (clicked) {
            binding?.editText8?.setText(productModel.name)
            binding?.editText10?.setText(productModel.price?.toString() ?: "")
            binding?.editText7?.setText(productModel.description)
            binding?.editText11?.setText(productModel.stock?.toString() ?: "")
        }
    }

    /** The image picker's answer (request 553): the picked images are shown and sent with the product. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            ImagePicker.getImages(data).forEach { imageUrls.add(it.path) }
            showImages()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Whether the form is still on screen, so an answer may change it. */
    fun isValidState(): Boolean = binding != null && isAdded

    /** Whether the app may use the camera (for the barcode scan). */
    fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** Shows [imageUrls] as the product's pictures. */
    fun showImages() {
        imageListForApi.clear()
        imageListForApi.addAll(imageUrls)
        adapter.images.clear()
        imageUrls.mapTo(adapter.images) { ProductImage(it) }
        adapter.notifyDataSetChanged()
    }

    /** The storage rationale dialog's answer: a positive one asks again. */
    class StoragePermissionCallback(private val fragment: BraroTroDetailsFragment) : (Int) -> Unit {
        override fun invoke(button: Int) {
            if (button == android.content.DialogInterface.BUTTON_POSITIVE) {
                fragment.storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /** The "go to Settings" dialog's answer: a positive one opens the app's settings. */
    class SettingsOpenCallback(private val fragment: BraroTroDetailsFragment) : (Int) -> Unit {
        override fun invoke(button: Int) {
            if (button == android.content.DialogInterface.BUTTON_POSITIVE) {
                fragment.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))
                )
            }
        }
    }

    companion object {
        /** The action of a click listener built without one. */
        const val DEFAULT_MODE = 0
    }
}
