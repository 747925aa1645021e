/*
 * Holds one shop product as parsed from a snake_case JSON object by Gson. Gson sets the private
 * fields by reflection after the no-argument construction, so keys missing from the JSON keep the
 * defaults below. Apart from getSlug, the fields leave the object only through toString, equals
 * and hashCode, and each of these walks every field in declaration order. A new field must be
 * added to all three, or two objects that differ only in that field will compare equal and print
 * alike. subCategory is a nested object whose own equals and hashCode feed into the results of
 * this class.
 */
package app.product5

class SingleShopProductModel {

    @com.google.gson.annotations.SerializedName("added_by")
    private var addedBy: String = ""
    @com.google.gson.annotations.SerializedName("approved")
    private var approved: String = ""
    /**
     * Gson's string reading also accepts a JSON number, so a numeric barcode such as 123 arrives
     * here as the text 123.
     */
    @com.google.gson.annotations.SerializedName("barcode")
    private var barcode: String = ""
    /**
     * This id is kept as text like the other string ids here, while shopId and userId are Int, so
     * comparing across them needs a conversion.
     */
    @com.google.gson.annotations.SerializedName("brand_id")
    private var brandId: String = ""
    /**
     * choiceOptions and colors are raw strings. If the JSON sends an array or object here instead
     * of a string, Gson rejects the whole parse.
     */
    @com.google.gson.annotations.SerializedName("choice_options")
    private var choiceOptions: String = ""
    @com.google.gson.annotations.SerializedName("colors")
    private var colors: String = ""
    /**
     * Prices and amounts are whole Int values. A fractional JSON value such as 12.5 cannot be
     * stored in an Int and makes Gson fail the whole parse.
     */
    @com.google.gson.annotations.SerializedName("cost_price")
    private var costPrice: Int = 0
    /**
     * Timestamps stay as unparsed strings, so any ordering by them compares text unless they are
     * parsed first.
     */
    @com.google.gson.annotations.SerializedName("created_at")
    private var createdAt: String = ""
    @com.google.gson.annotations.SerializedName("description")
    private var description: String = ""
    @com.google.gson.annotations.SerializedName("digital")
    private var digital: Int = 0
    /**
     * How this number applies depends on discountType; nothing in this class combines the two with
     * sellingPrice.
     */
    @com.google.gson.annotations.SerializedName("discount")
    private var discount: Int = 0
    @com.google.gson.annotations.SerializedName("discount_type")
    private var discountType: String = ""
    /**
     * featured and todaysDeal are Int flags rather than Boolean, so JSON numbers parse here while
     * true or false would not.
     */
    @com.google.gson.annotations.SerializedName("featured")
    private var featured: Int = 0
    @com.google.gson.annotations.SerializedName("featured_img")
    private var featuredImg: String = ""
    @com.google.gson.annotations.SerializedName("file_name")
    private var fileName: String = ""
    @com.google.gson.annotations.SerializedName("file_path")
    private var filePath: String = ""
    @com.google.gson.annotations.SerializedName("flash_deal_img")
    private var flashDealImg: String = ""
    @com.google.gson.annotations.SerializedName("gallery")
    private var gallery: String = ""
    /**
     * Mapped from the JSON key id, and toString prints it as id= so that log lines match the JSON
     * rather than the field name.
     */
    @com.google.gson.annotations.SerializedName("id")
    private var recordId: Int = 0
    /**
     * Held as received; nothing here joins it with filePath or fileName.
     */
    @com.google.gson.annotations.SerializedName("image_url")
    private var imageUrl: String = ""
    @com.google.gson.annotations.SerializedName("location_id")
    private var locationId: String = ""
    @com.google.gson.annotations.SerializedName("meta_description")
    private var metaDescription: String = ""
    @com.google.gson.annotations.SerializedName("meta_img")
    private var metaImg: String = ""
    @com.google.gson.annotations.SerializedName("meta_title")
    private var metaTitle: String = ""
    /**
     * Mapped from the JSON key name, and toString labels it name=.
     */
    @com.google.gson.annotations.SerializedName("name")
    private var productName: String = ""
    @com.google.gson.annotations.SerializedName("num_of_sale")
    private var numOfSale: Int = 0
    @com.google.gson.annotations.SerializedName("pdf")
    private var pdf: String = ""
    @com.google.gson.annotations.SerializedName("pickup_instruction")
    private var pickupInstruction: String = ""
    @com.google.gson.annotations.SerializedName("product_id")
    private var productId: String = ""
    @com.google.gson.annotations.SerializedName("product_type")
    private var productType: String = ""
    /**
     * Gson reads a JSON true or false here, and also a quoted string through Boolean parsing. A
     * numeric 1 or 0 is rejected and fails the parse, unlike the Int flags in this class.
     */
    @com.google.gson.annotations.SerializedName("published")
    private var published: Boolean = false
    @com.google.gson.annotations.SerializedName("rating")
    private var rating: Int = 0
    @com.google.gson.annotations.SerializedName("selling_price")
    private var sellingPrice: Int = 0
    @com.google.gson.annotations.SerializedName("shipping_cost")
    private var shippingCost: Int = 0
    @com.google.gson.annotations.SerializedName("shipping_type")
    private var shippingType: String = ""
    @com.google.gson.annotations.SerializedName("shop_id")
    private var shopId: Int = 0
    @com.google.gson.annotations.SerializedName("slug")
    private var slug: String = ""
    /**
     * stock and stockAlert are independent Int counts; no comparison between them happens in this
     * class.
     */
    @com.google.gson.annotations.SerializedName("stock")
    private var stock: Int = 0
    @com.google.gson.annotations.SerializedName("stock_alert")
    private var stockAlert: Int = 0
    /**
     * Starts as a fresh SubCategory so that equals and hashCode can use it directly. A JSON null
     * for sub_category replaces it with null, after which hashCode throws a NullPointerException
     * and toString prints null.
     */
    @com.google.gson.annotations.SerializedName("sub_category")
    private var subCategory: SubCategory = SubCategory()
    @com.google.gson.annotations.SerializedName("sub_unit")
    private var subUnit: String = ""
    @com.google.gson.annotations.SerializedName("tags")
    private var tags: String = ""
    @com.google.gson.annotations.SerializedName("thumbnail_img")
    private var thumbnailImg: String = ""
    @com.google.gson.annotations.SerializedName("todays_deal")
    private var todaysDeal: Int = 0
    @com.google.gson.annotations.SerializedName("unique_id")
    private var uniqueId: String = ""
    @com.google.gson.annotations.SerializedName("unit")
    private var unit: Int = 0
    @com.google.gson.annotations.SerializedName("updated_at")
    private var updatedAt: String = ""
    @com.google.gson.annotations.SerializedName("user_id")
    private var userId: Int = 0
    @com.google.gson.annotations.SerializedName("vat_applicable")
    private var vatApplicable: Boolean = false
    /**
     * vatPercent is a whole Int percentage, and this class applies neither it nor vatApplicable to
     * any price.
     */
    @com.google.gson.annotations.SerializedName("vat_percent")
    private var vatPercent: Int = 0
    /**
     * This field is compared and hashed like any other, so two parses of the same product at
     * different versions are unequal.
     */
    @com.google.gson.annotations.SerializedName("version")
    private var version: Int = 0
    @com.google.gson.annotations.SerializedName("video_link")
    private var videoLink: String = ""
    @com.google.gson.annotations.SerializedName("video_provider")
    private var videoProvider: String = ""
    @com.google.gson.annotations.SerializedName("warranty")
    private var warranty: Int = 0
    @com.google.gson.annotations.SerializedName("warranty_type")
    private var warrantyType: String = ""
    /**
     * This is a whole Int like wholesalePrice, and neither value is checked against stock or
     * sellingPrice here.
     */
    @com.google.gson.annotations.SerializedName("wholesale_amount")
    private var wholesaleAmount: Int = 0
    @com.google.gson.annotations.SerializedName("wholesale_price")
    private var wholesalePrice: Int = 0


    /**
     * This is the only accessor. It returns the slug exactly as parsed, with no trimming, and it
     * holds its initial value when the key is absent.
     */
    fun getSlug(): String {
        return slug
    }

    /**
     * Folds all 57 fields with the multiplier 31, in the same order as equals, so equal objects
     * hash alike. Int arithmetic wraps silently on overflow, which is expected over this many
     * steps. Order matters: starting from 0, stock 1 then stockAlert 2 gives 1 and then 33, while
     * the swapped values give 2 and then 63, so moving a line changes every hash.
     */
    override fun hashCode(): Int {
        var result = addedBy.hashCode()
        result = 31 * result + approved.hashCode()
        result = 31 * result + barcode.hashCode()
        result = 31 * result + brandId.hashCode()
        result = 31 * result + choiceOptions.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + costPrice
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + digital
        result = 31 * result + discount
        result = 31 * result + discountType.hashCode()
        result = 31 * result + featured
        result = 31 * result + featuredImg.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + filePath.hashCode()
        result = 31 * result + flashDealImg.hashCode()
        result = 31 * result + gallery.hashCode()
        result = 31 * result + recordId
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + locationId.hashCode()
        result = 31 * result + metaDescription.hashCode()
        result = 31 * result + metaImg.hashCode()
        result = 31 * result + metaTitle.hashCode()
        result = 31 * result + productName.hashCode()
        result = 31 * result + numOfSale
        result = 31 * result + pdf.hashCode()
        result = 31 * result + pickupInstruction.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + productType.hashCode()
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (if (published) 1 else 0)
        result = 31 * result + rating
        result = 31 * result + sellingPrice
        result = 31 * result + shippingCost
        result = 31 * result + shippingType.hashCode()
        result = 31 * result + shopId
        result = 31 * result + slug.hashCode()
        result = 31 * result + stock
        result = 31 * result + stockAlert
        // Uses SubCategory's hashCode, so that class must hash consistently with its own equals
        // for this result to stay consistent.
        result = 31 * result + subCategory.hashCode()
        result = 31 * result + subUnit.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + thumbnailImg.hashCode()
        result = 31 * result + todaysDeal
        result = 31 * result + uniqueId.hashCode()
        result = 31 * result + unit
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + userId
        result = 31 * result + (if (vatApplicable) 1 else 0)
        result = 31 * result + vatPercent
        result = 31 * result + version
        result = 31 * result + videoLink.hashCode()
        result = 31 * result + videoProvider.hashCode()
        result = 31 * result + warranty
        result = 31 * result + warrantyType.hashCode()
        result = 31 * result + wholesaleAmount
        result = 31 * result + wholesalePrice
        return result
    }

    /**
     * Prints every field, including description and other long texts in full, under the
     * JSON-facing names id and name for recordId and productName, so log output can be large.
     */
    override fun toString(): String {
        return "SingleShopProductModel(addedBy=$addedBy, approved=$approved, barcode=$barcode, brandId=$brandId, choiceOptions=$choiceOptions, colors=$colors, costPrice=$costPrice, createdAt=$createdAt, description=$description, digital=$digital, discount=$discount, discountType=$discountType, featured=$featured, featuredImg=$featuredImg, fileName=$fileName, filePath=$filePath, flashDealImg=$flashDealImg, gallery=$gallery, id=$recordId, imageUrl=$imageUrl, locationId=$locationId, metaDescription=$metaDescription, metaImg=$metaImg, metaTitle=$metaTitle, name=$productName, numOfSale=$numOfSale, pdf=$pdf, pickupInstruction=$pickupInstruction, productId=$productId, productType=$productType, published=$published, rating=$rating, sellingPrice=$sellingPrice, shippingCost=$shippingCost, shippingType=$shippingType, shopId=$shopId, slug=$slug, stock=$stock, stockAlert=$stockAlert, subCategory=$subCategory, subUnit=$subUnit, tags=$tags, thumbnailImg=$thumbnailImg, todaysDeal=$todaysDeal, uniqueId=$uniqueId, unit=$unit, updatedAt=$updatedAt, userId=$userId, vatApplicable=$vatApplicable, vatPercent=$vatPercent, version=$version, videoLink=$videoLink, videoProvider=$videoProvider, warranty=$warranty, warrantyType=$warrantyType, wholesaleAmount=$wholesaleAmount, wholesalePrice=$wholesalePrice)"
    }

    /**
     * Compares field by field in declaration order and returns at the first difference. Strings
     * compare by content, subCategory compares through its own equals, and the type check rejects
     * null and every other class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleShopProductModel) return false

        if (addedBy != other.addedBy) return false
        if (approved != other.approved) return false
        if (barcode != other.barcode) return false
        if (brandId != other.brandId) return false
        if (choiceOptions != other.choiceOptions) return false
        if (colors != other.colors) return false
        if (costPrice != other.costPrice) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (digital != other.digital) return false
        if (discount != other.discount) return false
        if (discountType != other.discountType) return false
        if (featured != other.featured) return false
        if (featuredImg != other.featuredImg) return false
        if (fileName != other.fileName) return false
        if (filePath != other.filePath) return false
        if (flashDealImg != other.flashDealImg) return false
        if (gallery != other.gallery) return false
        if (recordId != other.recordId) return false
        if (imageUrl != other.imageUrl) return false
        if (locationId != other.locationId) return false
        if (metaDescription != other.metaDescription) return false
        if (metaImg != other.metaImg) return false
        if (metaTitle != other.metaTitle) return false
        if (productName != other.productName) return false
        if (numOfSale != other.numOfSale) return false
        if (pdf != other.pdf) return false
        if (pickupInstruction != other.pickupInstruction) return false
        if (productId != other.productId) return false
        if (productType != other.productType) return false
        if (published != other.published) return false
        if (rating != other.rating) return false
        if (sellingPrice != other.sellingPrice) return false
        if (shippingCost != other.shippingCost) return false
        if (shippingType != other.shippingType) return false
        if (shopId != other.shopId) return false
        if (slug != other.slug) return false
        if (stock != other.stock) return false
        if (stockAlert != other.stockAlert) return false
        // A difference inside the nested sub-category makes two products unequal even when every
        // top-level field matches.
        if (subCategory != other.subCategory) return false
        if (subUnit != other.subUnit) return false
        if (tags != other.tags) return false
        if (thumbnailImg != other.thumbnailImg) return false
        if (todaysDeal != other.todaysDeal) return false
        if (uniqueId != other.uniqueId) return false
        if (unit != other.unit) return false
        if (updatedAt != other.updatedAt) return false
        if (userId != other.userId) return false
        if (vatApplicable != other.vatApplicable) return false
        if (vatPercent != other.vatPercent) return false
        if (version != other.version) return false
        if (videoLink != other.videoLink) return false
        if (videoProvider != other.videoProvider) return false
        if (warranty != other.warranty) return false
        if (warrantyType != other.warrantyType) return false
        if (wholesaleAmount != other.wholesaleAmount) return false
        if (wholesalePrice != other.wholesalePrice) return false

        return true
    }


}
