/*
 * Observes values for the SMS share dialog, with index choosing the handler: 0 and the default
 * case take a CourierInfoModel and store its customer SMS limit or its Viber limit on the dialog,
 * then redraw both counts; 1 takes a list of SMS-left records and either warns that none are left
 * or opens the SIM option dialog. The two limit observers share sentCount and viberCount on the
 * dialog, and each passes the other's last stored value to updateCounts, so either limit may
 * arrive first.
 */
package app.sms.share;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.admin.CourierInfoModel;
import com.bd.deliverytiger.app.sms.simoption.SmsSIMOptionDialog;
import app.sms2.UserSmsLeftCountModel;
import app.ui.common.DialogUtils;

import java.util.List;

public final class SmsCountObserver implements Observer {
    // Selects which observed value this observer handles
    public final int index;
    public final SmsShareDialog owner;

    public SmsCountObserver(SmsShareDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0: {
                SmsShareDialog this$0 = this.owner;
                CourierInfoModel courierInfoModel = (CourierInfoModel) obj;
                SmsShareDialog.Companion companion = SmsShareDialog.Companion;
                app.ui.common.Intrinsics.m(this$0, "this$0");
                int customerSMSLimit = courierInfoModel.getCustomerSMSLimit();
                // Stored before updateCounts so that the Viber observer later passes this value,
                // not an older one.
                this$0.sentCount = customerSMSLimit;
                this$0.updateCounts(customerSMSLimit, this$0.viberCount);
                return;
            }
            case 1: {
                Fragment fragment = this.owner;
                final List smsLeftList = (List) obj;
                SmsShareDialog.Companion companion = SmsShareDialog.Companion;
                app.ui.common.Intrinsics.m(fragment, "this$0");
                // Only the first entry is read; an empty list counts as none left. Zero or fewer left
                // blocks sending and shows the count instead, e.g. "You still have 0 SMS left".
                int smsLeft = smsLeftList.isEmpty() ? 0 : ((UserSmsLeftCountModel) smsLeftList.get(0)).getSmsLeft();
                if (smsLeft <= 0) {
                    // When the fragment has no context, nothing is shown and sending still stays
                    // blocked.
                    Context context = fragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "You still have " + smsLeft + " SMS left", 0);
                        return;
                    }
                    return;
                }
                SmsSIMOptionDialog.Companion dialogCompanion = SmsSIMOptionDialog.Companion;
                // The SIM picker is shown through the child fragment manager, so it belongs to
                // this dialog, and it is tagged with SmsSIMOptionDialog.TAG.
                SmsSIMOptionDialog smsSIMOptionDialog = new SmsSIMOptionDialog();
                androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                SmsSIMOptionDialog.Companion tagCompanion = SmsSIMOptionDialog.Companion;
                smsSIMOptionDialog.show(childFragmentManager, SmsSIMOptionDialog.TAG);
                return;
            }
            default: {
                SmsShareDialog this$0 = this.owner;
                CourierInfoModel courierInfoModel = (CourierInfoModel) obj;
                SmsShareDialog.Companion companion = SmsShareDialog.Companion;
                app.ui.common.Intrinsics.m(this$0, "this$0");
                int viberSMSLimit = courierInfoModel.getViberSmsLimit();
                // For example, with sentCount 50 already stored and a Viber limit of 20 arriving,
                // updateCounts receives 50 and 20.
                this$0.viberCount = viberSMSLimit;
                this$0.updateCounts(this$0.sentCount, viberSMSLimit);
                return;
            }
        }
    }
}
