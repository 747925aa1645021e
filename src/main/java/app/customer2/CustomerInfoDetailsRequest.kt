/*
 * Request body that sends a mobile number under the capitalized JSON key Mobile.
 */
package app.customer2

import com.google.gson.annotations.SerializedName

data class CustomerInfoDetailsRequest(
    @SerializedName("Mobile")
    private val mobile: String? = ""
)
