package app.orderquery

/** Query of a GarnoBex order's products. */
class OrderProductsQuery
