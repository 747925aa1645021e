/*
 * Describes an order a rider accepted: the order id and accept date as strings, the delivery
 * person's details and a collection time slot. Nested objects default to fresh empty instances.
 */
package rider2

import com.google.gson.annotations.SerializedName
import quickorder.model.QuickOrderTimeSlotData

data class AcceptedOrder(
    @SerializedName("courierOrdersId")
    var courierOrdersId: String? = "",
    @SerializedName("riderAcceptDate")
    var riderAcceptDate: String? = "",
    @SerializedName("deliveryUsersViewModel")
    var deliveryUsersViewModel: DeliverymanInfo = DeliverymanInfo(),
    @SerializedName("collectionTimeSlot")
    var collectionTimeSlot: QuickOrderTimeSlotData? = QuickOrderTimeSlotData()
)
