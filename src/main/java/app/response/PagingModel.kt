/*
 * Holds one page of data along with its totals.
 */
package app.response

data class PagingModel<T>(
    @JvmField var isInitLoad : Boolean,
    var totalCount : Int,
    var totalAmount : Int,
    var totalAmountOnlyDelivery : Double,
    var totalAmountDeliveryTakaCollection : Double,
    @JvmField var dataList : T?
)
