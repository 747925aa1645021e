package app.shop.model

/** Response of updating the online shop's logo. */
class OnlineShopUpdateLogoModel
