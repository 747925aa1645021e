/*
 * Click handler for the lead-management screen; its constructor mode selects one of five actions
 * on the shared LeadManagementFragment. Mode 0 filters the list to status 2 and mode 1 reloads it.
 * Mode 2 clears the adapter's selection and hides four detailHolder views. Mode 3 loads contacts
 * when READ_CONTACTS is already held and otherwise asks for it. Any other mode sends the selected
 * customers to a group sheet. Every value it reads or writes, such as currentFilter, the adapter's
 * selection and detailHolder, lives on the fragment, so one instance can serve repeated clicks.
 */
package app.lead;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.binding.DetailHolder;

import app.customer.CustomerInformation;

import app.group.ui.PhonebookGroupSheet;

import app.ui.common.DialogUtils;

import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LeadActionClickListener implements View.OnClickListener {
    public final LeadManagementFragment fragment;

    /**
     * The mode is fixed here, and any value above 3 takes the group-sheet action.
     */
    public LeadActionClickListener(LeadManagementFragment leadManagementFragment, int mode) {
        this.fragment = leadManagementFragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // Set to 1 only in mode 3 when the contacts permission is already held; every other path
        // leaves it at 0.
        int granted = 0;
        switch (mode) {
            case 0:
                LeadManagementFragment leadManagementFragment = this.fragment;
                int i3 = LeadManagementFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(leadManagementFragment, "this$0");
                // currentFilter is stored before updateList, so the fragment receives the same
                // status it filtered by, here 2.
                leadManagementFragment.currentFilter = 2;
                leadManagementFragment.updateList(leadManagementFragment.adapter.filterByStatus(2), leadManagementFragment.currentFilter);
                break;
            case 1:
                LeadManagementFragment leadManagementFragment2 = this.fragment;
                int i4 = LeadManagementFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(leadManagementFragment2, "this$0");
                leadManagementFragment2.refreshList();
                break;
            case 2:
                LeadManagementFragment leadManagementFragment3 = this.fragment;
                int i5 = LeadManagementFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(leadManagementFragment3, "this$0");
                CustomerLeadAdapter customerLeadAdapter = leadManagementFragment3.adapter;
                // Selection is cleared and the adapter redrawn before the views are hidden, so no
                // row keeps a checked state once they disappear.
                customerLeadAdapter.selectedPositions.clear();
                customerLeadAdapter.notifyDataSetChanged();
                DetailHolder detailHolder = leadManagementFragment3.detailHolder;
                // Each view is looked up through detailHolder separately and skipped when the
                // holder or the view is null, so a released binding makes this a no-op rather than
                // a crash.
                View view2 = detailHolder != null ? detailHolder.labelView : null;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                DetailHolder detailHolder2 = leadManagementFragment3.detailHolder;
                LinearLayout linearLayout = detailHolder2 != null ? (LinearLayout) detailHolder2.topView : null;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.GONE);
                }
                DetailHolder detailHolder3 = leadManagementFragment3.detailHolder;
                LinearLayout linearLayout2 = detailHolder3 != null ? (LinearLayout) detailHolder3.bottomView : null;
                if (linearLayout2 != null) {
                    linearLayout2.setVisibility(View.GONE);
                }
                DetailHolder detailHolder4 = leadManagementFragment3.detailHolder;
                View view5 = detailHolder4 != null ? detailHolder4.titleView : null;
                if (view5 != null) {
                    view5.setVisibility(View.GONE);
                    break;
                }
                break;
            case 3:
                LeadManagementFragment leadManagementFragment4 = this.fragment;
                int i6 = LeadManagementFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(leadManagementFragment4, "this$0");
                // contacts are loaded right away only when the permission is already held
                if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(leadManagementFragment4.requireContext(), "android.permission.READ_CONTACTS") == 0) {
                    // Below API 23 permissions are granted at install time, so the version test
                    // alone marks the permission as held.
                    granted = 1;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(leadManagementFragment4.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    leadManagementFragment4.permissionLauncher.launch("android.permission.READ_CONTACTS");
                } else {
                    leadManagementFragment4.permissionLauncher.launch("android.permission.READ_CONTACTS");
                }
                // When the launcher was used instead, nothing is loaded here; only the
                // already-granted path calls loadContacts.
                if (granted != 0) {
                    leadManagementFragment4.loadContacts();
                    break;
                }
                break;
            default:
                LeadManagementFragment leadManagementFragment5 = this.fragment;
                int i7 = LeadManagementFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(leadManagementFragment5, "this$0");
                // A count of zero shows a toast instead of the sheet, so the group sheet is never
                // opened with an empty selection.
                int i8 = leadManagementFragment5.adapter.getSelectedCount();
                if (i8 > 0) {
                    List<CustomerInformation> list = leadManagementFragment5.adapter.getSelectedItems();
                    PhonebookGroupSheet.Companion companion = PhonebookGroupSheet.Companion;
                    PhonebookGroupSheet phonebookGroupSheet = new PhonebookGroupSheet();
                    PhonebookGroupSheet.Companion companion2 = PhonebookGroupSheet.Companion;
                    String str = PhonebookGroupSheet.TAG;
                    phonebookGroupSheet.show(leadManagementFragment5.getChildFragmentManager(), str);
                    // UploadLeadsAction is given the sheet, the selected customers and the
                    // fragment, so the group picked in the sheet can be applied to exactly those
                    // customers.
                    phonebookGroupSheet.onSelected = new UploadLeadsAction(phonebookGroupSheet, list, leadManagementFragment5);
                } else {
                    Context context = leadManagementFragment5.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "কমপক্ষে একজন কাস্টমার সিলেক্ট করুন", 0);
                    }
                }
                break;
        }
    }
    /**
     * Chooses the action in onClick; fixed at construction.
     */
    public final int mode;
}
