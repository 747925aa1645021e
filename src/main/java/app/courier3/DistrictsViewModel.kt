/*
 * Holds a district's numeric id and name as parsed by Gson, nested within order records.
 */
package app.courier3

import com.google.gson.annotations.SerializedName

data class DistrictsViewModel(
    @SerializedName("districtId")
    private var districtId: Int=0,
    @SerializedName("district")
    private var district: String?=""
)
