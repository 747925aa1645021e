package app.shop.product

import com.google.gson.annotations.SerializedName as b_2

/**
 * Types are mixed, so check each field before using it. Whole-number Ints: costPrice,
 * sellingPrice, vatPercent. Strings that need parsing before arithmetic: discount, shippingCost,
 * wholesalePrice, wholesaleAmount. Booleans: published, vatApplicable. Int flags: featured,
 * digital, todaysDeal. Int ids: id, userId, addedBy. String ids: shopId, brandId, productId.
 * createdAt and updatedAt stay as raw strings. Every property is a var and counts toward
 * data-class equals and hashCode, so changing one moves an instance already stored in a hash-based
 * set or map.
 */
data class ShopProduct(
    @b_2("added_by")
    var addedBy: Int = 0,
    @b_2("approved")
    var approved: String = "",
    @b_2("barcode")
    var barcode: String = "",
    @b_2("brand_id")
    var brandId: String = "",
    @b_2("choice_options")
    var choiceOptions: String = "",
    @b_2("colors")
    var colors: String = "",
    @b_2("cost_price")
    var costPrice: Int = 0,
    @b_2("created_at")
    var createdAt: String = "",
    @b_2("description")
    var description: String = "",
    @b_2("digital")
    var digital: Int = 0,
    @b_2("discount")
    var discount: String = "",
    @b_2("discount_type")
    var discountType: String = "",
    @b_2("featured")
    var featured: Int = 0,
    @b_2("featured_img")
    var featuredImg: String = "",
    @b_2("file_name")
    var fileName: String = "",
    @b_2("file_path")
    var filePath: String = "",
    @b_2("flash_deal_img")
    var flashDealImg: String = "",
    @b_2("gallery")
    var gallery: String = "",
    @b_2("id")
    var id: Int = 0,
    @b_2("image_url")
    var imageUrl: String = "",
    @b_2("location_id")
    var locationId: String = "",
    @b_2("meta_description")
    var metaDescription: String = "",
    @b_2("meta_img")
    var metaImg: String = "",
    @b_2("meta_title")
    var metaTitle: String = "",
    @b_2("name")
    var name: String = "",
    @b_2("num_of_sale")
    var numOfSale: Int = 0,
    @b_2("pdf")
    var pdf: String = "",
    @b_2("pickup_instruction")
    var pickupInstruction: String = "",
    @b_2("product_id")
    var productId: String = "",
    @b_2("product_type")
    var productType: String = "",
    @b_2("published")
    var published: Boolean = false,
    @b_2("rating")
    var rating: Int = 0,
    @b_2("selling_price")
    var sellingPrice: Int = 0,
    @b_2("shipping_cost")
    var shippingCost: String = "",
    @b_2("shipping_type")
    var shippingType: String = "",
    @b_2("shop_id")
    var shopId: String = "",
    @b_2("slug")
    var slug: String = "",
    @b_2("stock")
    var stock: Int = 0,
    @b_2("stock_alert")
    var stockAlert: String = "",
    @b_2("sub_category")
    var subCategory: Int = 0,
    @b_2("sub_unit")
    var subUnit: String = "",
    @b_2("tags")
    var tags: String = "",
    @b_2("thumbnail_img")
    var thumbnailImg: String = "",
    @b_2("todays_deal")
    var todaysDeal: Int = 0,
    @b_2("unique_id")
    var uniqueId: String = "",
    @b_2("unit")
    var unit: String = "",
    @b_2("updated_at")
    var updatedAt: String = "",
    @b_2("user_id")
    var userId: Int = 0,
    @b_2("vat_applicable")
    var vatApplicable: Boolean = false,
    @b_2("vat_percent")
    var vatPercent: Int = 0,
    @b_2("version")
    var version: String = "",
    @b_2("video_link")
    var videoLink: String = "",
    @b_2("video_provider")
    var videoProvider: String = "",
    @b_2("warranty")
    var warranty: String = "",
    @b_2("warranty_type")
    var warrantyType: String = "",
    @b_2("wholesale_amount")
    var wholesaleAmount: String = "",
    @b_2("wholesale_price")
    var wholesalePrice: String = ""
)
