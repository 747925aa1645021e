/*
 * Gson model holding four nullable SMS and email flags; a null means the JSON left the key out or
 * sent null.
 */
package app.courier

import com.google.gson.annotations.SerializedName

data class AdCourierCommunicationInfo(
    @SerializedName("isCustomerSms")
    val isCustomerSms: Boolean? = null,
    @SerializedName("isCustomerEmail")
    val isCustomerEmail: Boolean? = null,
    @SerializedName("isSms")
    val isSms: Boolean? = null,
    @SerializedName("isEmail")
    val isEmail: Boolean? = null
)
