/*
 * Holds district and thana ids and names plus two mobile numbers, mapped by Gson from keys of the
 * same names. area is typed Any?, so Gson keeps whatever JSON value arrives there in a generic
 * form.
 */
package app.quickorder.model

data class DistrictsViewModel(
    @com.google.gson.annotations.SerializedName("districtId") var districtId: Int = 0,
    @com.google.gson.annotations.SerializedName("district") var district: String? = "",
    @com.google.gson.annotations.SerializedName("thanaId") var thanaId: Int = 0,
    @com.google.gson.annotations.SerializedName("thana") var thana: String? = "",
    @com.google.gson.annotations.SerializedName("area") var area: Any? = Any(),
    @com.google.gson.annotations.SerializedName("edeshMobileNo") var edeshMobileNo: String? = "",
    @com.google.gson.annotations.SerializedName("tigerMobileNo") var tigerMobileNo: String? = ""
)
