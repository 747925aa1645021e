/*
 * Handles taps on the Wellera order details fragment according to the fixed viewType. 0 toggles
 * the fragment between expanded and collapsed, 1 asks it to update the status to "canceled", and 2
 * copies the order ID text to the clipboard. Every other viewType copies the tracking ID text
 * instead; no constant is declared for that case.
 */
package app.wellera.orderlist

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.bd.deliverytiger.app.ui.wellera.wellera_orderlist.order_details.WelleraOrderDetailsFragment

class OrderDetailsClickListener2(private val welleraOrderDetailsFragment: WelleraOrderDetailsFragment, private val viewType: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (viewType) {
            VIEW_TYPE_EXPAND -> if(welleraOrderDetailsFragment.isExpanded()) welleraOrderDetailsFragment.collapse()
            else welleraOrderDetailsFragment.expand()
            VIEW_TYPE_CANCEL -> {
                welleraOrderDetailsFragment.updateStatus("canceled")
            }
            VIEW_TYPE_ORDER_ID_COPY ->  {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                val context = welleraOrderDetailsFragment.requireContext()
                // If binding or orderIdTv is null, toString on the null text yields the string
                // "null", and that is what gets copied.
                val text = welleraOrderDetailsFragment.binding?.orderIdTv?.text.toString()
                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("label", text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    context.applicationContext, "Text Copied to Clipboard",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                val context = welleraOrderDetailsFragment.requireContext()
                // The same null rule holds here: a null binding or trackingIdTv puts the string
                // "null" on the clipboard.
                val text = welleraOrderDetailsFragment.binding?.trackingIdTv?.text.toString()
                val clipboard: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("label", text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    context.applicationContext, "Text Copied to Clipboard",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object {
        /**
         * viewType is fixed when the listener is created, so each instance always takes the same
         * branch.
         */
        const val VIEW_TYPE_EXPAND = 0
        const val VIEW_TYPE_CANCEL = 1
        const val VIEW_TYPE_ORDER_ID_COPY = 2
    }

}
