/*
 * Shows the shop's completed and canceled orders in a list that a spinner can narrow by delivery
 * status. onViewCreated sets up the recycler view, observes the orders loaded for the shop id
 * stored in preferences, and installs the click callback and the spinner. Whenever orders arrive,
 * they replace allOrders and the spinner's listener is called by hand with the current selection,
 * so the list is re-filtered without user action. CompleteSpinnerListener reads allOrders and
 * statusFilters and writes filteredOrders back here.
 */
package app.wellera.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.databinding.FragmentCompleteBinding
import app.ui.common.SpinnerAdapter
import wellera.home.ShopViewModel
import app.order.model.AllOrderListModelItem
import org.koin.android.ext.android.inject
import prefs.AppPrefs

class CompleteOrderListFragment : Fragment() {

    var binding: FragmentCompleteBinding? = null
    val viewModel: ShopViewModel by inject()
    var adapter: OrderListAdapter = OrderListAdapter()
    var allOrders: ArrayList<AllOrderListModelItem> = arrayListOf()
    var filteredOrders : List<AllOrderListModelItem> = emptyList()
    val statusFilters = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentCompleteBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not held; every later access goes through
        // safe calls.
        binding = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.recyclerView?.also {recyclerView ->
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@CompleteOrderListFragment.adapter
            }
        }
        allOrders.clear()
        // An unset preference yields shop id 0.
        val shopId = AppPrefs.pref.getInt("welleraShopId", 0)
        viewModel.loadCompleteOrders(shopId).observe(viewLifecycleOwner, {
            allOrders.run{clear(); addAll(it) }
            binding?.spinnerValue?.let { spinner ->
                spinner.selectedView?.let { selected ->
                    spinner.onItemSelectedListener?.onItemSelected(spinner, selected, spinner.selectedItemPosition, spinner.selectedItemId)
                }
            }
        })

        adapter.clickCallBack = CompleteOrderOpenDetails(this)

        statusFilters.clear()
        // Labels are compared lowercased with deliveryStatus, e.g. "Completed" with "completed";
        // "All" skips filtering.
        statusFilters.add("All")
        statusFilters.add("Completed")
        statusFilters.add("Canceled")

        val statuses = statusFilters

        val spinnerAdapter = SpinnerAdapter(requireContext(), R.layout.item_view_spinner_item_wellera, statuses)
        binding?.spinnerValue?.also {
            it.adapter = spinnerAdapter
            it.setSelection(initialIndex)
            it.onItemSelectedListener = CompleteSpinnerListener(this)
        }
    }

    companion object {
        /**
         * Index 0 selects "All", so every order shows first.
         */
        const val initialIndex = 0
    }
}
