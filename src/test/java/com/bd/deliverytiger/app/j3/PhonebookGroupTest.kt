/*
 * Drives the lead-management group sheet under Robolectric and checks what the StandInServer
 * receives. Each test signs in and picks the first customer through LeadSteps. It then opens the
 * PhonebookGroupSheet from the lead screen's noteView and either taps a group row or names and
 * creates a new group. The sheet is looked up in the lead screen's child fragment manager on every
 * call, so it reads null before it is shown and after it is dismissed. numbersSent filters the
 * server's received requests by path, and each test counts them before acting, so only new
 * requests are judged.
 */
package com.bd.deliverytiger.app.j3

import app.group.ui.PhonebookGroupSheet
import android.view.View
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PhonebookGroupTest : StandInTest() {

    private fun screen(home: HomeActivity) = LeadSteps.screen(home)

    /**
     * Every step of the chain may be null, so callers can poll this inside idleUntil without
     * throwing; if several sheets were added, the first is taken.
     */
    private fun sheet(home: HomeActivity) = screen(home)?.childFragmentManager?.fragments?.filterIsInstance<PhonebookGroupSheet>()?.firstOrNull()

    /** Signs in, chooses lead management's first customer and opens the group sheet once it lists the groups. */
    private fun openGroups(): HomeActivity {
        val home = LeadSteps.chooseFirstCustomer()
        screen(home)!!.binding!!.noteView.performClick()
        // Rows are found by view id: id 0 is what aNewGroupNeedsANameAndTakesTheCustomer taps
        // before naming a group, and id 1 is an existing group. Waiting for at least two children
        // makes sure both exist before a test taps either.
        assertTrue(AppTestSupport.idleUntil { (sheet(home)?.binding?.fourthView?.childCount ?: 0) >= 2 })
        return home
    }

    private fun numbersSent() = StandInServer.received().filter { it.path == "api/Entry/AddNumnerInGroup" }

    /** A chosen customer goes to the group chosen. */
    @Test
    fun aChosenCustomerGoesToTheChosenGroup() {
        val home = openGroups()
        // Counting first lets the wait below spot a new AddNumnerInGroup request even when some
        // are already in the server's log.
        val before = numbersSent().size
        sheet(home)!!.binding!!.fourthView.findViewById<View>(1).performClick()
        // The sheet must also leave the fragment manager, so the test checks that it dismisses
        // itself after sending.
        assertTrue(AppTestSupport.idleUntil { numbersSent().size > before && sheet(home) == null })
        // The body is a JSON array, and single() fails unless exactly one entry was sent for the
        // chosen customer.
        val entry = numbersSent().last().json().asJsonArray.single().asJsonObject
        assertEquals("01712345601", entry.get("mobile").asString)
        assertEquals(1, entry.get("phoneBookGroupId").asInt)
    }

    /** The chosen customer goes to the group under their own name. */
    @Test
    fun aChosenCustomerGoesToTheGroupUnderTheirName() {
        val home = openGroups()
        val before = numbersSent().size
        sheet(home)!!.binding!!.fourthView.findViewById<View>(1).performClick()
        assertTrue(AppTestSupport.idleUntil { numbersSent().size > before })
        assertEquals("Karim Uddin", numbersSent().last().json().asJsonArray.single().asJsonObject.get("customerName")?.asString)
    }

    /** A new group needs a name; once named and created, the chosen customer goes to it. */
    @Test
    fun aNewGroupNeedsANameAndTakesTheCustomer() {
        val home = openGroups()
        val views = sheet(home)!!.binding!!
        views.fourthView.findViewById<View>(0).performClick()
        views.sixthView.performClick()
        // Tapping create with an empty name only raises this toast; the name is typed afterwards
        // and the same button is tapped again.
        assertEquals("ফোনবুক গ্রুপের নাম লিখুন", ShadowToast.getTextOfLatestToast()?.toString())
        views.thirdView.setText("Eid buyers")
        views.sixthView.performClick()
        // Row 1's group sends id 1, so an id above 1 is the newly created group receiving the
        // customer.
        assertTrue(AppTestSupport.idleUntil { numbersSent().any { it.json().asJsonArray.single().asJsonObject.get("phoneBookGroupId").asInt > 1 } })
        // last takes the most recent create request, in case the log holds earlier ones.
        val group = StandInServer.received().last { it.path == "api/Entry/AddPhoneBookGroup" }.json().asJsonArray.single().asJsonObject
        assertEquals("Eid buyers", group.get("groupName").asString)
    }
}
