/*
 * Models one shop product as a data class whose Gson keys match the shop's product JSON.
 * Parcelable is built on the same mapping: writeToParcel writes the whole object as a single JSON
 * string, and CREATOR parses that string back. Parceling and Gson therefore share one set of keys.
 * CustomizeProductData is a separate title/value pair for a product's details list.
 */
package app.product4

import android.os.Parcel
import android.os.Parcelable
import category2.SubCategory
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * One product of the online shop (Wellera), as the shop's product list and product form carry it;
 * the keys are those the shop's product request sends (ShopApi.createProduct). Handed between
 * screens as a Parcelable, written as its JSON.
 */
data class Product(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("slug") val slug: String = "",
    @SerializedName("selling_price") val price: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("stock") val stock: Int? = null,
    @SerializedName("cost_price") val purchasePrice: Int? = null,
    @SerializedName("vat_applicable") val hasVat: Boolean = false,
    @SerializedName("barcode") val barcode: String = "",
    @SerializedName("unit") val unit: Int = 0,
    @SerializedName("vat_percent") val vatPercent: Int? = null,
    @SerializedName("sell_online") val isPublished: Boolean = false,
    @SerializedName("shipping_cost") val deliveryCharge: Int = 0,
    @SerializedName("wholesale_price") val wholesalePrice: Int = 0,
    @SerializedName("wholesale_amount") val wholesaleAmount: Int = 0,
    @SerializedName("gallery") val gallery: String? = null,
    @SerializedName("warranty") val warranty: Int? = null,
    @SerializedName("warranty_type") val warrantyType: String? = null,
    @SerializedName("stock_alert") val lowStockAlert: Int? = null,
    @SerializedName("discount") val discount: Int? = null,
    @SerializedName("discount_type") val discountType: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("version") val version: Int = 0,
    @SerializedName("unique_id") val uniqueId: String? = null,
    @SerializedName("sub_category") val subCategory: SubCategory? = null
) : Parcelable {

    // The parcel holds no file descriptors, hence 0.
    override fun describeContents() = 0

    // Writes exactly one string: the full JSON of this object, nested subCategory included.
    // Whatever Gson writes is all that comes back on the other side. A new Gson instance is made
    // on each call.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android looks for a
        // Parcelable's creator.
        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            // Reads back the single string that writeToParcel wrote and parses it with the same
            // @SerializedName keys. Both ends must stay on this one-string format.
            override fun createFromParcel(source: Parcel): Product = Gson().fromJson(source.readString(), Product::class.java)
            // Every slot of the new array starts null.
            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }
}

/** One labelled value of a product's details list (title, value). */
data class CustomizeProductData(val title: String, val value: String)
