package sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A sheet telling the merchant the ways an instant payment can be taken. */
class PaymentOptionSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_payment_option, container, false)

    companion object {
        @JvmField
        val TAG: String = PaymentOptionSheet::class.java.simpleName
    }
}
