package com.bd.deliverytiger.app.ui.wellera.wellera_custom_domain

import com.google.gson.annotations.SerializedName

/** The custom domain asked for the shop [shopId] by the shop user [mobile]. */
data class WelleraCustomDomainReq(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("shop_id") val shopId: Int,
    @SerializedName("domain") val domain: String
)
