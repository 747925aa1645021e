package com.bd.deliverytiger.app.ui.wellera.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.bd.deliverytiger.app.R

/**
 * The online shop (Wellera), opened from home's business-spread sheet once the merchant may use
 * it: a toolbar over the shop's own navigation graph (xml/nav_j8), which starts at [WelleraFragment].
 */
class WelleraActivity : AppCompatActivity() {

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wellera)
        val toolbar = findViewById<Toolbar>(R.id.welleraToolbar)
        setSupportActionBar(toolbar)
        val host = supportFragmentManager.findFragmentById(R.id.welleraNavHost) as NavHostFragment
        navController = host.navController
        NavigationUI.setupWithNavController(toolbar, navController)
        // Up from the shop's first screen leaves the shop.
        toolbar.setNavigationOnClickListener { if (!navController.navigateUp()) finish() }
    }

    /** The toolbar menu's items are destinations of the shop's graph (the stock history). */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.wellera_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item)

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}
