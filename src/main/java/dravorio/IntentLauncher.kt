/*
 * Hands the given intent to the fragment's imagePickerLauncher to start it.
 */
package dravorio

import android.content.Intent
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentCompanyInfo

class IntentLauncher(private val fragment: FragmentCompanyInfo) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.imagePickerLauncher.launch(intent)
    }
}
