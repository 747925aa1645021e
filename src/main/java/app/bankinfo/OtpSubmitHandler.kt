/*
 * Serves as the OTP sheet's submit callback: the entered code goes to checkOtpProcess with the
 * captured mobile, email and type, and the answer goes to an OtpResultHandler built with the same
 * sheet and code.
 */
package app.bankinfo

import androidx.lifecycle.Observer
import teltanor.TeltaNorBottomSheet

class OtpSubmitHandler(
    private val fragment: BkashInfoFragment,
    private val mobile: String,
    private val email: String,
    private val type: Int,
    private val repository: TeltaNorBottomSheet,
) : (String) -> Unit {
    override fun invoke(otp: String) {
        fragment.run {
            viewModel.checkOtpProcess(
                otp, mobile, email,
                type
            )
                .observe(
                    viewLifecycleOwner,
                    Observer(
                        OtpResultHandler(
                            repository = repository,
                            fragment = fragment,
                            otp = otp
                        )
                    )
                )
        }
    }
}
