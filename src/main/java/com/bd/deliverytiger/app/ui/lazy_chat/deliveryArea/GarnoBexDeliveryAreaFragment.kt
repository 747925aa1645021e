/*
 * Lists delivery areas page by page in a RecyclerView inside a NestedScrollView, and adds new
 * areas from a small form. onViewCreated attaches the adapter, requests the first page, and wires
 * the scroll-to-end trigger, the adapter's delete handler, the active switch and the add button.
 * Paging runs on `page` and `hasMore`: the scroll listener advances `page` and each response sets
 * `hasMore` from the server's hasMorePages flag. `isLoading` holds the switch state and is sent as
 * 1 or 0 with each new area.
 */
package com.bd.deliverytiger.app.ui.lazy_chat.deliveryArea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ScreenViewsAlt
import app.chat.request.GarnoBexPageRequestBody
import jd.DeleteAreaClickAction
import jd.DeliveryAreaAdapter
import app.garnobex.GarnoBexViewModel
import app.ui.common.DialogUtils
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import model.area.DeliveryArea
import deliveryarea.DeliveryAreaRequestBody
import app.ui.common.DialogUtils.createProgressDialog as showProgressDialog
import org.koin.android.ext.android.inject

class GarnoBexDeliveryAreaFragment : Fragment() {
    // Paging state is shared with the scroll listener and result callback
    var binding: ScreenViewsAlt? = null
    var page = 1
    var areas = arrayListOf<Any>()
    var hasMore = true
    var isLoading = false

    val viewModel: GarnoBexViewModel by inject()

    var adapter = DeliveryAreaAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ScreenViewsAlt.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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
        binding?.deliveryAreaAddBtn?.setOnClickListener { addDeliveryArea() }
    }

    private fun setActiveSwitchClickListener() {
        // The checked state is copied into isLoading on each click, and addDeliveryArea reads this
        // field rather than the switch itself.
        binding?.deliveryAreaActiveSwitch?.setOnClickListener { isLoading = binding?.deliveryAreaActiveSwitch?.isChecked == true }
    }

    private fun setupDeleteRequestListener() {
        adapter.onDeleteRequested = DeleteAreaClickAction(this)
    }

    private fun setupScrollListener() {
        binding?.nestedScroll?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scroll, _, scrollY, _, oldScrollY ->
            // CallbackDispatcher kind 22: the next page once the end is scrolled to.
            val last = scroll.getChildAt(scroll.childCount - 1)
            // The end is reached when scrollY covers the last child's height minus the viewport:
            // with content 2000 and viewport 800, a downward scroll to 1200 or more triggers;
            // upward scrolls never do.
            if (last != null && scrollY >= last.measuredHeight - scroll.measuredHeight && scrollY > oldScrollY && hasMore) {
                // Clearing hasMore before the request blocks repeat triggers from continued
                // scrolling until the response sets it again.
                hasMore = false
                page++
                fetchDeliveryAreas()
            }
        })
    }

    fun fetchDeliveryAreas() {
        val progressDialog = showProgressDialog(this, "অনুগ্রহ করে অপেক্ষা করুন...")
        progressDialog.setCancelable(true)
        progressDialog.show()
        val requestBody = GarnoBexPageRequestBody(page)
        viewModel.fetchDeliveryAreas(requestBody)
            .observe(viewLifecycleOwner) { response ->
                // CallbackDispatcher2 kind 14: the page's areas join the list.
                progressDialog.dismiss()
                // The server's flag decides whether scrolling to the end may request another page.
                hasMore = response.data.hasMorePages
                areas.addAll(response.data.deliveryAreas)
                adapter.items.clear()
                // Areas are accumulated across pages; LinkedHashSet keeps the first of any equal
                // entries in arrival order before the adapter is refilled.
                adapter.items.addAll(LinkedHashSet(areas).filterIsInstance<DeliveryArea>())
                adapter.notifyDataSetChanged()
            }
    }

    /**
     * ClickDispatcher kind 12: the area's name and charge are required; the area is sent with the
     * switch's state and, once saved (DialogDismissCallback kind 18), the list reloads and the form
     * clears.
     */
    private fun addDeliveryArea() {
        DialogUtils.hideKeyboard(this)
        // A missing view gives an empty string, which then fails the checks below.
        val name = binding?.areaNameInput?.text?.toString() ?: ""
        val charge = binding?.areaChargeInput?.text?.toString() ?: ""
        // Name is checked before charge, so when both are empty only the name toast appears.
        if (name.isEmpty()) {
            context?.let { DialogUtils.showToast(it, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u098f\u09b0\u09bf\u09df\u09be\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8", 0) }
            return
        }
        if (charge.isEmpty()) {
            context?.let { DialogUtils.showToast(it, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u098f\u09b0\u09bf\u09df\u09be\u09b0 \u099a\u09be\u09b0\u09cd\u099c \u09b2\u09bf\u0996\u09c1\u09a8", 0) }
            return
        }
        val dialog = showProgressDialog(this, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8...")
        dialog.setCancelable(true)
        dialog.show()
        // Charge and name go as raw text with no number parsing here; the active flag is 1 if the
        // switch was checked at its last click, else 0.
        viewModel.createUpdateDeliveryArea(DeliveryAreaRequestBody(charge, name, if (isLoading) 1 else 0))
            .observe(viewLifecycleOwner) { response ->
                if (response.data.deliveryArea.id != 0) {
                    Toast.makeText(context, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u098f\u09b0\u09bf\u09df\u09be \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u09b9\u09df\u09c7\u099b\u09c7", Toast.LENGTH_SHORT).show()
                    // A nonzero id counts as saved; the current `page` is requested again and its
                    // areas are appended, with equal entries collapsed by the set in
                    // fetchDeliveryAreas.
                    fetchDeliveryAreas()
                }
                // These steps run whether or not the returned id is 0.
                binding?.areaNameInput?.text?.clear()
                binding?.areaChargeInput?.text?.clear()
                binding?.deliveryAreaActiveSwitch?.isChecked = false
                dialog.dismiss()
            }
    }
}
