/*
 * Reports soft keyboard visibility by comparing the window's visible frame with the root view's
 * height on every global layout, and calls the callback only when the result flips.
 */
package app.home

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityListener(
    private val rootView: View,
    private val callback: ((Boolean) -> Unit)?
) : ViewTreeObserver.OnGlobalLayoutListener {
    private val visibleFrame = Rect()
    private var wasKeyboardVisible = false
    private val thresholdDp = 148
    override fun onGlobalLayout() {
        // The 148 dp threshold becomes pixels for the current density, e.g. density 2.0 gives 296
        // px.
        val thresholdPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thresholdDp.toFloat(), rootView.resources.displayMetrics).toInt()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        // For example, a root height of 2000 and a visible height of 1400 leave 600, which is at
        // least 296, so the keyboard counts as visible.
        val isKeyboardVisible = rootView.rootView.height - visibleFrame.height() >= thresholdPx
        if (isKeyboardVisible != wasKeyboardVisible) {
            wasKeyboardVisible = isKeyboardVisible
            callback?.invoke(isKeyboardVisible)
        }
    }
}
