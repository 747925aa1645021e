/*
 * Holds one product record as Gson builds it from JSON. Each @SerializedName annotation binds a
 * snake_case JSON key to a camelCase Kotlin property, so the annotation strings, not the property
 * names, fix the wire format. The class has no behaviour of its own, and callers read its
 * properties once parsing is done. Because it is a data class, equals, hashCode, toString and copy
 * span every property.
 */
package app.product3

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * calls it when present, and keys absent from the JSON keep their defaults: an empty string, 0 or
 * false. A property can be renamed while its annotation stays, but editing an annotation string
 * makes that key stop matching, and the property then quietly keeps its default. Price, stock and
 * count fields are Int, so Gson accepts 12 or 12.0 for them and fails on 12.5.
 */
data class Product(
    @SerializedName("added_by")
    val addedBy: String = "",
    @SerializedName("approved")
    val approved: String = "",
    @SerializedName("barcode")
    val barcode: String = "",
    @SerializedName("brand_id")
    val brandId: String = "",
    @SerializedName("choice_options")
    val choiceOptions: String = "",
    @SerializedName("colors")
    val colors: String = "",
    @SerializedName("cost_price")
    val costPrice: Int = 0,
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("digital")
    val digital: Int = 0,
    @SerializedName("discount")
    val discount: Int = 0,
    @SerializedName("discount_type")
    val discountType: String = "",
    @SerializedName("featured")
    val featured: Int = 0,
    @SerializedName("featured_img")
    val featuredImg: String = "",
    @SerializedName("file_name")
    val fileName: String = "",
    @SerializedName("file_path")
    val filePath: String = "",
    @SerializedName("flash_deal_img")
    val flashDealImg: String = "",
    @SerializedName("gallery")
    val gallery: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("location_id")
    val locationId: String = "",
    @SerializedName("meta_description")
    val metaDescription: String = "",
    @SerializedName("meta_img")
    val metaImg: String = "",
    @SerializedName("meta_title")
    val metaTitle: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("num_of_sale")
    val numOfSale: Int = 0,
    @SerializedName("pdf")
    val pdf: String = "",
    @SerializedName("pickup_instruction")
    val pickupInstruction: String = "",
    @SerializedName("product_id")
    val productId: String = "",
    @SerializedName("product_type")
    val productType: String = "",
    @SerializedName("published")
    val published: Boolean = false,
    @SerializedName("rating")
    val rating: Int = 0,
    @SerializedName("selling_price")
    val sellingPrice: Int = 0,
    @SerializedName("shipping_cost")
    val shippingCost: Int = 0,
    @SerializedName("shipping_type")
    val shippingType: String = "",
    @SerializedName("shop_id")
    val shopId: Int = 0,
    @SerializedName("slug")
    val slug: String = "",
    @SerializedName("stock")
    val stock: Int = 0,
    @SerializedName("stock_alert")
    val stockAlert: Int = 0,
    @SerializedName("sub_category")
    val subCategory: Int = 0,
    @SerializedName("sub_unit")
    val subUnit: String = "",
    @SerializedName("tags")
    val tags: String = "",
    @SerializedName("thumbnail_img")
    val thumbnailImg: String = "",
    @SerializedName("todays_deal")
    val todaysDeal: Int = 0,
    @SerializedName("unique_id")
    val uniqueId: String = "",
    @SerializedName("unit")
    val unit: Int = 0,
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("vat_applicable")
    val vatApplicable: Boolean = false,
    @SerializedName("vat_percent")
    val vatPercent: Int = 0,
    @SerializedName("version")
    val version: Int = 0,
    @SerializedName("video_link")
    val videoLink: String = "",
    @SerializedName("video_provider")
    val videoProvider: String = "",
    @SerializedName("warranty")
    val warranty: Int = 0,
    @SerializedName("warranty_type")
    val warrantyType: String = "",
    @SerializedName("wholesale_amount")
    val wholesaleAmount: Int = 0,
    @SerializedName("wholesale_price")
    val wholesalePrice: Int = 0
)
