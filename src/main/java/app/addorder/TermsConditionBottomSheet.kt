package app.addorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The terms and conditions of booking an order, shown from the add-order form's terms link. */
class TermsConditionBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            id = R.id.termsConditionTV
            setPadding(48, 48, 48, 48)
            setText(R.string.add_order_terms_body)
        }

    companion object {
        val TAG: String = TermsConditionBottomSheet::class.java.name

        fun newInstance(): TermsConditionBottomSheet = TermsConditionBottomSheet()
    }
}
