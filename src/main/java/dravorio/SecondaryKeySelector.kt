package dravorio

import app.dalberen.StockUpdateModel

// Tiny named selectors used by the stock-update comparator.
object SecondaryKeySelector : Function1<StockUpdateModel, Comparable<*>?> {
    /**
     * Month only breaks ties among entries that share the same year.
     */
    override fun invoke(stock: StockUpdateModel): Comparable<*>? = stock.month
}
