/*
 * Holds the editable order details sent when an order is updated; its var fields can be set one at
 * a time before Gson serializes the body.
 */
package app.order.update

import com.google.gson.annotations.SerializedName

/**
 * Charges left null are dropped from the JSON under Gson defaults, whereas openBoxCharge at its
 * 0.0 default and officeDrop, which cannot be null, are always sent.
 */
data class UpdateOrderReqBody(

    @SerializedName("customerName")
     var customerName: String? = "",
    @SerializedName("mobile")
     var mobile: String? = "",
    @SerializedName("otherMobile")
     var otherMobile: String? = "",
    @SerializedName("address")
     var address: String? = "",
    @SerializedName("collectionName")
     var collectionName: String? = "",
    @SerializedName("collectionAmount")
     var collectionAmount: Double? = null,

    @SerializedName("codCharge")
     var codCharge: Double? = null,
    @SerializedName("officeDrop")
     var officeDrop: Boolean = false,
    @SerializedName("collectionCharge")
     var collectionCharge: Double? = null,

    @SerializedName("isOpenBox")
     var isOpenBox: Boolean? = false,
    @SerializedName("openBoxCharge")
     var openBoxCharge: Double? = 0.0,
    @SerializedName("bigParcelCharge")
     var bigParcelCharge: Int? = 0

)
