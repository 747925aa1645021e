/*
 * Opens SurveyActivity the way the drawer does and answers its ViewPager2 pages. openSurvey takes
 * the intent the home activity started, builds the activity from it and waits for two questions
 * and three option rows. page finds the page on screen and options finds its option list. The
 * answers reach the server as one AddSurveyQuestionAnswerLog array when submit is pressed on the
 * last page.
 */
package com.bd.deliverytiger.app.j1

import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.survey.SurveyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The merchant questionnaire: questions from the server, answers sent back. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest : StandInTest() {
    /** Signs in, opens the questionnaire from the drawer and waits for its first question. */
    private fun openSurvey(): SurveyActivity {
        val home = AppTestSupport.signInToHome()
        home.navView.menu.performIdentifierAction(R.id.nav_survey, 0)
        // Robolectric records the started intent instead of launching it, so the activity is built
        // here from that intent.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SurveyActivity::class.java.name, intent.component!!.className)
        // visible() attaches the window, so the pager and the option list lay out the rows that
        // getChildAt reads.
        val survey = Robolectric.buildActivity(SurveyActivity::class.java, intent).setup().visible().get()
        assertTrue(AppTestSupport.idleUntil { survey.questions.size == 2 && options(survey)?.childCount == 3 })
        return survey
    }

    private fun page(survey: SurveyActivity) = survey.supportFragmentManager.fragments.first {
        // ViewPager2's fragment adapter resumes only the page on screen, so this picks the current
        // question rather than a neighbour the pager keeps.
        it.isResumed && it.view != null
    }.requireView()

    private fun options(survey: SurveyActivity) =
        survey.supportFragmentManager.fragments.firstOrNull { it.view != null }?.view?.findViewById<RecyclerView>(R.id.optionList)

    @Test
    fun answersAreSentToTheServer() {
        val survey = openSurvey()
        assertEquals("How do you sell your products?", page(survey).findViewById<TextView>(R.id.questionText).text.toString())
        (options(survey)!!.getChildAt(1).findViewById<CheckBox>(R.id.checkBoxRightAnswer)).performClick()
        page(survey).findViewById<Button>(R.id.nextButton).performClick()
        assertTrue(AppTestSupport.idleUntil { survey.findViewById<ViewPager2>(R.id.surveyPager).currentItem == 1 })
        assertTrue(AppTestSupport.idleUntil { survey.supportFragmentManager.fragments.size == 2 })
        val last = survey.supportFragmentManager.fragments.last().requireView()
        last.findViewById<Button>(R.id.submitButton).performClick()

        assertTrue(AppTestSupport.idleUntil { survey.isFinishing })
        val sent = StandInServer.received().last { it.path == "api/Entry/AddSurveyQuestionAnswerLog" }.json().asJsonArray
        // One answer is sent even though there are two questions, because only the first was
        // answered before submit.
        assertEquals(1, sent.size())
        assertEquals(2, sent[0].asJsonObject["optionId"].asInt)
        assertEquals(1001, sent[0].asJsonObject["courierUserId"].asInt)
    }

    @Test
    fun nextWithoutAnAnswerWarnsAndStays() {
        val survey = openSurvey()
        page(survey).findViewById<Button>(R.id.nextButton).performClick()

        assertEquals(survey.getString(R.string.survey_choose_answer), ShadowToast.getTextOfLatestToast())
        // The pager stays on page 0.
        assertEquals(0, survey.findViewById<ViewPager2>(R.id.surveyPager).currentItem)
    }
}
