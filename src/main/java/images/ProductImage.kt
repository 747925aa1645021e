package images

/** One of a shop product's pictures, by its address, as the product form's image list shows it. */
data class ProductImage(var url: String? = null)
