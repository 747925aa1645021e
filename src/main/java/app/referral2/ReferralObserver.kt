package app.referral2

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import app.referral.ReferrerInfo
import app.ui.common.UiState
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.referral.ReferralFragment

/**
 * The referral screen's observers, told apart by [kind]: 0 = the referrer's offer (what this
 * merchant gets for each merchant referred), 1 = the loading state (the progress bar).
 */
class ReferralObserver(private val fragment: ReferralFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val view = fragment.view ?: return
        when (kind) {
            0 -> {
                val info = value as ReferrerInfo
                view.findViewById<TextView>(R.id.referrerOffer).text = if (info.isActive) {
                    fragment.getString(R.string.referral_referrer_offer, info.referrerOrder, info.referrerUseDays)
                } else {
                    fragment.getString(R.string.referral_no_offer)
                }
            }
            1 -> {
                val loading = (value as? UiState.ProgressState)?.isShow == true
                view.findViewById<ProgressBar>(R.id.referralProgress).visibility =
                    if (loading) View.VISIBLE else View.GONE
            }
        }
    }
}
