/*
 * Handles clicks on the loan repayment final screen, with one listener class serving two buttons,
 * chosen by the kind value passed to the constructor. Kind 0 checks the input for the chosen
 * repayment type. Bank repayments need a picked image path in the fragment's message field; other
 * types need a transaction number typed into the binding's transactionId field, which is stored in
 * the fragment's description. Valid bank input uploads the image as a multipart part on an IO
 * coroutine behind a progress dialog, and other valid input goes straight to the fragment's
 * repayLoan. Any other kind navigates to the dashboard destination.
 */
package app.loanrepay;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.binding.LoanRepayFinalBinding;
import app.ui.common.DialogUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.dana.loan_repay.LoanRepayFinalFragment;
import com.google.android.material.textfield.TextInputEditText;

import kotlinx.coroutines.Dispatchers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import loanrepay.LoanRepayRequest;


public final class LoanRepayClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 validates and submits the repayment, and any other value only
     * navigates away.
     */
    public final int kind;
    public final LoanRepayFinalFragment fragment;

    @Override
    public final void onClick(View view) {
        Context ctx;
        switch (kind) {
            case 0: {
                LoanRepayFinalFragment fragment = this.fragment;
                int request_code = LoanRepayFinalFragment.UNSET_CODE;
                // The repay model may be null, in which case the type is null and the
                // transaction-number path is taken.
                String type2 = fragment.repayModel != null ? fragment.repayModel.getType() :
                        null;
                boolean isValid;
                if (Objects.equals(type2, "bank")) {
                    // For bank repayments, message holds the path of the picked image; an empty
                    // string counts as no selection and only a toast is shown.
                    if (fragment.message.length() != 0) {
                        isValid = true;
                    } else {
                        ctx = fragment.getContext();
                        if (ctx != null) {
                            DialogUtils.showToast(ctx, "একটি ছবি সিলেক্ট করুন", 0);
                        }
                        isValid = false;
                    }
                } else {
                    Editable editable;
                    // The binding can be null when the fragment has no view, and then the field
                    // and its Editable are both treated as null.
                    final LoanRepayFinalBinding filterBarBinding = fragment.binding;
                    TextInputEditText input;
                    if (filterBarBinding != null) {
                        input = (TextInputEditText) filterBarBinding.transactionId;
                    } else {
                        input = null;
                    }
                    if (input != null) {
                        editable = input.getText();
                    } else {
                        editable = null;
                    }
                    // String.valueOf turns a null Editable into the text "null", which is
                    // non-empty and so passes the length check below.
                    fragment.description = String.valueOf(editable);
                    if (fragment.description.length() != 0) {
                        isValid = true;
                    } else {
                        ctx = fragment.getContext();
                        if (ctx != null) {
                            DialogUtils.showToast(ctx, "ট্রানজেকশন নম্বর লিখুন", 0);
                        }
                        isValid = false;
                    }

                }
                if (isValid) {
                    // Built before the type check, but only the non-bank branch passes it on, to
                    // repayLoan.
                    final LoanRepayRequest request = new LoanRepayRequest(fragment.statusCode, fragment.transactionId, fragment.description);
                    if (Objects.equals(fragment.repayModel != null ? fragment.repayModel.getType() : null, "bank")) {
                        // Shown before the file check, so each outcome must dismiss it: the else
                        // branch below does so directly, and the upload coroutine is handed the
                        // dialog.
                        final ProgressDialog progressDialog = DialogUtils.createProgressDialog(fragment);
                        progressDialog.show();
                        final ArrayList multipartList = new ArrayList();
                        final File file = new File(fragment.message);
                        // A path that points at no existing file is handled like no selection: the
                        // dialog is dismissed and the toast is shown again.
                        if (file.exists()) {
                            String absolutePath = file.getAbsolutePath();
                            if (absolutePath != null && absolutePath.length() != 0) {
                                // The file is sent as a form part named "photo" with filename
                                // "photo.jpg", using the content type held in
                                // fragment.multipartType.
                                RequestBody requestBody2 = RequestBody.create(file, fragment.multipartType);
                                multipartList.add(MultipartBody.Part.createFormData("photo", "photo.jpg", requestBody2));
                            }
                            // The upload runs on Dispatchers.IO inside the fragment's lifecycle
                            // scope, so it is cancelled if that lifecycle is destroyed before it
                            // finishes.
                            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                    (scope, continuation) -> new UploadImageCoroutine(fragment, multipartList, progressDialog).run(continuation));
                        } else {
                            progressDialog.dismiss();
                            ctx = fragment.getContext();
                            if (ctx != null) {
                                DialogUtils.showToast(ctx, "একটি ছবি সিলেক্ট করুন", 0);
                            }
                        }
                    } else {
                        fragment.repayLoan(request);
                    }
                }
                break;
            }
            default: {
                LoanRepayFinalFragment fragment = this.fragment;
                int request_code2 = LoanRepayFinalFragment.UNSET_CODE;
                // Navigates with no arguments and no navigation options.
                NavHostFragment.findNavController(fragment).navigate(R.id.nav_dana_loanRepayFinal_dashBoard, null, null);
                break;
            }
        }

    }

    /**
     * The int argument becomes kind and selects which button behaviour this instance has.
     */
    public LoanRepayClickListener(LoanRepayFinalFragment fragment, int i) {
        super();
        kind = i;
        this.fragment = fragment;
    }
}
