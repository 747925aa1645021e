/*
 * Holds the views of fragment_live_schedule_product_list as constructor properties; the
 * companion's inflate builds one after inflating the layout.
 */
package com.bd.deliverytiger.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bd.deliverytiger.app.R

/** The views of fragment_live_schedule_product_list (LiveScheduleProductListFragment). */
class FragmentLiveScheduleProductListBinding(
    val root: View,
    val recyclerView: RecyclerView,
    val progressBar: ProgressBar,
    val emptyView: View,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentLiveScheduleProductListBinding {
            val root = inflater.inflate(R.layout.fragment_live_schedule_product_list, parent, attach)
            // The empty view is looked up under the id liveProductEmptyView; an absent id gives
            // null, which the non-null constructor parameters reject at once.
            return FragmentLiveScheduleProductListBinding(root, root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.progressBar), root.findViewById(R.id.liveProductEmptyView))
        }
    }
}
