/*
 * Passes the Intent it is invoked with straight to the fragment's imagePickerLauncher. The
 * fragment's launcher, not this lambda, decides what happens with the result.
 */
package dravorio

import android.content.Intent
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentFamilyMemberInfo
import kotlin.jvm.internal.Lambda

class FamilyMemberIntentLambda : Lambda<Unit>, (Intent) -> Unit {
private final val fragment: FragmentFamilyMemberInfo

constructor(fragment: FragmentFamilyMemberInfo) : super(1) {
    this.fragment = fragment
}

        override fun invoke(intent: Intent) {
                fragment.imagePickerLauncher.launch(intent)
                }
        }
