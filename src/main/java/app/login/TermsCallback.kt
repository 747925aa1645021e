/*
 * A Retrofit callback that renders the registration terms as HTML into the fragment's condition
 * view when a successful response has a non-null model. When the terms text is null, it uses
 * "Terms and Conditions" instead.
 */
package app.login

import app.response.GenericResponse
import app.terms.TermsModel
import text.HtmlTextFormatter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TermsCallback(
    val fragment: BankAccountFragment
) : Callback<GenericResponse<TermsModel>> {
    /**
     * Failures are ignored, which leaves whatever text the view already shows.
     */
    override fun onFailure(call: Call<GenericResponse<TermsModel>>, t: Throwable) {}
    override fun onResponse(
        call: Call<GenericResponse<TermsModel>>,
        response: Response<GenericResponse<TermsModel>>
    ) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null && body.model != null) {
                val condition = body.model!!.registerTermsConditions ?: "Terms and Conditions"
                fragment.conditionTV.text = HtmlTextFormatter.fromHtml(condition, 0)
            }
        }
    }
}
