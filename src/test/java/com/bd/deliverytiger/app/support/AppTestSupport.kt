package com.bd.deliverytiger.app.support

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Shared by the tests: the stand-in server and waiting for the app's network answers. */
object AppTestSupport {

    /** Starts the stand-in server (once per run) with fresh seed data; call before the app starts. */
    fun freshServer() {
        StandInServer.reset()
    }

    /** Runs the main looper until the condition holds or ten seconds pass. */
    fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }
}
