/*
 * Carries the data part of a delivery charge response, filled by Gson: the per-district charge
 * list and a list of special delivery thana names. Since it has no equals or hashCode, instances
 * compare by identity.
 */
package app.delivery3

import com.google.gson.annotations.SerializedName

class DeliveryAddData() {

    @SerializedName("districtInfo")
    var districtInfo: List<DistrictDeliveryCharge>? = null
        private set

    @SerializedName("specialDeliveryThana")
    private var specialDeliveryThana: List<String>? = null

    override fun toString() : String {
        return StringBuilder()
                .append("""DeliveryAddDataModel{""")
                .append("""DistrictInfo=""")
                .append(districtInfo)
                .append(""", SpecialDeliveryThana=""")
                .append(specialDeliveryThana)
                .append('}')
                .toString()
    }
}
