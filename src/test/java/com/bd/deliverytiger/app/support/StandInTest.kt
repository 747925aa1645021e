package com.bd.deliverytiger.app.support

import androidx.core.content.FileProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.koin.core.context.stopKoin

/** A test class on a fresh stand-in server (set up once for the class); Koin is stopped after each test. */
abstract class StandInTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppTestSupport.freshServer()

        @JvmStatic
        @AfterClass
        fun forgetServer() {
            System.clearProperty("server.url")
        }
    }

    @After
    fun stopApp() {
        stopKoin()
        // FileProvider keeps its roots in a static cache made from the first test's files folder;
        // each test's app has its own folder, so the next test builds them again.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }
}
