package app.product3

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and a missing
 * value ends up as "", 0 or false, the same as a real empty, zero or false value. Prices, costs
 * and amounts are Int, so fractional values cannot be held. Colors, gallery, tags and
 * choiceOptions are plain strings, so callers must split or parse them. As a data class, equality
 * and hashCode compare every field, including updatedAt and version.
 */
data class Product(
    @b_2("added_by")
    val addedBy: String = "",
    @b_2("approved")
    val approved: String = "",
    @b_2("barcode")
    val barcode: String = "",
    @b_2("brand_id")
    val brandId: String = "",
    @b_2("choice_options")
    val choiceOptions: String = "",
    @b_2("colors")
    val colors: String = "",
    @b_2("cost_price")
    val costPrice: Int = 0,
    @b_2("created_at")
    val createdAt: String = "",
    @b_2("description")
    val description: String = "",
    @b_2("digital")
    val digital: Int = 0,
    @b_2("discount")
    val discount: Int = 0,
    @b_2("discount_type")
    val discountType: String = "",
    @b_2("featured")
    val featured: Int = 0,
    @b_2("featured_img")
    val featuredImg: String = "",
    @b_2("file_name")
    val fileName: String = "",
    @b_2("file_path")
    val filePath: String = "",
    @b_2("flash_deal_img")
    val flashDealImg: String = "",
    @b_2("gallery")
    val gallery: String = "",
    @b_2("id")
    val id: Int = 0,
    @b_2("image_url")
    val imageUrl: String = "",
    @b_2("location_id")
    val locationId: String = "",
    @b_2("meta_description")
    val metaDescription: String = "",
    @b_2("meta_img")
    val metaImg: String = "",
    @b_2("meta_title")
    val metaTitle: String = "",
    @b_2("name")
    val name: String = "",
    @b_2("num_of_sale")
    val numOfSale: Int = 0,
    @b_2("pdf")
    val pdf: String = "",
    @b_2("pickup_instruction")
    val pickupInstruction: String = "",
    @b_2("product_id")
    val productId: String = "",
    @b_2("product_type")
    val productType: String = "",
    @b_2("published")
    val published: Boolean = false,
    @b_2("rating")
    val rating: Int = 0,
    @b_2("selling_price")
    val sellingPrice: Int = 0,
    @b_2("shipping_cost")
    val shippingCost: Int = 0,
    @b_2("shipping_type")
    val shippingType: String = "",
    @b_2("shop_id")
    val shopId: Int = 0,
    @b_2("slug")
    val slug: String = "",
    @b_2("stock")
    val stock: Int = 0,
    @b_2("stock_alert")
    val stockAlert: Int = 0,
    @b_2("sub_category")
    val subCategory: Int = 0,
    @b_2("sub_unit")
    val subUnit: String = "",
    @b_2("tags")
    val tags: String = "",
    @b_2("thumbnail_img")
    val thumbnailImg: String = "",
    @b_2("todays_deal")
    val todaysDeal: Int = 0,
    @b_2("unique_id")
    val uniqueId: String = "",
    @b_2("unit")
    val unit: Int = 0,
    @b_2("updated_at")
    val updatedAt: String = "",
    @b_2("user_id")
    val userId: Int = 0,
    @b_2("vat_applicable")
    val vatApplicable: Boolean = false,
    @b_2("vat_percent")
    val vatPercent: Int = 0,
    @b_2("version")
    val version: Int = 0,
    @b_2("video_link")
    val videoLink: String = "",
    @b_2("video_provider")
    val videoProvider: String = "",
    @b_2("warranty")
    val warranty: Int = 0,
    @b_2("warranty_type")
    val warrantyType: String = "",
    @b_2("wholesale_amount")
    val wholesaleAmount: Int = 0,
    @b_2("wholesale_price")
    val wholesalePrice: Int = 0
)
