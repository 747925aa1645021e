package com.bd.deliverytiger.app.ui.dana.home

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.bd.deliverytiger.app.R
import prefs.AppPrefs

/**
 * The micro-loan (dana) screens' host: its navigation graph (res/xml/nav_j5_dana.xml) starts at
 * the loan dashboard, or at the PoH data collection's dashboard when started with the "poh"
 * extra. On start it asks for the SMS permission the loan application needs and
 * keeps the answer as "isSmsGranted", which the dashboard's apply button checks.
 */
class DanaActivity : AppCompatActivity() {

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions[Manifest.permission.READ_SMS]?.let {
                AppPrefs.pref.edit().putBoolean("isSmsGranted", it).apply()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dana)
        if (intent.getBooleanExtra("poh", false) && savedInstanceState == null) {
            val navController = (supportFragmentManager.findFragmentById(R.id.danaNavHostFragment) as NavHostFragment).navController
            navController.graph = navController.navInflater.inflate(R.xml.nav_j5_dana).apply {
                setStartDestination(R.id.nav_dana_pohDashboard)
            }
        }
        permissionLauncher.launch(arrayOf(Manifest.permission.READ_SMS))
    }

    companion object {
        /** Set by the NID info screen on its way back to the dashboard. */
        @JvmField
        var isBack = false

        /** Whether the PoH dashboard should reload when shown again. */
        @JvmField
        var isRefreshPoh = false
    }
}
