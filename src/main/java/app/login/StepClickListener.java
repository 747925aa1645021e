/*
 * Click handler for three BankAccountFragment actions, selected by mode. Mode 0 converts the
 * fragment's categories to LocationData and opens its selection list with type 1. Mode 1 shows a
 * non-cancelable progress dialog, requests the bank list with an empty request body, and opens a
 * BankSelectionDialog that reports the chosen bank to BankNameUpdater. Any other mode makes sure
 * storage and camera permissions are granted. It then configures ImagePicker with a square crop
 * and passes the resulting intent to GridImageAdapter.
 */
package app.login;

import android.app.ProgressDialog;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bank2.BankListRequestBody;
import app.bank2.BankListResponseItem;
import app.ui.bank_selection.BankSelectionDialog;
import com.github.dhaval2404.imagepicker.ImagePicker;
import category.CategoryData;
import app.location.model.LocationData;
import app.ui.common.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public final class StepClickListener implements View.OnClickListener {

    public final int mode;
    public final BankAccountFragment fragment;

    public StepClickListener(BankAccountFragment bankAccountFragment, int mode) {
        this.mode = mode;
        this.fragment = bankAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BankAccountFragment bankAccountFragment = this.fragment;
                BankAccountFragment.Companion companion = BankAccountFragment.Companion;
                ArrayList<CategoryData> arrayList = bankAccountFragment.categories;
                // Sized to the category count, so the list never grows while mapping.
                // collectionSizeOrDefault uses 10 only for non-collection iterables.
                ArrayList arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (CategoryData categoryData : arrayList) {
                    // Only the id, CategoryNameBng and CategoryNameEng carry over; the other
                    // LocationData fields get "" or false.
                    arrayList2.add(new LocationData(categoryData.getCategoryId(), categoryData.getCategoryNameBng(), categoryData.getCategoryNameEng(), "", "", false, "", false));
                }
                // Type 1 marks a category pick; SubmitClickListener mode 0 uses 2 for
                // sub-categories.
                bankAccountFragment.showSelection(arrayList2, 1);
                return;
            }
            case 1: {
                BankAccountFragment bankAccountFragment2 = this.fragment;
                BankAccountFragment.Companion companion2 = BankAccountFragment.Companion;
                ProgressDialog progressDialog = DialogUtils.createProgressDialog(bankAccountFragment2, "অনুগ্রহ করে অপেক্ষা করুন...");
                // Back press cannot close it, so it stays until the bank list emits.
                progressDialog.setCancelable(false);
                progressDialog.show();
                // Both fields are empty here. SubmitClickListener puts selectedBankName in the
                // first field to fetch branches instead.
                BankListRequestBody body = new BankListRequestBody("", "");
                LiveData bankList = bankAccountFragment2.getViewModel().getBankListByKey(body);
                LifecycleOwner owner = bankAccountFragment2.getViewLifecycleOwner();
                // app.addorder.DialogDismissCallback kind 23 (listed, R8-merged), written back here:
                // the banks in the picker, the chosen one to BankNameUpdater.
                bankList.observe(owner, list -> {
                    // Runs on every emission, so each new emission dismisses the progress dialog
                    // again and opens another BankSelectionDialog.
                    progressDialog.dismiss();
                    BankSelectionDialog bankSelectionDialog = new BankSelectionDialog();
                    bankSelectionDialog.setAllPlaces((List<BankListResponseItem>) list);
                    bankSelectionDialog.show(bankAccountFragment2.getChildFragmentManager(), BankSelectionDialog.Companion.getTAG());
                    // The listener is attached after show. show only schedules the fragment
                    // transaction, so the listener is in place before a pick can happen.
                    bankSelectionDialog.setOnPlaceSelected(new BankNameUpdater(bankAccountFragment2));
                });
                return;
            }
            default: {
                BankAccountFragment bankAccountFragment3 = this.fragment;
                BankAccountFragment.Companion companion3 = BankAccountFragment.Companion;
                // The image picker needs storage and camera access; ask for it first if anything is missing
                if (ContextCompat.checkSelfPermission(bankAccountFragment3.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(bankAccountFragment3.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(bankAccountFragment3.requireActivity(), "android.permission.CAMERA") != 0) {
                    ActivityCompat.requestPermissions(bankAccountFragment3.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 100);
                    return;
                }
                ImagePicker.Builder imagePickerBuilder = new ImagePicker.Builder(bankAccountFragment3);
                // The crop is 1:1, the result is scaled to at most 200×200 pixels, and it is
                // compressed to about 300 KB.
                imagePickerBuilder.crop(1.0f, 1.0f);
                imagePickerBuilder.maxResultSize(200, 200);
                imagePickerBuilder.compress(300);
                // createIntent builds the picker intent and hands it to GridImageAdapter, which
                // has to start it for the picker to appear.
                imagePickerBuilder.createIntent(new GridImageAdapter(bankAccountFragment3));
                return;
            }
        }
    }

}
