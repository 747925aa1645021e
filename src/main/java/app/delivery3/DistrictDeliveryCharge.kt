/*
 * Holds one district's delivery charges and flags as Gson reads them, plus the thanas under that
 * district. Only thanaHome can be read from outside; every other field is private and shows up
 * only in toString. With no equals or hashCode of its own, two instances compare by identity even
 * when parsed from the same JSON.
 */
package app.delivery3

import com.google.gson.annotations.SerializedName

class DistrictDeliveryCharge() {

    @SerializedName("parentId")
    private var parentId: Int = 0

    @SerializedName("isCity")
    private var isCity: Boolean = false

    /**
     * isCourier is an Int, not a Boolean, so Gson reads this key as a number rather than as true
     * or false. The same holds for isAdvPaymentActive.
     */
    @SerializedName("isCourier")
    private var isCourier: Int = 0

    @SerializedName("districtId")
    private var districtId: Int = 0

    @SerializedName("district")
    private var district: String? = null

    /**
     * deliveryCharge and the three app charge fields below are separate Ints. Each stays at 0 when
     * its key is absent, and none is derived from another.
     */
    @SerializedName("deliveryCharge")
    private var deliveryCharge: Int = 0

    @SerializedName("districtBng")
    private var districtBng: String? = null

    @SerializedName("isAdvPaymentActive")
    private var isAdvPaymentActive: Int = 0

    @SerializedName("appDeliveryCharge")
    private var appDeliveryCharge: Int = 0

    @SerializedName("appMultipleOrderDeliveryCharge")
    private var appMultipleOrderDeliveryCharge: Int = 0

    @SerializedName("appAdvPaymentDeliveryCharge")
    private var appAdvPaymentDeliveryCharge: Int = 0

    @SerializedName("districtPriority")
    private var districtPriority: Int = 0

    @SerializedName("thirdPartyLocationId")
    private var thirdPartyLocationId: Int = 0

    @SerializedName("thanaHome")
    var thanaHome: List<ThanaHome>? = null
        private set

    override fun toString() : String {
        // Prints every field, quoting district and districtBng. ThirdPartyLocationId comes after
        // ThanaHome rather than in declaration order. The thanaHome list prints each element
        // through its own toString.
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
