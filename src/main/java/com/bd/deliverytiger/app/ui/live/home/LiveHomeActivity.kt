package com.bd.deliverytiger.app.ui.live.home

import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.live3.AppUpdateFlexibleHandler
import app.live3.AppUpdateImmediateHandler
import app.live3.DrawerNavigationListener
import app.home.CallbackForwarderA
import app.home.CallbackForwarderB
import base.BaseActivity
import com.bd.deliverytiger.app.R
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * Live video shopping: a drawer and a nav host whose graph (res/xml/nav_j9_live.xml) starts at the
 * live schedule list. [DrawerNavigationListener] opens [pendingNavId] once the drawer has closed.
 */
class LiveHomeActivity : BaseActivity() {

    companion object {
        /** Read by the R8-merged listeners before each call. */
        const val `$r8$clinit` = 0

        /** Back: closes the drawer when open, else leaves the screen. */
        @JvmStatic
        fun handleBack(activity: LiveHomeActivity) {
            val drawer = activity.drawerLayout
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START)
            } else {
                activity.finish()
            }
        }
    }

    lateinit var navController: NavController
    lateinit var drawerLayout: DrawerLayout

    /** A destination asked for from the drawer, opened when the drawer has closed (0: none). */
    var pendingNavId = 0

    /** Play's in-app update: its info goes to AppUpdateImmediateHandler on create and to AppUpdateFlexibleHandler on resume. */
    val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    val appUpdateRequestCode = 1191

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_home)
        setSupportActionBar(findViewById(R.id.toolbar_live))
        drawerLayout = findViewById(R.id.drawer_layout_live)
        drawerLayout.addDrawerListener(DrawerNavigationListener(this))
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_live) as NavHostFragment
        navController = host.navController
        appUpdateManager.appUpdateInfo.addOnSuccessListener(CallbackForwarderA(AppUpdateImmediateHandler(this), 1))
    }

    override fun onResume() {
        super.onResume()
        appUpdateManager.appUpdateInfo.addOnSuccessListener(CallbackForwarderB(AppUpdateFlexibleHandler(this), 1))
    }
}
