/*
 * Drives the call library end to end against the signalling server in a Robolectric app and checks
 * the resulting behaviour. One test places a full call and checks both parties' event strings.
 * Another checks that a call is refused when the microphone permission is denied. A third checks
 * that an ended call's data-channel thread stops. The last checks how stats parsing and diffing
 * turn the jitter-buffer totals into a per-sample millisecond average.
 */
package com.bd.deliverytiger.app.f4

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import app.call2.BaseApplicationCall
import app.rtc.ChatAdapter
import com.brarotro.webrtc.sdk.api.options.ApplicationCallOptions
import com.brarotro.webrtc.sdk.api.exception.MissingPermissionsException
import com.brarotro.webrtc.sdk.api.request.CallApplicationRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.webrtc.RTCStats
import org.webrtc.RTCStatsReport
import webrtc.stats.StatsDiff
import webrtc.stats.StatsParser
import standin.CallSignallingServer
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class CallLifeTest {

    /**
     * The Robolectric application that every test passes to the call library as its context.
     */
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test. It gives the active network Wi-Fi capabilities, so any connectivity
     * check made through ConnectivityManager sees a network.
     */
    @Before
    fun online() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Stops Koin's global context after each test, so the next test's application does not meet a
     * context that is already running.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun applicationCallRingsIsEstablishedAndHangsUp() {
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Each party's events come back in one list. The assertions below split that list by
        // prefix, so only the order within each party is checked, not how the two parties' events
        // interleave.
        val events = CallExample.run(context)
        assertEquals(listOf("alice: ringing", "alice: established", "alice: hangup NORMAL_HANGUP"), events.filter { it.startsWith("alice") })
        assertEquals(listOf("bob: incoming call from alice", "bob: established", "bob: hangup NORMAL_HANGUP"), events.filter { it.startsWith("bob") })
        // Checks that the signalling server received a message from bob carrying
        // application_call_accept, which shows that bob's answer went through signalling.
        assertTrue(CallSignallingServer.start().received().any { it.startsWith("bob: ") && "application_call_accept" in it })
    }

    @Test
    fun callWithoutMicrophonePermissionIsRefused() {
        shadowOf(context).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val sdk = ChatAdapter()
        val request = CallApplicationRequest(CallSignallingServer.token("carol"), context, "bob", CallExample.Printer("carol", mutableListOf()))
        // runCatching keeps the expected exception, so the test can check its type instead of
        // failing on it.
        val refused = runCatching { sdk.callApplication(request) }.exceptionOrNull()
        assertTrue(refused is MissingPermissionsException)
        // After the refusal, no active call may be left on the library object.
        assertNull(sdk.activeApplicationCall)
    }

    @Test
    fun endedCallEndsItsDataChannelThread() {
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        CallSignallingServer.start()
        val events = CopyOnWriteArrayList<String>()
        // The call goes to "nobody", and the test then waits for dave's hangup event, so the call
        // ends without anyone answering.
        val request = CallApplicationRequest(CallSignallingServer.token("dave"), context, "nobody", CallExample.Printer("dave", events))
        // The data channel is turned on so that the call has a data-channel thread. The cast to
        // BaseApplicationCall gives access to its holder.
        val call = ChatAdapter().callApplication(request, ApplicationCallOptions.builder().dataChannel(true).build()) as BaseApplicationCall
        CallExample.await { events.any { it.startsWith("dave: hangup") } }
        // Waits at most 2000 ms for the thread to finish. If the thread is still alive after that,
        // the next assertion fails.
        call.dataChannelHolder.thread.join(2000)
        assertFalse(call.dataChannelHolder.thread.isAlive)
    }

    @Test
    fun averageJitterBufferDelayIsInMilliseconds() {
        // Builds a report holding one audio track stat marked remoteSource, which the parser files
        // under remoteStats with the key "t".
        fun report(delay: Double, emitted: Long) = StatsParser.parseReport(RTCStatsReport(0, mapOf("t" to RTCStats(0, "track", "t",
            mapOf("kind" to "audio", "remoteSource" to true, "jitterBufferDelay" to delay, "jitterBufferEmittedCount" to emitted)))), false)
        // For a single report, the delay total divided by the emitted count: 2.5 s / 100 = 0.025
        // s, which is 25 ms.
        assertEquals(25L, report(2.5, 100).remoteStats["t"]!!.averageJitterBufferDelay)
        // For a diff, the deltas are used: (4.5 − 2.5) s / (150 − 100) = 0.04 s, which is 40 ms.
        // So the diff does not average over the totals.
        assertEquals(40L, StatsDiff.diffReports(report(2.5, 100), report(4.5, 150), false).remoteStats["t"]!!.averageJitterBufferDelay)
    }
}
