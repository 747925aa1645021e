/*
 * Calls the fragment's three observe methods for screen, user and COD status data, in that order.
 */
package app.dorrolix

import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment

// observe all data again
class RefreshLambda(val fragment: DorroLixFragment) : () -> Unit {
    override fun invoke() {
        fragment.observeScreenData()
        fragment.observeUserData()
        fragment.observeCodStatus()
    }
}
