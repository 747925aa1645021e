/*
 * Tests creating a live schedule and listing a merchant's schedules. The first test builds
 * LiveScheduleActivity from the intent LiveHomeActivity started and returns a real JPEG through an
 * ACTION_OPEN_DOCUMENT result. It then submits and checks the insert body, the cover stored under
 * the new schedule's id, and that the dialog's positive button finishes the activity. The second
 * test reaches LiveHomeActivity from home's drawer and checks the authentication check request and
 * the seeded schedule title.
 */
package com.bd.deliverytiger.app.j9

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.live.home.LiveHomeActivity
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleActivity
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
    /**
     * "New schedule" opens the schedule form: a cover photo picked (after storage access), a title and
     * a price; the submit inserts the schedule, uploads its cover under the new id and, on "ঠিক আছে", closes.
     */
    @Test
    fun aScheduleIsCreatedWithItsCover() {
        AppTestSupport.signIn()
        val live = Robolectric.buildActivity(LiveHomeActivity::class.java).setup().visible().get()
        live.findViewById<View>(R.id.new_schedule_button).performClick()
        // New schedule starts LiveScheduleActivity for a result; that same intent is used to build
        // it below.
        val intent = shadowOf(live).nextStartedActivityForResult.intent
        assertEquals(LiveScheduleActivity::class.java.name, intent.component!!.className)
        val schedule = Robolectric.buildActivity(LiveScheduleActivity::class.java, intent).setup().visible().get()
        // Granted after creation but before the cover is picked.
        shadowOf(schedule.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        schedule.findViewById<View>(R.id.liveCoverPickBtn).performClick()
        val picker = shadowOf(schedule).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // Unlike a few raw bytes, the cover is a real 40×30 JPEG at quality 90; use closes the
        // stream before the Uri is handed back.
        val photo = java.io.File(schedule.filesDir, "cover.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(schedule).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        schedule.findViewById<android.widget.EditText>(R.id.liveTitleET).setText("Eid collection live")
        schedule.findViewById<android.widget.EditText>(R.id.liveSuggestedPriceET).setText("1800")
        schedule.findViewById<View>(R.id.liveScheduleSubmitBtn).performClick()
        // done reads the latest dialog each time it is called, so later calls see the dialog shown
        // after submit.
        val done = { org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        assertTrue(AppTestSupport.idleUntil { done()?.isShowing == true })
        val inserted = StandInServer.received().last { it.path == "api/videoshopping/LiveVideoInsert" }.json().asJsonObject
        assertEquals(listOf("Eid collection live", "1800"), listOf(inserted.get("LiveTitle").asString, inserted.get("SuggestedPrice").asString))
        // The new Id comes from the server, so it is looked up in the store by title.
        val liveId = StandInServer.store().find("liveSchedules", "LiveTitle", "Eid collection live")!!.get("Id").asString
        // The cover is stored under that id; it is waited for on its own since it may arrive after
        // the dialog shows.
        assertTrue(AppTestSupport.idleUntil { StandInServer.store().find("liveCoverPhotos", "liveId", liveId) != null })
        done()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The positive button must have closed the screen.
        assertTrue(schedule.isFinishing)
    }

    /** Home's drawer item for live selling opens LiveHomeActivity, which lists the merchant's schedules. */
    @Test
    fun theMerchantsSchedulesAreListed() {
        val home = AppTestSupport.signInToHome()
        // Runs the drawer item's handler as if it were tapped.
        home.navView.menu.performIdentifierAction(R.id.nav_live_home, 0)
        var started: android.content.Intent? = null
        // As in the shop tests, intents without a component are skipped until the live screen's
        // start is found.
        assertTrue(AppTestSupport.idleUntil { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component != null }?.also { started = it } != null })
        assertEquals(LiveHomeActivity::class.java.name, started!!.component!!.className)
        val live = Robolectric.buildActivity(LiveHomeActivity::class.java, started).setup().visible().get()
        val list = live.findViewById<RecyclerView>(R.id.live_schedule_recycler)
        assertTrue(AppTestSupport.idleUntil { list.adapter?.itemCount == 1 })
        val check = StandInServer.received().last { it.path == "CustomerAccess/CustomerAuthenticationCheck" }
        // CustomerMobile must be the signed-in merchant's number.
        assertEquals("01711000001", check.json().asJsonObject.get("CustomerMobile").asString)
        // Idling lets the row finish binding before its title is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Winter saree live", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.liveTitleText).text.toString())
    }
}
