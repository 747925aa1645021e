package app.util2

import android.view.View
import androidx.viewbinding.ViewBindings

/** View lookup used by the generated bindings. */
object o0_2 {
    /** The view with [id] under [root] (root itself included), or null. */
    @JvmStatic
    fun h(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}
