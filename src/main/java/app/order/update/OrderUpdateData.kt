package app.order.update

/**
 * What the add-order preview sheet (app.sheet.OrderPreviewSheet) shows of an order before it is
 * placed: the collection amount (shown only when [x], the order collects money), the customer's
 * name and mobile, their district and thana.
 */
class OrderUpdateData(
    private val collectionAmount: String,
    private val customerName: String,
    private val district: String,
    private val mobile: String,
    private val thana: String,
    @JvmField val x: Boolean
) {
    fun a(): String = collectionAmount

    fun b(): String = customerName

    fun c(): String = district

    fun d(): String = mobile

    fun e(): String = thana
}
