/*
 * Reacts to a KYC response for the NID screen. When passKyc passes and the face-match percentage
 * is high enough, it shows a success toast and sends an UpdateEkyc request. It then observes that
 * request's LiveData and hands the result to EkycResultHandler. When the score is too low, only a
 * toast asking for another photo is shown.
 */
package dravorio

import android.widget.Toast
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNIDVerification
import app.ui.common.DialogUtils
import kotlin.jvm.internal.Ref
import app.dalberen.EkycPorichoyModel
import app.dalberen.UpdateEkycModel

class NidVerifySubmitHandler(
    private val verificationFragment: FragmentNIDVerification,
    private val verificationFlow: Ref.ObjectRef<String>
) : Function1<EkycPorichoyModel, Unit> {

    override fun invoke(response: EkycPorichoyModel) {
        // An exact, case-sensitive match, so "Yes" or null skips everything and shows no toast.
        if (response.passKyc == "yes") {

            val percentageScore = response.voter.faceMatchResult.percentage
            // Strictly greater than 50: a score of 50 takes the failure branch, while 51 passes.
            if (percentageScore > 50) {
                verificationFragment.context?.let {
                    DialogUtils.showToast(
                        it,
                        "\u098f\u09a8\u0986\u0987\u09a1\u09bf \u09ad\u09c7\u09b0\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7",
                        Toast.LENGTH_LONG
                    )
                }

                val fragment = verificationFragment
                val image = verificationFlow.element
                // The request is built from fragment.dateOfBirth, a live flag of true, the flow's
                // stored element and the merchant image URL. The same first and third values are
                // passed on to EkycResultHandler as nid and sessionKey.
                val nid = fragment.dateOfBirth
                val live = true
                val image2 = fragment.merchantImageUrl

                val request = UpdateEkycModel(nid, live, image, image2)

                val liveData = fragment.viewModel.updateEkyc(request)
                // Tied to viewLifecycleOwner, so the observer is removed when the fragment's view
                // is destroyed.
                liveData.observe(
                    fragment.viewLifecycleOwner,
                    LiveDataObserverAdapter(
                        EkycResultHandler(nid, fragment, image),
                        0
                    )
                )
            } else {
                // The toast is shown only while the fragment has a context; otherwise nothing
                // happens.
                verificationFragment.context?.let {
                    DialogUtils.showToast(
                        it,
                        "\u099a\u09c7\u09b9\u09be\u09b0\u09be \u09ae\u09c7\u09b2\u09c7\u09a8\u09bf\u0964 \u0986\u09b0\u0993 \u09b8\u09cd\u09aa\u09b7\u09cd\u099f \u099b\u09ac\u09bf \u09a6\u09bf\u09a8",
                        Toast.LENGTH_LONG
                    )
                }
            }
        }
    }
}
