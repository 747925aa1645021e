/*
 * Shows the signed-in merchant's EMI collection screen. The view binding is created in
 * onCreateView and cleared in onDestroyView. onViewCreated fills the header, wires the list to its
 * adapter and starts the partner lookup. Both network requests are keyed by the stored userIdKey,
 * and their LiveData is observed through EmiCollectionObserver with a mode argument: 0 for the
 * partner lookup and 1 for the month-wise EMI load, so one observer class handles both replies.
 * submitCollection reads emiId, so that field must hold a number before it is called.
 */
package com.bd.deliverytiger.app.ui.emi_payment_collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import binding.FragmentEmiCollectionBinding as ScreenFactory
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import app.emi.collection.EmiCollectionAdapter
import app.emi.collection.EmiCollectionObserver
import app.emi.collection.EmiCollectionViewModel
import app.emi.collection.EmiPaymentNavigator
import org.koin.android.ext.android.inject
import app.partner.LoanGivenPartnerRequest
import app.partner.MonthWiseEmiRequest
import prefs.AppPrefs
import app.cynovel.loan.CynovelViewModel
import app.ui.common.NumberFormatter

class EmiCollectionFragment : Fragment() {
    /**
     * Nullable because it exists only between onCreateView and onDestroyView, so every later use
     * goes through safe calls.
     */
    @JvmField var binding: ScreenFactory? = null
    private val viewModel: EmiCollectionViewModel by inject()
    @JvmField val repository: Lazy<CynovelViewModel> = inject()
    @JvmField var adapter: EmiCollectionAdapter = EmiCollectionAdapter()
    @JvmField var emiId: String = ""
    var currentPage: Int = INITIAL_VALUE

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_emi_collection, container, false)
        binding = ScreenFactory.bind(view)
        return binding!!.getScrollView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        // The cast throws unless the fragment is hosted by HomeActivity.
        super.onResume()
        (activity as HomeActivity).setTitle("ইএমআই কালেকশন")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.merchantName?.text =
            "${AppPrefs.pref.getString("companyName", "")!!}" + " (আইডি: ${NumberFormatter.format(AppPrefs.pref.getInt("userIdKey", 0), false)})"
        binding?.emiCollectionRV?.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@EmiCollectionFragment.adapter
        }
        // Item clicks are handed to EmiPaymentNavigator, which receives this fragment.
        adapter.onItemClick = EmiPaymentNavigator(this@EmiCollectionFragment)
        binding?.progressBar?.visibility = View.VISIBLE
        val emiCollectionInput = LoanGivenPartnerRequest(
            AppPrefs.pref.getInt("userIdKey", 0)
        )
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        viewModel.checkLoanGivenPartnerName(emiCollectionInput)
            .observe(viewLifecycleOwner, EmiCollectionObserver(this@EmiCollectionFragment, 0))
    }

     fun submitCollection() {
        val emiCollectionInput=MonthWiseEmiRequest(
                AppPrefs.pref.getInt("userIdKey",0),
                emiId.toInt()
            )
        viewModel.loadMonthWiseEmi(emiCollectionInput)
            .observe(viewLifecycleOwner, EmiCollectionObserver(this@EmiCollectionFragment, 1))
    }
}
