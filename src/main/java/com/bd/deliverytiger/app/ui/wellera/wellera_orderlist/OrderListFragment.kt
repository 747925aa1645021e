/*
 * Shows an order list as a tab strip above a swipeable pager. onCreateView inflates the layout,
 * checks that the tab layout and the pager exist, and wraps them with the root in a CallTimes
 * holder. onViewCreated reads them back as primaryChild and secondaryChild, gives the pager a
 * BankPagerAdapter and links each tab to a page. The holder is cleared in onDestroyView, so the
 * view setup only works between creation and destruction of the view.
 */
package com.bd.deliverytiger.app.ui.wellera.wellera_orderlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.bankinfo.BankPagerAdapter
import layouts.CallTimes
import com.bd.deliverytiger.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import views.ViewLookup as CommonUtils

class OrderListFragment : Fragment() {

    var binding: CallTimes? = null

    /**
     * The pager page at position i gets tabTitles[i] as its tab label. The adapter must therefore
     * report no more than these three pages, or the lookup goes out of bounds.
     */
    var tabTitles = arrayOf("নতুন অর্ডার", "চলমান", "কমপ্লিট")

    companion object {
        const val initialTab = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_order_list, null, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun findRequired(id: Int): View {
            val found: View? = CommonUtils.findViewByIdRecursive(v, id)
            return found ?: throw NullPointerException(
                "Missing required view with ID: " + v.resources.getResourceName(id)
            )
        }

        val tabLayout = findRequired(R.id.tabLayout) as TabLayout
        val viewPager = findRequired(R.id.viewPager) as ViewPager2
        binding = CallTimes(v as ConstraintLayout, tabLayout, viewPager, 5)
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding?.secondaryChild as ViewPager2?)?.adapter =
            BankPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, 1)
        val tabLayout = binding?.primaryChild as TabLayout?
        val viewPager = binding?.secondaryChild as ViewPager2?
        TabLayoutMediator(tabLayout!!, viewPager!!) { tab, pos ->
            tab.text = tabTitles[pos]
        }.attach()
    }
}
