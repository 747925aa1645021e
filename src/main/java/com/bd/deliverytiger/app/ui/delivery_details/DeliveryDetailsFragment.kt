/*
 * Inflates the list screen, wraps its views in a holder, then attaches the adapter and two
 * observers before starting the load in the view's lifecycle scope. The list reaches the screen
 * only through the orders LiveData. Loading and messages come through the view model's state
 * instead. The holder is cleared when the view is destroyed, so every view access goes through
 * null-safe calls.
 */
package com.bd.deliverytiger.app.ui.delivery_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListHolder
import app.delivery2.DeliveryDetailsRequest
import app.delivery2.DeliveryDetailsResponse
import app.deliverydetails.DeliveryDetailsAdapter
import app.deliverydetails.DeliveryDetailsViewModel
import app.deliverydetails.fetchAllDataList
import app.ui.common.DialogUtils
import app.ui.common.UiState
import com.bd.deliverytiger.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The orders behind a delivered or returned count (argument "requestBody", a
 * [DeliveryDetailsRequest]): fetchAllDataList loads them into [adapter]; [ListHolder.titleView]
 * shows when there are none, and the view model's state drives [ListHolder.loadingBar] and its
 * messages, as ObserverDispatcher (13) and FragmentObserver (14) do for this screen.
 */
class DeliveryDetailsFragment : Fragment() {

    @JvmField
    var binding: ListHolder? = null

    @JvmField
    val adapter = DeliveryDetailsAdapter()

    private val viewModel: DeliveryDetailsViewModel by viewModel()
    /**
     * Its observer replaces the adapter's whole item list with each list it receives.
     */
    private val orders = MutableLiveData<List<DeliveryDetailsResponse>>()

    companion object {
        @JvmField
        val initialValue = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_delivery_details, container, false) as ConstraintLayout
        binding = ListHolder(root, root.findViewById<TextView>(R.id.emptyView), root.findViewById<ProgressBar>(R.id.progressBar),
            root.findViewById<RecyclerView>(R.id.recyclerView), 0)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = adapter
        // A list of 3 orders fills 3 rows and hides the empty text. An empty list clears the rows
        // and shows it.
        orders.observe(viewLifecycleOwner) { list ->
            adapter.items.clear()
            adapter.items.addAll(list)
            adapter.notifyDataSetChanged()
            binding?.titleView?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        // States other than ShowMessage and ProgressState are ignored.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is UiState.ShowMessage) {
                DialogUtils.showToast(requireContext(), state.message, Toast.LENGTH_SHORT)
            } else if (state is UiState.ProgressState) {
                binding?.loadingBar?.visibility = if (state.isShow) View.VISIBLE else View.GONE
            }
        }
        // Without a "requestBody" argument the method returns here, so nothing loads.
        val request = arguments?.getParcelable<DeliveryDetailsRequest>("requestBody") ?: return
        // The bar is shown before the coroutine starts and is hidden only by a ProgressState with
        // isShow false.
        binding?.loadingBar?.visibility = View.VISIBLE
        // The coroutine is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            fetchAllDataList(viewModel, request, orders)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, late callbacks find a null holder and skip their view updates.
        binding = null
    }
}
