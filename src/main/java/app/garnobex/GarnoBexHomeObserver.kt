package app.garnobex

import android.app.ProgressDialog
import app.response.GenericResponse
import com.bd.deliverytiger.app.ui.lazy_chat.GarnoBexHomeFragment
import prefs.AppPrefs

/**
 * The answer to a new GarnoBex user's service access: the progress dialog closes and, once the
 * server took it, the access time sent with the request ([utcDate]) is kept.
 */
class GarnoBexHomeObserver(
    private val fragment: GarnoBexHomeFragment,
    private val utcDate: String,
    private val dialog: ProgressDialog
) : (GenericResponse<Boolean>?) -> Unit {
    override fun invoke(response: GenericResponse<Boolean>?) {
        dialog.dismiss()
        if (response?.model == true) {
            AppPrefs.pref.edit().putString("garnoBexServiceAccessDate", utcDate).apply()
        }
    }
}
