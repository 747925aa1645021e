/*
 * Forwards the given Intent unchanged to the personal-info fragment's imagePickerLauncher.
 */
package dravorio

import android.content.Intent
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentPersonalInfo

class PersonalInfoIntentHandler(
    private val fragment: FragmentPersonalInfo
) : Function1<Intent, Unit> {

    override fun invoke(value: Intent) {
        val intent = value
        fragment.imagePickerLauncher.launch(intent)
    }
}
