/*
 * Switches the history screen between its two tabs. Position 0 hides the date range view and loads
 * the balance, and position 1 shows that view and loads the history list. A null tab or any other
 * position does nothing, and reselecting a tab triggers no reload.
 */
package app.balance.history

import android.view.View
import com.bd.deliverytiger.app.ui.balance_load_history.SybeRaHistoryFragment
import com.google.android.material.tabs.TabLayout

class BalanceHistoryTabListener(private val fragment: SybeRaHistoryFragment) : TabLayout.OnTabSelectedListener{
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> { fragment.binding?.layoutLinear?.visibility = View.GONE
                fragment.loadBalance()
            }
            1 -> { fragment.binding?.layoutLinear?.visibility = View.VISIBLE
                fragment.loadHistory()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
