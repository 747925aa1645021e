package surveyform

import androidx.lifecycle.Observer
import app.dalberen.ApplicantInfo
import dravorio.ProfileSurveyPresenter
import prefs.AppPrefs

/**
 * Observes a new survey's submission (ProfileSurveyPresenter.saveRequest, [kind] 2): the added
 * survey's id becomes the family members' survey id, the survey counts as not yet complete, and
 * its couriers are sent ([ProfileSurveyPresenter.submitSurvey]).
 */
class SurveySubmitObserver(private val presenter: ProfileSurveyPresenter, private val kind: Int) :
    Observer<ApplicantInfo> {
    override fun onChanged(value: ApplicantInfo) {
        presenter.memberIndex = value.id
        AppPrefs.pref.edit().putBoolean("userSurveyComplete", false).apply()
        presenter.submitSurvey()
    }
}
