package app.customer

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are mutable, so an instance can be built empty and filled later.
 */
data class SMSLogData(
      @b_2("courierUserId")var courierUserId: Int = 0,
      @b_2("mobile")  var mobile: String? = "",
      @b_2("name") var name: String? = "",
      @b_2("message")  var message: String? = "",
      @b_2("smsType")  var smsType: String? = ""
)
