package app.delivery3

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only thanaHome is readable from outside. Every other field is private and shows up only in
 * toString.
 */
class DistrictDeliveryCharge() {

    @b_2("parentId")
    private var parentId: Int = 0

    @b_2("isCity")
    private var isCity: Boolean = false

    /**
     * isCourier and isAdvPaymentActive are Ints rather than Booleans like isCity, so they hold the
     * number sent rather than true or false.
     */
    @b_2("isCourier")
    private var isCourier: Int = 0

    @b_2("districtId")
    private var districtId: Int = 0

    @b_2("district")
    private var district: String? = null

    @b_2("deliveryCharge")
    private var deliveryCharge: Int = 0

    @b_2("districtBng")
    private var districtBng: String? = null

    @b_2("isAdvPaymentActive")
    private var isAdvPaymentActive: Int = 0

    @b_2("appDeliveryCharge")
    private var appDeliveryCharge: Int = 0

    @b_2("appMultipleOrderDeliveryCharge")
    private var appMultipleOrderDeliveryCharge: Int = 0

    @b_2("appAdvPaymentDeliveryCharge")
    private var appAdvPaymentDeliveryCharge: Int = 0

    @b_2("districtPriority")
    private var districtPriority: Int = 0

    @b_2("thirdPartyLocationId")
    private var thirdPartyLocationId: Int = 0

    /**
     * This starts null rather than as an empty list, so check it before iterating.
     */
    @b_2("thanaHome")
    var thanaHome: List<ThanaHome>? = null
        private set

    /**
     * Only district and districtBng are wrapped in single quotes. A null string is appended as the
     * text null, giving District='null'.
     */
    override fun toString() : String {
        return StringBuilder()
                .append("""DistrictDeliveryChargePayLoad{""")
                .append("""ParentId=""")
                .append(parentId)
                .append(""", IsCity=""")
                .append(isCity)
                .append(""", IsCourier=""")
                .append(isCourier)
                .append(""", DistrictId=""")
                .append(districtId)
                .append(""", District='""")
                .append(district)
                .append('\'')
                .append(""", DeliveryCharge=""")
                .append(deliveryCharge)
                .append(""", DistrictBng='""")
                .append(districtBng)
                .append('\'')
                .append(""", IsAdvPaymentActive=""")
                .append(isAdvPaymentActive)
                .append(""", AppDeliveryCharge=""")
                .append(appDeliveryCharge)
                .append(""", AppMultipleOrderDeliveryCharge=""")
                .append(appMultipleOrderDeliveryCharge)
                .append(""", AppAdvPaymentDeliveryCharge=""")
                .append(appAdvPaymentDeliveryCharge)
                .append(""", DistrictPriority=""")
                .append(districtPriority)
                .append(""", ThanaHome=""")
                .append(thanaHome)
                .append(""", ThirdPartyLocationId=""")
                .append(thirdPartyLocationId)
                .append('}')
                .toString()
    }
}
