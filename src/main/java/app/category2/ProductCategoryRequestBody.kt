package app.category2

/** Request body of the GarnoBex product category list. */
class ProductCategoryRequestBody
