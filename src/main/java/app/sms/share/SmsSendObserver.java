/*
 * Observes the results of the SMS share dialog's work, with index choosing the handler: 0 loads
 * both SMS limits from one CourierInfoModel, logs them and redraws the counts; 1 reacts to a send
 * flag; any other value reacts to a Viber send response. Both send handlers confirm with a toast,
 * hide the progress bar held in the binding's footerView, and report success through the dialog's
 * onResult callback with true.
 */
package app.sms.share;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.admin.CourierInfoModel;
import app.binding.ItemViews;
import logging.ErrorLogger;
import app.ui.common.DialogUtils;
import app.viber.ViberSMSResponse;

public final class SmsSendObserver implements Observer {
    // Selects which observed value this observer handles
    public final int index;
    public final SmsShareDialog owner;

    public SmsSendObserver(SmsShareDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ProgressBar progressBar;
        kotlin.jvm.functions.Function1 onResult;
        switch (this.index) {
            case 0: {
                SmsShareDialog this$0 = this.owner;
                CourierInfoModel courierInfoModel = (CourierInfoModel) obj;
                SmsShareDialog.Companion companion = SmsShareDialog.Companion;
                app.ui.common.Intrinsics.m(this$0, "this$0");
                // Both limits are set from the same model before a single updateCounts call, so
                // the two counts are redrawn together.
                this$0.sentCount = courierInfoModel.getCustomerSMSLimit();
                this$0.viberCount = courierInfoModel.getViberSmsLimit();
                ErrorLogger.log("Coount of the SMS " + this$0.sentCount + ", " + this$0.viberCount);
                this$0.updateCounts(this$0.sentCount, this$0.viberCount);
                return;
            }
            case 1: {
                SmsShareDialog this$0 = this.owner;
                Boolean flag = (Boolean) obj;
                SmsShareDialog.Companion companion = SmsShareDialog.Companion;
                app.ui.common.Intrinsics.m(this$0, "this$0");
                app.ui.common.Intrinsics.l(flag, "flag");
                // A false flag does nothing: no toast appears, the progress bar stays visible and
                // onResult is not called.
                if (flag.booleanValue()) {
                    Context context = this$0.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "SMS Send", 0);
                    }
                    // isAdded guards the binding read; the binding may still be null, and either
                    // case just skips hiding the bar.
                    if (this$0.isAdded()) {
                        ItemViews itemViews = this$0.binding;
                        progressBar = itemViews != null ? (ProgressBar) itemViews.footerView : null;
                        if (progressBar != null) {
                            // 8 is View.GONE, so the bar is hidden and no longer takes layout
                            // space.
                            progressBar.setVisibility(8);
                        }
                    }
                    onResult = this$0.onResult;
                    if (onResult != null) {
                        onResult.invoke(Boolean.TRUE);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                SmsShareDialog this$0 = this.owner;
                ViberSMSResponse viberSMSResponse = (ViberSMSResponse) obj;
                SmsShareDialog.Companion companion = SmsShareDialog.Companion;
                app.ui.common.Intrinsics.m(this$0, "this$0");
                // The response's contents are never read; any emitted value is treated as a
                // successful send.
                Context context = this$0.getContext();
                if (context != null) {
                    DialogUtils.showToast(context, "Message Sent", 0);
                }
                if (this$0.isAdded()) {
                    ItemViews itemViews = this$0.binding;
                    progressBar = itemViews != null ? (ProgressBar) itemViews.footerView : null;
                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                    }
                }
                // onResult may be unset, and then the success is simply not reported to anyone.
                onResult = this$0.onResult;
                if (onResult != null) {
                    onResult.invoke(Boolean.TRUE);
                    return;
                }
                return;
            }
        }
    }
}
