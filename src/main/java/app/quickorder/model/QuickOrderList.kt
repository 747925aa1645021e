package app.quickorder.model

/**
 * Nested models default to new empty instances, built per object rather than shared. They are
 * still nullable, so an explicit null is possible. Strings default to empty, Ints to 0.
 */
data class QuickOrderList(
    @oo.b_2("orderRequestId") var orderRequestId: Int = 0,
    @oo.b_2("courierUserId") var courierUserId: Int = 0,
    @oo.b_2("requestOrderAmount") var requestOrderAmount: Int = 0,
    @oo.b_2("requestDate") var requestDate: String? = "",
    @oo.b_2("districtId") var districtId: Int = 0,
    @oo.b_2("thanaId") var thanaId: Int = 0,
    @oo.b_2("collectionDate") var collectionDate: String? = "",
    @oo.b_2("collectionTimeSlotId") var collectionTimeSlotId: Int = 0,
    @oo.b_2("deliveryUserId") var deliveryUserId: Int = 0,
    @oo.b_2("status") var status: Int = 0,
    @oo.b_2("totalOrder") var totalOrder: Int = 0,
    @oo.b_2("collectionTimeSlot") var collectionTimeSlot: String? = "",
    @oo.b_2("districtsViewModel") var districtsViewModel: DistrictsViewModel? = DistrictsViewModel(),
    @oo.b_2("actionModel") var actionModel: String? = "",
    @oo.b_2("actionViewModel") var actionViewModel: ActionViewModel? = ActionViewModel(),
    @oo.b_2("courierUsersView") var courierUsersView: String? = "",
    @oo.b_2("deliveryUsersViewModel") var deliveryUsersViewModel: String? = "",
    @oo.b_2("locationAssignViewModel") var locationAssignViewModel: String? = ""
)
