package com.bd.deliverytiger.app.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import analytics.AnalyticsTracker
import app.account.AddOrderItemBottomSheet
import app.account.LoanOptionsSheet
import app.account.LoanStatusSheet
import app.account.TrackBottomSheet
import app.ui.repay.AppUpdateHandler
import app.ui.repay.DestinationNavigationHandler
import app.ui.repay.DestinationRouter
import app.ui.repay.OrderTrackingNavHandler
import app.binding.FragmentLoanApplyBinding
import app.binding.TaggedHolder
import app.home.AppUpdateInstallHandler
import app.home.CallbackForwarderA
import app.home.CallbackForwarderB
import app.home.HomeDrawerListener
import app.home.HomeNotificationPermissionHandler
import androidx.activity.result.contract.ActivityResultContracts
import app.home.HomeLiveDataObserver
import app.home.HomeNavClickListener
import app.home.HomeNavDestinationListener
import app.home.HomeViewModel
import app.order2.OrderItemResponse
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.services.LocationUpdatesService
import com.bd.deliverytiger.app.ui.chat.ChatActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import org.koin.androidx.viewmodel.ext.android.viewModel
import push.notification.FcmData

/**
 * The home screen after sign-in: a toolbar with its actions, a start drawer (navView) and an end
 * drawer (container_drawer, for search and filter screens), the bottom navigation with the
 * add-order button, and the nav host whose graph is res/xml/nav_home.xml. The listeners of
 * app/home do the work: HomeDrawerListener, HomeNavDestinationListener and HomeNavClickListener.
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

    /**
     * The home layout's views as the listeners read them: secondary the drawer, tertiary the app
     * bar (bottom app bar and bottom navigation), quaternary the end drawer's container.
     */
    @JvmField var binding: TaggedHolder? = null

    /** Courier information, the order service types and the partner-service checks. */
    val viewModel: HomeViewModel by viewModel()

    /** Asks for the notification permission (Android 13 on); HomeNotificationPermissionHandler answers a denial. */
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { HomeNotificationPermissionHandler(this).onActivityResult(it) }

    /** Asks for fine location once the merchant agreed to the location-use sheet; a grant starts the updates. */
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) startLocationUpdates() }

    /** The merchant's six courier settings, copied from the courier information. */
    val courierInfoHelper = CourierSettings()

    /** The current page's title; setting it shows it in the toolbar. */
    var pageTitle: String = ""
        set(value) {
            field = value
            setToolbarTitle(value)
        }

    /** Shown by the loan status sheet of the bottom navigation (the merchant's join date). */
    var merchantJoinDate: String = ""

    /** Set by HomeLiveDataObserver from courier info and the order-type list. */
    @JvmField var courierInfoValue: String = ""
    @JvmField var isOrderTypeLoaded = false
    @JvmField val orderTypeList = ArrayList<OrderItemResponse>()

    /** Items handed in by HomeResponseHandler. */
    val pendingItems = mutableListOf<Any>()

    /** True for two seconds after a first back press on the dashboard. */
    var backPressedOnce = false

    val appUpdateRequestCode = 1191

    /** Play's in-app update: its info goes to AppUpdateHandler on create and to AppUpdateInstallHandler on resume. */
    lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        appUpdateManager = AppUpdateManagerFactory.create(this)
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
        binding = TaggedHolder(
            drawerLayout, FragmentLoanApplyBinding(bottomAppBar, bottomAppBar, bottomNavigationView),
            findViewById<FrameLayout>(R.id.container_drawer), drawerLayout, navView, null
        )

        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHost.navController

        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        drawerLayout.addDrawerListener(HomeDrawerListener(this))
        // A drawer item opens its destination and closes the drawer.
        NavigationUI.setupWithNavController(navView, navController)

        bottomNavigationView.setOnItemSelectedListener { item -> onBottomItemSelected(item) }
        navController.addOnDestinationChangedListener(HomeNavDestinationListener(this))

        // The add-order sheet with the order types but the first (HomeActionClickListener 3, written back).
        addOrderFab.setOnClickListener {
            if (!isOrderTypeLoaded) {
                DialogUtils.showMessage(this, "অর্ডার সার্ভিস টাইপ লোড হচ্ছে, অনুগ্রহ করে অপেক্ষা করুন", 0)
                return@setOnClickListener
            }
            val sheet = AddOrderItemBottomSheet()
            sheet.pendingOrderTypes.addAll(orderTypeList.drop(1))
            sheet.show(supportFragmentManager, AddOrderItemBottomSheet.TAG)
        }
        trackingIV.setOnClickListener(HomeNavClickListener(this, 1))
        balanceIV.setOnClickListener(HomeNavClickListener(this, 3))
        downloadTV.setOnClickListener(HomeNavClickListener(this, 2))
        // The notifications live in ChatActivity's container (the chat and notification screen).
        notificationIV.setOnClickListener { startActivity(Intent(this, ChatActivity::class.java)) }

        viewModel.getCourierUsersInformation().observe(this) { info ->
            HomeLiveDataObserver(this, 0).onChanged(info)
            merchantJoinDate = info.joinDate ?: ""
        }
        viewModel.getOrderTypes().observe(this) { list ->
            orderTypeList.clear()
            orderTypeList.addAll(list)
            HomeLiveDataObserver(this, 1).onChanged(list)
        }
        viewModel.getServiceInfoList()
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        // FCMService's payment notification (type 5) opens home with its type: its payment button
        // leads to instant payment from a notification.
        if (intent.getStringExtra("notificationType") == "5") navigateTo(R.id.nav_instant_payment_request)
        // Its loan notification (type "DanaActivity") opens home with the push's data: the loan screens open.
        if (intent.getParcelableExtra<FcmData>("data")?.notificationType == "DanaActivity") navigateTo(R.id.nav_dana)
        appUpdateManager.appUpdateInfo.addOnSuccessListener(CallbackForwarderA(AppUpdateHandler(this), 0))
    }

    override fun onResume() {
        super.onResume()
        appUpdateManager.appUpdateInfo.addOnSuccessListener(CallbackForwarderB(AppUpdateInstallHandler(this), 0))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_toolbar_menu, menu)
        return true
    }

    /** The toolbar's actions: tracking, balance load and profile (HomeNavClickListener 1, 3, 4). */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val action = when (item.itemId) {
            R.id.nav_order_tracking -> 1
            R.id.nav_balance_load -> 3
            R.id.nav_profile -> 4
            // The loan (dana) and PoH items open DanaActivity through nav_home.
            R.id.nav_dana, R.id.nav_dana_poh -> return NavigationUI.onNavDestinationSelected(item, navController)
            else -> return super.onOptionsItemSelected(item)
        }
        HomeNavClickListener(this, action).onClick(null)
        return true
    }

    /**
     * The bottom navigation, as app/dispatch/CallbackDispatcher2.onItemSelected does it: the
     * dashboard item navigates; the others open their sheets over the current screen and leave
     * the destination unchanged. The add-order placeholder is never selected.
     */
    private fun onBottomItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_dashboard -> NavigationUI.onNavDestinationSelected(item, navController)
            R.id.nav_wellera -> {
                AnalyticsTracker.trackEvent("BottomNav_Business_Spread")
                val sheet = LoanOptionsSheet()
                sheet.show(supportFragmentManager, LoanOptionsSheet.TAG)
                sheet.onItemSelected = DestinationRouter(this, sheet)
            }
            R.id.nav_loan_apply -> {
                // The merchant join date is set on the sheet before it is shown.
                val sheet = LoanStatusSheet()
                sheet.statusText = merchantJoinDate
                sheet.show(supportFragmentManager, LoanStatusSheet.CLASS_NAME)
                sheet.onAmountSelected = DestinationNavigationHandler(sheet, this)
            }
            R.id.nav_order_tracking -> {
                AnalyticsTracker.trackEvent("BottomNav_Track")
                val sheet = TrackBottomSheet()
                sheet.show(supportFragmentManager, TrackBottomSheet.TAG)
                sheet.onResult = OrderTrackingNavHandler(sheet, this)
            }
            R.id.nav_placeholder -> return false
        }
        return true
    }

    /** Navigates to a home destination; false when the graph doesn't hold it yet. */
    private fun navigateTo(id: Int): Boolean {
        if (navController.graph.findNode(id) == null) return false
        navController.navigate(id)
        return true
    }

    /** The nearby hubs, in the web view destination. */
    fun openHubView() {
        navController.navigate(
            R.id.nav_web_view,
            bundleOf("url" to getString(R.string.hub_view_url), "title" to getString(R.string.nearby_hub))
        )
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

    /** True when fine location is granted; otherwise asks for it (the answer comes to locationPermission) and returns false. */
    fun hasLocationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) return true
        locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        return false
    }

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

    /** The merchant's courier settings (first to sixth), set by HomeLiveDataObserver. */
    class CourierSettings {
        @JvmField var firstSetting = false
        @JvmField var secondSetting = false
        @JvmField var thirdSetting = false
        @JvmField var fourthSetting = false
        @JvmField var fifthSetting = false
        @JvmField var sixthSetting = false
    }

    /** Starts LocationUpdatesService, which keeps the device's location. */
    fun startLocationUpdates() {
        startService(Intent(this, LocationUpdatesService::class.java))
    }

    /** The device's last known location, handed to viewModel.location (the pickup sheet's GPS). */
    @SuppressLint("MissingPermission")
    fun fetchCurrentLocation() {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        val last = try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        last?.let { viewModel.location.value = it }
    }
}
