/*
 * Handles clicks on LoanStatusSheet buttons, picking its behaviour from the id given at
 * construction. Id 0 gates the loan flow on the stored isEkycVerified flag. Unverified users get
 * an instruction alert whose action goes to NidVerificationHandler. For verified users the
 * progress view is shown while a LoanEligibilityCoroutine runs for MTBViewModel on the IO
 * dispatcher, and its LiveData result goes to ValidationResultHandler on the sheet's view
 * lifecycle. Every other id dismisses the sheet and navigates to the loan apply screen with the
 * pre-approved amount.
 */
package app.account;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.t0;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;

import app.allorders.LiveDataForwarder;
import app.binding.BusinessSpreadOptionBinding;
import app.ui.mtb.LoanEligibilityCoroutine;
import app.ui.mtb.MTBViewModel;

import com.bd.deliverytiger.app.R;

import kotlinx.coroutines.Dispatchers;
import scopes.ViewModelScope;
import coroutines.CoroutineBuildersKt;

import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;
import prefs.AppPrefs;

public final class EkycClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the eKYC path, while 1 and any other value take the
     * navigation path.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LoanStatusSheet fragment;

    public /* synthetic */ EkycClickListener(LoanStatusSheet loanStatusSheet, int classId) {
        this.$r8$classId = classId;
        this.fragment = loanStatusSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        LoanStatusSheet loanStatusSheet = this.fragment;
        switch (classId) {
            case 0:
                LoanStatusSheet.Companion companion = LoanStatusSheet.Companion;
                Intrinsics.m(loanStatusSheet, "this$0");
                StringBuilder builder = new StringBuilder();
                builder.append("initClickLister: ");
                // The flag is only logged here; the gating check below reads it again. If the pref
                // object is unset, the click ends with an exception instead of using a default.
                SharedPreferences sharedPreferences = AppPrefs.pref;
                if (sharedPreferences == null) {
                    Intrinsics.y("pref");
                    throw null;
                }
                builder.append(sharedPreferences.getBoolean("isEkycVerified", false));
                Log.d("TAG", builder.toString());
                SharedPreferences verifiedPreferences = AppPrefs.pref;
                if (verifiedPreferences == null) {
                    Intrinsics.y("pref");
                    throw null;
                }
                // A missing key counts as not verified, so without the key the alert is shown and
                // no eligibility request starts.
                if (!verifiedPreferences.getBoolean("isEkycVerified", false)) {
                    DialogUtils.createAlertDialog(loanStatusSheet, loanStatusSheet.getString(R.string.instruction), "আপনার NID ভেরিফিকেশন করুন", false, "টিক আছে", null, new NidVerificationHandler(loanStatusSheet), 16).show();
                    return;
                }
                // Show progress while the loan eligibility is fetched.
                BusinessSpreadOptionBinding businessSpreadOptionBinding = loanStatusSheet.binding;
                // Stays null when the sheet has no binding, and then the progress view is left
                // untouched.
                View progressView = null;
                if (businessSpreadOptionBinding != null) {
                    progressView = businessSpreadOptionBinding.progress;
                }
                if (progressView != null) {
                    progressView.setVisibility(0);
                }
                MTBViewModel mtbViewModel = (MTBViewModel) loanStatusSheet.getResourceHelper().getValue();
                androidx.lifecycle.MutableLiveData resource = t0.j(true, 0, 2, null, mtbViewModel.getState());
                // The coroutine is handed the same LiveData that is observed below, which is how
                // its result reaches the sheet.
                CoroutineBuildersKt.launch(ViewModelScope.of(mtbViewModel), Dispatchers.getIO(), new LoanEligibilityCoroutine(mtbViewModel, resource, null), 2);
                LifecycleOwner viewLifecycleOwner = loanStatusSheet.getViewLifecycleOwner();
                ValidationResultHandler validationResultHandler = new ValidationResultHandler(loanStatusSheet);
                // Observing after the launch still gets the result, because LiveData hands a new
                // observer its latest value. Binding to the view lifecycle owner stops delivery
                // once the sheet's view is destroyed.
                resource.observe(viewLifecycleOwner, new LiveDataForwarder(validationResultHandler, 23));
                return;
            // Same steps as the default branch, so ids 1 and above behave identically.
            case 1:
                LoanStatusSheet.Companion applyCompanion = LoanStatusSheet.Companion;
                Intrinsics.m(loanStatusSheet, "this$0");
                Bundle bundle = new Bundle();
                bundle.putDouble("LoanAmount", loanStatusSheet.preApprovedAmount);
                loanStatusSheet.dismiss();
                NavHostFragment.findNavController(loanStatusSheet).navigate(R.id.loanApplyFragment, bundle, null);
                return;
            default:
                LoanStatusSheet.Companion defaultCompanion = LoanStatusSheet.Companion;
                Intrinsics.m(loanStatusSheet, "this$0");
                Bundle defaultBundle = new Bundle();
                defaultBundle.putDouble("LoanAmount", loanStatusSheet.preApprovedAmount);
                loanStatusSheet.dismiss();
                NavHostFragment.findNavController(loanStatusSheet).navigate(R.id.loanApplyFragment, defaultBundle, null);
                return;
        }
    }
}
