package rider2

import com.google.gson.annotations.SerializedName as b_2
import quickorder.model.QuickOrderTimeSlotData

/**
 * String fields start empty but are nullable; callers must still handle null.
 */
data class AcceptedOrder(
    @b_2("courierOrdersId")
    var courierOrdersId: String? = "",
    @b_2("riderAcceptDate")
    var riderAcceptDate: String? = "",
    @b_2("deliveryUsersViewModel")
    var deliveryUsersViewModel: DeliverymanInfo = DeliverymanInfo(),
    @b_2("collectionTimeSlot")
    var collectionTimeSlot: QuickOrderTimeSlotData? = QuickOrderTimeSlotData()
)
