package dravorio

import androidx.core.content.edit
import androidx.lifecycle.Observer
import prefs.AppPrefs

/**
 * Observes the survey's update (ProfileSurveyPresenter.saveRequest): marks the survey complete,
 * and on success sends its couriers ([ProfileSurveyPresenter.submitSurvey]).
 */
class SurveyCompleteObserver(private val presenter: ProfileSurveyPresenter) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        AppPrefs.pref.edit { putBoolean("userSurveyComplete", true) }
        if (value) presenter.submitSurvey()
    }
}
