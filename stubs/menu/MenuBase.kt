// Stand-in for the stepper library's menu base (acefalobi android-stepper's StepperMenu, not served
// on Maven Central): a ConstraintLayout that is also a Menu, whose items are drawn by the subclass.
package menu

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.SubMenu
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A step indicator holding one menu item per step; [currentStep] marks the step in progress and
 * [onStepChangedListener] hears the step the indicator moves to.
 */
abstract class MenuBase(
    context: Context,
    open var widgetColor: Int,
    open var iconSizeInPX: Int,
    open var textAppearance: Int,
    open var textColor: Int,
    open var textSizeInPX: Int?
) : ConstraintLayout(context), Menu {

    /** The step in progress, counted from 0. */
    abstract var currentStep: Int

    /** Called with the next step once the current one is done. */
    var onStepChangedListener: (Int) -> Unit = {}

    /** The items in step order. */
    abstract fun getMenuItems(): List<MenuItemBase>

    /** Redraws every step for [currentStep]. */
    abstract fun updateProgress()

    override fun add(title: CharSequence?): MenuItem = add(0, 0, 0, title)
    override fun add(titleRes: Int): MenuItem = add(0, 0, 0, context.getString(titleRes))
    override fun add(groupId: Int, itemId: Int, order: Int, titleRes: Int): MenuItem =
        add(groupId, itemId, order, context.getString(titleRes))

    override fun addSubMenu(title: CharSequence?): SubMenu = throw UnsupportedOperationException()
    override fun addSubMenu(titleRes: Int): SubMenu = throw UnsupportedOperationException()
    override fun addSubMenu(groupId: Int, itemId: Int, order: Int, title: CharSequence?): SubMenu =
        throw UnsupportedOperationException()
    override fun addSubMenu(groupId: Int, itemId: Int, order: Int, titleRes: Int): SubMenu =
        throw UnsupportedOperationException()

    override fun addIntentOptions(
        groupId: Int, itemId: Int, order: Int, caller: ComponentName?, specifics: Array<out Intent>?,
        intent: Intent?, flags: Int, outSpecificItems: Array<out MenuItem>?
    ): Int = 0

    override fun setGroupCheckable(group: Int, checkable: Boolean, exclusive: Boolean) {}
    override fun setGroupVisible(group: Int, visible: Boolean) {}
    override fun setGroupEnabled(group: Int, enabled: Boolean) {}
    override fun hasVisibleItems(): Boolean = getMenuItems().isNotEmpty()
    override fun findItem(id: Int): MenuItem? = getMenuItems().firstOrNull { it.itemId == id }
    override fun size(): Int = getMenuItems().size
    override fun getItem(index: Int): MenuItem = getMenuItems()[index]
    override fun close() {}
    override fun performShortcut(keyCode: Int, event: KeyEvent?, flags: Int): Boolean = false
    override fun isShortcutKey(keyCode: Int, event: KeyEvent?): Boolean = false
    override fun performIdentifierAction(id: Int, flags: Int): Boolean = false
    override fun setQwertyMode(isQwerty: Boolean) {}
}
