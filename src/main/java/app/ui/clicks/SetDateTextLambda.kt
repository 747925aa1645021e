package app.ui.clicks

import com.bd.deliverytiger.app.ui.ekyc.NidVerificaionFragment

// Stores the picked date and shows it in the date field
class SetDateTextLambda(
    val fragment: NidVerificaionFragment
) : (Any?) -> Unit {
    override fun invoke(selection: Any?) {
        // The cast throws unless the picker passes a Long. The same value fills both dateOfBirth
        // and dateText.
        selection as Long
        fragment.pendingDob = fragment.dateFormat.format(selection)
        fragment.dobText = fragment.dateFormat.format(selection)
        fragment.binding?.contentView?.setText(fragment.dobText)
        fragment.binding?.amountView?.isErrorEnabled = false
    }

}
