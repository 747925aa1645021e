package com.bd.deliverytiger.app.ui.order_tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.OrderTrackingBinding
import app.courier3.OrderTrackResponse
import app.home.HomeViewModel
import app.tracking.CustomerOrderAdapter
import app.tracking.ItemsAdapter
import app.tracking.OrderTrackingClickListener
import app.tracking.OrderTrackingObserver
import app.tracking.OrderTrackingObserver2
import app.tracking.TrackingViewModel
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPrefs
import utils.Validator

/**
 * Order tracking: an order id shows the order's tracking steps (only the merchant's own orders,
 * unless [skipUserCheck]); a customer's mobile number lists that customer's orders, each of which
 * can then be tracked. Opened with "orderID" or "orderIDOrPhone" it searches at once.
 */
class OrderTrackingFragment : Fragment() {

    val viewModel: TrackingViewModel by viewModel()
    /** Read by OrderTrackingClickListener's call kind (0). */
    @JvmField val homeViewModel: Lazy<HomeViewModel> = inject()

    @JvmField var binding: OrderTrackingBinding? = null
    lateinit var customerOrderAdapter: CustomerOrderAdapter
    private val itemsAdapter = ItemsAdapter()

    /** The order being tracked. */
    @JvmField var orderId = ""
    /** Set when the screen is opened outside a merchant's session (from the login screen). */
    @JvmField var skipUserCheck = false
    @JvmField var isNoteExpanded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OrderTrackingBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        skipUserCheck = arguments?.getString("containerType") == "login"
        customerOrderAdapter = CustomerOrderAdapter()
        customerOrderAdapter.onItemClick = { order, _ -> search(order.courierOrdersId ?: "") }
        binding.customerOrderRV.layoutManager = LinearLayoutManager(requireContext())
        binding.customerOrderRV.adapter = customerOrderAdapter
        binding.trackingRV.layoutManager = LinearLayoutManager(requireContext())
        binding.trackingRV.adapter = itemsAdapter
        binding.trackBtn.setOnClickListener { search(binding.orderIdET.text.toString().trim()) }
        // The order's complaints (2), its special notes (3), the notes' text opened and closed (any other kind).
        view.findViewById<View>(R.id.complainBtn).setOnClickListener(OrderTrackingClickListener(this, 2))
        view.findViewById<View>(R.id.notesBtn).setOnClickListener(OrderTrackingClickListener(this, 3))
        binding.showNoteTv.setOnClickListener(OrderTrackingClickListener(this, 4))
        viewModel.state.observe(viewLifecycleOwner, OrderTrackingObserver(this, 0))
        (activity as? HomeActivity)?.setToolbarTitle(getString(R.string.order_tracking))

        val given = arguments?.getString("orderID") ?: arguments?.getString("orderIDOrPhone")
        if (!given.isNullOrEmpty()) {
            binding.orderIdET.setText(given)
            search(given)
        }
    }

    /** A mobile number lists the customer's orders; anything else is tracked as an order id. */
    private fun search(input: String) {
        val binding = binding ?: return
        if (input.isEmpty()) {
            binding.orderIdET.error = getString(R.string.give_right_order_id)
            return
        }
        binding.orderInfoLayout.visibility = View.GONE
        binding.customerOrderLayout.visibility = View.GONE
        if (Validator.isValidMobileNumber(input)) {
            viewModel.getCustomerOrders(input).observe(viewLifecycleOwner, OrderTrackingObserver(this, 1))
        } else {
            orderId = input
            viewModel.getOrderTracking(input, AppPrefs.pref.getInt("userIdKey", 0))
                .observe(viewLifecycleOwner, OrderTrackingObserver2(this, 1))
        }
    }

    /** Shows the order's tracking steps. */
    fun openOrderDetails(response: OrderTrackResponse) {
        val binding = binding ?: return
        itemsAdapter.items.clear()
        itemsAdapter.items.addAll(response.orderTrackingGroupViewModel)
        itemsAdapter.notifyDataSetChanged()
        binding.orderInfoLayout.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object Companion {
        /** The same companion, under the name some listeners read it by. */
        @JvmField val companion = this
    }
}
