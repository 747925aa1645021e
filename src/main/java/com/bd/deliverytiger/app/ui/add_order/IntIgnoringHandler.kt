/*
 * Takes an Int and discards it, for callbacks needing no action.
 */
package com.bd.deliverytiger.app.ui.add_order

object IntIgnoringHandler : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // do nothing
    }
}
