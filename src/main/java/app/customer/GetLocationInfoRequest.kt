package app.customer

import com.google.gson.annotations.SerializedName as b_2

/**
 * districtId is the only field and defaults to 0 when not given.
 */
data class GetLocationInfoRequest(

      @b_2("districtId")
      var districtId: Int = 0

)
