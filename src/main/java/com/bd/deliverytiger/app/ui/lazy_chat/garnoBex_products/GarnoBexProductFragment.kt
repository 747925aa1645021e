/*
 * Lists online products page by page in a RecyclerView and requests categories when a new product
 * is to be added. The adapter, page counter and hasMore flag live on the fragment, while the
 * binding and layout manager are rebuilt with each view. fetchProducts shows a progress dialog and
 * hands it, with the fragment, to ProductLoadObserver. PaginationScrollListener receives the same
 * layout manager that the list uses.
 */
package com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.garnobex.products.BraroTroAdapter
import app.garnobex.products.PaginationScrollListener
import app.garnobex.products.ProductDetailsNavigator
import app.garnobex.products.ProductLoadObserver
import org.koin.android.ext.android.inject
import app.chat.request.GarnoBexPageRequestBody
import app.ui.common.DialogUtils
import viewbinding.FragmentLazyChatProductBinding
import app.garnobex.GarnoBexViewModel as LazyChatViewModel

class GarnoBexProductFragment : Fragment() {
    var binding: FragmentLazyChatProductBinding? = null
    var visibleItemCount = DEFAULT_VALUE
    var totalItemCount = DEFAULT_VALUE
    var lastVisibleItemPosition = DEFAULT_VALUE
    /**
     * Created with the fragment rather than the view, so it outlives onDestroyView and is
     * reattached to each new RecyclerView.
     */
    var adapter = BraroTroAdapter()
    val viewModel: LazyChatViewModel by inject()
    /**
     * Pages start at 1, and fetchProducts requests whatever value page holds when it runs.
     */
    var page = 1
    var products = ArrayList<Any>()
    var hasMore = true


    companion object {
        private const val DEFAULT_VALUE = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

            binding = FragmentLazyChatProductBinding.inflate(
            inflater
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val layoutManager = LinearLayoutManager(requireContext())
        if (binding != null){
            binding?.braroTroRV?.also {
                it.setHasFixedSize(false)
                it.layoutManager = layoutManager
                it.adapter = adapter
            }
        }

        adapter.itemClickListener = ProductDetailsNavigator(
                this,
        )

        fetchProducts()

        // Shares the layoutManager set on the list above, not a new instance.
        binding?.braroTroRV?.addOnScrollListener(
            PaginationScrollListener(this, layoutManager)
        )

        binding?.newProductAddBtn?.setOnClickListener {
            val dialogue = DialogUtils.createProgressDialog(this, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8...")
            dialogue.setCancelable(true)
            dialogue.show()
            // Requests page 1 and passes the open dialog to ProductLoadObserver with code 1, where
            // fetchProducts passes 0.
            viewModel.garnoBexProductCategories(GarnoBexPageRequestBody(1)).observe(viewLifecycleOwner, ProductLoadObserver(dialogue, this, 1))
        }

    }

    fun fetchProducts() {
        val progressDialog = DialogUtils.createProgressDialog(this, "অনুগ্রহ করে অপেক্ষা করুন...")
        // Cancelable, so the user can dismiss the dialog with back while the request is still
        // running.
        progressDialog.setCancelable(true)
        progressDialog.show()
        val pageRequest = GarnoBexPageRequestBody(
                page
        )

        viewModel.allOnlineProducts(pageRequest).observe(
                viewLifecycleOwner, ProductLoadObserver(progressDialog, this, 0)
        )
    }
}
