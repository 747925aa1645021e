/*
 * Maps one shop product's JSON record onto mutable Kotlin properties through Gson, with each JSON
 * key named by @SerializedName. The types are mixed: cost_price, selling_price, stock and rating
 * are Int, while discount, shipping_cost and the wholesale values are String, and published and
 * vat_applicable are Boolean. Every property has a default and is a var, so an instance can be
 * built empty and filled in field by field.
 */
package app.shop.product

import com.google.gson.annotations.SerializedName

/**
 * Gson uses the no-argument constructor Kotlin generates when every parameter has a default, so
 * keys absent from the JSON keep these defaults, and an Int given JSON null keeps 0, but an
 * explicit null is still written into a String property despite its non-null type. An Int property
 * given a fraction such as 10.5 makes Gson throw a JsonSyntaxException, and a Boolean property
 * given a number such as 1 fails the same way, while String properties accept JSON numbers as
 * their text.
 */
data class ShopProduct(
    @SerializedName("added_by")
    var addedBy: Int = 0,
    @SerializedName("approved")
    var approved: String = "",
    @SerializedName("barcode")
    var barcode: String = "",
    @SerializedName("brand_id")
    var brandId: String = "",
    @SerializedName("choice_options")
    var choiceOptions: String = "",
    @SerializedName("colors")
    var colors: String = "",
    @SerializedName("cost_price")
    var costPrice: Int = 0,
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("digital")
    var digital: Int = 0,
    @SerializedName("discount")
    var discount: String = "",
    @SerializedName("discount_type")
    var discountType: String = "",
    @SerializedName("featured")
    var featured: Int = 0,
    @SerializedName("featured_img")
    var featuredImg: String = "",
    @SerializedName("file_name")
    var fileName: String = "",
    @SerializedName("file_path")
    var filePath: String = "",
    @SerializedName("flash_deal_img")
    var flashDealImg: String = "",
    @SerializedName("gallery")
    var gallery: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("image_url")
    var imageUrl: String = "",
    @SerializedName("location_id")
    var locationId: String = "",
    @SerializedName("meta_description")
    var metaDescription: String = "",
    @SerializedName("meta_img")
    var metaImg: String = "",
    @SerializedName("meta_title")
    var metaTitle: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("num_of_sale")
    var numOfSale: Int = 0,
    @SerializedName("pdf")
    var pdf: String = "",
    @SerializedName("pickup_instruction")
    var pickupInstruction: String = "",
    @SerializedName("product_id")
    var productId: String = "",
    @SerializedName("product_type")
    var productType: String = "",
    @SerializedName("published")
    var published: Boolean = false,
    @SerializedName("rating")
    var rating: Int = 0,
    @SerializedName("selling_price")
    var sellingPrice: Int = 0,
    @SerializedName("shipping_cost")
    var shippingCost: String = "",
    @SerializedName("shipping_type")
    var shippingType: String = "",
    @SerializedName("shop_id")
    var shopId: String = "",
    @SerializedName("slug")
    var slug: String = "",
    @SerializedName("stock")
    var stock: Int = 0,
    @SerializedName("stock_alert")
    var stockAlert: String = "",
    @SerializedName("sub_category")
    var subCategory: Int = 0,
    @SerializedName("sub_unit")
    var subUnit: String = "",
    @SerializedName("tags")
    var tags: String = "",
    @SerializedName("thumbnail_img")
    var thumbnailImg: String = "",
    @SerializedName("todays_deal")
    var todaysDeal: Int = 0,
    @SerializedName("unique_id")
    var uniqueId: String = "",
    @SerializedName("unit")
    var unit: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("user_id")
    var userId: Int = 0,
    @SerializedName("vat_applicable")
    var vatApplicable: Boolean = false,
    @SerializedName("vat_percent")
    var vatPercent: Int = 0,
    @SerializedName("version")
    var version: String = "",
    @SerializedName("video_link")
    var videoLink: String = "",
    @SerializedName("video_provider")
    var videoProvider: String = "",
    @SerializedName("warranty")
    var warranty: String = "",
    @SerializedName("warranty_type")
    var warrantyType: String = "",
    @SerializedName("wholesale_amount")
    var wholesaleAmount: String = "",
    @SerializedName("wholesale_price")
    var wholesalePrice: String = ""
)
