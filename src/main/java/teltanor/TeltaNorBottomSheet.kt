package teltanor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The OTP sheet of the bank, bKash and debit-card changes: says where the code was sent (the
 * merchant's mobile, or mobile and mail, by the type the caller sent the OTP with) and hands the
 * code typed in to [onOtpSubmit]. The caller verifies it and dismisses the sheet.
 */
class TeltaNorBottomSheet : BottomSheetDialogFragment() {

    /** Gets the code typed in, each time the submit button is tapped. */
    var onOtpSubmit: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_telta_nor_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = arguments?.getInt(KEY_TYPE, TYPE_MOBILE) ?: TYPE_MOBILE
        view.findViewById<TextView>(R.id.otpMessage).setText(
            if (type == TYPE_EMAIL) R.string.j4_otp_sent_mobile_and_mail else R.string.j4_otp_sent_mobile
        )
        val otpInput = view.findViewById<EditText>(R.id.otpInput)
        view.findViewById<Button>(R.id.otpSubmitButton).setOnClickListener {
            onOtpSubmit?.invoke(otpInput.text.toString().trim())
        }
    }

    /** Closes the sheet once the caller is done with the code. */
    fun dismissSheet() = dismiss()

    companion object {
        const val TAG = "TeltaNorBottomSheet"
        private const val KEY_TYPE = "type"
        private const val TYPE_MOBILE = 1
        private const val TYPE_EMAIL = 2

        /** A sheet for an OTP sent by [type] (1 mobile, 2 mobile and mail). */
        @JvmStatic
        fun newInstance(type: Int) = TeltaNorBottomSheet().apply { arguments = bundleOf(KEY_TYPE to type) }
    }
}
