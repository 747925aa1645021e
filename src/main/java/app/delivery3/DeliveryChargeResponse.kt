/*
 * Models the delivery charge reply that Gson builds: a message code, a message text and the
 * DeliveryAddData payload. Only data can be read from outside. toString nests the payload's own
 * toString, which in turn prints each DistrictDeliveryCharge in its list.
 */
package app.delivery3

import com.google.gson.annotations.SerializedName

class DeliveryChargeResponse() {

    @SerializedName("messageCode")
    private var messageCode: Int = 0

    @SerializedName("messageText")
    private var messageText: String? = null

    @SerializedName("data")
    var data: DeliveryAddData? = null
        private set

    override fun toString() : String {
        return StringBuilder()
                .append("""DeliveryChargePayLoad{""")
                .append("""MessageCode=""")
                .append(messageCode)
                .append(""", MessageText='""")
                .append(messageText)
                .append('\'')
                .append(""", Data=""")
                .append(data)
                .append('}')
                .toString()
    }
}
