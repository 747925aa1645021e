package com.bd.deliverytiger.app.ui.wellera.wellera_orderlist.order_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.OrderDetailsBinding
import app.product3.OrderDetailsModel
import app.ui.common.DialogUtils
import app.wellera.orderlist.OrderDetailsClickListener
import app.wellera.orderlist.OrderDetailsClickListener2
import app.wellera.orderlist.OrderDetailsObserver
import app.wellera.orderlist.OrderedProductAdapter
import com.bd.deliverytiger.app.R
import org.koin.android.ext.android.inject
import prefs.AppPrefs
import wellera.home.ShopViewModel

/**
 * One order of the online shop (argument "orderId"): its products, customer and address, filled
 * by [OrderDetailsObserver]; share, next status, cancel and copy buttons ([OrderDetailsClickListener],
 * [OrderDetailsClickListener2]). A status change reloads the order and asks the order lists to reload.
 */
class WelleraOrderDetailsFragment : Fragment() {

    @JvmField var binding: OrderDetailsBinding? = null
    @JvmField var orderDetails = OrderDetailsModel()
    @JvmField var encodedOrderId = ""
    @JvmField var productAdapter = OrderedProductAdapter()
    @JvmField var shareTextPrefix = ""
    @JvmField var shareTextSuffix = ""
    private var orderId = UNSET
    private var expanded = false

    val viewModel: ShopViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OrderDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        orderId = arguments?.getInt("orderId", UNSET) ?: UNSET
        binding?.productRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = productAdapter
        }
        binding?.shareButton?.setOnClickListener(OrderDetailsClickListener(this, 0))
        binding?.statusButton?.setOnClickListener(OrderDetailsClickListener(this, 1))
        binding?.expandButton?.setOnClickListener(OrderDetailsClickListener2(this, OrderDetailsClickListener2.VIEW_TYPE_EXPAND))
        binding?.cancelButton?.setOnClickListener(OrderDetailsClickListener2(this, OrderDetailsClickListener2.VIEW_TYPE_CANCEL))
        binding?.orderIdTv?.setOnClickListener(OrderDetailsClickListener2(this, OrderDetailsClickListener2.VIEW_TYPE_ORDER_ID_COPY))
        loadOrderDetails()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Loads the order and fills the screen. */
    fun loadOrderDetails() {
        val dialog = DialogUtils.createProgressDialog(this, getString(R.string.please_wait_j8))
        dialog.show()
        viewModel.orderDetails(orderId).observe(viewLifecycleOwner, OrderDetailsObserver(this, dialog, 0))
    }

    /** Loads the order again, after its status changed. */
    fun refreshOrderDetails() = loadOrderDetails()

    /** Tells the order lists behind this screen that an order changed. */
    fun refreshOrderList() = setFragmentResult(ORDER_CHANGED, Bundle())

    /** Moves the order to [status]; the answer reloads it. */
    fun updateOrderStatus(status: String) {
        val dialog = DialogUtils.createProgressDialog(this, getString(R.string.please_wait_j8))
        dialog.show()
        viewModel.updateOrder(AppPrefs.pref.getInt("welleraShopId", 0), orderId, status)
            .observe(viewLifecycleOwner, OrderDetailsObserver(this, dialog, 1))
    }

    /** Same as [updateOrderStatus], as the cancel button calls it. */
    fun updateStatus(status: String) = updateOrderStatus(status)

    /** Whether the order's product list is shown in full. */
    fun isExpanded(): Boolean = expanded

    /** Shows the order's product list in full. */
    fun expand() {
        expanded = true
        binding?.productRecyclerView?.visibility = View.VISIBLE
    }

    /** Folds the product list away. */
    fun collapse() {
        expanded = false
        binding?.productRecyclerView?.visibility = View.GONE
    }

    companion object {
        /** No order id given. */
        const val UNSET = -1

        /** The fragment result key an order change is announced under. */
        const val ORDER_CHANGED = "welleraOrderChanged"
    }
}
