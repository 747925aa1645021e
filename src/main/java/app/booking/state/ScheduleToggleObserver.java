/*
 * Reacts to a Boolean result for one schedule product row. When the result is true, it sets that
 * row's sold-out flag to the opposite of the value captured at construction, redraws only that
 * row, and shows a short message if the fragment still has a context. The adapter, position and
 * prior flag are fixed when the observer is built, so one instance serves one toggle request.
 */
package app.booking.state;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.ui.live.live_schedule_product.LiveScheduleProductListFragment;

import app.zaltania2.ZaltaNiaData;
import app.ui.common.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleToggleObserver implements Observer {
    public final ScheduleProductAdapter dataAdapter;
    public final boolean isSoldOut;
    public final int position;
    public final LiveScheduleProductListFragment fragment;

    public ScheduleToggleObserver(ScheduleProductAdapter scheduleProductAdapter, boolean soldOut, int position, LiveScheduleProductListFragment liveScheduleProductListFragment) {
        this.dataAdapter = scheduleProductAdapter;
        this.isSoldOut = soldOut;
        this.position = position;
        this.fragment = liveScheduleProductListFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ScheduleProductAdapter scheduleProductAdapter = this.dataAdapter;
        boolean soldOut = this.isSoldOut;
        int position = this.position;
        Fragment fragment = this.fragment;
        Boolean bool = (Boolean) value;
        Intrinsics.checkNotNullParameter(scheduleProductAdapter, "$dataAdapter");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "flag");
        // A false result leaves the item and its row untouched and shows nothing.
        if (bool.booleanValue()) {
            ((ZaltaNiaData) scheduleProductAdapter.items.get(position)).setSoldOut(!soldOut);
            scheduleProductAdapter.notifyItemChanged(position);
            // getContext returns null once the fragment is detached, and then the message is
            // skipped.
            Context context = fragment.getContext();
            if (context != null) {
                DialogUtils.show(context, "\u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09df\u09c7\u099b\u09c7", 0);
            }
        }
    }
}
