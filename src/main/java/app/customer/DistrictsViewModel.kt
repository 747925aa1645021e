/*
 * Carries one district, thana and area record with two mobile numbers, mapped property by property
 * to JSON keys through Gson annotations, all left mutable.
 */
package app.customer

import com.google.gson.annotations.SerializedName

data class DistrictsViewModel(
      @SerializedName("districtId") var districtId: Int = 0,
      @SerializedName("district") var district: String? = "",
      @SerializedName("thanaId")  var thanaId: Int = 0,
      @SerializedName("thana") var thana: String? = "",
      @SerializedName("area") var area: String? = "",
      @SerializedName("edeshMobileNo") var edeshMobileNo: String? = "",
      @SerializedName("tigerMobileNo") var tigerMobileNo: String? = ""
)
