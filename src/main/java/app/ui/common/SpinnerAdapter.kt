package app.ui.common

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The app's drop-down adapter: one row a name, inflated from [resource] (a layout whose root is
 * a TextView, such as item_view_spinner_item).
 */
class SpinnerAdapter(context: Context, resource: Int, items: List<String>) :
    ArrayAdapter<String>(context, resource, items)
