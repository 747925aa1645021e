/*
 * Models one pickup location for Gson, with every JSON key pinned by @SerializedName, and
 * implements Serializable so an instance can go through Java serialization whole.
 */
package app.courier.pickup

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor that Gson uses; keys
 * missing from the JSON keep these values, such as latitude and longitude of "0.0" held as
 * strings.
 */
data class PickupLocation(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("districtId")
    var districtId: Int = 0,
    @SerializedName("districtName")
    var districtName: String? = "",
    @SerializedName("thanaId")
    var thanaId: Int = 0,
    @SerializedName("thanaName")
    var thanaName: String? = "",
    @SerializedName("pickupAddress")
    var pickupAddress: String? = "",
    @SerializedName("courierUserId")
    var courierUserId: Int = 0,
    @SerializedName("latitude")
    var latitude: String = "0.0",
    @SerializedName("longitude")
    var longitude: String = "0.0",
    @SerializedName("mobile")
    var mobile: String? = "",
    @SerializedName("acceptedOrderCount")
    val acceptedOrderCount: Int = 0,
    @SerializedName("collectionTimeSlotId")
    val collectionTimeSlotId: Int = 0,
    @SerializedName("activeService")
    val activeService: String = "",
    @SerializedName("isDefaultReturnAddress")
    var isDefaultReturnAddress: Boolean = false
) : Serializable
