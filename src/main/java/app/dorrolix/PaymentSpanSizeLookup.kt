/*
 * Gives each grid item the span stored in its DashboardDataModel, using 2 when that span is 0;
 * every adapter item must be a DashboardDataModel.
 */
package app.dorrolix

import androidx.recyclerview.widget.GridLayoutManager
import app.cod2.DashboardDataModel
import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment

class PaymentSpanSizeLookup(val fragment: DorroLixFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int =
        if ((fragment.adapter.items[position] as DashboardDataModel).spanSize == 0) 2 else (fragment.adapter.items[position] as DashboardDataModel).spanSize
}
