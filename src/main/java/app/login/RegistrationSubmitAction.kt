package app.login

import android.widget.Toast
import androidx.lifecycle.observe
import app.ui.common.DialogUtils
import model.account.AccountRequest

/**
 * The registration form's submit when no OTP is asked for (ResultObserver): once the NID picture
 * is uploaded, registers the merchant with the values taken when the form was sent, as
 * MerchantRegistrationHandler does after an OTP. [knownSource] (how the merchant heard of the
 * service) has no field in the registration request and is not sent.
 */
class RegistrationSubmitAction(
    private val owner: BankAccountFragment,
    private val mobileNo: String,
    private val password: String,
    private val bkashNumber: String,
    private val knownSource: String,
    private val companyName: String,
    private val fullName: String,
    private val address: String,
    private val referrer: String,
    private val email: String
) : (Boolean?) -> Unit {
    override fun invoke(uploaded: Boolean?) {
        if (uploaded == true) {
            owner.nidImageUrl = "https://static.example/courier/merchant_nid/" + owner.imagePrefix + mobileNo + ".jpg"
            val accountRequest = AccountRequest(
                password = password,
                fullName = fullName,
                phoneNo = mobileNo,
                shopName = companyName,
                email = email,
                presentAddress = address,
                referrerNumber = referrer,
                uRole = "merchant",
                uNidCopy = owner.nidImageUrl,
                bkashNumber = bkashNumber
            )
            owner.authViewModel.registerUser(accountRequest).observe(owner.viewLifecycleOwner, SignInResultHandler(owner))
        } else {
            owner.progressDialog?.dismiss()
            owner.context?.let { DialogUtils.showToast(it, "Something went wrong", Toast.LENGTH_SHORT) }
        }
    }
}
