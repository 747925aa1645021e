package app.loan.model2

import oo.b_2

/**
 * Holds only message, empty by default, though null is still accepted.
 */
data class SaveMerchantWiseEmisFromAppRes(
    @b_2("message")
    val message: String? = ""
)
