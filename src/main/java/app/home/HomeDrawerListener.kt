/*
 * Listens to the home drawer for two effects: refreshing the NID verification menu item each time
 * the drawer opens, and hiding the soft keyboard while the end-side drawer settles with a
 * SearchFragment inside it.
 */
package app.home

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import prefs.AppPrefs
import app.ui.search.SearchFragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity

class HomeDrawerListener(
    private val activity: HomeActivity,
) : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {
        val menu = activity.navView.menu
        // The item stays visible until isEkycVerified is stored as true, because the flag defaults
        // to false.
        menu.findItem(R.id.nav_nid_verification).isVisible =
            !AppPrefs.pref.getBoolean("isEkycVerified", false)
    }

    override fun onDrawerClosed(drawerView: View) {}

    override fun onDrawerStateChanged(newState: Int) {
        // Only the settling state is handled, and nothing happens while the activity has no
        // binding.
        if (newState == DrawerLayout.STATE_SETTLING) {
            val binding = activity.binding ?: return
            val drawer = binding.secondary as DrawerLayout
            // The end-side drawer must still count as open, so this runs while it is moving and
            // SearchFragment is shown.
            if (drawer.isDrawerOpen(GravityCompat.END)) {
                val container =
                    activity.supportFragmentManager.findFragmentById(R.id.container_drawer)
                // Hide the keyboard of the fragment's host activity
                if (container is SearchFragment) container.activity.run {
                    // If the fragment has no host activity, the cast of null fails and lands in
                    // the catch, which only prints the trace. A null current focus passes a null
                    // window token.
                    try {
                        (this?.getSystemService(
                            android.content.Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager).hideSoftInputFromWindow(
                            this?.currentFocus?.windowToken,
                            0
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
