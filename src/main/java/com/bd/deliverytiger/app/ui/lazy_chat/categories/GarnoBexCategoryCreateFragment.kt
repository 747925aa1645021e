/*
 * Lets the user create a product category from a form with a name, a description, feature and
 * publish switches, and an icon. onCreateView finds each required view, builds the ScreenViews2
 * binding and throws on the first missing id; onDestroyView clears that binding again.
 * onViewCreated asks the view model for the first page of categories and wires the form. The
 * switches copy their checked state into fields, and the submit button sends the fields through
 * createCategory, then goes back on success. The icon comes back through imagePickerLauncher,
 * which stores its path, shows it and starts an upload through detailViewModel.
 */
package com.bd.deliverytiger.app.ui.lazy_chat.categories

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.NavHostFragment
import app.binding.ScreenViews2
import app.category2.ProductCategoryRequestBody
import app.tordenor.CreateResultHandler
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import app.garnobex.GarnoBexProductImageViewModel
import app.garnobex.GarnoBexViewModel
import imagepicker.ImagePickerBuilder
import org.koin.android.ext.android.inject
import prefs.AppPrefs
import app.chat.request.GarnoBexPageRequestBody
import views.ViewLookup

class GarnoBexCategoryCreateFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it exists only while the view does.
     */
    var binding: ScreenViews2? = null
    val viewModel: GarnoBexViewModel by inject()
    val detailViewModel: GarnoBexProductImageViewModel by inject()
    /**
     * Filled from its edit text only when submit is clicked.
     */
    var categoryName: String = ""
    var categoryDescription: String = ""
    /**
     * Changed only when its switch is clicked. Until then it stays false and is sent as 0,
     * whatever the layout's initial state.
     */
    var featureEnabled: Boolean = false
    var publishEnabled: Boolean = false
    /** The picked icon's file path (CallbackDispatcher2 kind 21 keeps it). */
    var imagePath: String = ""
    /**
     * Registered in a property initializer, because registerForActivityResult must be called
     * before the fragment is started.
     */
    val imagePickerLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // CallbackDispatcher2 kind 21: the picker's error shown, or the picked icon kept, shown and uploaded.
            if (result.resultCode != Activity.RESULT_OK) {
                // Only the picker's error code shows a toast; any other non-OK code, such as a
                // cancel, does nothing.
                if (result.resultCode == ImagePickerBuilder.RESULT_ERROR) {
                    // The message comes from the "extra.error" extra, with a fixed fallback when
                    // that extra is absent.
                    context?.let { DialogUtils.showToast(it, result.data?.getStringExtra("extra.error") ?: "Unknown Error!", 0) }
                }
            } else {
                // Becomes empty when the result carries no URI or the URI has no path.
                imagePath = result.data?.data?.path ?: ""
                binding?.imageView?.setImageURI(result.data?.data)
                // Worked example: a stored user id of 42 gives "42.jpg"; with no stored id the
                // name is "0.jpg".
                val fileName = "${AppPrefs.pref.getInt("userIdKey", 0)}.jpg"
                // The upload's result handler (CallbackDispatcher kind 13 with a file name) has no branch in the tree.
                detailViewModel.imageUploadForFile(fileName, "garnobex_images", imagePath)
            }
        }
    companion object {
        const val DEFAULT_VALUE = 0

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_lazy_chat_category_create, null, false)
        // Id of the first required view that the layout is missing
        var missingId = R.id.addCategoryBtn
        // Same lookup scheme as in the attribute fragment. cardLinearL1, cardView2,
        // categoryDescription and categoryFeatureTV are only checked for presence and are not
        // passed to the binding.
        run {
            val addCategoryBtn: MaterialButton = ViewLookup.findChildView(view, R.id.addCategoryBtn) ?: return@run
            missingId = R.id.cardConstraint1
            val cardConstraint1: ConstraintLayout =
                ViewLookup.findChildView(view, R.id.cardConstraint1) ?: return@run
            missingId = R.id.cardConstraint2
            val cardConstraint2: ConstraintLayout =
                ViewLookup.findChildView(view, R.id.cardConstraint2) ?: return@run
            missingId = R.id.cardLinearL1
            if (ViewLookup.findChildView<LinearLayout>(view, R.id.cardLinearL1) == null) return@run
            missingId = R.id.cardLinearL2
            val cardLinearL2: LinearLayout = ViewLookup.findChildView(view, R.id.cardLinearL2) ?: return@run
            missingId = R.id.cardView1
            val cardView1: CardView = ViewLookup.findChildView(view, R.id.cardView1) ?: return@run
            missingId = R.id.cardView2
            if (ViewLookup.findChildView<CardView>(view, R.id.cardView2) == null) return@run
            missingId = R.id.categoryDescription
            if (ViewLookup.findChildView<TextView>(view, R.id.categoryDescription) == null) return@run
            missingId = R.id.categoryDescriptionET
            val categoryDescriptionET: EditText =
                ViewLookup.findChildView(view, R.id.categoryDescriptionET) ?: return@run
            missingId = R.id.categoryFeatureSwitch
            val categoryFeatureSwitch: SwitchMaterial =
                ViewLookup.findChildView(view, R.id.categoryFeatureSwitch) ?: return@run
            missingId = R.id.categoryFeatureTV
            if (ViewLookup.findChildView<TextView>(view, R.id.categoryFeatureTV) == null) return@run
            missingId = R.id.categoryIcon
            val categoryIcon: ImageView = ViewLookup.findChildView(view, R.id.categoryIcon) ?: return@run
            missingId = R.id.categoryName
            val categoryNameTV: TextView = ViewLookup.findChildView(view, R.id.categoryName) ?: return@run
            missingId = R.id.categoryNameET
            val categoryNameET: EditText = ViewLookup.findChildView(view, R.id.categoryNameET) ?: return@run
            missingId = R.id.categoryPublishSwitch
            val categoryPublishSwitch: SwitchMaterial =
                ViewLookup.findChildView(view, R.id.categoryPublishSwitch) ?: return@run
            missingId = R.id.categoryTV
            val categoryTV: TextView = ViewLookup.findChildView(view, R.id.categoryTV) ?: return@run
            missingId = R.id.onlineCategoryPublishTV
            val onlineCategoryPublishTV: TextView =
                ViewLookup.findChildView(view, R.id.onlineCategoryPublishTV) ?: return@run
            // The layout root must be a LinearLayout, or this cast throws.
            val root = view as LinearLayout
            binding = ScreenViews2(
                root, addCategoryBtn, cardConstraint1, cardConstraint2, cardLinearL2, cardView1,
                categoryDescriptionET, categoryFeatureSwitch, categoryIcon, categoryNameTV, categoryNameET,
                categoryPublishSwitch, categoryTV, onlineCategoryPublishTV
            )
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding destroyed views while it stays alive,
        // for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.garnoBexProductCategories(GarnoBexPageRequestBody(1))
            .observe(viewLifecycleOwner) { }

        // Each click sends a new request with its own dialog and observer, so repeated clicks can
        // create several categories.
        binding?.button?.setOnClickListener {
            // Sends what the form holds; DialogDismissCallback kind 15 handles the answer.
            categoryName = (binding?.auxView as EditText).text.toString()
            categoryDescription = (binding?.listView as EditText).text.toString()
            val progressDialog = DialogUtils.createProgressDialog(this, "অনুগ্রহ করে অপেক্ষা করুন...")
            progressDialog.show()
            // The switch fields are mapped to 1 or 0. Example: feature on and publish off sends 1
            // and 0.
            viewModel.createCategory(ProductCategoryRequestBody(categoryName, categoryDescription,
                if (featureEnabled) 1 else 0, if (publishEnabled) 1 else 0)).observe(viewLifecycleOwner) { response ->
                // Both a category id and status 200 are needed for success; otherwise an error is shown.
                if (response.data.categoryId != null && response.statusCode == 200) {
                    progressDialog.dismiss()
                    context?.let { DialogUtils.showToast(it, "প্রোডাক্ট ক্যাটেগরি সফলভাবে যুক্ত হয়েছে", 0) }
                    // On success the screen is removed from the navigation back stack, returning
                    // to the previous screen.
                    NavHostFragment.findNavController(this).popBackStack()
                } else {
                    progressDialog.dismiss()
                    // The dialog is closed on both paths before the toast.
                    context?.let { DialogUtils.showToast(it, "Unknown Error!", 0) }
                }
            }
        }
        // A switch toggles before its click listener runs, so isChecked already holds the new
        // state.
        binding?.extraView?.setOnClickListener { featureEnabled = (it as SwitchMaterial).isChecked }
        binding?.sliderView?.setOnClickListener { publishEnabled = (it as SwitchMaterial).isChecked }
        // The picker builds its intent and passes it to a handler that holds this fragment.
        binding?.headerView?.setOnClickListener { ImagePickerBuilder(this).createIntent(CreateResultHandler(this)) }
    }

}
