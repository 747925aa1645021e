/*
 * Gson model for one weight range and its charges; every field has a default, so an instance can
 * be built with no arguments.
 */
package app.weight

import com.google.gson.annotations.SerializedName

data class WeightRangeModel(
    @SerializedName("expressTypeCourierDeliveryCharge")
    private var expressTypeCourierDeliveryCharge : Int = 0,
    @SerializedName("extraCollectionCharge")
    var extraCollectionCharge : Int = 0,
    @SerializedName("id")
    var id : Int = 0,
    @SerializedName("regularTypeCourierDeliveryCharge")
    private var regularTypeCourierDeliveryCharge : Int = 0,
    @SerializedName("type")
    private var type : String = "",
    @SerializedName("weight")
    private var weight : String = "",
    @SerializedName("weightNumber")
    private var weightNumber : Int = 0
) {
    /**
     * Folds all seven fields with the factor 31; a change of one in id moves the hash by 31^4 =
     * 923521, because four fields follow it.
     */
    override fun hashCode(): Int {
        var result = expressTypeCourierDeliveryCharge.hashCode()
        result = 31 * result + extraCollectionCharge.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + regularTypeCourierDeliveryCharge.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + weightNumber.hashCode()

        return result
    }
}
