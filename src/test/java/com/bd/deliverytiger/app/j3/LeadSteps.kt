package com.bd.deliverytiger.app.j3

import android.view.View
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment
import org.junit.Assert.assertTrue

/** Lead management's steps that its tests share. */
object LeadSteps {

    fun screen(home: HomeActivity) = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<LeadManagementFragment>().firstOrNull()

    /** Signs in, opens lead management and, once it lists customers and [ready] holds, chooses the first. */
    fun chooseFirstCustomer(ready: (LeadManagementFragment) -> Boolean = { true }): HomeActivity {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_lead_management)
        assertTrue(AppTestSupport.idleUntil { screen(home)?.let { (it.binding?.rightView?.adapter?.itemCount ?: 0) > 0 && ready(it) } ?: false })
        val list = screen(home)!!.binding!!.rightView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).findViewById<View>(R.id.contentLayout).performClick()
        return home
    }
}
