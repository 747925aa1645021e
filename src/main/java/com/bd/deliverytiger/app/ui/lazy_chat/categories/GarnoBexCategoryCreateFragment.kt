package com.bd.deliverytiger.app.ui.lazy_chat.categories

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
import androidx.fragment.app.o_2
import app.binding.ScreenViews2
import categorycreate.CategoryActionListener
import categorycreate.CategorySwitchListener
import com.bd.deliverytiger.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import contract.ContentPickerContract
import app.dispatch.CallbackDispatcher2
import app.garnobex.GarnoBexProductImageViewModel
import app.garnobex.GarnoBexViewModel
import observers.SharedObservers
import org.koin.android.ext.android.inject
import app.chat.request.GarnoBexPageRequestBody
import views.ViewLookup

/**
 * Form for creating a category: name, description, icon, and feature and publish switches.
 */
class GarnoBexCategoryCreateFragment : Fragment() {

    var binding: ScreenViews2? = null
    val viewModel: GarnoBexViewModel by inject()
    val detailViewModel: GarnoBexProductImageViewModel by inject()
    var categoryName: String = ""
    var categoryDescription: String = ""
    var featureEnabled: Boolean = false
    var publishEnabled: Boolean = false
    /**
     * Created as a property initializer, so it exists from construction, before any view is
     * created.
     */
    val imagePickerLauncher =
        j0(ContentPickerContract(), CallbackDispatcher2(this,21)) as o_2
    companion object {
        const val DEFAULT_VALUE = 0

    }

    /**
     * Every listed view must be present or inflation fails with its resource name. Some views are
     * only checked for presence and are not kept in the binding.
     */
    override fun N(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_lazy_chat_category_create, null, false)
        // Id of the first required view that the layout is missing
        var missingId = R.id.addCategoryBtn
        run {
            val addCategoryBtn: MaterialButton = ViewLookup.findChildView(view, R.id.addCategoryBtn) ?: return@run
            missingId = R.id.cardConstraint1
            val cardConstraint1: ConstraintLayout =
                ViewLookup.findChildView(view, R.id.cardConstraint1) ?: return@run
            missingId = R.id.cardConstraint2
            val cardConstraint2: ConstraintLayout =
                ViewLookup.findChildView(view, R.id.cardConstraint2) ?: return@run
            missingId = R.id.cardLinearL1
            // Presence check only; this view is not passed to the binding.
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
            // The layout root is expected to be a LinearLayout.
            val root = view as LinearLayout
            binding = ScreenViews2(
                root, addCategoryBtn, cardConstraint1, cardConstraint2, cardLinearL2, cardView1,
                categoryDescriptionET, categoryFeatureSwitch, categoryIcon, categoryNameTV, categoryNameET,
                categoryPublishSwitch, categoryTV, onlineCategoryPublishTV
            )
            return root
        }
        // Reached only when a lookup above failed; missingId then names that view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Drops the binding once the view is destroyed. Later calls through binding?. then do nothing
     * instead of touching stale views.
     */
    override fun O() {
        super.O()
        binding = null
    }

    override fun b0(view: View) {
        // Always asks for the first page of categories. The result goes to a shared observer, not
        // to this screen.
        viewModel.garnoBexProductCategories(GarnoBexPageRequestBody(1))
            .f(C(), SharedObservers.RESULT_OBSERVER)

        // The same two listener classes serve all four controls. The second argument differs
        // between controls that share a class.
        binding?.addCategoryButton?.setOnClickListener(CategoryActionListener(this,0))
        binding?.categoryFeatureSwitch?.setOnClickListener(CategorySwitchListener(this,0))
        binding?.categoryPublishSwitch?.setOnClickListener(CategoryActionListener(this,1))
        binding?.categoryIconCard?.setOnClickListener(CategorySwitchListener(this,1))
    }

}
