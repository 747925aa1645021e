/*
 * Holds five on/off flags that Gson reads from or writes to JSON, each under its own key. Any key
 * missing from the JSON stays false.
 */
package app.option

import com.google.gson.annotations.SerializedName

data class OptionOnOff(
    @SerializedName("GarnoBex")
    val garnoBex: Boolean = false,
    @SerializedName("LoanBondhu")
    val loanBondhu: Boolean = false,
    @SerializedName("Wellera")
    val wellera: Boolean = false,
    @SerializedName("Chumbok")
    val chumbok: Boolean = false,
    @SerializedName("GarnoBexLive")
    val garnoBexLive: Boolean = false,
    )
