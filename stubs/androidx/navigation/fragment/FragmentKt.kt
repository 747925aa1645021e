// Stand-in for navigation-fragment-ktx's Fragment.findNavController(), which the offline build lacks.
@file:JvmName("FragmentKt")
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The NavController of the nav host this fragment is in. */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
