/*
 * Shows a tabbed screen whose pages come from a BankPagerAdapter in a ViewPager2 and whose tab
 * labels come from titles. onCreateView looks up the tab strip, the pager and the view under the
 * tabs and wraps them in a FilterItemBinding. onViewCreated then sets the adapter, links tabs to
 * pages and registers a BankTabSelectedListener. The binding exists only between onCreateView and
 * onDestroyView, so these steps rely on that order.
 */
package com.bd.deliverytiger.app.ui.bank_bkash_info_change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.bankinfo.BankPagerAdapter
import app.bankinfo.BankTabSelectedListener
import app.binding.FilterItemBinding
import text.HtmlTextFormatter
import views.ViewLookup as ChildViewFinder
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// Looks up a required child view and fails with its resource name when it is missing.
private inline fun <reified T : View> View.findViewByIdNonNull(id: Int): T =
    ChildViewFinder.findChildViewById(this, id) as T?
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

class BankBkashInfoChangeFragment : Fragment() {
    // Indexed by pager position in the mediator callback, so it needs one entry for each page the
    // adapter reports; the first label is HTML markup with a coloured asterisk.
    val titles: Array<CharSequence> = arrayOf(
        HtmlTextFormatter.fromHtml("বিকাশ<font color='#FF0000'>*<b></b></font>", 0),
        "ব্যাংক",
        "ডেবিট কার্ড"
    )
    var binding: FilterItemBinding? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bank_bkash_info_change, null, false)

        val tabLayout = view.findViewByIdNonNull<TabLayout>(R.id.tabLayout)
        val viewPager = view.findViewByIdNonNull<ViewPager2>(R.id.viewPager)
        val viewUnderTabLayout = view.findViewByIdNonNull<View>(R.id.viewUnderTabLayout)
        // The cast requires the layout's root to be a ConstraintLayout, or inflation ends in a
        // ClassCastException.
        binding = FilterItemBinding(view as ConstraintLayout, tabLayout, viewPager, viewUnderTabLayout, 4)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to the destroyed view tree; binding reads
        // after this give null.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // The cast assumes the host is HomeActivity; any other host throws ClassCastException.
        val activity = activity as HomeActivity
        activity.setToolbarTitle("ব্যাংক ও বিকাশ তথ্য")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = BankPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, 0)
        (binding?.viewPager as ViewPager2?)?.adapter = adapter
        // The !! calls rely on onCreateView having set binding; attach() creates one tab per
        // adapter page and keeps tab selection and paging in step.
        TabLayoutMediator((binding?.tabLayout as TabLayout?)!!, (binding?.viewPager as ViewPager2?)!!) { tab, position ->
            tab.text = this.titles[position]

        }.attach()

        (binding?.tabLayout as TabLayout?)?.addOnTabSelectedListener(
            BankTabSelectedListener(this)
        )

    }

}
