/*
 * Fetches the settings through the app's Retrofit instance and lets the merchant agree or
 * disagree. Either answer sets the parent add-order form's terms box and closes the sheet. The
 * views are bound in onViewCreated before the request is queued, so they are in place when
 * TermsAndConditionsCallback, which is handed this sheet, gets the answer.
 */
package app.addorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import app.api2.SettingsApi
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne
import com.bd.deliverytiger.app.utils.MainApplication
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The terms and conditions of booking an order, shown from the add-order form's terms link: the
 * server's terms ([TermsAndConditionsCallback] fills them in), then agree or disagree, which
 * tick or clear the form's terms box.
 */
class TermsConditionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onViewCreated; reading any of these lateinit fields before then throws.
     */
    lateinit var progressBar: ProgressBar
    lateinit var conditionTV: TextView
    lateinit var agreeBtn: Button
    lateinit var disagreeBtn: Button
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_terms_condition_bottom_sheet_j2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressBar = view.findViewById(R.id.progressBar)
        conditionTV = view.findViewById(R.id.conditionTV)
        agreeBtn = view.findViewById(R.id.agreeBtn)
        disagreeBtn = view.findViewById(R.id.disagreeBtn)
        agreeBtn.setOnClickListener { answer(true) }
        disagreeBtn.setOnClickListener { answer(false) }
        (requireActivity().application as MainApplication).retrofit.create(SettingsApi::class.java)
            .getSettings().enqueue(TermsAndConditionsCallback(this))
    }

    /**
     * The dialog is read here, once the fragment has started, rather than in onCreateView. The
     * behavior stays null if the dialog is not a BottomSheetDialog.
     */
    override fun onStart() {
        super.onStart()
        bottomSheetBehavior = (dialog as? BottomSheetDialog)?.behavior
    }

    /**
     * Reaches the form only when this sheet was shown as a child of AddOrderFragmentOne. Otherwise
     * the answer is dropped, but the sheet still closes.
     */
    private fun answer(agreed: Boolean) {
        (parentFragment as? AddOrderFragmentOne)?.checkTerms?.isChecked = agreed
        dismiss()
    }

    companion object {
        val TAG: String = TermsConditionBottomSheet::class.java.name

        fun newInstance(): TermsConditionBottomSheet = TermsConditionBottomSheet()
    }
}
