package helper

import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

/** Navigation lookups for fragments. */
object FragmentHelper {

    /** The NavController of the nav host [fragment] sits in. */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun navController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun getNavController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun controllerOf(fragment: Fragment): NavController = findNavController(fragment)

    /** Goes to the destination whose id is the menu [item]'s; false when there is none. */
    @JvmStatic
    fun navigateFromMenu(item: MenuItem, navController: NavController): Boolean =
        NavigationUI.onNavDestinationSelected(item, navController)
}
