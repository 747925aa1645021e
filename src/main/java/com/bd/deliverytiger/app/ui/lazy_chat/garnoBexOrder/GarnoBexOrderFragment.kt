/*
 * Shows a list of orders fetched through GarnoBexViewModel, with a progress dialog while loading
 * and an empty-state text when none come back. onCreateView inflates the layout and looks up the
 * empty text and the RecyclerView by ID. It wraps them in a CallTimes holder that it keeps in
 * binding. onViewCreated then starts loadOrders and attaches the row click and delete handlers to
 * the shared adapter. loadOrders launches a fetch on the view model's scope that reports into a
 * fresh LiveData, and that LiveData's observer replaces the adapter's rows and dismisses the
 * dialog.
 */
package com.bd.deliverytiger.app.ui.lazy_chat.garnoBexOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import app.ui.common.DialogUtils
import app.ui.common.UiState as ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layouts.CallTimes
import app.garnobex.GarnoBexFetchOrder
import app.garnobex.GarnoBexViewModel
import app.sysator.ConfirmDeleteOrderAction
import app.sysator.GarnoBexOrderAdapter
import app.sysator.ProductDetailsNavigator
import org.koin.android.ext.android.inject
import androidx.viewbinding.ViewBindings
import order2.GarnoBexOrderResponse

class GarnoBexOrderFragment: Fragment() {

    /**
     * Resolved lazily from Koin on first use; its viewModelScope runs the fetch, so the fetch is
     * tied to that view model instance rather than to this fragment's view.
     */
    val viewModel: GarnoBexViewModel by inject()
    /**
     * One adapter serves the fragment's whole life; loadOrders attaches it to the list and
     * replaces its items on each response.
     */
    var adapter = GarnoBexOrderAdapter()
    companion object {
        const val defaultPage = 0
     }

    /**
     * Null until onCreateView runs; later code reaches views through it with ?. so an update is
     * simply skipped while it is null.
     */
    var binding: CallTimes? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned view itself.
        val root = inflater.inflate(
            R.layout.fragment_lazy_chat_order, null, false
        )

        // A missing ID fails at once with a NullPointerException naming the resource, instead of
        // surfacing later as a null view.
        val emptyView: TextView = ViewBindings.findChildViewById<TextView>(root, R.id.emptyView)
            ?: run {
                val missingId: String =
                    root.resources.getResourceName(R.id.emptyView)
                throw NullPointerException("Missing required view with ID: $missingId")
            }


        val onlineOrderRV: RecyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.onlineOrderRV)
            ?: run {
                val missingId: String =
                    root.resources.getResourceName(R.id.onlineOrderRV)
                throw NullPointerException("Missing required view with ID: $missingId")
            }


        // The layout's root must be a ConstraintLayout or this cast throws ClassCastException.
        val binding0 = CallTimes(
            root as ConstraintLayout,
            emptyView,
            onlineOrderRV,
            3
        )
        binding = binding0

        return binding0.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // loadOrders needs binding, which onCreateView has already set by the time this runs.
        loadOrders()
        adapter.onItemClick = ProductDetailsNavigator(this)
        adapter.onDeleteClick = ConfirmDeleteOrderAction(this)
    }

    fun loadOrders() {
        val alert = DialogUtils.createProgressDialog(
            this, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8..."
        )
        // Cancelable, so the user can close it early; calling dismiss again from the observer on
        // an already dismissed dialog does nothing.
        alert.setCancelable(true)
        alert.show()
        // Closes the dialog when the view is destroyed, so it does not outlive the view if no
        // answer ever arrives.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) alert.dismiss()
        })
        
        binding?.let {
            it.onlineOrderRV?.let { recyclerView ->
                recyclerView.setHasFixedSize(false)
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                recyclerView.adapter = adapter
            }
        }
        
        // Marks the shared view model state as loading before the fetch starts.
        viewModel.state.value = ViewState.ProgressState(true)
        // The fetch block gets this LiveData (the receiver inside apply) so it can deliver its
        // result there; it runs on Dispatchers.IO inside viewModelScope.
        val listLiveData = MutableLiveData<Any>().apply {
            viewModel.viewModelScope.launch(Dispatchers.IO, block = GarnoBexFetchOrder(viewModel, this, null))
        }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; the cast
        // throws ClassCastException if anything other than a GarnoBexOrderResponse is delivered.
        listLiveData.observe(viewLifecycleOwner) { value ->
            // DialogDismissCallback kind 19: each answer replaces the rows.
            val orders = (value as GarnoBexOrderResponse).data.orders
            alert.dismiss()
            // Clearing is needed even here so that rows from an earlier load do not stay visible
            // beside the empty text.
            if (orders.isEmpty()) {
                binding?.emptyView?.visibility = View.VISIBLE
                adapter.items.clear()
                adapter.notifyDataSetChanged()
            } else {
                binding?.emptyView?.visibility = View.GONE
                adapter.items.clear()
                adapter.items.addAll(orders)
                adapter.notifyDataSetChanged()
            }
        }
        
    }
}
