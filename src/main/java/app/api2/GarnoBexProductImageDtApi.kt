package app.api2

/**
 * Retrofit interface of the GarnoBex product-image service ("garnobex_product_image_dt"). AppRepository holds it, but no caller in the app calls an
 * endpoint on it yet, so it declares none.
 */
interface GarnoBexProductImageDtApi
