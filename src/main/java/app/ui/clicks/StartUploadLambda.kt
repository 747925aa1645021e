/*
 * Continues registration once an upload step reports its outcome. On true it fills accountRequest
 * with an image URL built from merchantId followed by merchantCode, the NID and date field texts,
 * and the request token. It then registers the user and routes the result to LoginSuccessLambda.
 * On false it hides tenureView and shows an error toast.
 */
package app.ui.clicks

import android.view.View
import androidx.lifecycle.Observer
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.ui.ekyc.NidVerificaionFragment

class StartUploadLambda(
    val fragment: NidVerificaionFragment
) : (Any?) -> Unit {
    override fun invoke(success: Any?) {
        success as Boolean
        if (success) {
            fragment.merchantEkycImageUrl =
                "https://static.media-host.example/merchant_assets/merchant_profile/" + fragment.accountRequest.merchantId + fragment.accountRequest.merchantCode + ".jpg"

            fragment.accountRequest.ekycImageUrl = fragment.merchantEkycImageUrl
            fragment.accountRequest.nidNumber =
                fragment.binding?.loadingView?.text.toString()
            fragment.accountRequest.dateOfBirth =
                fragment.binding?.contentView?.text.toString()
            fragment.accountRequest.deviceToken = fragment.requestToken
            // Runs after the fields above are set, so it works on their final values.
            fragment.accountRequest.prepare()

            fragment.authViewModel.registerUser(fragment.accountRequest).observe(fragment.viewLifecycleOwner, Observer<Any?>(LoginSuccessLambda(fragment)))
        } else {
            fragment.binding?.tenureView?.visibility = View.GONE
            fragment.context?.let { DialogUtils.showToast(it, "Something went wrong", 0) }

        }
    }

}
