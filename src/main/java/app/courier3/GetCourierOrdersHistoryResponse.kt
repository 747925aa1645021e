/*
 * Holds one JSON record parsed by Gson. Every property is private, nullable and defaulted, and six
 * getters expose only some of the text fields.
 */
package app.courier3

import com.google.gson.annotations.SerializedName

/**
 * The numeric fields are nullable Int, so a JSON null reaches them as null rather than 0. The
 * fields id, isDownloaded and status have no getter, and neither do three of the text fields.
 */
data class GetCourierOrdersHistoryResponse(
    @SerializedName("comment")
    private var comment: String?="",

    @SerializedName("courierDeliveryManMobile")
    private var courierDeliveryManMobile: String?="",

    @SerializedName("courierDeliveryManName")
    private var courierDeliveryManName: String?="",

    @SerializedName("courierOrderId")
    private var courierOrderId: String?="",

    @SerializedName("hubName")
    private var hubName: String?="",

    @SerializedName("id")
    private var id: Int? = 0,

    @SerializedName("isConfirmedBy")
    private var isConfirmedBy: String? = "",

    @SerializedName("isDownloaded")
    private var isDownloaded: Int? = 0,

    @SerializedName("ownRiderMobileNumber")
    private var ownRiderMobileNumber: String? = "",

    @SerializedName("postedByName")
    private var postedByName: String? = "",

    @SerializedName("postedOn")
    private var postedOn: String?="",

    @SerializedName("status")
    private var status: Int? = 0
) {
    /**
     * Each getter returns String? and may yield null.
     */
    fun getComment() = comment
    fun getCourierDeliveryManMobile() = courierDeliveryManMobile
    fun getCourierDeliveryManName() = courierDeliveryManName
    fun getHubName() = hubName
    fun getPostedByName() = postedByName
    fun getPostedOn() = postedOn
}
