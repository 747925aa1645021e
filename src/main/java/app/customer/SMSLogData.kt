/*
 * Bundles one SMS log entry (courier user id, recipient mobile and name, message text and type)
 * for Gson's JSON mapping.
 */
package app.customer

import com.google.gson.annotations.SerializedName

data class SMSLogData(
      @SerializedName("courierUserId")var courierUserId: Int = 0,
      @SerializedName("mobile")  var mobile: String? = "",
      @SerializedName("name") var name: String? = "",
      @SerializedName("message")  var message: String? = "",
      @SerializedName("smsType")  var smsType: String? = ""
)
