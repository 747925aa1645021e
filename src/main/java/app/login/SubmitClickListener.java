/*
 * Click handler for two BankAccountFragment pickers. Mode 0 mirrors StepClickListener's category
 * list for sub-categories and opens the selection list with type 2. Any other mode needs a chosen
 * bank. With selectedBankName set, it shows a non-cancelable progress dialog and fetches the list
 * keyed by that name. It then shows the result in a BranchSelectionDialog that reports the choice
 * to BranchSelectHandler. With the name empty, it only shows a toast.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bank2.BankListRequestBody;
import app.bank2.BankListResponseItem;
import app.ui.bank_selection.BranchSelectionDialog;
import category.SubCategoryData;
import kotlin.jvm.internal.Intrinsics;
import app.location.model.LocationData;
import app.ui.common.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public final class SubmitClickListener implements View.OnClickListener {

    public final int mode;
    public final BankAccountFragment fragment;

    public SubmitClickListener(BankAccountFragment bankAccountFragment, int mode) {
        this.mode = mode;
        this.fragment = bankAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BankAccountFragment bankAccountFragment = this.fragment;
                BankAccountFragment.Companion companion = BankAccountFragment.Companion;
                ArrayList<SubCategoryData> arrayList = bankAccountFragment.subCategories;
                // subCategories is refilled by ResultObserver mode 0 on each emission. When it is
                // empty, the picker still opens, with no items.
                ArrayList arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (SubCategoryData subCategoryData : arrayList) {
                    // Only the id, SubCategoryNameBng and SubCategoryNameEng carry over; the other
                    // fields are "" or false.
                    arrayList2.add(new LocationData(subCategoryData.getSubCategoryId(), subCategoryData.getSubCategoryNameBng(), subCategoryData.getSubCategoryNameEng(), "", "", false, "", false));
                }
                bankAccountFragment.showSelection(arrayList2, 2);
                return;
            }
            default: {
                BankAccountFragment bankAccountFragment2 = this.fragment;
                BankAccountFragment.Companion companion2 = BankAccountFragment.Companion;
                // areEqual tolerates null, so only an exact "" takes the toast path below.
                if (!Intrinsics.areEqual(bankAccountFragment2.selectedBankName, "")) {
                    Dialog progressDialog = DialogUtils.createProgressDialog(bankAccountFragment2, "অনুগ্রহ করে অপেক্ষা করুন...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // The chosen bank name fills the first field; the second stays empty, as in
                    // StepClickListener mode 1.
                    BankListRequestBody body = new BankListRequestBody(bankAccountFragment2.selectedBankName, "");
                    LiveData bankList = bankAccountFragment2.getViewModel().getBankListByKey(body);
                    LifecycleOwner owner = bankAccountFragment2.getViewLifecycleOwner();
                    // app.callbacks.CallbackDispatcher kind 22 (no source), written back here as
                    // app.bankinfo.BankListObserver's branch list does: the chosen bank's branches
                    // in the picker, the chosen one to BranchSelectHandler.
                    bankList.observe(owner, list -> {
                        progressDialog.dismiss();
                        BranchSelectionDialog branchSelectionDialog = new BranchSelectionDialog();
                        branchSelectionDialog.setAllBranches((List<BankListResponseItem>) list);
                        // setDistrictName receives the bank name here.
                        branchSelectionDialog.setDistrictName(bankAccountFragment2.selectedBankName);
                        branchSelectionDialog.show(bankAccountFragment2.getChildFragmentManager(), BranchSelectionDialog.Companion.getTAG());
                        branchSelectionDialog.setOnBranchSelected(new BranchSelectHandler(bankAccountFragment2));
                    });
                    return;
                }
                Context context = bankAccountFragment2.getContext();
                // Without a context the toast is skipped, and the click does nothing.
                if (context == null) {
                    return;
                }
                DialogUtils.showToast(context, "শুরুতে ব্যাংক সিলেক্ট করুন", 0);
                return;
            }
        }
    }

}
