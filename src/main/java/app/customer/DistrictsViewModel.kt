package app.customer

import com.google.gson.annotations.SerializedName as b_2

/**
 * Ids default to 0 and text to an empty string, yet every text field may still be null.
 */
data class DistrictsViewModel(
      @b_2("districtId") var districtId: Int = 0,
      @b_2("district") var district: String? = "",
      @b_2("thanaId")  var thanaId: Int = 0,
      @b_2("thana") var thana: String? = "",
      @b_2("area") var area: String? = "",
      @b_2("edeshMobileNo") var edeshMobileNo: String? = "",
      @b_2("tigerMobileNo") var tigerMobileNo: String? = ""
)
