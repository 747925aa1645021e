/*
 * Coordinator behavior that hides an ExtendedFloatingActionButton child while content scrolls down
 * and shows it when scrolling up. It accepts only vertical nested scrolls and never consumes any
 * scroll distance, so the scrolling view still moves normally.
 */
package com.bd.deliverytiger.app.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class HideBottomViewOnScrollBehavior(context: Context, attributeSet: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attributeSet) {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return axes == View.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Only steps of more than 30 pixels per pre-scroll react; for example, dy 12 changes
        // nothing and dy 45 hides the button.
        if (dy > 30) {
            if (child is ExtendedFloatingActionButton)
                (child as ExtendedFloatingActionButton).hide()
        } else if (dy < -30) {
            if (child is ExtendedFloatingActionButton)
                (child as ExtendedFloatingActionButton).show()
        }
    }


}
