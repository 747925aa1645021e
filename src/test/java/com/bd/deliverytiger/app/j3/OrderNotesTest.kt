/*
 * Signs in, opens tracking from the toolbar icon, tracks one order, waits until its id is shown,
 * then taps the notes button and checks the note text that appears.
 */
package com.bd.deliverytiger.app.j3

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tracked order's special notes, asked for with the tracking screen's notes button. */
@RunWith(RobolectricTestRunner::class)
class OrderNotesTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aTrackedOrdersNotesAreShown() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, AppTestSupport.signIn()).setup().get()
        home.trackingIV.performClick()
        // Idling runs the work the icon tap posts, so the tracking views exist before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<EditText>(R.id.orderIdET).setText("DT-50102")
        home.findViewById<Button>(R.id.trackBtn).performClick()
        // The notes button is tapped only after the tracked order's id is shown, so the notes are
        // asked for a loaded order.
        assertTrue(AppTestSupport.idleUntil { home.findViewById<TextView>(R.id.textCourierOrdersId).text.toString() == "DT-50102" })

        home.findViewById<View>(R.id.notesBtn).performClick()

        val notes = home.findViewById<TextView>(R.id.showNoteTv)
        assertTrue(AppTestSupport.idleUntil { notes.visibility == View.VISIBLE })
        // The shown note is a name, a colon and a space, then the note itself.
        assertEquals("Rahim Fashion House: গ্রাহক বিকেলে বাসায় থাকবেন", notes.text.toString())
    }
}
