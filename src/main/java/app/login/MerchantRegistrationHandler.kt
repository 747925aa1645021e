/*
 * Runs when a boolean outcome arrives. On true, it builds the stored NID image link, assembles an
 * AccountRequest from the constructor values and the owner fragment's fields, and registers the
 * user, sending the result to SignInResultHandler. On false, it closes the loading dialog and
 * shows a toast.
 */
package app.login

import android.widget.Toast
import androidx.lifecycle.observe
import app.ui.common.DialogUtils
import model.account.AccountRequest

internal class MerchantRegistrationHandler(
    private val owner: BankAccountFragment,
    private val nidNumber: String,
    private val fullName: String,
    private val mobPhone: String,
    private val shopAddress: String,
    private val division: String,
    private val district: String,
    private val thana: String,
    private val businessType: String,
    private val bkashNumber: String
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // The link is a fixed prefix, then nidImageName and nidNumber with no separator, then
            // .jpg. For the name nid_ and the number 123, the file part is nid_123.jpg. It is set
            // before the request is built so that uNidCopy reads the new value.
            owner.nidImageUrl =
                "https://static.example/courier/merchant_nid/" + owner.nidImageName + nidNumber + ".jpg"

            val accountRequest = AccountRequest(
                nidNumber = nidNumber,
                fullName = fullName,
                phoneNo = mobPhone,
                shopName = shopAddress,
                division = division,
                city = district,
                area = thana,
                email = owner.email,
                presentAddress = owner.presentAddress,
                permanentAddress = owner.permanentAddress,
                nidFrontImage = owner.nidFrontImage,
                nidBackImage = owner.nidBackImage,
                tradeLicenseImage = owner.tradeLicenseImage,
                tinNumber = owner.tinNumber,
                referrerNumber = owner.referralCode,
                uRole = businessType,
                uNidCopy = owner.nidImageUrl,
                bkashNumber = bkashNumber
            )

            owner.authViewModel.registerUser(accountRequest).observe(owner.viewLifecycleOwner,
                SignInResultHandler(owner)
            )
        } else {
            owner.loadingDialog?.dismiss()
            owner.context?.let {
                DialogUtils.showToast(it, "Something went wrong", Toast.LENGTH_SHORT)
            }
        }
    }
}
