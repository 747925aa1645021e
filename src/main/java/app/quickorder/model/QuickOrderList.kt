/*
 * Describes one quick order request as Gson parses it: ids, amount, order count and status as
 * numbers, dates kept as plain text, plus nested district and action objects. Because every
 * parameter has a default, Kotlin provides a no-argument constructor, so keys missing from the
 * JSON keep these defaults rather than null.
 */
package app.quickorder.model

/**
 * districtsViewModel and actionViewModel are parsed into their own classes, while actionModel,
 * courierUsersView, deliveryUsersViewModel and locationAssignViewModel are declared as String, so
 * Gson expects a string or null under those keys.
 */
data class QuickOrderList(
    @com.google.gson.annotations.SerializedName("orderRequestId") var orderRequestId: Int = 0,
    @com.google.gson.annotations.SerializedName("courierUserId") var courierUserId: Int = 0,
    @com.google.gson.annotations.SerializedName("requestOrderAmount") var requestOrderAmount: Int = 0,
    @com.google.gson.annotations.SerializedName("requestDate") var requestDate: String? = "",
    @com.google.gson.annotations.SerializedName("districtId") var districtId: Int = 0,
    @com.google.gson.annotations.SerializedName("thanaId") var thanaId: Int = 0,
    @com.google.gson.annotations.SerializedName("collectionDate") var collectionDate: String? = "",
    @com.google.gson.annotations.SerializedName("collectionTimeSlotId") var collectionTimeSlotId: Int = 0,
    @com.google.gson.annotations.SerializedName("deliveryUserId") var deliveryUserId: Int = 0,
    @com.google.gson.annotations.SerializedName("status") var status: Int = 0,
    @com.google.gson.annotations.SerializedName("totalOrder") var totalOrder: Int = 0,
    @com.google.gson.annotations.SerializedName("collectionTimeSlot") var collectionTimeSlot: String? = "",
    @com.google.gson.annotations.SerializedName("districtsViewModel") var districtsViewModel: DistrictsViewModel? = DistrictsViewModel(),
    @com.google.gson.annotations.SerializedName("actionModel") var actionModel: String? = "",
    @com.google.gson.annotations.SerializedName("actionViewModel") var actionViewModel: ActionViewModel? = ActionViewModel(),
    @com.google.gson.annotations.SerializedName("courierUsersView") var courierUsersView: String? = "",
    @com.google.gson.annotations.SerializedName("deliveryUsersViewModel") var deliveryUsersViewModel: String? = "",
    @com.google.gson.annotations.SerializedName("locationAssignViewModel") var locationAssignViewModel: String? = ""
)
