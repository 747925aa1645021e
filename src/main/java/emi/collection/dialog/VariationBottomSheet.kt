/*
 * A bottom sheet dialog for editing one product variation. newInstance sets the product name,
 * variation id and model before the sheet is shown, onViewCreated fills the fields from that
 * model, and onStart forces the sheet into its expanded state. Attribute values fetched for
 * variationId fill a spinner, whose SpinnerSelectionListener writes the chosen value back into
 * selectedAttributeValue on this fragment. Picked images come back through intentLauncher, which
 * VariationIntentHandler starts. binding exists only between onCreateView and onDestroyView, so
 * view code reaches it through null-safe calls.
 */
package emi.collection.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.addorder.TermsConditionBottomSheet
import attributes.SpecificAttributeRequestBody
import app.clicks.ActionClickListener
import binding.BottomSheetVariationBinding as FragmentLazyChatVariationBinding
import com.bumptech.glide.request.RequestOptions
import app.garnobex.GarnoBexProductImageViewModel
import app.garnobex.GarnoBexViewModel
import product.VariationProductModel
import org.koin.android.ext.android.inject
import prefs.AppPrefs
import app.ui.common.SpinnerAdapter
import app.ui.common.FileUtils

class VariationBottomSheet  : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever there is no view.
     */
    @JvmField var binding : FragmentLazyChatVariationBinding? = null
    @JvmField var variationId = 0
    @JvmField var content: ((VariationProductModel, Int) -> Unit)? = null
    /**
     * 1 when variationData.stockStatus is true, otherwise 0; onViewCreated uses it to decide
     * whether the stock fields are shown.
     */
    var stockStatus = 0
    @JvmField var stockEnabled = false

    val viewModel: GarnoBexViewModel by inject()
    val repository: GarnoBexProductImageViewModel by inject()

    var variationData = VariationProductModel()
    var productName = ""
    @JvmField var imageUrl = ""
    var currency = ""

    /**
     * Index 0 holds the header entry, so a spinner position indexes this list directly.
     */
    var attributeValues = arrayListOf<String>()
    /**
     * Seeded from the model's first attribute, then replaced by SpinnerSelectionListener whenever
     * a position above 0 is chosen.
     */
    @JvmField var selectedAttributeValue = ""
    @JvmField var attributeValueType = ""

    /**
     * Registered when the fragment is constructed, because the result API needs registration
     * before the fragment starts. A picked image is previewed and kept in imageUrl, as the product
     * form keeps its image, only when the result is OK and carries a URI; then it is uploaded
     * (CallbackDispatcher2 kind 24, written back; the upload's answer has no handler in the tree).
     */
    val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result ->
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            binding?.variationProductIcon?.setImageURI(uri)
            imageUrl = uri.toString()
            // The file name starts with the stored "userIdKey" value, or 0 if none is stored; for
            // example, id 42 gives "42variation.jpg". If getPath returns null, an empty path is
            // passed.
            repository.imageUploadForFile("${AppPrefs.pref.getInt("userIdKey", 0)}variation.jpg", "garnobex_images", FileUtils(requireContext()).getPath(uri) ?: "")
        }
    }


    companion object {
        val TAG = TermsConditionBottomSheet::class.java.name

        /** The sheet for the variation [variationId] of [productName], filled from [variationData]. */
        fun newInstance(productName: String, variationId: Int, variationData: VariationProductModel) =
            VariationBottomSheet().also {
                it.productName = productName
                it.variationId = variationId
                it.variationData = variationData
            }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.ExpandableBottomSheetDialogTheme)
    }
    override fun onCreateView(
        inflater: android.view.LayoutInflater, container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View
    {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_lazy_chat_variation, container, false)
        // The returned view is the one that binding wraps.
        binding = FragmentLazyChatVariationBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        binding = null
    }
    override fun onStart() {
        super.onStart()
        // Full Screen
        val dialog = getDialog() as BottomSheetDialog?
        dialog?.setCanceledOnTouchOutside(true)
        // design_bottom_sheet is the Material container that the behavior is attached to.
        val bottomSheet = dialog?.findViewById<FrameLayout>(
            R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            (object : Thread() {
                override fun run() {
                    activity?.runOnUiThread {
                        BottomSheetBehavior.from(bottomSheet)
                            .state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }).start()
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            // Keeps a drag from hiding the sheet.
            behavior.isHideable = false
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {

        binding?.productAttributeNameTV?.text = "($currency)"
        // The fields are filled only for a model with a non-empty title; otherwise they keep their
        // layout defaults, and imageUrl and stockStatus keep their current values.
        if (variationData.title.isNotEmpty()) {
            binding?.productNameET?.setText(variationData.title)
            binding?.variationSalePriceET?.setText(variationData.price.toString())
            binding?.variationProductCategoryDescriptionET?.setText(variationData.description)
            stockStatus = if (variationData.stockStatus) 1 else 0
            if (variationData.attributes.isNotEmpty()) {
                // Only the first attribute's value is used; any others are ignored.
                selectedAttributeValue = variationData.attributes.first().value
            }
            if (variationData.images.isNotEmpty()) {
                // The first image URL becomes both imageUrl and what Glide loads below.
                imageUrl = variationData.images.first()
            } else {
                imageUrl = ""
            }
            binding?.let {
                if (it.variationProductIcon != null) {
                    val context = requireContext()
                    // ic_product is shown while the image loads.
                    Glide.with(context)
                        .load(imageUrl)
                        .apply(
RequestOptions.placeholderOf(R.drawable.ic_product)
                        )
                        .into(it.variationProductIcon)
                }
            }
        }
        // The stock number is only shown while the item is marked as in stock
        if (stockStatus == 0) {
            binding?.braroTroStockStatusSwitch?.isChecked = false
            stockEnabled = false
            binding?.productStockNumberTV?.visibility = View.GONE
            binding?.productStockNumberET?.visibility = View.GONE
            // Both branches reset the stock number to "0"; no count is read from variationData.
            binding?.productStockNumberET?.setText("0")
        } else{
            binding?.braroTroStockStatusSwitch?.isChecked = true
            stockEnabled = true
            binding?.productStockNumberTV?.visibility = View.VISIBLE
            binding?.productStockNumberET?.visibility = View.VISIBLE
            binding?.productStockNumberET?.setText(0.toString())
        }
        // The request carries a one-element id list. It is observed with viewLifecycleOwner, so
        // updates stop once the view is destroyed.
        viewModel.fetchAttribute(SpecificAttributeRequestBody(listOf(variationId)))
            .observe(viewLifecycleOwner, Observer { attributeValuesData ->
                // FragmentObserver kind 25, written back: a header entry at position 0, then the
                // values, in the value spinner whose choice SpinnerSelectionListener keeps.
                attributeValues = ArrayList(listOf("\u098f\u099f\u09cd\u09b0\u09bf\u09ac\u09bf\u0989\u099f \u09ad\u09cd\u09af\u09be\u09b2\u09c1") +
                    attributeValuesData.data.attributes.flatMap { it.values })
                // The adapter is rebuilt on each emission. For example, attributes with values [S,
                // M] and [Red] give [header, S, M, Red], and position 2 yields "M".
                binding?.spinner?.adapter = SpinnerAdapter(requireContext(), R.layout.item_view_spinner_item, attributeValues)
                // The listener receives this fragment so it can read attributeValues and set
                // selectedAttributeValue.
                binding?.spinner?.onItemSelectedListener = SpinnerSelectionListener(this)
            })

        binding?.braroTroStockStatusSwitch?.setOnClickListener(PaymentDialogClickListener(this, 0))
        binding?.variationProductIcon?.setOnClickListener(ActionClickListener(this, 22))
        binding?.submitVariation?.setOnClickListener(PaymentDialogClickListener(this, 1))
    }
}
