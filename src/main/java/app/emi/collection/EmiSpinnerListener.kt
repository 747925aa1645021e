/*
 * Reacts to choices in the partner spinner on the EMI collection screen. Position 0 acts as a
 * placeholder: it clears the name and empties the adapter. Any other position maps to
 * items[position - 1]. That choice records the partner's id on the fragment, shows its name and
 * calls submitCollection. It also shows the info text only when the partner id is 73.
 */
package app.emi.collection

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import app.partner.PartnerInfoModel
import com.bd.deliverytiger.app.ui.emi_payment_collection.EmiCollectionFragment

class EmiSpinnerListener(
    private val items: List<PartnerInfoModel>?,
    private val fragment: EmiCollectionFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position != 0) {
            // The index is offset by one for the placeholder, so position 2 reads items[1]. A null
            // items list gives a null item, and emiId then becomes the string "null".
            val item = items?.get(position.minus(1))
            fragment.emiId = item?.partnerID.toString()
            (fragment.binding?.nameView as TextView?)?.apply {
                text = item?.partnerName
            }
            (fragment.binding?.partnerSpinner as AppCompatSpinner?)?.apply {
                setSelection(position)
            }
            (fragment.binding?.partnerSpinner as AppCompatSpinner?)?.apply {
                visibility = View.VISIBLE
            }
            fragment.submitCollection()
            if (item?.partnerID == 73) {
                (fragment.binding?.infoView as TextView?)?.visibility = View.VISIBLE
            } else {
                (fragment.binding?.infoView as TextView?)?.visibility = View.GONE
            }
        } else {
            (fragment.binding?.nameView as TextView?)?.apply {
                text = ""
            }
            val adapter = fragment.adapter
            // The list is cleared in place because the adapter shares it. notifyDataSetChanged
            // then redraws every row.
            adapter.items.clear()
            adapter.notifyDataSetChanged()
        }

    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}

}
