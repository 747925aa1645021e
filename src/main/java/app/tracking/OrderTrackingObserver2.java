/*
 * Observes values for the order tracking fragment, and it has two roles chosen by the
 * constructor's kind. Kind 0 receives a Boolean, and when it is true and the fragment has a
 * context, it shows a reattempt confirmation toast. Any other kind receives an OrderTrackResponse
 * and fills the courier order id and collection name views when the binding exists. It then acts
 * on the tracking group list. An empty list gives an order-id toast. A non-empty list opens order
 * details directly when skipUserCheck is set, and otherwise only when the stored user id equals
 * the order's merchant id.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.order_tracking.OrderTrackingFragment;

import app.binding.OrderTrackingBinding;
import app.courier3.CourierOrderViewModel;
import app.courier3.OrderTrackResponse;
import prefs.AppPrefs;
import app.ui.common.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OrderTrackingObserver2 implements Observer {
    /**
     * The value is fixed at construction. 0 selects the Boolean flag handler, and any other value
     * selects the OrderTrackResponse handler.
     */
    public final int kind;
    public final OrderTrackingFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0 -> {
                OrderTrackingFragment trackingFragment = this.fragment;
                Boolean bool = (Boolean) o;
                OrderTrackingFragment.Companion companion = OrderTrackingFragment.companion;
                Intrinsics.checkNotNullParameter(trackingFragment, "this$0");
                // A null value posted to this observer makes this check throw, so the source must
                // emit non-null Booleans.
                Intrinsics.checkNotNullExpressionValue(bool, "flag");
                if (bool.booleanValue()) {
                    Context context = trackingFragment.getContext();
                    // getContext is null once the fragment is detached, and the toast is skipped
                    // then.
                    if (context != null) {
                        DialogUtils.showToast(context, "Reattempt request submitted", 0);
                    }
                }
            }
            default -> {
                OrderTrackingFragment trackingFragment = this.fragment;
                OrderTrackResponse orderTrackResponse = (OrderTrackResponse) o;
                OrderTrackingFragment.Companion companion = OrderTrackingFragment.companion;
                Intrinsics.checkNotNullParameter(trackingFragment, "this$0");
                OrderTrackingBinding orderTrackingBinding = trackingFragment.binding;
                // Each view is looked up through a null check on binding, so when binding is null
                // the text update is skipped instead of throwing.
                TextView courierOrdersIdView = orderTrackingBinding != null ? orderTrackingBinding.textCourierOrdersId : null;
                if (courierOrdersIdView != null) {
                    CourierOrderViewModel courierOrdersViewModel = orderTrackResponse.getCourierOrdersViewModel();
                    // A null courier view model sets null text, which TextView shows as empty.
                    courierOrdersIdView.setText(courierOrdersViewModel != null ? courierOrdersViewModel.getCourierOrdersId() : null);
                }
                OrderTrackingBinding collectionBinding = trackingFragment.binding;
                TextView collectionNameView = collectionBinding != null ? collectionBinding.textCollectionName : null;
                if (collectionNameView != null) {
                    CourierOrderViewModel courierOrdersViewModel = orderTrackResponse.getCourierOrdersViewModel();
                    collectionNameView.setText(courierOrdersViewModel != null ? courierOrdersViewModel.getCollectionName() : null);
                }
                // An empty tracking group list is treated as a wrong order id and gets the
                // give_right_order_id toast instead of details.
                if (!orderTrackResponse.getOrderTrackingGroupViewModel().isEmpty()) {
                    // skipUserCheck bypasses the merchant ownership test below.
                    if (trackingFragment.skipUserCheck) {
                        trackingFragment.openOrderDetails(orderTrackResponse);
                    } else {
                        CourierOrderViewModel courierOrdersViewModel = orderTrackResponse.getCourierOrdersViewModel();
                        // The order may only be opened by the merchant who owns it
                        boolean isOwnOrder = false;
                        // A null courier view model leaves isOwnOrder false, so the order cannot
                        // be opened.
                        if (courierOrdersViewModel != null) {
                            int merchantId = courierOrdersViewModel.getMerchantId();
                            SharedPreferences pref = AppPrefs.pref;
                            if (pref == null) {
                                // AppPrefs.pref is uninitialized, so this throws
                                // UninitializedPropertyAccessException, and the throw null after
                                // it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("pref");
                                throw null;
                            }
                            // The stored id defaults to 0 when no value was saved under userIdKey.
                            // For example, a merchant id of 512 with a stored 512 opens the
                            // details, but when nothing is stored only a merchant id of 0 would
                            // match.
                            if (merchantId == pref.getInt("userIdKey", 0)) {
                                isOwnOrder = true;
                            }
                        }
                        if (isOwnOrder) {
                            trackingFragment.openOrderDetails(orderTrackResponse);
                        } else {
                            // A merchant mismatch shows an instruction dialog asking for the right
                            // order id, and it has a single OK button.
                            DialogUtils.showDialog(trackingFragment, trackingFragment.getString(R.string.instruction), trackingFragment.getString(R.string.give_right_order_id), false, trackingFragment.getString(R.string.ok), null, null).show();
                        }
                    }
                } else {
                    Context context = trackingFragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, trackingFragment.getString(R.string.give_right_order_id), 0);
                    }
                }
            }
        }
    }

    public OrderTrackingObserver2(OrderTrackingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
