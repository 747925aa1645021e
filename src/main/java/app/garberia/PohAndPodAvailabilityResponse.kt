package app.garberia

import com.google.gson.annotations.SerializedName

/**
 * PoH and POD Availability Response Model
 */
data class PohAndPodAvailabilityResponse(
    @SerializedName("POD_Availability")
    val pODAvailability: String = "",
    
    @SerializedName("POD_AvailabilityMessage")
    val pODAvailabilityMessage: String = "",
    
    @SerializedName("POD_RequestDate")
    val pODRequestDate: String = "",
    
    @SerializedName("PoH_Availability")
    val poHAvailability: String = "",
    
    @SerializedName("PoH_AvailabilityMessage")
    val poHAvailabilityMessage: String = "",
    
    @SerializedName("RequestDate")
    val requestDate: String = ""
)
