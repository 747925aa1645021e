package app.group.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.bd.deliverytiger.app.R
import com.google.android.material.button.MaterialButton

/**
 * The phonebook form's views (layout fragment_phonebook_form), under the names its save reads
 * them by: the customer's [nameEditText] and [mobileEditText], the [contactButton] that picks
 * them from the phone's contacts and the [saveButton].
 */
class PhonebookFormSheetBinding(
    @JvmField val root: LinearLayout,
    @JvmField val nameEditText: EditText,
    @JvmField val mobileEditText: EditText,
    @JvmField val contactButton: MaterialButton,
    @JvmField val saveButton: MaterialButton
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): PhonebookFormSheetBinding {
            val view = inflater.inflate(R.layout.fragment_phonebook_form, parent, attach) as LinearLayout
            return PhonebookFormSheetBinding(
                view,
                view.findViewById(R.id.nameET),
                view.findViewById(R.id.mobileET),
                view.findViewById(R.id.contactBtn),
                view.findViewById(R.id.saveBtn)
            )
        }
    }
}
