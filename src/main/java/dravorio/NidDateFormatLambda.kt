package dravorio

import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNIDVerification
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.internal.Lambda

class NidDateFormatLambda : Lambda<Unit>, (Long?) -> Unit {
    private final val fragment: FragmentNIDVerification

    constructor(fragment: FragmentNIDVerification) : super(1) {
        this.fragment = fragment
    }

    /**
     * The same formatted string goes to dateOfBirth and the date input. The input
     * is skipped when binding is null. The cast throws if dateInput is not a TextInputEditText.
     */
    override fun invoke(time: Long?) {
        fragment.dateOfBirth = fragment.sdf.format(time)

        val editText: TextInputEditText? =
            fragment.binding?.DOBET as TextInputEditText?
        editText?.setText(fragment.dateOfBirth)
    }
}
