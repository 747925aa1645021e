/*
 * Starts LoginActivity and backs out of sign-in to reach the user role screen. It checks that this
 * screen asks the server for its front banner and shows it, and that the merchant button returns
 * to LoginFragment marked as not a customer.
 */
package com.bd.deliverytiger.app.j1

import android.os.Looper
import android.view.View
import app.login.LoginFragment
import app.login.UserRoleFragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The user role screen under sign-in: its banner from the server, and the merchant's choice. */
@RunWith(RobolectricTestRunner::class)
class UserRoleTest : StandInTest() {

    @Test
    fun bannerShowsAndMerchantOpensSignIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Back from the sign-in screen is what brings up UserRoleFragment.
        login.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppTestSupport.idleUntil { login.supportFragmentManager.findFragmentByTag(UserRoleFragment.TAG)?.isResumed == true })
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/Dashboard/GetFrontBanner" } })
        assertTrue(AppTestSupport.idleUntil { login.findViewById<View>(R.id.bannerImage)?.visibility == View.VISIBLE })

        login.findViewById<View>(R.id.merchantBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { login.supportFragmentManager.findFragmentByTag(LoginFragment.TAG)?.isResumed == true })
        val signIn = login.supportFragmentManager.findFragmentByTag(LoginFragment.TAG)!!
        // The default is true, so a missing isCustomer argument fails the check; only an explicit
        // false passes.
        assertEquals(false, signIn.requireArguments().getBoolean("isCustomer", true))
    }
}
