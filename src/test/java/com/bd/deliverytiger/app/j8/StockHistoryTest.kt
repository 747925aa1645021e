package com.bd.deliverytiger.app.j8

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.account.LoanOptionsSheet
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.support.AppTestSupport
import com.bd.deliverytiger.app.support.StandInTest
import com.bd.deliverytiger.app.ui.wellera.home.WelleraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class StockHistoryTest : StandInTest() {

    /** In the shop, a product's stock history shows this month once "month" is chosen, and the next one after the forward arrow; "day" and the back arrow show yesterday. */
    @Test
    fun stockHistoryStepsThroughMonths() {
        val shop = ShopSteps.openShop()
        assertTrue(AppTestSupport.idleUntil { shop.findViewById<TextView>(R.id.shopIdText)?.text?.isNotEmpty() == true })

        // The shop's toolbar menu opens it.
        assertTrue(shadowOf(shop).clickMenuItem(R.id.nav_wellera_braroTroStockHistoryFragment))
        shadowOf(Looper.getMainLooper()).idle()
        val month = SimpleDateFormat("MMMM")
        shop.findViewById<View>(R.id.monthTV).performClick()
        assertEquals(month.format(Calendar.getInstance().time), shop.findViewById<TextView>(R.id.monthVisibleTV).text.toString())
        shop.findViewById<View>(R.id.rightArrowIV).performClick()
        val next = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        assertEquals(month.format(next.time), shop.findViewById<TextView>(R.id.monthVisibleTV).text.toString())
        assertEquals(View.VISIBLE, shop.findViewById<View>(R.id.monthVisibleTV).visibility)
        // Day, then the back arrow: yesterday, the month label hidden.
        shop.findViewById<View>(R.id.dayTV).performClick()
        shop.findViewById<View>(R.id.leftArrowIV).performClick()
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        assertEquals(SimpleDateFormat("dd MMMM").format(yesterday.time), shop.findViewById<TextView>(R.id.dateVisibleTV).text.toString())
        assertEquals(View.GONE, shop.findViewById<View>(R.id.monthVisibleTV).visibility)
    }
}
