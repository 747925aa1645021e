/*
 * Supplies three pages to a ViewPager2. pageType 0 gives the bKash, bank and debit card fragments
 * in that order. Any other pageType gives the new, complete and full order list fragments.
 */
package app.bankinfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.wellera.orders.CompleteOrderListFragment
import app.wellera.orders.NewOrderListFragment
import app.wellera.orders.OrderListFragment

class BankPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val pageType: Int
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The count is fixed at 3 to match the three cases in each branch of createFragment, so the
     * else arms are reached only if this number grows.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return if (pageType == 0) {
            when (position) {
                0 -> BkashInfoFragment()
                1 -> BankInfoFragment()
                2 -> DebitCardFragment()
                else -> BkashInfoFragment()
            }
        } else {
            when (position) {
                0 -> NewOrderListFragment()
                1 -> CompleteOrderListFragment()
                2 -> OrderListFragment()
                else -> NewOrderListFragment()
            }
        }
    }
}
