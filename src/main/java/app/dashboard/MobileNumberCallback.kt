/*
 * Invoked with a mobile number, it asks DialogUtils to call it from the dashboard fragment and
 * skips empty strings.
 */
package app.dashboard

import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment

import app.ui.common.DialogUtils

class MobileNumberCallback(private val fragment: DashboardFragment): (String) -> Unit {

    override fun invoke(mobileNumber: String) {
        if(mobileNumber.isNotEmpty()){
            DialogUtils.callNumber(fragment,mobileNumber)
        }
    }

}
