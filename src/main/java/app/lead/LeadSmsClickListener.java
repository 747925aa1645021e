/*
 * Second click handler for LeadManagementFragment; it also chooses its action from the constructor
 * mode. Modes 0 and 1 filter the list to statuses 1 and 3, and the default reloads it. Mode 2
 * opens an SMS share dialog for the selected customers. Mode 3 checks the selection against
 * soldaViaLimit and opens a recording sheet. Both send paths do nothing when no customer is
 * selected. They link the dialogs back to the fragment through ClearSelectionAction,
 * ClickFirstButtonAction and AudioDialogAction.
 */
package app.lead;

import android.content.Context;
import android.view.View;

import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment;

import analytics.AnalyticsTracker;

import app.customer.CustomerInformation;

import app.ui.record.RecordBottomSheet;

import app.sms.share.SmsShareDialog;

import app.ui.common.DialogUtils;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LeadSmsClickListener implements View.OnClickListener {
    public final LeadManagementFragment fragment;

    public LeadSmsClickListener(LeadManagementFragment leadManagementFragment, int mode) {
        this.fragment = leadManagementFragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                LeadManagementFragment leadManagementFragment = this.fragment;
                int i = LeadManagementFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(leadManagementFragment, "this$0");
                // Stored first, so updateList is given the same filter value that built the list.
                leadManagementFragment.currentFilter = 1;
                leadManagementFragment.updateList(leadManagementFragment.adapter.filterByStatus(1), leadManagementFragment.currentFilter);
                break;
            case 1:
                LeadManagementFragment leadManagementFragment2 = this.fragment;
                int i2 = LeadManagementFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(leadManagementFragment2, "this$0");
                leadManagementFragment2.currentFilter = 3;
                leadManagementFragment2.updateList(leadManagementFragment2.adapter.filterByStatus(3), leadManagementFragment2.currentFilter);
                break;
            case 2:
                LeadManagementFragment leadManagementFragment3 = this.fragment;
                int i3 = LeadManagementFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(leadManagementFragment3, "this$0");
                // With nothing selected the click is ignored silently, unlike the group action in
                // LeadActionClickListener, which shows a toast.
                if (leadManagementFragment3.adapter.getSelectedCount() > 0) {
                    AnalyticsTracker.instance.logEvent("Chumbok_Send_SMS");
                    List<CustomerInformation> list = leadManagementFragment3.adapter.getSelectedItems();
                    SmsShareDialog.Companion companion = SmsShareDialog.Companion;
                    SmsShareDialog.Companion companion2 = SmsShareDialog.Companion;
                    String str = SmsShareDialog.TAG;
                    SmsShareDialog smsShareDialog = new SmsShareDialog();
                    // The recipients are placed on the dialog's field before show() is called.
                    smsShareDialog.smsList = list;
                    smsShareDialog.show(leadManagementFragment3.getChildFragmentManager(), str);
                    // ClearSelectionAction receives both the fragment and the dialog, linking the
                    // dialog's result back to the fragment.
                    smsShareDialog.onResult = new ClearSelectionAction(leadManagementFragment3, smsShareDialog);
                }
                break;
            case 3:
                LeadManagementFragment leadManagementFragment4 = this.fragment;
                int i4 = LeadManagementFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(leadManagementFragment4, "this$0");
                if (leadManagementFragment4.adapter.getSelectedCount() > 0) {
                    List<CustomerInformation> list2 = leadManagementFragment4.adapter.getSelectedItems();
                    // The number selected may not exceed soldaViaLimit, which LeadObserver fills
                    // in. With a limit of 5, five customers pass and six show the toast.
                    if (leadManagementFragment4.soldaViaLimit >= list2.size()) {
                        // Both fragment lists are cleared before refilling, so each holds only the
                        // current selection, one entry per customer in selection order; index i in
                        // phoneNumbers and messages refers to the same customer.
                        leadManagementFragment4.phoneNumbers.clear();
                        ArrayList<String> arrayList = leadManagementFragment4.phoneNumbers;
                        List<CustomerInformation> list3 = list2;
                        // Presized from the selection; collectionSizeOrDefault falls back to 10
                        // only when the size is not known.
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                        for (CustomerInformation customerInformation : list3) {
                            String customerName = customerInformation.getCustomerName();
                            // A missing name becomes an empty string so the entry still occupies
                            // its position and the two lists stay aligned.
                            if (customerName == null) {
                                customerName = "";
                            }
                            arrayList2.add(customerName);
                        }
                        arrayList.addAll(arrayList2);
                        leadManagementFragment4.messages.clear();
                        ArrayList<String> arrayList3 = leadManagementFragment4.messages;
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                        for (CustomerInformation customerInformation2 : list3) {
                            // Each entry is the text "88" followed by the customer's mobile value.
                            arrayList4.add(android.support.v4.media.b_2.f("88").append(customerInformation2.getMobile()).toString());
                        }
                        arrayList3.addAll(arrayList4);
                        AnalyticsTracker.instance.logEvent("Chumbok_Send_Voice_SMS");
                        RecordBottomSheet.Companion companion3 = RecordBottomSheet.Companion;
                        RecordBottomSheet.Companion companion4 = RecordBottomSheet.Companion;
                        String str2 = RecordBottomSheet.TAG;
                        RecordBottomSheet recordBottomSheet = new RecordBottomSheet();
                        recordBottomSheet.show(leadManagementFragment4.getChildFragmentManager(), str2);
                        // Two callbacks are registered on the sheet, one for dismissal and one for
                        // the recorded result, both tied to this fragment.
                        recordBottomSheet.onDismissListener = new ClickFirstButtonAction(leadManagementFragment4);
                        recordBottomSheet.onResultListener = new AudioDialogAction(recordBottomSheet, leadManagementFragment4);
                    } else {
                        Context context = leadManagementFragment4.getContext();
                        if (context != null) {
                            // Reached when the selection is larger than soldaViaLimit; nothing is
                            // filled or opened in that case.
                            DialogUtils.showToast(context, "\u09ad\u09df\u09c7\u09b8 SMS \u09b2\u09bf\u09ae\u09bf\u099f \u09b6\u09c7\u09b7 \u09b9\u09df\u09c7 \u0997\u09bf\u09df\u09c7\u099b\u09c7", 0);
                        }
                    }
                }
                break;
            default:
                LeadManagementFragment leadManagementFragment5 = this.fragment;
                int i5 = LeadManagementFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(leadManagementFragment5, "this$0");
                // Any mode other than 0 to 3 reloads the list.
                leadManagementFragment5.refreshList();
                break;
        }
    }
    public final int mode;
}
