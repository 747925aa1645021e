package app.customer

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Text fields
 * start empty but are nullable, so readers must still handle null.
 */
data class DeliveryRange(
   @b_2("id") var id: Int = 0,
   @b_2("name") var name: String? = "",
   @b_2("day") var day: String? = "",
   @b_2("isActive") var isActive: Boolean = false,
   @b_2("ranking") var ranking: Int = 0,
   @b_2("dayType") var dayType: String? = "",
   @b_2("onImageLink") var onImageLink: String? = "",
   @b_2("offImageLink") var offImageLink: String? = "",
   @b_2("showHide") var showHide: Int = 0,
   @b_2("deliveryAlertMessage") var deliveryAlertMessage: String? = "",
   @b_2("loginHours") var loginHours: String? = "",
   @b_2("dateAdvance") var dateAdvance: String? = "",
   @b_2("courierDeliveryCharge") var courierDeliveryCharge: Double = 0.0,
   @b_2("type") var type: String? = "",
   @b_2("priorityService") var priorityService: Int = 0,
   @b_2("addCddDate") var addCddDate: Int = 0,
)
