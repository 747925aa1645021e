package com.bd.deliverytiger.app.j9

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.live.home.LiveHomeActivity
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleActivity
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LiveScheduleTest : StandInTest() {
    @Test
    fun newScheduleOpensTheScheduleFormWhichBackCloses() {
        AppTestSupport.signIn()
        val live = Robolectric.buildActivity(LiveHomeActivity::class.java).setup().visible().get()
        assertEquals(R.id.liveScheduleListFragment, live.navController.currentDestination!!.id)
        live.findViewById<View>(R.id.new_schedule_button).performClick()
        val intent = shadowOf(live).nextStartedActivityForResult.intent
        assertEquals(LiveScheduleActivity::class.java.name, intent.component!!.className)
        val schedule = Robolectric.buildActivity(LiveScheduleActivity::class.java, intent).setup().visible().get()
        assertTrue(schedule.supportFragmentManager.findFragmentById(R.id.live_schedule_container) is LiveScheduleFragment)
        schedule.onBackPressedDispatcher.onBackPressed()
        assertTrue(schedule.isFinishing)
    }

    /** Home's drawer item for live selling opens LiveHomeActivity, which lists the merchant's schedules. */
    @Test
    fun theMerchantsSchedulesAreListed() {
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_live_home, 0)
        var started: android.content.Intent? = null
        assertTrue(AppTestSupport.idleUntil { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component != null }?.also { started = it } != null })
        assertEquals(LiveHomeActivity::class.java.name, started!!.component!!.className)
        val live = Robolectric.buildActivity(LiveHomeActivity::class.java, started).setup().visible().get()
        val list = live.findViewById<RecyclerView>(R.id.live_schedule_recycler)
        assertTrue(AppTestSupport.idleUntil { list.adapter?.itemCount == 1 })
        val check = StandInServer.received().last { it.path == "CustomerAccess/CustomerAuthenticationCheck" }
        assertEquals("01711000001", check.json().asJsonObject.get("CustomerMobile").asString)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Winter saree live", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.liveTitleText).text.toString())
    }
}
