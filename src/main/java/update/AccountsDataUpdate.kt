/*
 * Gson model of ten integer counters keyed by lowercase names.
 */
package update

import com.google.gson.annotations.SerializedName

/**
 * Properties are var so callers can set counts after construction; each starts at 0 and stays 0 if
 * its key is missing.
 */
data class AccountsDataUpdate(
    @SerializedName("apollo") var apollo: Int = 0,
    @SerializedName("ceres") var ceres: Int = 0,
    @SerializedName("diana") var diana: Int = 0,
    @SerializedName("juno") var juno: Int = 0,
    @SerializedName("jupiter") var jupiter: Int = 0,
    @SerializedName("mars") var mars: Int = 0,
    @SerializedName("minerva") var minerva: Int = 0,
    @SerializedName("neptune") var neptune: Int = 0,
    @SerializedName("venus") var venus: Int = 0,
    @SerializedName("vulcan") var vulcan: Int = 0
)
