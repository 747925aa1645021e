package dravorio

import app.dalberen.StockUpdateModel

// Tiny named selectors used by the stock-update comparator.
object PrimaryKeySelector : Function1<StockUpdateModel, Comparable<*>?> {
    /**
     * Year is the first sort key; a null year sorts ahead of all others.
     */
    override fun invoke(stock: StockUpdateModel): Comparable<*>? = stock.year
}
