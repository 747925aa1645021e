package common

import com.bd.deliverytiger.app.utils.MainApplication

/**
 * Hands the running application to RetrofitProvider, whose client asks it to refresh the session
 * when the server answers 401.
 */
class LiveScheduleViewModel(val application: MainApplication) {

    fun onUnauthorized() {
        application.refreshSession()
    }
}
