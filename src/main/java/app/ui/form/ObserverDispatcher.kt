package app.ui.form

import android.location.Location
import android.widget.TextView
import androidx.lifecycle.Observer
import app.referral.RefereeInfo
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.profile.ProfileFragment
import com.bd.deliverytiger.app.ui.referral.ReferralFragment
import com.bd.deliverytiger.app.ui.survey.SurveyActivity
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentFamilyMemberInfo
import app.dalberen.ApplicantInfo

/**
 * One Observer for several screens' results, told apart by [kind] (an R8-merged lambda group):
 * 4 = the loan survey kept on the device was read (FragmentFamilyMemberInfo), 15 = the device's
 * location arrived for the pickup location being added (ProfileFragment), 18 = the referee's
 * offer arrived (ReferralFragment), 23 = the questionnaire's answers were sent (SurveyActivity).
 */
class ObserverDispatcher(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            4 -> {
                // With no survey kept on the device yet, the step starts from the empty one.
                val fragment = target as FragmentFamilyMemberInfo
                fragment.bindLoanData(value as? ApplicantInfo ?: fragment.viewModel.loanData)
            }
            15 -> {
                val fragment = target as ProfileFragment
                val location = value as Location
                fragment.latitude = location.latitude
                fragment.longitude = location.longitude
            }
            18 -> {
                val fragment = target as ReferralFragment
                val info = value as RefereeInfo
                fragment.view?.findViewById<TextView>(R.id.refereeOffer)?.text = if (info.isActive) {
                    fragment.getString(R.string.referral_referee_offer, info.refereeOrder, info.refereeUseDays)
                } else {
                    fragment.getString(R.string.referral_no_offer)
                }
            }
            23 -> {
                val activity = target as SurveyActivity
                activity.setLoading(false)
                DialogUtils.showToast(activity, activity.getString(R.string.survey_thanks))
                activity.finish()
            }
        }
    }
}
