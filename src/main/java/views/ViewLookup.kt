package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a view by id among the descendants of a root view, or null. */
object ViewLookup {

    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun <T : View> findChildView(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun <T : View> findChild(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun <T : View> findChildById(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    /** The view [id] among [root]'s descendants, or null (the name the shop's order pager calls it by). */
    @JvmStatic
    fun findViewByIdRecursive(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
