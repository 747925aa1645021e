/*
 * Declares two parameterless GETs, for settings and for status groups, each returning a Retrofit
 * Call that must be executed or enqueued.
 */
package app.api2

import app.response.GenericResponse
import app.status.group.StatusGroupModel
import app.terms.TermsModel
import retrofit2.Call
import retrofit2.http.GET

interface SettingsApi {

    @GET("api/Settings/GetSettings")
    fun getSettings(): Call<GenericResponse<TermsModel>>

    @GET("api/Fetch/GetStatusGroup")
    fun getStatusGroups(): Call<GenericResponse<List<StatusGroupModel>>>


}
