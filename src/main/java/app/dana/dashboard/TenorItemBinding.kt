package app.dana.dashboard

import android.widget.LinearLayout
import android.widget.TextView

/**
 * Views of item_view_tenor_layout, one tenor row of [TenorAdapter]: the row itself, the number
 * and its unit (weeks, months or years).
 */
class TenorItemBinding(
    val rootView: LinearLayout,
    val layout: LinearLayout,
    val tenorTV: TextView,
    val tenorTypeTv: TextView,
    /** Which layout this holder was made for (8: a tenor row). */
    val type: Int
)
