/*
 * Tests the loan questions screen inside DanaActivity. openQuestions signs in, starts DanaActivity
 * from home, waits for the dashboard to fill from the server's replies, then navigates to the
 * questions and returns once the first question shows. StandInServer is reset before each test, so
 * answers stored by one test never reach the next. answersStored keeps only the danaJsonData
 * records whose endpoint is the answers store, and the tests use it to tell whether a submit went
 * through.
 */
package com.bd.deliverytiger.app.j5

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.dana.home.DanaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** Job 2 of the loan flow: the loan questions (DraroVioFragment), opened by its navigation id. */
@RunWith(RobolectricTestRunner::class)
class DanaQuestionsTest : StandInTest() {

    /**
     * The reset matters most to submitWithoutAnswerSendsNothing, which asserts that no answers
     * record exists at all.
     */
    @Before
    fun freshData() = StandInServer.reset()

    /** Signs in, opens the loan screens and the questions; returns the questions' view once the first shows. */
    private fun openQuestions(): View {
        val home = AppTestSupport.signInToHome()
        home.navController.navigate(R.id.nav_dana)
        // Navigating home to nav_dana starts DanaActivity rather than showing a fragment, so the
        // started intent is taken from home's shadow and built into the activity.
        val dana = Robolectric.buildActivity(DanaActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        // The dashboard has shown the merchant's loan and profile from the server's replies.
        assertTrue(AppTestSupport.idleUntil {
            dana.findViewById<View>(R.id.cardView)?.visibility == View.VISIBLE &&
                dana.findViewById<TextView>(R.id.noteText)?.text?.isNotEmpty() == true
        })
        val host = dana.supportFragmentManager.findFragmentById(R.id.danaNavHostFragment) as NavHostFragment
        // The questions are opened by their navigation id, not by a button, and only after the
        // dashboard check above has passed.
        host.navController.navigate(R.id.draroVioFragment)
        // This is a lambda, so each call looks up the current primary navigation fragment after
        // idling rather than whatever was present when navigate returned.
        val screen = { host.childFragmentManager.primaryNavigationFragment!!.requireView() }
        assertTrue(AppTestSupport.idleUntil {
            screen().findViewById<TextView>(R.id.questionTV)?.text.toString() == "আপনার ব্যবসা কত বছরের?"
        })
        return screen()
    }

    private fun answersStored() =
        StandInServer.store().list("danaJsonData").map { it.asJsonObject }.filter { it.get("endpoint").asString == "loan/answers-store" }

    @Test
    fun chosenAnswerIsSent() {
        val screen = openQuestions()
        val options = { screen.findViewById<RecyclerView>(R.id.recyclerView) }
        // The check waits for exactly three laid-out option rows, so getChildAt(1) below finds the
        // second option.
        assertTrue(AppTestSupport.idleUntil { options().childCount == 3 })
        options().getChildAt(1).performClick()
        screen.findViewById<View>(R.id.submitBtn).performClick()
        assertTrue(AppTestSupport.idleUntil { answersStored().isNotEmpty() })
        // The record holds the answers as a JSON string: choosing row 1 for question 1 gives
        // {"1":"1to3"}.
        assertEquals("{\"1\":\"1to3\"}", answersStored()[0].get("data").asString)
    }

    @Test
    fun submitWithoutAnswerSendsNothing() {
        val screen = openQuestions()
        screen.findViewById<View>(R.id.submitBtn).performClick()
        // The toast and the empty store are checked right after the click, with no idling, so the
        // refusal happens before any request is made.
        assertEquals("Answer all the questions", ShadowToast.getTextOfLatestToast())
        assertTrue(answersStored().isEmpty())
    }
}
