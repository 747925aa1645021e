/*
 * Runs the two stages of submitting a DorroLix request, sharing one progress dialog. The type 0
 * stage receives the duplicate-receipt check: if the receipt was already used it shows a toast and
 * closes the dialog. Otherwise, when an image has been picked, it uploads the image on an IO
 * coroutine, and once the upload succeeds it builds and books the order. The booking's LiveData is
 * observed by a type 1 instance, which closes the dialog, confirms the first returned order id,
 * clears the form and resets the picked image.
 */
package app.dorrolix;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.t0;

import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment;

import app.binding.PaymentRequestBinding;
import app.charge.SaChargeListModel;
import app.cod2.InstantCODOrderRequest;
import app.cod2.InstantCodOrderResponse;
import prefs.AppPrefs;
import app.ui.common.DialogUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DorroLixSubmitObserver implements androidx.lifecycle.Observer {
    /**
     * The branch is chosen by argument order. (ProgressDialog, fragment) builds type 1, the
     * order-result stage, and (fragment, ProgressDialog) builds type 0, the duplicate-check stage.
     */
    public final int type;
    public final ProgressDialog progressDialog;
    public final DorroLixFragment fragment;

    public DorroLixSubmitObserver(ProgressDialog progressDialog, DorroLixFragment dorroLixFragment) {
        this.type = 1;
        this.progressDialog = progressDialog;
        this.fragment = dorroLixFragment;
    }

    public DorroLixSubmitObserver(DorroLixFragment dorroLixFragment, ProgressDialog progressDialog) {
        this.type = 0;
        this.fragment = dorroLixFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        EditText editText = null;
        // noOrders stays 1 unless a non-empty response list arrives, and only then is the
        // confirmation shown.
        int noOrders = 1;
        ImageView imageView3 = null;
        EditText editText2 = null;
        EditText editText3 = null;
        if (i == 0) {
            // duplicate receipt check result: upload the picked image when the receipt is new
            DorroLixFragment dorroLixFragment = this.fragment;
            final ProgressDialog progressDialog = this.progressDialog;
            Boolean bool = (Boolean) obj;
            int defaultCode = DorroLixFragment.DEFAULT_CODE;
            // True means the receipt number was already used, so nothing is uploaded.
            if (bool.booleanValue()) {
                Context context = dorroLixFragment.getContext();
                if (context != null) {
                    DialogUtils.showToast(context, "\u098f\u0987 \u09b0\u09bf\u09b8\u09bf\u099f \u09a8\u09ae\u09cd\u09ac\u09b0\u099f\u09bf \u09a6\u09bf\u09df\u09c7 \u098f\u0995\u09ac\u09be\u09b0 \u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b8\u09cd\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", 0);
                }
                progressDialog.dismiss();
                return;
            }
            // An empty imageUrl means no picture was picked, and in that case this branch does
            // nothing further.
            if (!Intrinsics.areEqual(dorroLixFragment.imageUrl, "")) {
                StringBuilder sb = new StringBuilder();
                sb.append(AppPrefs.pref.getInt("userIdKey", 0));
                sb.append('_');
                // Example: user id 42 and title "R100" give "42_R100.jpg". The same name goes to
                // the upload and into the image URL stored in the order, so the two always match.
                String fileName = sb.append(dorroLixFragment.title).append(".jpg").toString();
                String fileUrl = dorroLixFragment.imageUrl;
                DorroLixViewModel viewModel = dorroLixFragment.getViewModel();
                Context context = dorroLixFragment.requireContext();
                androidx.lifecycle.MutableLiveData uploadResult = t0.j(true, 0, 2, null, viewModel.getUiState());
                // The upload runs in the view model's scope on the IO dispatcher and is given
                // uploadResult, which the observer below watches.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ImageUploader.INSTANCE.imageUploadForFile(viewModel, fileName, "courier_app/insta_cod", context, fileUrl, uploadResult, continuation));
                // The upload's answer: the photo stored, the order is built from the form and booked,
                // and the booking's answer goes to the order-result branch (type 1); a refused
                // upload only closes the progress dialog.
                uploadResult.observe(dorroLixFragment.getViewLifecycleOwner(), uploaded -> {
                    if (!Boolean.TRUE.equals(uploaded)) {
                        progressDialog.dismiss();
                        return;
                    }
                    // description must be a decimal integer; any other text makes parseInt throw
                    // NumberFormatException.
                    int amount = Integer.parseInt(dorroLixFragment.description);
                    // The COD charge of the SA charge slab (the screen's charge list) the amount falls in.
                    int codCharge = 0;
                    // Slab bounds are inclusive at both ends, a later matching slab overwrites an
                    // earlier one, and no match leaves the charge at 0. Example: slabs 0–1000 with
                    // charge 10 and 1001–5000 with charge 20, and amount 1500, give 20.
                    for (Object slab : (List) dorroLixFragment.imageList) {
                        SaChargeListModel charge = (SaChargeListModel) slab;
                        if (amount >= charge.getMinAmount() && amount <= charge.getMaxAmount()) codCharge = charge.getCodCharge();
                    }
                    String version;
                    try {
                        // If the package lookup fails, the version name sent is an empty string.
                        version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        version = "";
                    }
                    // The order carries the district id, thana id and thana name held in
                    // currentPage, totalPages and searchQuery, the selected counter id held in
                    // selectedIndex, and an image URL built from the same fileName.
                    InstantCODOrderRequest order = new InstantCODOrderRequest(AppPrefs.pref.getInt("userIdKey", 0), dorroLixFragment.title,
                            dorroLixFragment.subtitle, dorroLixFragment.categoryName, amount, codCharge, 0, dorroLixFragment.currentPage,
                            dorroLixFragment.totalPages, dorroLixFragment.searchQuery, dorroLixFragment.selectedIndex,
                            "https://static.media.example/courier_app/insta_cod/" + fileName, "app", version);
                    // The booking result goes to a new type 1 instance, which is handed the same
                    // progress dialog so the dialog can be closed there.
                    viewModel.addInstantCodOrder(CollectionsKt.listOf(order)).observe(dorroLixFragment.getViewLifecycleOwner(), new DorroLixSubmitObserver(progressDialog, dorroLixFragment));
                });
                return;
            }
            return;
        }
        // order submit result: confirm and reset the form
        Dialog dialog = this.progressDialog;
        DorroLixFragment dorroLixFragment2 = this.fragment;
        List<InstantCodOrderResponse> list = (List) obj;
        int defaultCode = DorroLixFragment.DEFAULT_CODE;
        dialog.dismiss();
        // With a null or empty list no confirmation is shown, but the form below is still cleared.
        if (list != null && !list.isEmpty()) {
            noOrders = 0;
        }
        if (noOrders == 0) {
            StringBuilder builder = new StringBuilder("Your DorroLix Order DT-");
            // If the first element is null, the text shows "null" in place of the order id.
            InstantCodOrderResponse instantCodOrderResponse = (InstantCodOrderResponse) CollectionsKt.first(list);
            builder.append(instantCodOrderResponse != null ? instantCodOrderResponse.getId() : null);
            builder.append(" (Recet Number: ");
            builder.append(dorroLixFragment2.title);
            builder.append(") has been submitted successfully.");
            DialogUtils.createAlertDialog(dorroLixFragment2, "Confirmation", builder.toString(), false, "ok", null, null, 48).show();
        }
        PaymentRequestBinding paymentRequestBinding = dorroLixFragment2.binding;
        // The receipt number, customer mobile and SA mobile inputs are each cleared only when the
        // binding and the field exist.
        if (paymentRequestBinding != null && (editText2 = paymentRequestBinding.receiptNoInput) != null) {
            Editable text = editText2.getText();
            if (text != null) {
                text.clear();
            }
        }
        PaymentRequestBinding paymentRequestBinding2 = dorroLixFragment2.binding;
        if (paymentRequestBinding2 != null && (editText = paymentRequestBinding2.customerMobileInput) != null) {
            Editable text2 = editText.getText();
            if (text2 != null) {
                text2.clear();
            }
        }
        PaymentRequestBinding paymentRequestBinding3 = dorroLixFragment2.binding;
        if (paymentRequestBinding3 != null && (editText3 = paymentRequestBinding3.sabMobileInput) != null) {
            Editable text3 = editText3.getText();
            if (text3 != null) {
                text3.clear();
            }
        }
        PaymentRequestBinding paymentRequestBinding4 = dorroLixFragment2.binding;
        ImageView imageView4 = paymentRequestBinding4 != null ? paymentRequestBinding4.cameraButton : null;
        if (imageView4 != null) {
            // Visibility 0 (View.VISIBLE) brings back the camera button, and 8 (View.GONE) hides
            // the preview image.
            imageView4.setVisibility(0);
        }
        PaymentRequestBinding paymentRequestBinding5 = dorroLixFragment2.binding;
        if (paymentRequestBinding5 != null) {
            imageView3 = paymentRequestBinding5.previewImage;
        }
        if (imageView3 != null) {
            imageView3.setVisibility(8);
        }
        // Resetting imageUrl to empty makes the next duplicate-check pass skip the upload until a
        // new picture is taken.
        dorroLixFragment2.imageUrl = "";
    }
}
