/*
 * Menu item that links one step to its inflated progress frame and to the animator driving that
 * frame; the title is always empty, and setting it changes nothing.
 */
package stepper

import android.animation.ValueAnimator
import android.view.MenuItem
import android.widget.FrameLayout
import menu.MenuItemBase

class StepperItem(
        itemId: Int,
        groupId: Int,
        order: Int,
        val layout: FrameLayout,
        var animator: ValueAnimator
) : MenuItemBase(itemId, groupId, order) {

    override fun getTitle(): CharSequence = ""
    override fun getTitleCondensed(): CharSequence = ""

    override fun setTitle(title: CharSequence?): MenuItem = this
    override fun setTitle(titleRes: Int): MenuItem = this
}
