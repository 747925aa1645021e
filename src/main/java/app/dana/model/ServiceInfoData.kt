/*
 * Holds one service's id, type name, info text, delivery range ids and display strings under their
 * JSON keys. districtList and index carry no annotation and default to an empty list and 0.
 */
package app.dana.model

import app.delivery3.DistrictData
import com.google.gson.annotations.SerializedName

data class ServiceInfoData (
    @SerializedName("serviceId")
    var serviceId: Int = 0,
    @SerializedName("serviceTypeName")
    var serviceTypeName: String? = "",
    @SerializedName("serviceInfo")
    var serviceInfo: String? = "",
    @SerializedName("deliveryRangeId")
    var deliveryRangeId:List<Int> = listOf(),
    @SerializedName("serviceTypeShow")
    var serviceTypeShow:List<String> = listOf(),
    var districtList:List<DistrictData> = listOf(),
    var index:Int = 0
)
