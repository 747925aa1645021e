/*
 * Holds one shop record as Gson reads it from JSON, with each property bound to its snake_case key
 * through @SerializedName. Every property has a default, so a missing key leaves an empty string,
 * zero, false or an empty nested object rather than null. Dates, coordinates and several
 * identifiers stay raw strings, with no parsing into numbers or times. Nested Subscription, User
 * and Wallet objects are filled the same way. The getters after the constructor re-expose some
 * fields under other names and store nothing of their own.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin generates a no-argument constructor.
 * Gson can then build the object with these defaults and overwrite only the keys present in the
 * JSON.
 */
data class Shop(
    @SerializedName("active")
    val active: Int = 0,
    @SerializedName("active_order")
    val activeOrder: Int = 0,
    @SerializedName("added_to_whatsapp")
    val addedToWhatsapp: Int = 0,
    @SerializedName("address")
    val address: String = "",
    @SerializedName("agent_application_status")
    val agentApplicationStatus: String = "",
    @SerializedName("area")
    val area: String = "",
    @SerializedName("balance")
    val balance: Int = 0,
    @SerializedName("campaign_id")
    val campaignId: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("device_count")
    val deviceCount: Int = 0,
    @SerializedName("end_date")
    val endDate: String = "",
    @SerializedName("facebook")
    val facebook: String = "",
    @SerializedName("floor_number")
    val floorNumber: String = "",
    @SerializedName("wellera_credit")
    val appCredit: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("instagram")
    val instagram: String = "",
    @SerializedName("is_agent")
    val isAgent: Int = 0,
    @SerializedName("last_active")
    val lastActive: String = "",
    @SerializedName("lat")
    val lat: String = "",
    @SerializedName("liquid_balance")
    val liquidBalance: Int = 0,
    @SerializedName("lng")
    val lng: String = "",
    @SerializedName("logo_url")
    val logoUrl: String = "",
    @SerializedName("meta_description")
    val metaDescription: String = "",
    @SerializedName("meta_title")
    val metaTitle: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("nid_verified")
    val nidVerified: Boolean = false,
    @SerializedName("online_product")
    val braroTro: Int = 0,
    @SerializedName("online_shop_created_at")
    val onlineShopCreatedAt: String = "",
    @SerializedName("package")
    val packageX: String = "",
    @SerializedName("pick_up_point_id")
    val pickUpPointId: String = "",
    @SerializedName("public")
    val `public`: Boolean = false,
    @SerializedName("public_number")
    val publicNumber: String = "",
    @SerializedName("referral_code")
    val referralCode: String = "",
    @SerializedName("sales_funnel")
    val salesFunnel: String = "",
    @SerializedName("set_default")
    val setDefault: Int = 0,
    @SerializedName("shop_number")
    val shopNumber: String = "",
    @SerializedName("sliders")
    val sliders: String = "",
    @SerializedName("slug")
    val slug: String = "",
    @SerializedName("sms_count")
    val smsCount: Int = 0,
    @SerializedName("subscription")
    val subscription: Subscription = Subscription(),
    @SerializedName("theme")
    val theme: Int = 0,
    @SerializedName("time")
    val time: String = "",
    @SerializedName("tin")
    val tin: String = "",
    @SerializedName("total_earning")
    val totalEarning: Int = 0,
    @SerializedName("total_unread")
    val totalUnread: Int = 0,
    @SerializedName("trade_license")
    val tradeLicense: String = "",
    @SerializedName("twitter")
    val twitter: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("user")
    val user: User = User(),
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("vat_percent")
    val vatPercent: Int = 0,
    @SerializedName("wallet")
    val wallet: Wallet = Wallet(),
    @SerializedName("wallet_balance")
    val walletBalance: Int = 0,
    @SerializedName("youtube")
    val youtube: String = "",
    @SerializedName("total_count")
    val totalCount: Int = 0
) {
    // The shop settings' naming of the same fields (DokanSettingsObserver and its dispatcher branch).
    val shopName: String get() = name
    // Each getter reads its backing property on every access, so it always matches the parsed
    // value. Since these sit outside the primary constructor, they take no part in equals,
    // hashCode, copy or toString.
    val shopAddress: String get() = address
    // Returns the "type" string unchanged, with no conversion to a numeric id, so an absent key
    // gives an empty string.
    val shopTypeId: String get() = type
    val shopArea: String get() = area
    val shopPublicNumber: String get() = publicNumber
    // Reads the logo_url value, so a shop with no logo key yields an empty string here.
    val imageUrl: String get() = logoUrl
    val facebookLink: String get() = facebook
    val instagramLink: String get() = instagram
    // Like the other social links, this is empty rather than null when the key is missing.
    val youtubeLink: String get() = youtube
    /** The store link's path after wellera.market/shop/. */
    val domain: String get() = slug
    // Mirrors the "public" flag, which defaults to false when the key is absent.
    val isPublished: Boolean get() = `public`
}
