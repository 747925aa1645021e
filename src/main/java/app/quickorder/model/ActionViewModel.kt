/*
 * Holds one action button's name, status code, status message and colour code, which Gson reads
 * from JSON keys of the same names.
 */
package app.quickorder.model

data class ActionViewModel(
    @com.google.gson.annotations.SerializedName("buttonName") var buttonName: String? = "",
    @com.google.gson.annotations.SerializedName("statusUpdate") var statusUpdate: Int = 0,
    @com.google.gson.annotations.SerializedName("statusMessage") var statusMessage: String? = "",
    @com.google.gson.annotations.SerializedName("colorCode") var colorCode: String? = ""
)
