/*
 * Handles dialog button clicks, with the action chosen by an id fixed at construction. Ids 0 to 3
 * dismiss the dialog, then pass a fixed button code to the optional callback. The other ids drive
 * the identity verification screen. When that screen was opened from login, it removes a stored
 * preference entry, hides a progress view and starts an image upload whose result is observed on
 * the view lifecycle. Otherwise it navigates back. The button index supplied by the framework is
 * not read by any branch.
 */
package app.ui.common;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.bd.deliverytiger.app.ui.ekyc.NidVerificaionFragment;

import app.allorders.LiveDataForwarder;
import binding.FragmentNidVerificaionBinding;
import app.login.AuthViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.ui.clicks.StartUploadLambda;

/**
 * The type of target depends on actionId. Ids 0 to 3 hold a possibly null kotlin.jvm.functions.Function1, and any
 * other id holds a NidVerificaionFragment.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final Object target;

    public DialogButtonClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.actionId;
        // -1 and -2 match DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE
        Integer integer = -2;
        switch (i2) {
            case 0: {
                kotlin.jvm.functions.Function1 unaryFunction = (kotlin.jvm.functions.Function1) this.target;
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dialogInterface.dismiss();
                if (unaryFunction != null) {
                    unaryFunction.invoke(integer);
                }
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function1 unaryFunction2 = (kotlin.jvm.functions.Function1) this.target;
                dialogInterface.dismiss();
                if (unaryFunction2 != null) {
                    unaryFunction2.invoke(integer);
                }
                return;
            }
            case 2: {
                kotlin.jvm.functions.Function1 unaryFunction3 = (kotlin.jvm.functions.Function1) this.target;
                dialogInterface.dismiss();
                if (unaryFunction3 != null) {
                    // Only id 2 reports -1, the positive button; ids 0, 1 and 3 report -2.
                    unaryFunction3.invoke(-1);
                }
                return;
            }
            case 3: {
                kotlin.jvm.functions.Function1 unaryFunction4 = (kotlin.jvm.functions.Function1) this.target;
                dialogInterface.dismiss();
                if (unaryFunction4 != null) {
                    unaryFunction4.invoke(integer);
                }
                return;
            }
            default: {
                NidVerificaionFragment nidVerificaionFragment = (NidVerificaionFragment) this.target;
                NidVerificaionFragment.Companion companion = NidVerificaionFragment.Companion;
                Intrinsics.checkNotNullParameter(nidVerificaionFragment, "this$0");
                // areEqual returns false for a null source, so a missing source takes the
                // navigate-up branch.
                if (Intrinsics.areEqual(nidVerificaionFragment.getSource(), "login")) {
                    nidVerificaionFragment.prefs.getEditor().remove(nidVerificaionFragment.prefKey);
                    FragmentNidVerificaionBinding fragmentLoanApplyBinding = nidVerificaionFragment.binding;
                    View progressBar;
                    if (fragmentLoanApplyBinding != null) {
                        // The tenure view is treated as a ProgressBar and hidden (8 is View.GONE)
                        // before the upload starts.
                        progressBar = (ProgressBar) fragmentLoanApplyBinding.tenureView;
                    } else {
                        progressBar = null;
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                    }
                    // The file name joins the first and second name parts and adds ".jpg", e.g.
                    // "ab" and "12" give "ab12.jpg"; it is uploaded to a fixed profile folder with
                    // the fragment's token.
                    LiveData data = ((AuthViewModel) nidVerificaionFragment.authViewModelLiveData.getValue())
                            .uploadImage(nidVerificaionFragment.getImageNameParts().getFirst()
                                    + nidVerificaionFragment.getImageNameParts().getSecond() + ".jpg",
                                    "delivery_tiger/merchant_profile", nidVerificaionFragment.getToken());
                    LifecycleOwner lifecycleOwner = nidVerificaionFragment.getViewLifecycleOwner();
                    StartUploadLambda startUploadLambda = new StartUploadLambda(nidVerificaionFragment);
                    // The upload result reaches StartUploadLambda through a LiveDataForwarder
                    // built with id 15, and only while the view lifecycle is active.
                    data.observe(lifecycleOwner, new LiveDataForwarder(startUploadLambda, 15));
                } else {
                    // Non-login sources leave the screen and then close the dialog; the login
                    // branch makes no dismiss call here.
                    NavHostFragment.findNavController(nidVerificaionFragment).navigateUp();
                    dialogInterface.dismiss();
                }
                return;
            }
        }
    }
}
