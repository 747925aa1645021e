package app.ui.form

import androidx.lifecycle.Observer
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.survey.SurveyActivity

/**
 * One Observer for several screens' results, told apart by [kind] (an R8-merged lambda group):
 * 23 = the questionnaire's answers were sent (SurveyActivity).
 */
class ObserverDispatcher(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            23 -> {
                val activity = target as SurveyActivity
                activity.setLoading(false)
                DialogUtils.showToast(activity, activity.getString(R.string.survey_thanks))
                activity.finish()
            }
        }
    }
}
