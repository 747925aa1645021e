package com.bd.deliverytiger.app.ui.lazy_chat.deliveryArea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ScreenViewsAlt
import app.callbacks.CallbackDispatcher
import app.chat.request.GarnoBexPageRequestBody
import app.clicks.ActionClickListener
import jd.DeleteAreaClickAction
import jd.DeliveryAreaAdapter
import app.dispatch.CallbackDispatcher2
import app.garnobex.GarnoBexViewModel
import app.ui.clicks.ClickDispatcher
import app.ui.common.DialogUtils.createProgressDialog as showProgressDialog
import org.koin.android.ext.android.inject

class GarnoBexDeliveryAreaFragment : Fragment() {
    // Paging state is shared with the scroll listener and result callback
    var binding: ScreenViewsAlt? = null
    /**
     * Pages are 1-based; the first request asks for page 1.
     */
    var page = 1
    var areas = arrayListOf<Any>()
    var hasMore = true
    var isLoading = false

    /**
     * Koin resolves this lazily, on first access in fetchDeliveryAreas.
     */
    val viewModel: GarnoBexViewModel by inject()

    var adapter = DeliveryAreaAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ScreenViewsAlt.inflate(inflater)
        // Kept in a field so listener objects given this fragment can reach its views.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Used only for layout; paging below does not read positions from it.
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.deliveryAreaRV?.apply {
            setHasFixedSize(false)
            this.layoutManager = layoutManager
            adapter = this@GarnoBexDeliveryAreaFragment.adapter
        }
        fetchDeliveryAreas()
        setupScrollListener()
        setupDeleteRequestListener()
        setActiveSwitchClickListener()
        setAddBtnClickListener()
    }

    private fun setAddBtnClickListener() {
        binding?.deliveryAreaAddBtn?.setOnClickListener(ClickDispatcher(this, 12))
    }

    private fun setActiveSwitchClickListener() {
        binding?.deliveryAreaActiveSwitch?.setOnClickListener(ActionClickListener(this, 19))
    }

    private fun setupDeleteRequestListener() {
        adapter.onDeleteRequested = DeleteAreaClickAction(this)
    }

    private fun setupScrollListener() {
        // Paging reacts to the outer scroll view's changes rather than to the list's own scroll
        // events.
        binding?.nestedScroll?.setOnScrollChangeListener(CallbackDispatcher(this, 22))
    }

    private fun fetchDeliveryAreas() {
        val progressDialog = showProgressDialog(this, "অনুগ্রহ করে অপেক্ষা করুন...")
        progressDialog.setCancelable(true)
        // The user can dismiss the dialog while the request keeps running.
        progressDialog.show()
        val requestBody = GarnoBexPageRequestBody(page)
        // viewLifecycleOwner exists only after onCreateView, and removes this observer when the
        // view is destroyed.
        viewModel.fetchDeliveryAreas(requestBody)
            .observe(viewLifecycleOwner, CallbackDispatcher2(progressDialog, this, 14))
    }
}
