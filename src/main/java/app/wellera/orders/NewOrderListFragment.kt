/*
 * Lists the shop's new orders, loaded for the shop id kept in preferences, beneath a status
 * spinner. onViewCreated sets up the recycler view, observes the loaded orders, attaches the click
 * callback and fills the spinner. On each delivery the orders replace allOrders, and the spinner
 * listener is invoked directly so the adapter receives the re-filtered list. The spinner holds
 * only "All", so NewOrderSpinnerListener always passes every order through.
 */
package app.wellera.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.databinding.FragmentNewOrderListBinding
import app.ui.common.SpinnerAdapter
import wellera.home.ShopViewModel
import app.order.model.AllOrderListModelItem
import org.koin.android.ext.android.inject
import prefs.AppPrefs

class NewOrderListFragment: Fragment() {
    val viewModel: ShopViewModel by inject()
    var adapter: OrderListAdapter = OrderListAdapter()
    var binding: FragmentNewOrderListBinding? = null
    var allOrders: ArrayList<AllOrderListModelItem> = arrayListOf()
    var filteredOrders : List<AllOrderListModelItem> = emptyList()
    val statusFilters = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentNewOrderListBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NewOrderListFragment.adapter
        }
        allOrders.clear()
        // Falls back to shop id 0 when the preference is unset.
        val shopId = AppPrefs.pref.getInt("welleraShopId", 0)
        viewModel.loadNewOrders(shopId).observe(viewLifecycleOwner, {
            allOrders.run{clear(); addAll(it) }
            binding?.spinnerValue?.run {
                // selectedView may be null here; the listener ignores calls without a view, so the
                // adapter then keeps its old list.
                onItemSelectedListener?.onItemSelected(this, selectedView, selectedItemPosition, selectedItemId)
            }
        })

        adapter.clickCallBack = NewOrderOpenDetails(this)

        statusFilters.clear()
        statusFilters.add("All")
        // Set up the spinner
        val statuses =  statusFilters

        val spinnerAdapter = SpinnerAdapter(requireContext(), R.layout.item_view_spinner_item_wellera, statuses)

        binding?.spinnerValue?.apply {
            adapter = spinnerAdapter
            setSelection(initialIndex)
            onItemSelectedListener = NewOrderSpinnerListener(this@NewOrderListFragment)
        }

    }

    companion object {
        /**
         * Index 0 selects "All".
         */
        const val initialIndex = 0
    }

}
