package com.bd.deliverytiger.app.ui.balance_load_history

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout

/**
 * View binding of fragment_balance_load_history.xml, its views under the names the balance-load
 * history's screen, observer and listeners read them by.
 */
class FragmentBalanceLoadHistoryBinding(
    private val rootLayout: ConstraintLayout,
    /** The current balance. */
    @JvmField val nextButton: TextView,
    /** The chosen date range; tapping it opens the range picker. */
    @JvmField val layoutLinear: TextView,
    /** The text shown when a list is empty. */
    @JvmField val prevButton: TextView,
    @JvmField val saveButton: ProgressBar,
    /** The history list. */
    @JvmField val submitButton: RecyclerView,
    /** The load / expense tabs. */
    @JvmField val crossButton: TabLayout,
    /** The line under the tabs. */
    @JvmField val view: View,
    /** Which layout the views came from; this binding has the one. */
    @JvmField val variant: Int
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootLayout
}
