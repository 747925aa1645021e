/*
 * Tests the live-selling product screens reached from LiveHomeActivity's schedule list. A click on
 * the first schedule opens the product insert form and a long click opens that schedule's product
 * list. The first test picks an image through a faked ACTION_GET_CONTENT result, types a price,
 * uploads, and checks the image and product requests StandInServer recorded, then that the row is
 * cleared. The second test checks the shown price and the sold-out request.
 */
package com.bd.deliverytiger.app.j9

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.live.home.LiveHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LiveProductInsertTest : StandInTest() {
    @Test
    fun aSchedulesProductIsSentWithItsImage() {
        AppTestSupport.signIn()
        // Granted before the screen opens, so the storage permission is already held when the
        // image is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val live = Robolectric.buildActivity(LiveHomeActivity::class.java).setup().visible().get()
        val list = live.findViewById<RecyclerView>(R.id.live_schedule_recycler)
        assertTrue(AppTestSupport.idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(R.id.liveProductInsertFragment, live.navController.currentDestination!!.id)
        // Idling lays out the insert form's rows, so position 0 is read without a wait.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val rows = live.findViewById<RecyclerView>(R.id.recyclerView)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The file's bytes are not an image; the test only needs a file Uri to hand back.
        val file = File(live.cacheDir, "saree.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        row.findViewById<View>(R.id.liveProductImage).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // nextStartedActivityForResult yields the picker; receiveResult replays RESULT_OK with the
        // file's Uri as data, as if it had been chosen.
        val picker = shadowOf(live).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(live).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The row is looked up again after the result rather than reusing row, in case it was
        // rebound.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.liveProductPrice).setText("1200")
        live.findViewById<View>(R.id.uploadBtn).performClick()
        // The insert body is read only after the image upload is seen, so the insert must already
        // be recorded by then.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/videoshopping/v1/LiveVideoProductImage" } })
        // The body is a JSON array of products; the first entry is the row just filled.
        val sent = StandInServer.received().last { it.path == "api/videoshopping/InsertLiveVideoProducts" }.json().asJsonArray[0].asJsonObject
        // 61 is the id of the schedule clicked in the list.
        assertEquals(61, sent.get("LiveId").asInt)
        assertEquals(1200, sent.get("ProductPrice").asInt)
        // The sent row is cleared: one blank row again.
        assertTrue(AppTestSupport.idleUntil { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<EditText>(R.id.liveProductPrice)?.text?.isEmpty() == true })
    }

    @Test
    fun aSchedulesProductsAreListedAndMarkedSoldOut() {
        AppTestSupport.signIn()
        val live = Robolectric.buildActivity(LiveHomeActivity::class.java).setup().visible().get()
        val list = live.findViewById<RecyclerView>(R.id.live_schedule_recycler)
        assertTrue(AppTestSupport.idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        // A long click, unlike the plain click in the other test, opens the schedule's product
        // list.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        assertEquals(R.id.liveScheduleProductListFragment, live.navController.currentDestination!!.id)
        assertTrue(AppTestSupport.idleUntil { live.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0) != null })
        val row = live.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        // The first product's price as shown, with the currency sign and a space before the
        // amount.
        assertEquals("৳ 1450", row.findViewById<TextView>(R.id.liveProductPriceText).text.toString())
        row.findViewById<View>(R.id.liveProductSoldOut).performClick()
        // The path carries the product id 1 and the new sold-out state true.
        assertTrue(AppTestSupport.idleUntil { StandInServer.received().any { it.path == "api/videoshopping/UpdateProductSoldOutStatus/1/true" } })
    }
}
