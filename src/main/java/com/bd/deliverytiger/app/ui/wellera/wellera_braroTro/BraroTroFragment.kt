/*
 * Lists the products of the shop whose id is stored in AppPrefs, and its button navigates to
 * adding a product. onCreateView wraps the layout's button and RecyclerView in a binding that
 * exists only while the view does. onViewCreated attaches the fragment-owned adapter and shows a
 * progress dialog. It then observes two ShopViewModel results tied to the view lifecycle. The
 * product list refills the adapter and closes the dialog, and the shop info sets query.
 */
package com.bd.deliverytiger.app.ui.wellera.wellera_braroTro

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.google.android.material.button.MaterialButton
import layouts.CallTimes
import app.product4.Product
import app.ui.common.progressDialog as createProgressDialog
import org.koin.android.ext.android.inject
import app.brarotro.click.OpenProductDetailsAction
import app.brarotro.click.ProductAdapter
import app.brarotro.click.ShowShareSheetAction
import prefs.AppPrefs
import app.model.Shop
import views.ViewLookup as CommonUtils
import wellera.home.ShopViewModel

class BraroTroFragment : Fragment(){
    /**
     * This is nullable because it exists only from onCreateView to onDestroyView. It is cleared
     * there so the fragment keeps no destroyed view, which is why later uses go through ?.
     */
    var binding: CallTimes? = null
    val viewModel: ShopViewModel by inject()
    /**
     * The adapter is created with the fragment, not the view, so its list and handlers survive
     * view recreation and are reattached in onViewCreated.
     */
    var adapter = ProductAdapter()
    var defaultParams = Product()
    var defaultOptions = Shop()
    /**
     * It stays empty until shop info arrives with a non-null value.
     */
    var query: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflatedView = inflater.inflate(R.layout.fragment_online_product, null, false)
        // id of the view reported when it is missing from the layout
        var missingId = R.id.newProductAddBtn
        val view = CommonUtils.findViewByIdRecursive(inflatedView, R.id.newProductAddBtn)
        if (view != null) {
            missingId = R.id.braroTroRV
            val view_0 = CommonUtils.findViewByIdRecursive(inflatedView, R.id.braroTroRV)
            if (view_0 != null) {
                binding = CallTimes(inflatedView as ConstraintLayout, view as MaterialButton, view_0 as RecyclerView, 4)
                return binding!!.root
            }
        }
        // Example: if newProductAddBtn is found but braroTroRV is absent, missingId is
        // R.id.braroTroRV and that name is reported.
        throw NullPointerException("Missing required view with ID: ".plus(inflatedView.getResources().getResourceName(missingId)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.recyclerView?.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BraroTroFragment.adapter
        }
        // The dialog is cancelable, so the user can close it before data arrives. Otherwise it
        // closes on the first product list.
        val progressDialog = createProgressDialog("অনুগ্রহ করে অপেক্ষা করুন...").apply {
            setCancelable(true)
            show()
        }
        val prefs = AppPrefs.pref
        // If no shop id is stored, 0 is sent. If no token is stored, the header holds only the
        // Bearer prefix.
        viewModel.loadShop(prefs.getInt("welleraShopId", 0), "Bearer ${prefs.getString("welleraUserToken", "")}").observe(viewLifecycleOwner) {
            // DialogDismissCallback 10: products with status -1 are left out; the dialog closes after the list is shown.
            adapter.products.clear()
            // Clearing and then adding replaces the whole list on every emission, so repeated
            // updates never duplicate rows.
            adapter.products.addAll(it.productList.filter { product -> product.status != -1 })
            adapter.notifyDataSetChanged()
            progressDialog.dismiss()
        }
        // A null emission is ignored and leaves query unchanged. Both observers are removed when
        // the view is destroyed.
        viewModel.getOnlineAllShopInfo(prefs.getInt("welleraShopId", 0)).observe(viewLifecycleOwner,{
            if (it != null) {
                Log.e("shopInfo", "shopInfo: "+it)
                // FragmentObserver 16: the share link takes the shop's domain.
                query = it.shop.domain
            }
        })
        // Navigates to the addProductFragment destination.
        binding?.addButton?.setOnClickListener {
            findNavController().navigate(R.id.addProductFragment)
        }
        // Both handlers get this fragment. They are set before any LiveData delivery, which waits
        // until the view lifecycle has started.
        adapter.onItemClick = OpenProductDetailsAction(this)
        adapter.onItemAction = ShowShareSheetAction(this)
    }

    companion object {
    }

}
