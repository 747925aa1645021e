/*
 * Handles two click actions on an order details screen, chosen by the kind passed at construction:
 * kind 0 shares text taken from the fragment, and any other kind advances the order to its next
 * status.
 */
package app.wellera.orderlist;

import kotlin.collections.CollectionsKt;
import android.content.Intent;
import android.view.View;

import com.bd.deliverytiger.app.ui.wellera.wellera_orderlist.order_details.WelleraOrderDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final WelleraOrderDetailsFragment fragment;

    public OrderDetailsClickListener(WelleraOrderDetailsFragment welleraOrderDetailsFragment, int i) {
        this.kind = i;
        this.fragment = welleraOrderDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WelleraOrderDetailsFragment welleraOrderDetailsFragment = this.fragment;
                int i = WelleraOrderDetailsFragment.UNSET;
                Intrinsics.checkNotNullParameter(welleraOrderDetailsFragment, "this$0");
                // The shared text is shareTextPrefix followed directly by shareTextSuffix with
                // nothing between them, and the chooser is given no custom title.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", welleraOrderDetailsFragment.shareTextPrefix + welleraOrderDetailsFragment.shareTextSuffix);
                intent.setType("text/plain");
                welleraOrderDetailsFragment.startActivity(Intent.createChooser(intent, null));
                return;
            default:
                WelleraOrderDetailsFragment welleraOrderDetailsFragment2 = this.fragment;
                int i2 = WelleraOrderDetailsFragment.UNSET;
                Intrinsics.checkNotNullParameter(welleraOrderDetailsFragment2, "this$0");
                // Only the first entry of the status history is read; CollectionsKt.first throws
                // NoSuchElementException on an empty history, and a null status would make the
                // switch throw NullPointerException.
                String status = CollectionsKt.first(welleraOrderDetailsFragment2.orderDetails.getOrder().getStatusHistory()).getStatus();
                // Statuses advance one step along pending, accepted, processing, shipped,
                // delivered and completed; completed or any unlisted status does nothing, so a
                // click never moves an order backwards.
                switch (status) {
                    case "accepted":
                        welleraOrderDetailsFragment2.updateOrderStatus("processing");
                        return;
                    case "pending":
                        welleraOrderDetailsFragment2.updateOrderStatus("accepted");
                        return;
                    case "delivered":
                        welleraOrderDetailsFragment2.updateOrderStatus("completed");
                        return;
                    case "processing":
                        welleraOrderDetailsFragment2.updateOrderStatus("shipped");
                        return;
                    case "shipped":
                        welleraOrderDetailsFragment2.updateOrderStatus("delivered");
                        return;
                    default:
                        return;
                }
        }
    }
}
