/*
 * Reacts to offer-related results on the order success screen, with an id fixed at construction
 * selecting one of two behaviours. Id 0 marks a marketplace offer as applied and reports the
 * discount in a dialog. Any other id sends an offer payment link by SMS to the order's mobile
 * number and to the number kept in AppPrefs. It then flags the advance offer as requested and
 * confirms in a dialog. Finally it logs the first SMS for the order through a background coroutine
 * on the view model.
 */
package app.addorder;

import android.content.SharedPreferences;

import androidx.fragment.app.t0;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.add_order.OrderSuccessFragment;
import app.order.update.OrderUpdateInfo;
import app.ui.common.DialogUtils;
import app.ui.common.NumberFormatter;
import smslog.SMSLogRequest;
import coroutines.CoroutineBuildersKt;
import dispatchers.CoroutineDispatchers;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPrefs;
import scopes.ViewModelScope;

import java.util.Objects;

public final class OrderSuccessMessageObserver implements Observer {
    /**
     * 0 selects the marketplace-offer message; every other value selects the SMS path.
     */
    public final int $r8$classId;
    public final OrderSuccessFragment f$0;

    public OrderSuccessMessageObserver(OrderSuccessFragment orderSuccessFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = orderSuccessFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String mobile;
        switch (this.$r8$classId) {
            case 0:
                OrderSuccessFragment orderSuccessFragment = this.f$0;
                OrderUpdateInfo orderUpdateInfo = (OrderUpdateInfo) obj;
                int i = OrderSuccessFragment.STATIC_ID;
                Intrinsics.checkNotNullParameter(orderSuccessFragment, "this$0");
                orderSuccessFragment.marketplaceOfferApplied = true;
                StringBuilder sb = new StringBuilder();
                sb.append("\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f\u099f\u09bf \u09b6\u09aa\u09ae\u09be\u09b0\u09cd\u099f \u09ae\u09be\u09b0\u09cd\u0995\u09c7\u099f\u09aa\u09cd\u09b2\u09c7\u09b8\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u09b9\u09af\u09bc\u09c7\u099b\u09c7 \u098f\u09ac\u0982 \u0986\u09aa\u09a8\u09bf ");
                // The amount comes from the fragment's discountAmount, formatted through
                // NumberFormatter, and not from the observed value.
                sb.append(NumberFormatter.INSTANCE.format(Integer.valueOf(orderSuccessFragment.discountAmount), false));
                sb.append(" \u099f\u09be\u0995\u09be \u099b\u09be\u09dc \u09aa\u09c7\u09df\u09c7\u099b\u09c7\u09a8\u0964");
                DialogUtils.createDialog(orderSuccessFragment, "অফার", sb.toString(), false, null, null, null, 60).show();
                return;
            default:
                OrderSuccessFragment orderSuccessFragment2 = this.f$0;
                OrderUpdateInfo orderUpdateInfo2 = (OrderUpdateInfo) obj;
                int i2 = OrderSuccessFragment.STATIC_ID;
                Intrinsics.checkNotNullParameter(orderSuccessFragment2, "this$0");
                // The link is built from the observed order's offer id and offer code, joined by
                // '/'.
                String str = "\u0986\u09aa\u09a8\u09be\u0995\u09c7 https://courier.example/apply-offer/" + orderUpdateInfo2.getOfferId() + '/' + orderUpdateInfo2.getOfferCode() + " \u09b2\u09bf\u0982\u0995\u09c7 \u0997\u09bf\u09df\u09c7 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0985\u09a8\u09c1\u09b0\u09cb\u09a7 \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7\u0964";
                OrderSuccessViewModel viewModel = orderSuccessFragment2.getViewModel();
                String mobile2 = orderUpdateInfo2.getMobile();
                // A missing order mobile number is sent as an empty string; the SMS is not
                // skipped.
                if (mobile2 == null) {
                    mobile = "";
                } else {
                    mobile = mobile2;
                }
                viewModel.sendSms(mobile, str);
                // The second message carries the same link with different text and goes to the
                // number stored under "mobile".
                String str2 = "\u098f\u0987 \u09ac\u09bf\u0995\u09be\u09b6 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09b2\u09bf\u0982\u0995\u099f\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0\u0995\u09c7 \u09a6\u09bf\u09df\u09c7 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u0995\u09b0\u09be\u09b0 \u0985\u09a8\u09c1\u09b0\u09cb\u09a7 \u0995\u09b0\u09c1\u09a8\u0964\nhttps://courier.example/apply-offer/" + orderUpdateInfo2.getOfferId() + '/' + orderUpdateInfo2.getOfferCode();
                OrderSuccessViewModel viewModel2 = orderSuccessFragment2.getViewModel();
                SharedPreferences sharedPreferences = AppPrefs.prefs;
                // AppPrefs.prefs must be initialised before this branch runs; otherwise an
                // uninitialized-property error is thrown after the first SMS has already been
                // requested.
                if (sharedPreferences != null) {
                    String string = sharedPreferences.getString("mobile", "");
                    Intrinsics.checkNotNull(string);
                    viewModel2.sendSms(string, str2);
                    // Set only after both SMS requests have been issued.
                    orderSuccessFragment2.advanceOfferRequested = true;
                    DialogUtils.createDialog(orderSuccessFragment2, "অফার", orderSuccessFragment2.getString(R.string.offer_advance_success), false, null, null, null, 60).show();
                    OrderSuccessViewModel viewModel3 = orderSuccessFragment2.getViewModel();
                    // The log records the order id together with the first message text, the one
                    // sent to the order's number.
                    SMSLogRequest smsLogRequest = new SMSLogRequest(orderSuccessFragment2.orderId, str);
                    Objects.requireNonNull(viewModel3);
                    LiveData liveData = t0.j(true, 0, 2, null, viewModel3.loading);
                    // The logging runs on the background dispatcher in the view model's scope, so
                    // this method returns without waiting for it.
                    CoroutineBuildersKt.launch(ViewModelScope.get(viewModel3), CoroutineDispatchers.background, new SmsLogFetch(viewModel3, smsLogRequest, liveData, null), 2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
        }
    }
}
