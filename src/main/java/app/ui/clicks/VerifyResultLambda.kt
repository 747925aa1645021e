/*
 * Handles the NID lookup result when passKyc is "yes" and the face match percentage is above 50.
 * It shows a toast, then either stores the model and shows the verified dialog for the "login"
 * source, or sends an eKYC update. A lower match shows a different toast, and any other passKyc
 * value does nothing.
 */
package app.ui.clicks

import androidx.lifecycle.Observer
import app.dalberen.EkycPorichoyModel
import app.dalberen.UpdateEkycModel
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.ui.ekyc.NidVerificaionFragment
import kotlin.jvm.internal.Ref

class VerifyResultLambda(
    val fragment: NidVerificaionFragment,
    val nidHolder: Ref.ObjectRef<String>,
    val dobHolder: Ref.ObjectRef<String>
) : (Any?) -> Unit {
    override fun invoke(model: Any?) {
        model as EkycPorichoyModel
        if (model.passKyc == "yes") {
            // The comparison is strict, so exactly 50 takes the else branch and 51 passes.
            if (model.voter.faceMatchResult.percentage > 50) {
                fragment.context?.let {
                    DialogUtils.showToast(
                        it,
                        "\u098f\u09a8\u0986\u0987\u09a1\u09bf \u09ad\u09c7\u09b0\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7",
                        1
                    )
                }

                if (fragment.source == "login") {
                    val nid = nidHolder.element
                    fragment.ekycModel = model

                    fragment.showVerifiedDialog()
                } else {
                    val nid = nidHolder.element
                    val dob = dobHolder.element

                    // The arguments are, in order, the date field text, true, the fragment's
                    // stored nidNumber and the NID field text.
                    val ekyc = fragment.viewModel.updateEkyc(
                        UpdateEkycModel(
                            dob,
                            true,
                            fragment.nidNumber,
                            nid
                        )
                    )
                    // The date text goes in as UpdateEkycResultLambda's first argument and the NID
                    // field text as its third.
                    ekyc.observe(fragment.viewLifecycleOwner, Observer<Any?>(UpdateEkycResultLambda(dob, fragment, nid)))
                }
            } else {
                fragment.context?.let {
                    DialogUtils.showToast(
                        it,
                        "\u099a\u09c7\u09b9\u09be\u09b0\u09be \u09ae\u09c7\u09b2\u09c7\u09a8\u09bf\u0964 \u0986\u09b0\u0993 \u09b8\u09cd\u09aa\u09b7\u09cd\u099f \u099b\u09ac\u09bf \u09a6\u09bf\u09a8",
                        1
                    )
                }

            }
        }
    }

}
