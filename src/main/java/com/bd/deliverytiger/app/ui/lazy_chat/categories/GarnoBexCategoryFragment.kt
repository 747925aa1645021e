/*
 * Shows product categories page by page in a RecyclerView fetched through the injected
 * GarnoBexViewModel, with an empty-state image when a page brings no items. onViewCreated attaches
 * the adapter, requests the current `page`, then passes the fragment itself to the delete-dialog,
 * scroll-listener and add-button helpers. Each response is appended to `categories`, and the
 * adapter is rebuilt from the whole accumulated list.
 */
package com.bd.deliverytiger.app.ui.lazy_chat.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FilterItemBinding
import app.chat.request.GarnoBexPageRequestBody
import app.clicks.ActionClickListener
import app.garnobex.GarnoBexViewModel
import app.tordenor.CategoryAdapter
import app.tordenor.CategoryScrollListener
import app.tordenor.ShowDeleteDialog
import category.ProductCategory
import app.ui.common.DialogUtils.createProgressDialog as showProgressDialog
import org.koin.android.ext.android.inject

class GarnoBexCategoryFragment : Fragment() {
    // Paging state is shared with the scroll listener and result callback
    var binding: FilterItemBinding? = null
    var page = 1
    var totalPages = 0
    var loadedPages = 0
    var lastPage = 0
    var categories = arrayListOf<Any>()
    var hasMore = true

    val viewModel: GarnoBexViewModel by inject()

    var adapter = CategoryAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FilterItemBinding.inflate(inflater)
        // The binding is kept in a field so later methods and the helpers can reach its views
        // until onDestroyView clears it.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the field null, every later `binding?.` access does nothing instead of touching
        // views that no longer exist.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(requireContext())
        binding?.categoryRV?.apply {
            setHasFixedSize(false)
            this.layoutManager = layoutManager
            adapter = this@GarnoBexCategoryFragment.adapter
        }
        fetchCategories()
        setupAdapter()
        setupScrollListener(layoutManager)
        setAddBtnClickListener()
    }

    private fun setAddBtnClickListener() {
        binding?.newCategoryAddBtn?.setOnClickListener(ActionClickListener(this, 18))
    }

    private fun setupScrollListener(layoutManager: LinearLayoutManager) {
        binding?.categoryRV?.addOnScrollListener(CategoryScrollListener(this, layoutManager))
    }

    private fun setupAdapter() {
        adapter.onDeleteClick = ShowDeleteDialog(this)
    }

    fun fetchCategories() {
        // A new dialog is made on each call; the user may cancel it, and otherwise it is dismissed
        // only when a response arrives.
        val progressDialog = showProgressDialog(this, "অনুগ্রহ করে অপেক্ষা করুন...")
        progressDialog.setCancelable(true)
        progressDialog.show()
        // The request carries the current `page`, so a caller wanting another page must change
        // `page` before calling.
        val requestBody = GarnoBexPageRequestBody(page)
        viewModel.garnoBexProductCategories(requestBody)
            .observe(viewLifecycleOwner) { response ->
                // DialogDismissCallback kind 16: pages are appended, the adapter shows them once each.
                progressDialog.dismiss()
                val items = response.data.categories
                // An empty page shows the empty-state image but leaves the adapter's existing
                // items untouched.
                if (items.isEmpty()) {
                    binding?.ivEmpty?.visibility = View.VISIBLE
                } else {
                    binding?.ivEmpty?.visibility = View.GONE
                    categories.addAll(items)
                    adapter.items.clear()
                    // LinkedHashSet keeps the first of any equal entries in arrival order: if
                    // `categories` is [A, B, B, C] after a second page, the adapter gets [A, B,
                    // C].
                    adapter.items.addAll(LinkedHashSet(categories).filterIsInstance<ProductCategory>())
                    adapter.notifyDataSetChanged()
                }
            }
    }
}
