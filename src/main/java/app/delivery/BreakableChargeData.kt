/*
 * Holds one record of delivery charge settings that Gson maps from JSON, with each of the 23
 * properties bound to the key written in its @SerializedName. Several rates come in pairs, such as
 * breakableCharge with breakableChargeOutside and codChargeDhaka with codChargeOutsideDhaka. The
 * COD figures also include percentages, minimums and a type flag.
 */
package app.delivery

import com.google.gson.annotations.SerializedName

/**
 * Three properties (id, codChargeMin and codChargeTypeFlag) are Int and the other twenty are
 * Double. None has a default, so building the object directly must supply every value. Renaming a
 * property leaves its JSON key unchanged, because the annotation fixes the key.
 */
data class BreakableChargeData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("breakableCharge")
    val breakableCharge: Double,
    @SerializedName("breakableChargeOutside")
    val breakableChargeOutside: Double,
    @SerializedName("codChargeDhaka")
    val codChargeDhaka: Double,
    @SerializedName("codChargeOutsideDhaka")
    val codChargeOutsideDhaka: Double,
    @SerializedName("codChargePercentage")
    val codChargePercentage: Double,
    @SerializedName("codChargeDhakaPercentage")
    val codChargeDhakaPercentage: Double,
    @SerializedName("codChargeMin")
    val codChargeMin: Int,
    @SerializedName("bigProductCharge")
    val bigProductCharge: Double,
    @SerializedName("openBoxCharge")
    val openBoxCharge: Double,
    @SerializedName("openBoxChargeOutside")
    val openBoxChargeOutside: Double,
    @SerializedName("reAttemptChargeAllToAll")
    val reAttemptChargeAllToAll: Double,
    @SerializedName("aboveChargeApply")
    val aboveChargeApply: Double,
    @SerializedName("codChargeAbovePercentage")
    val codChargeAbovePercentage: Double,
    @SerializedName("codChargeMinOutSideDhaka")
    val codChargeMinOutSideDhaka: Double,
    @SerializedName("codChargeTypeFlag")
    val codChargeTypeFlag: Int,
    @SerializedName("defaultOfficeDropOfferCharge")
    val defaultOfficeDropOfferCharge: Double,
    @SerializedName("defaultSpecialChargeAllToAll")
    val defaultSpecialChargeAllToAll: Double,
    @SerializedName("defaultSpecialChargeCityToCity")
    val defaultSpecialChargeCityToCity: Double,
    @SerializedName("perSmsCharge")
    val perSmsCharge: Double,
    @SerializedName("defaultOpenBoxLimitCharge")
    val defaultOpenBoxLimitCharge: Double,
    @SerializedName("liquidCharge")
    val liquidCharge: Double,
    @SerializedName("liquidChargeOutside")
    val liquidChargeOutside: Double
)
