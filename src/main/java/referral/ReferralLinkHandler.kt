package referral

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.referral.ReferralFragment
import com.google.firebase.dynamiclinks.DynamicLink

/**
 * Fills the referral's dynamic link (the sign-up link carrying this merchant's mobile as the
 * referrer) and, once it is built, closes the progress dialog and offers the link to share.
 */
class ReferralLinkHandler(
    private val link: Uri,
    private val progressDialog: ProgressDialog,
    private val fragment: ReferralFragment
) : (DynamicLink.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.Builder) {
        builder.link = link
        builder.domainUriPrefix = "https://parcelhub.page.link"
        val shareLink = builder.buildDynamicLink().uri
        progressDialog.dismiss()
        val share = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, shareLink.toString())
        fragment.startActivity(Intent.createChooser(share, fragment.getString(R.string.referral_share)))
    }
}
