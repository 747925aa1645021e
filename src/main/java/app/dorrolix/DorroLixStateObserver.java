/*
 * Applies three LiveData payloads to a DorroLixFragment, chosen by type. The picker config is
 * stored on the fragment, and its availability is read later by the manual-mode summary branch.
 * The status data is pushed into the adapter, which then redraws. The summary model stops the
 * refresh indicator, writes the uncollected-request count as HTML, and builds the dashboard rows
 * from the startPage/loadedCount pair that DorroLixRadioListener sets.
 */
package app.dorrolix;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment;

import app.binding.PaymentRequestBinding;
import app.cod2.DashboardDataModel;
import app.cod2.InstantCodDataModel;
import app.cod.TorreVoResponse;
import app.tortetix.TorteTixStatusData;
import app.ui.common.NumberFormatter;

/**
 * The type picks the stream: 0 is picker config, 1 is instant payment status, and anything else is
 * the DorroLix summary model.
 */
public final class DorroLixStateObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final DorroLixFragment fragment;

    public DorroLixStateObserver(DorroLixFragment dorroLixFragment, int i) {
        this.type = i;
        this.fragment = dorroLixFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        // Both locals start as null, so a missing binding leaves them null and the matching UI
        // step is skipped.
        SwipeRefreshLayout swipeRefreshLayout = null;
        TextView textView = null;
        if (i == 0) {
            DorroLixFragment dorroLixFragment = this.fragment;
            TorreVoResponse pickerConfig = (TorreVoResponse) obj;
            int defaultCode = DorroLixFragment.DEFAULT_CODE;
            dorroLixFragment.pickerConfig = pickerConfig;
            return;
        }
        if (i != 1) {
            DorroLixFragment dorroLixFragment2 = this.fragment;
            InstantCodDataModel instantCodDataModel = (InstantCodDataModel) obj;
            int defaultCode = DorroLixFragment.DEFAULT_CODE;
            PaymentRequestBinding paymentRequestBinding = dorroLixFragment2.binding;
            if (paymentRequestBinding != null) {
                swipeRefreshLayout = paymentRequestBinding.refreshLayout;
            }
            // The refresh indicator is stopped before the null check, so a null summary still ends
            // the pull-to-refresh.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (instantCodDataModel != null) {
                PaymentRequestBinding paymentRequestBinding2 = dorroLixFragment2.binding;
                if (paymentRequestBinding2 != null) {
                    textView = paymentRequestBinding2.requestInfoText;
                }
                if (textView != null) {
                    // The formatted count is wrapped in bold tags, and HtmlCompat.fromHtml with
                    // flag 0 turns the markup into styled text.
                    StringBuilder builder = new StringBuilder("<font><b>");
                    builder.append(NumberFormatter.INSTANCE.format(Integer.valueOf(instantCodDataModel.getUnCollectedOrdersCount()), false));
                    builder.append("</b></font> \u099f\u09bf \u0986\u09a8\u0995\u09be\u09b2\u09c7\u0995\u09cd\u099f\u09c7\u09a1 \u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b8\u09cd\u099f");
                    textView.setText(androidx.core.text.HtmlCompat.fromHtml(builder.toString(), 0));
                }
                // Auto mode (1, 0) shows one row of kind "2" with 0 as its fourth argument, and
                // passes false as the last setItems argument.
                if (dorroLixFragment2.startPage == 1) {
                    dorroLixFragment2.adapter.setItems(CollectionsKt.listOf(new DashboardDataModel("2", Double.valueOf(instantCodDataModel.getSaReceiptCollectionAmount()), Integer.valueOf(instantCodDataModel.getSaReceiptCollectionCount()), 0, 0)), dorroLixFragment2.scrollPosition, false);
                    return;
                } else {
                    // Manual mode (0, 1) shows rows "1" and "2" with the same amount and count,
                    // differing only in their fourth argument (0 and 1). The last argument comes
                    // from pickerConfig, so the type 0 payload must have arrived first, otherwise
                    // the call fails on null. Any other pair leaves the adapter's rows unchanged.
                    if (dorroLixFragment2.loadedCount == 1) {
                        dorroLixFragment2.adapter.setItems(ArraysKt.asList(new DashboardDataModel[]{new DashboardDataModel("1", Double.valueOf(instantCodDataModel.getSaReceiptCollectionAmount()), Integer.valueOf(instantCodDataModel.getSaReceiptCollectionCount()), 0, 0), new DashboardDataModel("2", Double.valueOf(instantCodDataModel.getSaReceiptCollectionAmount()), Integer.valueOf(instantCodDataModel.getSaReceiptCollectionCount()), 1, 0)}), dorroLixFragment2.scrollPosition, dorroLixFragment2.pickerConfig.getAvailability());
                        return;
                    }
                    return;
                }
            }
            return;
        }
        DorroLixFragment dorroLixFragment3 = this.fragment;
        TorteTixStatusData torteTixStatusData = (TorteTixStatusData) obj;
        int defaultCode = DorroLixFragment.DEFAULT_CODE;
        DorroLixAdapter adminUsers = dorroLixFragment3.adapter;
        // The status is set on the adapter before notifyDataSetChanged, so every row redraws with
        // the new data.
        adminUsers.statusData = torteTixStatusData;
        adminUsers.notifyDataSetChanged();
    }
}
