/*
 * Shows product attributes in a recycler view inside a scroll view and loads them page by page
 * from the view model. onCreateView inflates the layout and finds each required child view in
 * turn, then builds the binding from them; it throws, naming the first missing id, if any lookup
 * fails. onViewCreated connects the recycler to the shared adapter, loads the current page and
 * adds a scroll listener that asks for the next page near the bottom. loadAttributes merges each
 * returned page into productAttributes and refills the adapter. hasMore is set false before each
 * scroll-driven load and set again from the response, so only one page request is in flight from
 * scrolling at a time.
 */
package com.bd.deliverytiger.app.ui.lazy_chat.attributes

import app.clicks.ActionClickListener
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attributes.Attribute
import databinding.FragmentLazyChatProductAttributeBinding as CheckoutBinding
import com.bd.deliverytiger.app.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import app.ui.common.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garnobex.FetchProductAttributesBlock
import garnobex.ForwardingObserver
import app.garnobex.GarnoBexViewModel
import org.koin.android.ext.android.inject
import garnobex.AttributeAdapter
import garnobex.ConfirmDeleteAttributeHandler
import garnobex.GarnoBexAttributeClickListener
import app.chat.request.GarnoBexPageRequestBody
import app.product7.ProductAttributeResponse
import views.ViewLookup

class GarnoBexProductAttributeFragment : Fragment() {

    /**
     * Null until onCreateView has found every required view; each use goes through ?. so nothing
     * runs on it before then.
     */
    var binding: CheckoutBinding? = null
    val viewModel: GarnoBexViewModel by inject()
    var isLoading = false
    var attributeList = arrayListOf<Any>()
    var adapter = AttributeAdapter()
    /**
     * Read when loadAttributes builds its request body and raised by one before each scroll-driven
     * load, so the second load asks for page 2.
     */
    var pageNumber = 1
    /**
     * Holds every attribute from every page loaded so far; contains() uses Attribute equality, so
     * an item returned on two pages is kept once.
     */
    var productAttributes: ArrayList<Attribute> = ArrayList()
    /**
     * Starts true so the first bottom scroll can load. An empty or null page leaves it false, and
     * no further pages are then requested by scrolling.
     */
    var hasMore: Boolean = true

    companion object {
        const val DEFAULT_VALUE = 0

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root.
        val view = inflater.inflate(R.layout.fragment_lazy_chat_product_attribute, null, false)
        // Id of the first required view that the layout is missing
        var missingId = R.id.addBtn
        // Each lookup leaves the block through return@run on null, with missingId still naming
        // that view. When every view is found, return root leaves onCreateView itself, so the
        // throw below is reached only on failure. Example: if attributeRV is absent, missingId is
        // R.id.attributeRV and the exception names it.
        run {
            val addBtn: Button = ViewLookup.findChildView(view, R.id.addBtn) ?: return@run
            missingId = R.id.attributeLinearLayout
            val attributeLinearLayout: LinearLayout =
                ViewLookup.findChildView(view, R.id.attributeLinearLayout) ?: return@run
            missingId = R.id.attributeRV
            val attributeRV: RecyclerView = ViewLookup.findChildView(view, R.id.attributeRV) ?: return@run
            missingId = R.id.cardConstraint6
            val cardConstraint6: ConstraintLayout =
                ViewLookup.findChildView(view, R.id.cardConstraint6) ?: return@run
            missingId = R.id.cardConstraintL5
            val cardConstraintL5: LinearLayout =
                ViewLookup.findChildView(view, R.id.cardConstraintL5) ?: return@run
            missingId = R.id.cardConstraintL6
            val cardConstraintL6: LinearLayout =
                ViewLookup.findChildView(view, R.id.cardConstraintL6) ?: return@run
            missingId = R.id.cardView7
            val cardView7: CardView = ViewLookup.findChildView(view, R.id.cardView7) ?: return@run
            // The layout root must be a NestedScrollView, or this cast throws ClassCastException.
            val root = view as NestedScrollView
            missingId = R.id.braroTroAttributeStatusSwitch
            val braroTroAttributeStatusSwitch: SwitchMaterial =
                ViewLookup.findChildView(view, R.id.braroTroAttributeStatusSwitch) ?: return@run
            missingId = R.id.braroTroAttributeStatusTV
            val braroTroAttributeStatusTV: TextView =
                ViewLookup.findChildView(view, R.id.braroTroAttributeStatusTV) ?: return@run
            missingId = R.id.productAttributeAddBtn
            val productAttributeAddBtn: MaterialButton =
                ViewLookup.findChildView(view, R.id.productAttributeAddBtn) ?: return@run
            missingId = R.id.productAttributeNumberET
            val productAttributeNumberET: EditText =
                ViewLookup.findChildView(view, R.id.productAttributeNumberET) ?: return@run
            missingId = R.id.productAttributeNumberTV
            val productAttributeNumberTV: TextView =
                ViewLookup.findChildView(view, R.id.productAttributeNumberTV) ?: return@run
            // The same root view fills both the first and the ninth constructor argument.
            binding = CheckoutBinding(
                root, addBtn, attributeLinearLayout, attributeRV, cardConstraint6,
                cardConstraintL5, cardConstraintL6, cardView7, root, braroTroAttributeStatusSwitch,
                braroTroAttributeStatusTV, productAttributeAddBtn, productAttributeNumberET,
                productAttributeNumberTV
            )
            return root
        }
        // getResourceName turns the numeric id into its "package:type/name" form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The result is discarded; requireContext() throws IllegalStateException if the fragment
        // is not attached.
        requireContext()

        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // The recycler is told its size may change as pages are added.
        binding?.detailText3?.setHasFixedSize(false)
        binding?.detailText3?.setLayoutManager(linearLayoutManager)
        binding?.detailText3?.setAdapter(adapter)

        // The first page is requested before the scroll listener exists, so it is not triggered by
        // a scroll.
        loadAttributes()
        binding?.detailText1?.setOnScrollChangeListener { scrollView: androidx.core.widget.NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            // CallbackDispatcher 19: at the bottom, scrolling down, the next page once.
            val last = scrollView.getChildAt(scrollView.childCount - 1)
            // Worked example: with a child 3000 px tall in a 1000 px view, the bottom is reached
            // at scrollY 2000 or more. The load also needs a downward scroll (scrollY >
            // oldScrollY) and hasMore still true.
            if (last != null && scrollY >= last.measuredHeight - scrollView.measuredHeight && scrollY > oldScrollY && hasMore) {
                // Cleared before the request so further scroll events at the bottom start no
                // second load until the response sets it again.
                hasMore = false
                pageNumber++
                loadAttributes()
            }
        }
        adapter.onAttributeSelected = ConfirmDeleteAttributeHandler(this@GarnoBexProductAttributeFragment)
        // amountText and feeText share one listener type and are told apart only by its second
        // argument, 0 or 1.
        binding?.amountText?.setOnClickListener(GarnoBexAttributeClickListener(this@GarnoBexProductAttributeFragment,0))
        binding?.detailText2?.setOnClickListener(ActionClickListener(this, 17))
        binding?.feeText?.setOnClickListener(GarnoBexAttributeClickListener(this@GarnoBexProductAttributeFragment,1))

    }

    /**
     * Each call shows its own progress dialog, creates its own live data and observer, and asks
     * for whatever pageNumber holds at that moment.
     */
    fun loadAttributes() {
        val progressDialog: ProgressDialog =
            DialogUtils.createProgressDialog(this@GarnoBexProductAttributeFragment, "অনুগ্রহ করে অপেক্ষা করুন...")
        // Back can dismiss the dialog; the request and its observer keep running.
        progressDialog.setCancelable(true)
        progressDialog.show()

        // The page number is copied into the body now, so a later increment does not change this
        // request.
        val body = GarnoBexPageRequestBody(pageNumber)
        val garnoBexViewModel = viewModel
        // Runs the attribute request on the view model's scope; the result arrives through this live data
        val result = MutableLiveData<Any>()
        garnoBexViewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = FetchProductAttributesBlock(garnoBexViewModel, body, result, null)
        )
        // The observer is tied to the view lifecycle, so the result is handled only while this
        // fragment's view is active.
        result.observe(viewLifecycleOwner, ForwardingObserver(
            { value ->
                val response = value as ProductAttributeResponse
                // A null or empty list only closes the dialog. hasMore is not updated on that
                // path.
                if (!response.data.attributes.isNullOrEmpty()) {
                    progressDialog.dismiss()
                    for (productAttribute in response.data.attributes) {
                        // Skips attributes already kept, so pages that overlap add nothing twice.
                        if (!productAttributes.contains(productAttribute)) {
                            productAttributes.add(productAttribute)
                        }
                    }
                    // The adapter's list is replaced with the whole merged list, and
                    // notifyDataSetChanged then redraws every row.
                    adapter.attributes.clear()
                    adapter.attributes.addAll(productAttributes)
                    adapter.notifyDataSetChanged()
                    // The server's flag decides whether a later bottom scroll may request another
                    // page.
                    hasMore = response.data.hasMore
                } else {
                    progressDialog.dismiss()
                }
            }, 0
        ))
    }

}
