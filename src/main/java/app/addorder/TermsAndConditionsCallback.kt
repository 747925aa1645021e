/*
 * Retrofit callback that fills the terms bottom sheet with the fetched terms text. The progress
 * bar is hidden on both response and failure, but only while the sheet is still added to its host.
 * A successful response with a model renders the terms as HTML, shows the agree and disagree
 * buttons and expands the sheet. Any other outcome leaves the text and buttons as they were.
 */
package app.addorder

import android.view.View
import app.response.GenericResponse
import app.terms.TermsModel
import text.HtmlTextFormatter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TermsAndConditionsCallback(
    private val owner: TermsConditionBottomSheet
) : Callback<GenericResponse<TermsModel>> {

    override fun onResponse(
        call: Call<GenericResponse<TermsModel>>,
        response: Response<GenericResponse<TermsModel>>
    ) {
        if (owner.isAdded) {
            owner.progressBar.visibility = View.GONE
        }

        if (response.isSuccessful) {
            val responseBody: GenericResponse<TermsModel>? = response.body()
            if (responseBody != null) {
                val model: TermsModel? = responseBody.model
                if (model != null) {
                    // A null terms string falls back to the literal heading text.
                    owner.conditionTV.text = HtmlTextFormatter.format(
                        model.termsConditions ?: "Terms and Conditions",
                        0
                    )
                    owner.agreeBtn.visibility = View.VISIBLE
                    owner.disagreeBtn.visibility = View.VISIBLE
                    owner.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * On failure no message is shown; only the progress bar is hidden.
     */
    override fun onFailure(call: Call<GenericResponse<TermsModel>>, t: Throwable) {
        if (owner.isAdded) {
            owner.progressBar.visibility = View.GONE
        }
    }
}
