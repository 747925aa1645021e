package app.option

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each flag defaults to false, so OptionOnOff() has every option off.
 */
data class OptionOnOff(
    @b_2("GarnoBex")
    val garnoBex: Boolean = false,
    @b_2("LoanBondhu")
    val loanBondhu: Boolean = false,
    @b_2("Wellera")
    val wellera: Boolean = false,
    @b_2("Chumbok")
    val chumbok: Boolean = false,
    @b_2("GarnoBexLive")
    val garnoBexLive: Boolean = false,
    )
