/*
 * Describes one shop record as Gson reads it from JSON, with each private property bound to a
 * snake_case key by @SerializedName. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor, and a key missing from the JSON leaves its field at 0, false, an empty
 * string or a fresh User or Wallet. Dates, coordinates and timestamps stay as raw strings, and
 * nothing here parses or checks them. The nested user and wallet objects are filled through the
 * User and Wallet types, so their own mappings decide what lands there. A property can be renamed
 * without changing parsing as long as its @SerializedName is kept, because the annotation, not the
 * Kotlin name, sets the key.
 */
package account

import app.model.User
import app.model.Wallet
import com.google.gson.annotations.SerializedName

/**
 * A few names differ from their keys: the credit key feeds appCredit, package feeds packageX
 * because package is a Kotlin keyword, and public is backquoted. nidVerified and public are
 * Boolean, while the other scalar fields are Int or String, so those two expect JSON booleans
 * rather than numbers. The generated equals and hashCode span every constructor property,
 * including the nested user and wallet.
 */
data class Shop(
    @SerializedName("active")
    private var active: Int = 0,
    @SerializedName("added_to_whatsapp")
    private var addedToWhatsapp: Int = 0,
    @SerializedName("address")
    private var address: String = "",
    @SerializedName("agent_application_status")
    private var agentApplicationStatus: String = "",
    @SerializedName("area")
    private var area: Int = 0,
    @SerializedName("balance")
    private var balance: Int = 0,
    @SerializedName("campaign_id")
    private var campaignId: String = "",
    @SerializedName("created_at")
    private var createdAt: String = "",
    @SerializedName("device_count")
    private var deviceCount: Int = 0,
    @SerializedName("end_date")
    private var endDate: String = "",
    @SerializedName("facebook")
    private var facebook: String = "",
    @SerializedName("floor_number")
    private var floorNumber: Int = 0,
    @SerializedName("wellera_credit")
    private var appCredit: Int = 0,
    @SerializedName("id")
    private var id: Int = 0,
    @SerializedName("instagram")
    private var instagram: String = "",
    @SerializedName("is_agent")
    private var isAgent: Int = 0,
    @SerializedName("last_active")
    private var lastActive: String = "",
    @SerializedName("lat")
    private var lat: String = "",
    @SerializedName("liquid_balance")
    private var liquidBalance: Int = 0,
    @SerializedName("lng")
    private var lng: String = "",
    @SerializedName("logo_url")
    private var logoUrl: String = "",
    @SerializedName("meta_description")
    private var metaDescription: String = "",
    @SerializedName("meta_title")
    private var metaTitle: String = "",
    @SerializedName("name")
    private var name: String = "",
    @SerializedName("nid_verified")
    private var nidVerified: Boolean = false,
    @SerializedName("online_shop_created_at")
    private var onlineShopCreatedAt: String = "",
    @SerializedName("package")
    private var packageX: String = "",
    @SerializedName("pick_up_point_id")
    private var pickUpPointId: String = "",
    @SerializedName("public")
    private var `public`: Boolean = false,
    @SerializedName("public_number")
    private var publicNumber: String = "",
    @SerializedName("referral_code")
    private var referralCode: String = "",
    @SerializedName("sales_funnel")
    private var salesFunnel: String = "",
    @SerializedName("set_default")
    private var setDefault: Int = 0,
    @SerializedName("shop_number")
    private var shopNumber: Int = 0,
    @SerializedName("sliders")
    private var sliders: String = "",
    @SerializedName("slug")
    private var slug: String = "",
    @SerializedName("sms_count")
    private var smsCount: Int = 0,
    @SerializedName("theme")
    private var theme: Int =0,
    @SerializedName("time")
    private var time: String = "",
    @SerializedName("tin")
    private var tin: String = "",
    @SerializedName("trade_license")
    private var tradeLicense: String = "",
    @SerializedName("twitter")
    private var twitter: String = "",
    @SerializedName("type")
    private var type: Int = 0,
    @SerializedName("updated_at")
    private var updatedAt: String = "",
    @SerializedName("user")
    private var user: User = User(),
    @SerializedName("user_id")
    private var userId: Int = 0,
    @SerializedName("vat_percent")
    private var vatPercent: Int = 0,
    @SerializedName("wallet")
    private var wallet: Wallet = Wallet(),
    @SerializedName("wallet_balance")
    private var walletBalance: Int = 0,
    @SerializedName("youtube")
    private var youtube: String = ""
)
