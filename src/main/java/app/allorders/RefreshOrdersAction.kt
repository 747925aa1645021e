/*
 * Reloads the first page of orders when invoked; the numeric argument is cast, but its value is
 * not used.
 */
package app.allorders

import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import kotlin.jvm.internal.Lambda

class RefreshOrdersAction(val fragment: AllOrdersFragment): Lambda<Unit>(1), Function1<Any?, Unit> {

    override operator fun invoke(value: Any?): Unit {
        (value as Number).toInt()
        fragment.loadPage(0)
        return Unit
    }
}
