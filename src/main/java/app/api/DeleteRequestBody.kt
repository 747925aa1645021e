/*
 * Gson-mapped request body carrying one integer id under the key id.
 */
package app.api

import com.google.gson.annotations.SerializedName

data class DeleteRequestBody(

    @SerializedName("id")
    val id: Int = 0
)
