/*
 * Shows one order's details: its products, the customer's contact, the order's current phase name,
 * a spinner of all phases for a status change, and the order's money totals. onCreateView looks up
 * every view by ID and bundles them into a FamilyMemberItemBinding kept in binding. onViewCreated
 * reads the order fields from the arguments bundle. It then starts up to four independent loads on
 * the view model's scope, each writing into its own LiveData that is observed with the view
 * lifecycle. The totals and delivery area are filled in at once from the arguments. The spinner's
 * phase names and ids are kept in the parallel lists productList and productIds, where the status
 * update button's handler can reach them.
 */
package com.bd.deliverytiger.app.ui.lazy_chat.garnoBexOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ArrayAdapter
import app.contact.ContactsResponseBody
import app.order.OrderProductResponse
import app.orderphase.OrderPhaseList
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.binding.FamilyMemberItemBinding
import app.clicks.ActionClickListener
import com.bd.deliverytiger.app.R
import app.ui.common.DialogUtils
import app.ui.common.NumberFormatter
import app.ui.common.UiState as ViewState
import app.contact.ContactsRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.garnobex.GarnoBexCustomerContactLoader
import app.garnobex.GarnoBexOrderPhases
import app.garnobex.GarnoBexOrderPhasesLoader
import app.garnobex.GarnoBexOrderProductsLoader
import app.garnobex.GarnoBexViewModel
import app.sysator.ProductDetailsAdapter
import app.sysator.ProductSelectionListener
import org.koin.android.ext.android.inject
import app.orderphase.OrderPhaseRequest
import app.orderquery.OrderProductsQuery
import views.ViewLookup as CommonUtils

class GarnoBexOrderProductDetailsFragment: Fragment() {

    /**
     * Resolved lazily from Koin; its viewModelScope runs all four loads, and its state is set to
     * loading before each one starts.
     */
    private val viewModel: GarnoBexViewModel by inject()
    /**
     * Adapter for the product list; only the products response changes its items.
     */
    private var adapter = ProductDetailsAdapter()
    companion object {
        const val defaultPage = 0
    }

    /**
     * Null until onCreateView runs; every later access uses ?. so updates are skipped while it is
     * null.
     */
    private var binding: FamilyMemberItemBinding? = null
    var productCount = 0
    /**
     * Stays 0 when the arguments hold no orderPhaseId, because Bundle.getInt returns 0 for a
     * missing key; the phase request below then asks for id 0.
     */
    private var orderPhaseId = 0
    /**
     * Parsed with toInt() before the products load, so a null or non-numeric value throws there.
     */
    private var orderId: String? = null
    /**
     * Optional: when it is null or empty, the customer contact load is skipped entirely.
     */
    private var contactId : String? = null
    /**
     * These money fields stay null only when there is no arguments bundle at all; with a bundle,
     * getInt gives 0 for any missing key.
     */
    private var total: Int? = null
    private var vat: Int? = null
    private var deliveryCharge: Int? = null
    private var discount: Int? = null
    private var netTotal: Int? = null
    private var deliveryArea: String? = null
    private var orderDate: String? = null
    private var deliveryAreaId: Int? = null
    /**
     * Phase names shown in the spinner; index i here matches productIds[i], because both lists are
     * refilled from the same phase list in the same order.
     */
    var productList: ArrayList<String> = ArrayList()
    /**
     * Phase ids, parallel to productList, so a spinner position maps to an id.
     */
    var productIds: ArrayList<Int> = ArrayList()
    var statusFilter = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root.
        val root = inflater.inflate(
            R.layout.fragment_lazy_chat_order_product_details, null, false
        )

              // Each lookup searches the whole view tree. The as T? cast passes a null on to the
              // elvis branch, which throws a NullPointerException naming the missing ID. A view
              // that exists but has another type throws ClassCastException instead.
              val tv1: TextView = CommonUtils.findViewByIdRecursive(root, R.id.TV1) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.TV1)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val cardConstraint4: ConstraintLayout = CommonUtils.findViewByIdRecursive(root, R.id.cardConstraint4) as ConstraintLayout?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.cardConstraint4)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val customerAddressLazy: TextView = CommonUtils.findViewByIdRecursive(root, R.id.customerAddressLazy) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.customerAddressLazy)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val customerEmailLazy: TextView = CommonUtils.findViewByIdRecursive(root, R.id.customerEmailLazy) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.customerEmailLazy)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val customerImage: ImageView = CommonUtils.findViewByIdRecursive(root, R.id.customer_image) as ImageView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.customer_image)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val customerMobileLazy: TextView = CommonUtils.findViewByIdRecursive(root, R.id.customerMobileLazy) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.customerMobileLazy)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val customerNameLazy: TextView = CommonUtils.findViewByIdRecursive(root, R.id.customerNameLazy) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.customerNameLazy)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val deliveryAreaTV: TextView = CommonUtils.findViewByIdRecursive(root, R.id.deliveryAreaTV) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.deliveryAreaTV)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val deliveryTv: TextView = CommonUtils.findViewByIdRecursive(root, R.id.deliveryTv) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.deliveryTv)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val detailsDeliveryCharge: TextView = CommonUtils.findViewByIdRecursive(root, R.id.detailsDeliveryCharge) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.detailsDeliveryCharge)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val detailsDiscount: TextView = CommonUtils.findViewByIdRecursive(root, R.id.detailsDiscount) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.detailsDiscount)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val detailsNetTotal: TextView = CommonUtils.findViewByIdRecursive(root, R.id.detailsNetTotal) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.detailsNetTotal)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val detailsSubTotal: TextView = CommonUtils.findViewByIdRecursive(root, R.id.detailsSubTotal) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.detailsSubTotal)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val detailsVat: TextView = CommonUtils.findViewByIdRecursive(root, R.id.detailsVat) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.detailsVat)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val disTv: TextView = CommonUtils.findViewByIdRecursive(root, R.id.disTv) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.disTv)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val netTv: TextView = CommonUtils.findViewByIdRecursive(root, R.id.netTv) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.netTv)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val orderProductRV: RecyclerView = CommonUtils.findViewByIdRecursive(root, R.id.orderProductRV) as RecyclerView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.orderProductRV)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val orderStatusTV: TextView = CommonUtils.findViewByIdRecursive(root, R.id.orderStatusTV) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.orderStatusTV)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val productTitleBar: RelativeLayout = CommonUtils.findViewByIdRecursive(root, R.id.productTitleBar) as RelativeLayout?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.productTitleBar)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val spinnerOrderStatusType: AppCompatSpinner = CommonUtils.findViewByIdRecursive(root, R.id.spinnerOrderStatusType) as AppCompatSpinner?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.spinnerOrderStatusType)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val statusUpdate: Button = CommonUtils.findViewByIdRecursive(root, R.id.statusUpdate) as Button?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.statusUpdate)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val subTv: TextView = CommonUtils.findViewByIdRecursive(root, R.id.subTv) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.subTv)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val vatTv: TextView = CommonUtils.findViewByIdRecursive(root, R.id.vatTv) as TextView?
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.vatTv)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              // No cast is applied here, so a view of any type with this ID is accepted.
              val viewOrder1: View = CommonUtils.findViewByIdRecursive(root, R.id.viewOrder1)
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.viewOrder1)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


              val viewOrder2: View = CommonUtils.findViewByIdRecursive(root, R.id.viewOrder2)
                    ?: run {
                        val missingId: String =
                            root.resources.getResourceName(R.id.viewOrder2)
                        throw NullPointerException("Missing required view with ID: $missingId")
                    }


        // The root must be a NestedScrollView or the cast throws; the views are passed in the
        // order the FamilyMemberItemBinding constructor takes them.
        val binding0 = FamilyMemberItemBinding(
            root as NestedScrollView,
            tv1,
            cardConstraint4,
            customerAddressLazy,
            customerEmailLazy,
            customerImage,
            customerMobileLazy,
            customerNameLazy,
            deliveryAreaTV,
            deliveryTv,
            detailsDeliveryCharge,
            detailsDiscount,
            detailsNetTotal,
            detailsSubTotal,
            detailsVat,
            disTv,
            netTv,
            orderProductRV,
            orderStatusTV,
            productTitleBar,
            spinnerOrderStatusType,
            statusUpdate,
            subTv,
            vatTv,
            viewOrder1,
            viewOrder2
        )
        binding = binding0

        return root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without an arguments bundle every field keeps its default and orderId stays null, which
        // makes the products load below throw.
        arguments?.let {
            orderId = it.getString("orderId")
            contactId = it.getString("contactId")
            total = it.getInt("total")
            vat = it.getInt("vat")
            deliveryCharge = it.getInt("deliveryCharge")
            discount = it.getInt("discount")
            netTotal = it.getInt("netTotal")
            deliveryArea = it.getString("deliveryArea")
            orderDate = it.getString("orderDate")
            deliveryAreaId = it.getInt("deliveryAreaId")
            orderPhaseId = it.getInt("orderPhaseId")
        }
        // The adapter is attached before any data arrives, so the products observer only has to
        // swap items.
        binding?.let {
            it.orderProductRV?.let { recyclerView ->
                recyclerView.setHasFixedSize(false)
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                recyclerView.adapter = adapter
            }
        }
        // One dialog covers all the loads, but only the products response dismisses it.
        val alert = DialogUtils.createProgressDialog(
            this, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8..."
        )
        // Cancelable, so the user can close it even if the products response never comes.
        alert.setCancelable(true)
        alert.show()
        // Throws NullPointerException when orderId is missing and NumberFormatException when it is
        // not a whole number; for example, "42" gives a query for 42.
        val orderProductsQuery = OrderProductsQuery(orderId!!.toInt())
        viewModel.state.value = ViewState.ProgressState(true)
        // The loader receives this LiveData as its output and runs on Dispatchers.IO in
        // viewModelScope; observing with viewLifecycleOwner stops delivery once the view is gone.
        val listLiveData = MutableLiveData<Any>().apply {
            viewModel.viewModelScope.launch(Dispatchers.IO, block = GarnoBexOrderProductsLoader(viewModel, orderProductsQuery, this, null))
        }
        // Each response replaces the whole product list; the cast throws if anything other than an
        // OrderProductResponse is delivered.
        listLiveData.observe(viewLifecycleOwner) { response ->
            // CallbackDispatcher 15: the order's products fill the list.
            alert.dismiss()
            adapter.items.clear()
            adapter.items.addAll((response as OrderProductResponse).data.orderProducts)
            adapter.notifyDataSetChanged()
        }

        // Even after this check, contactId!!.toInt() throws NumberFormatException for non-numeric
        // text; the request holds a one-element list with that id.
        if (!contactId.isNullOrEmpty()){
            val customerContactBody = ContactsRequestBody(listOf(contactId!!.toInt()))
            viewModel.state.value = ViewState.ProgressState(true)
            val listLiveData = MutableLiveData<Any>().apply {
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = GarnoBexCustomerContactLoader(viewModel, customerContactBody, this, null)
                )
            }
            // On an empty contact list the observer returns early and the customer views keep the
            // text the layout gives them.
            listLiveData.observe(viewLifecycleOwner) { response ->
                // FragmentObserver 22: the first contact found is the order's customer.
                val contact = (response as ContactsResponseBody).data.data.firstOrNull() ?: return@observe
                binding?.customerNameLazy?.text = contact.name
                binding?.customerAddressLazy?.text = contact.address
                binding?.customerEmailLazy?.text = contact.email
                binding?.customerMobileLazy?.text = contact.phone
                // Glide shows the placeholder until the image loads, and circleCrop trims the
                // picture to a circle.
                binding?.customerImage?.let { imageView ->
                    Glide.with(requireContext()).load(contact.image)
                        .apply(RequestOptions().placeholder(R.drawable.ic_avater_demo).circleCrop()).into(imageView)
                }
            }

        }

        // The request holds only this order's phase id, so the first phase in the answer names the
        // status; an empty answer sets the text to null, which shows an empty label.
        val orderPhaseRequest = OrderPhaseRequest(listOf(orderPhaseId))
        viewModel.state.value = ViewState.ProgressState(true)
        val orderPhaseObserver = MutableLiveData<Any>().apply {
            viewModel.viewModelScope.launch(Dispatchers.IO, block = GarnoBexOrderPhasesLoader(viewModel,orderPhaseRequest,this, null))
        }
        orderPhaseObserver.observe(viewLifecycleOwner) { response ->
            // BranchListAdapter 0: the order's own phase names its status.
            binding?.orderStatusTV?.text = (response as OrderPhaseList).data.orderPhases.firstOrNull()?.name
        }

        // The full list of phases is fetched separately from the order's own phase and runs at the
        // same time as the other loads.
        viewModel.state.value = ViewState.ProgressState(true)
        val orderPhaseListObserver = MutableLiveData<Any>().apply {
            viewModel.viewModelScope.launch(Dispatchers.IO, block = GarnoBexOrderPhases(viewModel,this, null))
        }
        orderPhaseListObserver.observe(viewLifecycleOwner) { response ->
            // BranchListAdapter 1: every phase, offered in the status spinner.
            val phases = (response as OrderPhaseList).data.orderPhases
            // Both lists are cleared before refilling, so a repeated response does not append
            // duplicates and the indices stay aligned. For example, phases (5, "A") and (7, "B")
            // give productIds [5, 7] and productList ["A", "B"], so spinner position 1 means id 7.
            productIds.clear()
            productIds.addAll(phases.map { it.id })
            productList.clear()
            productList.addAll(phases.map { it.name })
            // A new ArrayAdapter over productList is built on each response, so the spinner always
            // shows the latest names.
            binding?.spinnerOrderStatusType?.adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, productList)
            // The chosen phase's name and id are kept for the status update.
            binding?.spinnerOrderStatusType?.onItemSelectedListener = ProductSelectionListener(this)
        }

        // Totals come straight from the arguments, not from the products response, so they appear
        // before any load finishes; each Int? value is passed to NumberFormatter.format as it is,
        // with true as the second argument.
        binding?.detailsSubTotal?.text = "\u09f3" + NumberFormatter.format(total,true)
        binding?.detailsVat?.text = "\u09f3" + NumberFormatter.format(vat,true)
        binding?.detailsDeliveryCharge?.text = "\u09f3" + NumberFormatter.format(deliveryCharge,true)
        binding?.detailsDiscount?.text = "\u09f3" + NumberFormatter.format(discount,true)
        binding?.detailsNetTotal?.text = "\u09f3" + NumberFormatter.format(netTotal,true)

        // A null deliveryArea shows an empty label.
        binding?.deliveryAreaTV?.text = deliveryArea

        // These header and label views are made visible here, whether or not any of the loads
        // succeeds.
        binding?.productTitleBar?.visibility = View.VISIBLE
        binding?.viewOrder1?.visibility = View.VISIBLE
        binding?.viewOrder2?.visibility = View.VISIBLE
        binding?.subTv?.visibility = View.VISIBLE
        binding?.disTv?.visibility = View.VISIBLE
        binding?.vatTv?.visibility = View.VISIBLE
        binding?.deliveryTv?.visibility = View.VISIBLE
        binding?.netTv?.visibility = View.VISIBLE

        // The click handler receives this fragment, so it can read the public fields above, such
        // as the spinner's productIds and productList.
        binding?.statusUpdate?.setOnClickListener(ActionClickListener(this,20))

    }
}
