/*
 * Request body carrying only the district id, serialized by Gson as "districtId".
 */
package app.customer

import com.google.gson.annotations.SerializedName

data class GetLocationInfoRequest(

      @SerializedName("districtId")
      var districtId: Int = 0

)
