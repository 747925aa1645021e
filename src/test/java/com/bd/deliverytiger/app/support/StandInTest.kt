package com.bd.deliverytiger.app.support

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
    fun stopApp() = stopKoin()
}
