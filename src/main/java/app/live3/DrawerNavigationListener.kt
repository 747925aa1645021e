/*
 * Acts only once the drawer has fully closed. If the activity stored the profile destination in
 * pendingNavId, it navigates there. The other three drawer events are ignored.
 */
package app.live3

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.live.home.LiveHomeActivity

class DrawerNavigationListener(private val activity: LiveHomeActivity) : DrawerLayout.DrawerListener {
    // Opens the profile screen once the drawer has closed, if it was requested
    override fun onDrawerClosed(drawerView: View) {
        if (activity.pendingNavId == R.id.nav_profile) {
            val navController = activity.navController;
            navController.navigate(R.id.nav_profile, null, null);
        }
        // Cleared on every close, whether or not navigation happened, so an old request can't fire
        // on a later close.
        activity.pendingNavId = 0;
    }

    override fun onDrawerStateChanged(i: Int) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }
}
