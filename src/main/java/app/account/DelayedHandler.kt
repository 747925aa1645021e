/*
 * Ignores its Int argument and, 200 ms later on the main thread, dismisses the sheet.
 */
package app.account

import android.os.Handler
import android.os.Looper

class DelayedHandler(private val fragment: AddOrderItemBottomSheet) : (Int) -> Unit {
    override operator fun invoke(p: Int) {
        Handler(Looper.getMainLooper()).postDelayed({ fragment.dismiss() }, 200L)
    }
}
