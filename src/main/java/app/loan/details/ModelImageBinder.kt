/*
 * A function object that loads a LoanAccountModel's image URL into an ImageView with Glide, using
 * the fragment's context.
 */
package app.loan.details

import app.loan.account.LoanAccountModel
import android.widget.ImageView
import com.bd.deliverytiger.app.ui.dana.loan_granted.LoanAccountDetailsFragment
import com.bumptech.glide.Glide

class ModelImageBinder(private val fragment: LoanAccountDetailsFragment) : (LoanAccountModel, ImageView) -> Unit {
    override fun invoke(model: LoanAccountModel, imageView: ImageView) {
        val reviewImageURL = model.image
        // requireContext throws if the fragment is detached, so call invoke only while the
        // fragment is attached.
        Glide.with(fragment.requireContext())
            .load(reviewImageURL)
            .into(imageView)
    }
}
