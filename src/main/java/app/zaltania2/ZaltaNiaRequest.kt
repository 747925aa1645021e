package app.zaltania2

/** Request body of the live product (ZaltaNia) list. */
class ZaltaNiaRequest
