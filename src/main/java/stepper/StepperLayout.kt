/*
 * Step indicator built from menu items: each added item inflates a progress-bar frame and chains
 * it by constraints after the previous frame, and the item list stays sorted by order. Every add,
 * clear or removal recomputes progress from currentStep: earlier steps are full, later ones empty,
 * and the current one animates from 0 to 100 over fleetDuration before it reports the next step
 * index to onStepChangedListener.
 */
package stepper

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.bd.deliverytiger.app.R
import menu.MenuBase
import menu.MenuItemBase

class StepperLayout(
        context: Context,
        widgetColor: Int,
        iconSizeInPX: Int,
        textAppearance: Int,
        textColor: Int,
        textSizeInPX: Int?,
        var fleetDuration: Long
) : MenuBase(context, widgetColor, iconSizeInPX, textAppearance, textColor, textSizeInPX) {

    override var widgetColor: Int = widgetColor

    override var iconSizeInPX: Int = iconSizeInPX

    override var textAppearance: Int = textAppearance

    override var textColor: Int = textColor

    override var textSizeInPX: Int? = textSizeInPX

    private val items: ArrayList<StepperItem> = ArrayList()

    override var currentStep = 0

    override fun add(groupId: Int, itemId: Int, order: Int, title: CharSequence?): MenuItem {
        // The parent is passed so the frame gets layout params of the parent's type, which the
        // casts below rely on.
        val layout = LayoutInflater.from(context).inflate(R.layout.stepper_progress, this, false) as FrameLayout
        // A generated id is needed because the next frame constrains itself to this one.
        layout.id = View.generateViewId()
        addView(layout)

        (layout.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Here id is this layout's own id, so the frame is pinned to the parent's end and top.
            endToEnd = id
            topToTop = id
        }

        // The previous last frame now ends at the new frame's start, which links the frames left
        // to right in insertion order; the first frame instead starts at the parent's start.
        if (items.isNotEmpty()) {
            val last = items.last().layout
            (last.layoutParams as ConstraintLayout.LayoutParams).apply {
                endToStart = layout.id
            }
            (layout.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToEnd = last.id
                marginStart = context.resources.getDimension(R.dimen.stepper_progress_spacing).toInt()
            }
        } else {
            (layout.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = id
            }
        }

        // An empty animator that does nothing; updateProgress replaces it if this item is the
        // current step.
        val animator = ValueAnimator.ofFloat()
        val item = StepperItem(itemId, groupId, order, layout, animator)
        items.add(item)
        // Indices that updateProgress compares with currentStep follow order, not insertion.
        if(items.size > 1)
            items.sortBy { it.order }

        updateProgress()
        return item
    }

    override fun getMenuItems(): List<MenuItemBase> = items

    override fun clear() {
        // Animators are cancelled before views are removed, so no listener keeps updating a
        // detached bar or reporting a step.
        items.forEach { it.animator.cancel(); removeView(it.layout) }
        items.clear()
        updateProgress()
    }

    override fun removeGroup(groupId: Int) {
        // Matches every item in the group, or none; progress is recomputed either way.
        items.filter { it.groupId == groupId }.forEach { it.animator.cancel(); removeView(it.layout) }
        items.removeAll { it.groupId == groupId }
        updateProgress()
    }

    override fun removeItem(itemId: Int) {
        items.filter { it.itemId == itemId }.forEach { it.animator.cancel(); removeView(it.layout) }
        items.removeAll { it.itemId == itemId }
        updateProgress()
    }

    /**
     * With three items and currentStep 1, item 0 shows 100, item 2 shows 0, and item 1 animates
     * from 0 to 100 over fleetDuration milliseconds.
     */
    override fun updateProgress() {
        items.forEachIndexed { index, item ->
            val progress = (item.layout.findViewById(R.id.progress_stepper) as ProgressBar).apply {
                // The bar and its background take the same widgetColor.
                progressTintList = ColorStateList.valueOf(widgetColor)
                progressBackgroundTintList = ColorStateList.valueOf(widgetColor)
            }
            // Each call restarts the current step's animation from 0 and stops stale animations on
            // steps that are no longer current.
            item.animator.cancel()
            when {
                index < currentStep -> { // previous step
                    progress.progress = 100
                }
                index > currentStep -> { // next steps
                    progress.progress = 0
                }
                index == currentStep -> { // current step

                    val animator = ValueAnimator.ofFloat(0F, 100F).setDuration(fleetDuration)
                    animator.addUpdateListener {
                        // The float is truncated, so a value of 99.9 still counts as 99.
                        val value = (it.animatedValue as Float).toInt()
                        progress.progress = value
                        if (value >= 100)
                            // Only reports currentStep + 1 to the listener; currentStep itself is
                            // not changed here.
                            onStepChangedListener.invoke(currentStep + 1)
                    }
                    animator.start()
                    item.animator = animator
                }
            }
        }
    }

}
