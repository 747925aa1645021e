package app.cod2

/** One Insta-COD order to add. */
class InstantCodOrderRequest
