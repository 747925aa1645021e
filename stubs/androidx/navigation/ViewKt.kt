// Stand-in for navigation-runtime-ktx's View.findNavController(), which the offline build lacks.
@file:JvmName("ViewKt")
package androidx.navigation

import android.view.View

/** The NavController of the nav host this view is in. */
fun View.findNavController(): NavController = Navigation.findNavController(this)
