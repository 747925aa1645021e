package app.productedit

/** Response of creating or updating a GarnoBex product. */
class ProductCreateOrUpdateResponse
