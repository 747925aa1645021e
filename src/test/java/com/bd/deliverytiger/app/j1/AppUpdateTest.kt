/*
 * Checks home's handling of Play in-app updates using Play's FakeAppUpdateManager, wrapped in a
 * delegate that records each flow start. The test installs the wrapper on home, sets what update
 * is available and passes the update info to AppUpdateHandler. It then pauses and resumes home and
 * compares the recorded starts. An update that allows the immediate flow is started once and
 * started again on resume while its download runs. An update allowing only the flexible flow is
 * never started.
 */
package com.bd.deliverytiger.app.j1

import android.app.Activity
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import app.ui.repay.AppUpdateHandler
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Play's in-app update on home: an available update starts the immediate flow, and one left running is taken up again on resume. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest : StandInTest() {

    /** Play's test manager, noting each flow started (its type and request code). */
    class Play(val fake: FakeAppUpdateManager) : AppUpdateManager by fake {
        /**
         * Each entry is an (update type, request code) pair, in the order the flows were started.
         */
        val started = mutableListOf<Pair<Int, Int>>()
        /**
         * Records the start and then forwards it, so the fake still shows its flow and tracks its
         * state.
         */
        override fun startUpdateFlowForResult(info: AppUpdateInfo, type: Int, activity: Activity, code: Int): Boolean {
            started += type to code
            return fake.startUpdateFlowForResult(info, type, activity, code)
        }
    }

    @Test
    fun anAvailableUpdateStartsAndIsTakenUpAgainWhenHomeResumes() {
        val home = AppTestSupport.signInToHome()
        val play = Play(FakeAppUpdateManager(home))
        // Home's manager is replaced before the handler runs, so the activity's resume check uses
        // the same recording manager.
        home.appUpdateManager = play
        play.fake.setUpdateAvailable(2)
        // Expects one start with type 1 (Play's IMMEDIATE) and request code 1191.
        AppUpdateHandler(home)(play.appUpdateInfo.result)
        assertEquals(listOf(1 to 1191), play.started)
        assertTrue(play.fake.isImmediateFlowVisible)

        play.fake.userAcceptsUpdate()
        // After acceptance and the download starting, the fake reports an update in progress,
        // which the resume path acts on.
        play.fake.downloadStarts()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Pause and resume run on the main thread, so that home's resume check fires.
        instrumentation.runOnMainSync {
            instrumentation.callActivityOnPause(home)
            instrumentation.callActivityOnResume(home)
        }
        // The resume starts the immediate flow a second time with the same request code.
        assertTrue(AppTestSupport.idleUntil { play.started == listOf(1 to 1191, 1 to 1191) })
    }

    @Test
    fun anUpdateThatAllowsOnlyTheFlexibleFlowIsNotStartedFromHome() {
        val home = AppTestSupport.signInToHome()
        val play = Play(FakeAppUpdateManager(home))
        home.appUpdateManager = play
        // Version 2 is available, but the only allowed update type is 0 (Play's FLEXIBLE).
        play.fake.setUpdateAvailable(2, 0)
        AppUpdateHandler(home)(play.appUpdateInfo.result)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.runOnMainSync {
            instrumentation.callActivityOnPause(home)
            instrumentation.callActivityOnResume(home)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Neither the handler nor the resume started any flow.
        assertEquals(emptyList<Pair<Int, Int>>(), play.started)
    }
}
