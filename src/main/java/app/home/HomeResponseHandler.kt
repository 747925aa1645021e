/*
 * Appends each non-empty list to activity.pendingItems, while null or empty lists are ignored and
 * repeated items are appended again.
 */
package app.home

import com.bd.deliverytiger.app.ui.home.HomeActivity

class HomeResponseHandler(private val activity : HomeActivity) : (List<Any>?) -> Unit {
    override fun invoke(p1: List<Any>?) {
        if (!p1.isNullOrEmpty()) activity.pendingItems.addAll(p1)
    }
}
