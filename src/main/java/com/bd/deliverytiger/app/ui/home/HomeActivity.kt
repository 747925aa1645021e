package com.bd.deliverytiger.app.ui.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import prefs.AppPrefs

/**
 * The home screen after sign-in: a toolbar with its actions, a start drawer (navView) and an end
 * drawer (container_drawer, for search and filter screens), the bottom navigation with the
 * add-order button, and the nav host whose graph is res/xml/nav_home.xml.
 */
class HomeActivity : AppCompatActivity() {

    companion object {
        /** Read by the R8-merged listeners of app/home before each call. */
        const val `$r8$clinit` = 0
    }

    lateinit var navController: NavController
    lateinit var drawerLayout: DrawerLayout
    lateinit var navView: NavigationView
    lateinit var bottomAppBar: BottomAppBar
    lateinit var bottomNavigationView: BottomNavigationView
    lateinit var addOrderFab: FloatingActionButton
    lateinit var logoIV: ImageView
    lateinit var toolbarTitleTV: TextView
    lateinit var actionBtn: View
    lateinit var separetor: View
    lateinit var searchIV: ImageView
    lateinit var balanceIV: ImageView
    lateinit var notificationIV: ImageView
    lateinit var trackingIV: ImageView
    lateinit var addProductIV: ImageView
    lateinit var downloadTV: TextView

    /** The current page's title; setting it shows it in the toolbar. */
    var pageTitle: String = ""
        set(value) {
            field = value
            setToolbarTitle(value)
        }

    /** Shown by the loan status sheet of the bottom navigation. */
    var merchantJoinDate: String = ""

    /** Set by HomeLiveDataObserver from courier info and the order-type list. */
    @JvmField var courierInfoValue: String = ""
    @JvmField var isOrderTypeLoaded = false
    @JvmField val orderTypeList = ArrayList<Any>()

    /** Items handed in by HomeResponseHandler. */
    val pendingItems = mutableListOf<Any>()

    /** A destination to open once the drawer has closed (0 = none). */
    var pendingNavId = 0

    /** True for two seconds after a first back press on the dashboard. */
    var backPressedOnce = false

    val appUpdateRequestCode = 1191

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        drawerLayout = findViewById(R.id.drawerLayout)
        navView = findViewById(R.id.navView)
        bottomAppBar = findViewById(R.id.bottomAppBar)
        bottomNavigationView = findViewById(R.id.bottomNavigationView)
        addOrderFab = findViewById(R.id.addOrderFab)
        logoIV = findViewById(R.id.logoIV)
        toolbarTitleTV = findViewById(R.id.toolbarTitleTV)
        actionBtn = findViewById(R.id.actionBtn)
        separetor = findViewById(R.id.separetor)
        searchIV = findViewById(R.id.searchIV)
        balanceIV = findViewById(R.id.balanceIV)
        notificationIV = findViewById(R.id.notificationIV)
        trackingIV = findViewById(R.id.trackingIV)
        addProductIV = findViewById(R.id.addProductIV)
        downloadTV = findViewById(R.id.downloadTV)

        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHost.navController

        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                navView.menu.findItem(R.id.nav_nid_verification).isVisible =
                    !AppPrefs.pref.getBoolean("isEkycVerified", false)
            }

            override fun onDrawerClosed(drawerView: View) {
                if (pendingNavId != 0) navigateTo(pendingNavId)
                pendingNavId = 0
            }
        })
        navView.setNavigationItemSelectedListener { item ->
            // The destination opens once the drawer has closed.
            pendingNavId = item.itemId
            drawerLayout.closeDrawer(GravityCompat.START)
            true
        }

        bottomNavigationView.setOnItemSelectedListener { item -> onBottomItemSelected(item) }
        navController.addOnDestinationChangedListener { _, destination, _ -> onDestinationChanged(destination) }

        trackingIV.setOnClickListener { navigateTo(R.id.nav_order_tracking) }
        balanceIV.setOnClickListener { navigateTo(R.id.nav_balance_load) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_toolbar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        navigateTo(item.itemId) || super.onOptionsItemSelected(item)

    /**
     * The bottom navigation: the dashboard item navigates; the others open their sheets over the
     * current screen (see app/dispatch/CallbackDispatcher2.onItemSelected, which takes over here
     * once the sheets compile). The add-order placeholder is never selected.
     */
    private fun onBottomItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.nav_dashboard -> {
            NavigationUI.onNavDestinationSelected(item, navController)
            true
        }
        R.id.nav_placeholder -> false
        else -> true
    }

    /** Navigates to a home destination; false when the graph doesn't hold it yet. */
    private fun navigateTo(id: Int): Boolean {
        if (navController.graph.findNode(id) == null) return false
        navController.navigate(id)
        return true
    }

    /**
     * The dashboard shows the logo and its toolbar icons with the bottom bar; order tracking keeps
     * the bottom bar under the default toolbar; every other destination hides the bottom bar.
     */
    private fun onDestinationChanged(destination: NavDestination) {
        val id = destination.id
        if (id == R.id.nav_dashboard) {
            logoIV.visibility = View.VISIBLE
            toolbarTitleTV.visibility = View.GONE
            actionBtn.visibility = View.VISIBLE
            separetor.visibility = View.VISIBLE
            searchIV.visibility = View.VISIBLE
            balanceIV.visibility = View.VISIBLE
            notificationIV.visibility = View.VISIBLE
            trackingIV.visibility = View.GONE
            addProductIV.visibility = View.GONE
            downloadTV.visibility = View.GONE
        } else {
            showDefaultToolbar()
        }
        val withBottomBar = id == R.id.nav_dashboard || id == R.id.nav_order_tracking
        bottomAppBar.visibility = if (withBottomBar) View.VISIBLE else View.GONE
        if (withBottomBar) addOrderFab.show() else addOrderFab.hide()
        val menu = bottomNavigationView.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item.itemId == id) item.isChecked = true
        }
    }

    /** The toolbar of every page but the dashboard: the page title and the tracking action. */
    fun showDefaultToolbar() {
        logoIV.visibility = View.GONE
        toolbarTitleTV.visibility = View.VISIBLE
        actionBtn.visibility = View.GONE
        separetor.visibility = View.GONE
        searchIV.visibility = View.GONE
        balanceIV.visibility = View.GONE
        notificationIV.visibility = View.GONE
        trackingIV.visibility = View.VISIBLE
        addProductIV.visibility = View.GONE
        downloadTV.visibility = View.GONE
    }

    /** Shows the page title in the toolbar. */
    fun setToolbarTitle(title: String) {
        toolbarTitleTV.text = title
    }

    /** Same as setToolbarTitle, for the callers that name it so. */
    fun updateTitle(title: String) = setToolbarTitle(title)

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        if (::toolbarTitleTV.isInitialized) setToolbarTitle(title?.toString() ?: "")
    }

    /** Opens the end drawer, which hosts the search screens. */
    fun openDrawer() = drawerLayout.openDrawer(GravityCompat.END)

    /** Opens the end drawer, which hosts the filter screens. */
    fun openRightDrawer() = drawerLayout.openDrawer(GravityCompat.END)

    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * Back closes an open drawer first; on the dashboard a second press within two seconds leaves
     * the app; elsewhere it goes back a page.
     */
    override fun onBackPressed() {
        when {
            drawerLayout.isDrawerOpen(GravityCompat.START) -> drawerLayout.closeDrawer(GravityCompat.START)
            drawerLayout.isDrawerOpen(GravityCompat.END) -> drawerLayout.closeDrawer(GravityCompat.END)
            navController.currentDestination?.id != R.id.nav_dashboard -> super.onBackPressed()
            backPressedOnce -> super.onBackPressed()
            else -> {
                backPressedOnce = true
                Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show()
                Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
            }
        }
    }
}
