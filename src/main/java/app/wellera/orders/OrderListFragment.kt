/*
 * Lists the shop's orders in a RecyclerView under a status spinner. On each new view a fresh
 * adapter is attached, the kept orders list is emptied, and the view model's order LiveData for
 * the shop id from preferences is observed for the view's lifetime. Every emitted list is appended
 * to both orders and the adapter, so the two grow in step. Row clicks and spinner picks go to
 * listener objects that are given this fragment.
 */
package app.wellera.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.model.AllOrderListModelItem
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.databinding.FragmentNewOrderListBinding
import org.koin.android.ext.android.inject
import prefs.AppPrefs
import wellera.home.ShopViewModel

/**
 * The online shop's third order tab (the orders under way and canceled): pages of orders
 * (ObserverDispatcher kind 18's adding, written back here), narrowed by the status chosen ([CanceledSpinnerListener]);
 * a row opens the order's details ([CanceledOrderOpenDetails]).
 */
class OrderListFragment : Fragment() {

    val viewModel: ShopViewModel by inject()
    @JvmField var adapter = OrderListAdapter()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding?. calls do nothing once the
     * view is gone.
     */
    var binding: FragmentNewOrderListBinding? = null
    @JvmField var orders: ArrayList<AllOrderListModelItem> = arrayListOf()
    var statusFilters: List<AllOrderListModelItem> = emptyList()
    val spinnerItems = arrayListOf("All", "Pending", "Accepted", "Processing", "Shipped", "Delivered", "Canceled")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentNewOrderListBinding.inflate(inflater).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = OrderListAdapter()
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, adapter means the RecyclerView's own property, so the fragment's field
            // has to be named through this@OrderListFragment.
            adapter = this@OrderListFragment.adapter
        }
        // The fragment can outlive its view, so orders is emptied to match the new, empty adapter
        // before loading appends again; a missing shop id is sent as 0.
        orders.clear()
        viewModel.loadActiveOrders(AppPrefs.pref.getInt("welleraShopId", 0))
            .observe(viewLifecycleOwner) { model ->
                orders.addAll(model)
                adapter.addItems(model)
            }
        adapter.clickCallBack = CanceledOrderOpenDetails(this)
        binding?.spinnerValue?.apply {
            adapter = ArrayAdapter(requireContext(), R.layout.item_view_spinner_item, R.id.item_spinner_item_tv, spinnerItems)
            setSelection(initialIndex)
            onItemSelectedListener = CanceledSpinnerListener(this@OrderListFragment)
        }
    }

    companion object {
        /** Position of "All" in [spinnerItems]. */
        const val initialIndex = 0
    }
}
