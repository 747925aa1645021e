// Stand-in for the stepper library's menu item base (acefalobi android-stepper's StepperMenuItem, not
// served on Maven Central): a MenuItem that keeps its ids and order; the subclass gives the title.
package menu

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.ActionProvider
import android.view.ContextMenu
import android.view.MenuItem
import android.view.SubMenu
import android.view.View

/** One step of a [MenuBase]. */
abstract class MenuItemBase(
    itemId: Int,
    groupId: Int,
    order: Int
) : MenuItem {

    private val menuItemId = itemId
    private val menuGroupId = groupId
    private val menuOrder = order

    private var icon: Drawable? = null
    private var enabled = true
    private var visible = true
    private var checked = false
    private var checkable = false

    override fun getItemId(): Int = menuItemId
    override fun getGroupId(): Int = menuGroupId
    override fun getOrder(): Int = menuOrder

    override fun setTitleCondensed(title: CharSequence?): MenuItem = this
    override fun setIcon(icon: Drawable?): MenuItem = apply { this.icon = icon }
    override fun setIcon(iconRes: Int): MenuItem = this
    override fun getIcon(): Drawable? = icon
    override fun setIntent(intent: Intent?): MenuItem = this
    override fun getIntent(): Intent? = null
    override fun setShortcut(numericChar: Char, alphaChar: Char): MenuItem = this
    override fun setNumericShortcut(numericChar: Char): MenuItem = this
    override fun getNumericShortcut(): Char = 0.toChar()
    override fun setAlphabeticShortcut(alphaChar: Char): MenuItem = this
    override fun getAlphabeticShortcut(): Char = 0.toChar()
    override fun setCheckable(checkable: Boolean): MenuItem = apply { this.checkable = checkable }
    override fun isCheckable(): Boolean = checkable
    override fun setChecked(checked: Boolean): MenuItem = apply { this.checked = checked }
    override fun isChecked(): Boolean = checked
    override fun setVisible(visible: Boolean): MenuItem = apply { this.visible = visible }
    override fun isVisible(): Boolean = visible
    override fun setEnabled(enabled: Boolean): MenuItem = apply { this.enabled = enabled }
    override fun isEnabled(): Boolean = enabled
    override fun hasSubMenu(): Boolean = false
    override fun getSubMenu(): SubMenu? = null
    override fun setOnMenuItemClickListener(menuItemClickListener: MenuItem.OnMenuItemClickListener?): MenuItem = this
    override fun getMenuInfo(): ContextMenu.ContextMenuInfo? = null
    override fun setShowAsAction(actionEnum: Int) {}
    override fun setShowAsActionFlags(actionEnum: Int): MenuItem = this
    override fun setActionView(view: View?): MenuItem = this
    override fun setActionView(resId: Int): MenuItem = this
    override fun getActionView(): View? = null
    override fun setActionProvider(actionProvider: ActionProvider?): MenuItem = this
    override fun getActionProvider(): ActionProvider? = null
    override fun expandActionView(): Boolean = false
    override fun collapseActionView(): Boolean = false
    override fun isActionViewExpanded(): Boolean = false
    override fun setOnActionExpandListener(listener: MenuItem.OnActionExpandListener?): MenuItem = this
}
