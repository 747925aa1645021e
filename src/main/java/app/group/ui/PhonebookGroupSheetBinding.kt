package app.group.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import com.bd.deliverytiger.app.R
import com.google.android.material.button.MaterialButton

/**
 * The phonebook group sheet's views (layout fragment_phonebook_group), under the names its
 * listeners read them by: [thirdView] the new group's name, [fourthView] the groups to choose
 * from, [fifthView] the progress, [sixthView] the create button.
 */
class PhonebookGroupSheetBinding(
    @JvmField val contentLayout: LinearLayout,
    @JvmField val thirdView: EditText,
    @JvmField val fourthView: RadioGroup,
    @JvmField val fifthView: ProgressBar,
    @JvmField val sixthView: MaterialButton
) {
    val root: LinearLayout get() = contentLayout

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PhonebookGroupSheetBinding {
            val view = inflater.inflate(R.layout.fragment_phonebook_group, parent, attach) as LinearLayout
            return PhonebookGroupSheetBinding(
                view,
                view.findViewById(R.id.groupNameET),
                view.findViewById(R.id.groupRadioGroup),
                view.findViewById(R.id.progressBar),
                view.findViewById(R.id.groupAddBtn)
            )
        }
    }
}
