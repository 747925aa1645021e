/*
 * Routes dashboard button clicks, with the action code fixed at construction choosing the branch:
 * 0 starts a loan application, 1 requests a CIB download link, 2 opens the repayment schedule, 3
 * the offer screen, 4 the score-increase screen, and any other code the loan history. The apply
 * branch continues only when the isSmsGranted flag is stored and neither isStatusLoaded nor
 * isRefreshing is set. It then replaces the loan view model's basic user info and loan request
 * objects and copies the slider amount, installment count, stored user id and stored phone into
 * the view model's profile. Last, it navigates according to whether user and loan data have
 * loaded.
 */
package app.dana.dashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.t0;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import app.dana.coroutines.DanaHomeViewModel;
import app.loan3.LoanApplyReqBody;
import app.profile.UpdateProfileV3;
import app.ui.common.DialogUtils;

import androidx.core.os.BundleKt;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment;

import coroutines.CoroutineBuildersKt;

import dana.AddCibFormDataModel;

import dispatchers.CoroutineDispatchers;

import java.util.Objects;

import prefs.AppPrefs;

import app.loan.asset.CibRequest;

import scopes.ViewModelScope;

import kotlin.Pair;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * One listener class serves several views; each instance is built with its own code and keeps
     * it for its lifetime.
     */
    public final int action;
    public final DanaDashboardFragment fragment;

    public DashboardClickListener(DanaDashboardFragment danaDashboardFragment, int i) {
        this.action = i;
        this.fragment = danaDashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.action;
        DanaDashboardFragment danaDashboardFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = DanaDashboardFragment.UNSET;
                app.ui.common.Intrinsics.checkNotNullParameter(danaDashboardFragment, "this$0");
                SharedPreferences pref = AppPrefs.pref;
                if (pref == null) {
                    app.ui.common.Intrinsics.throwUninitializedProperty("pref");
                    throw null;
                }
                if (pref.getBoolean("isSmsGranted", false)) {
                    // When either flag is set, the click only shows an alert and returns before
                    // any view-model state is touched.
                    if (danaDashboardFragment.isStatusLoaded || danaDashboardFragment.isRefreshing) {
                        // 48 is the default-argument mask for the omitted dialog options
                        DialogUtils.alert(danaDashboardFragment, "\u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u09a8\u09be!", "\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u099f\u09bf \u09b2\u09cb\u09a8 \u09aa\u09cd\u09b0\u0995\u09cd\u09b0\u09bf\u09af\u09bc\u09be\u09a7\u09c0\u09a8 \u0986\u099b\u09c7, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9\u09aa\u09c2\u09b0\u09cd\u09ac\u0995 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8\u0964", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7\u0964", null, null).show();
                        return;
                    }
                    DanaHomeViewModel loanViewModel = danaDashboardFragment.getLoanViewModel();
                    UpdateProfileV3 updateProfileV3 = new UpdateProfileV3();
                    Objects.requireNonNull(loanViewModel);
                    // Fresh UpdateProfileV3 and LoanApplyReqBody objects replace whatever a
                    // previous attempt left, while the profile object is reused and only the
                    // fields set below are overwritten.
                    loanViewModel.basicUserInfo = updateProfileV3;
                    Objects.requireNonNull(danaDashboardFragment.getLoanViewModel());
                    Objects.requireNonNull(danaDashboardFragment.getLoanViewModel());
                    DanaHomeViewModel loanViewModel2 = danaDashboardFragment.getLoanViewModel();
                    LoanApplyReqBody loanApplyReqBody = new LoanApplyReqBody();
                    Objects.requireNonNull(loanViewModel2);
                    loanViewModel2.loanInfo = loanApplyReqBody;
                    // The slider value is stored twice: as a string amount in loanInfo and as the
                    // numeric loan amount in the profile.
                    danaDashboardFragment.getLoanViewModel().loanInfo.setAmount(String.valueOf(danaDashboardFragment.progressValue));
                    danaDashboardFragment.getLoanViewModel().loanInfo.setTenor(danaDashboardFragment.downloadFileName);
                    danaDashboardFragment.getLoanViewModel().profile.setAmountOfLoan(danaDashboardFragment.progressValue);
                    AddCibFormDataModel cibFormData = danaDashboardFragment.getLoanViewModel().profile;
                    String downloadFileName = danaDashboardFragment.downloadFileName;
                    app.ui.common.Intrinsics.checkNotNull(downloadFileName);
                    // downloadFileName is parsed as a decimal integer, so "12" gives 12
                    // installments; non-numeric text makes parseInt throw a NumberFormatException
                    // after loanInfo has already been filled.
                    cibFormData.setNumberOfInstallments(Integer.parseInt(downloadFileName));
                    danaDashboardFragment.getLoanViewModel().profile.setPeriodicityOfPayment("Monthly");
                    AddCibFormDataModel addCibFormDataModel = danaDashboardFragment.getLoanViewModel().profile;
                    SharedPreferences pref2 = AppPrefs.pref;
                    if (pref2 == null) {
                        app.ui.common.Intrinsics.throwUninitializedProperty("pref");
                        throw null;
                    }
                    // A missing user id falls back to 0 and a missing phone number to the empty
                    // string, so these lookups do not stop the flow.
                    addCibFormDataModel.setCourierUserId(pref2.getInt("userIdKey", 0));
                    AddCibFormDataModel addCibFormDataModel2 = danaDashboardFragment.getLoanViewModel().profile;
                    SharedPreferences pref3 = AppPrefs.pref;
                    if (pref3 == null) {
                        app.ui.common.Intrinsics.throwUninitializedProperty("pref");
                        throw null;
                    }
                    String string = pref3.getString("mobile", "");
                    app.ui.common.Intrinsics.checkNotNull(string);
                    addCibFormDataModel2.setTelephoneNumber(string);
                    // With the user not loaded the click goes to the NID scan screen; with the
                    // user loaded it goes to the welveVanInfo action if the loan is loaded,
                    // otherwise to the dynamic variable input screen.
                    if (danaDashboardFragment.isUserLoaded) {
                        if (danaDashboardFragment.isLoanLoaded) {
                            NavHostFragment.findNavController(danaDashboardFragment).navigate(R.id.action_nav_dana_dashboard_to_nav_dana_welveVanInfo, null, null);
                            return;
                        } else {
                            NavHostFragment.findNavController(danaDashboardFragment).navigate(R.id.action_nav_dana_dashboard_to_dynamicVarInputFragment, null, null);
                            return;
                        }
                    }
                    NavHostFragment.findNavController(danaDashboardFragment).navigate(R.id.nav_dana_dashboard_nidScan, null, null);
                    return;
                }
                // Without the isSmsGranted flag only a short toast is shown (duration 0 is
                // Toast.LENGTH_SHORT), and nothing at all happens if the fragment has no Context.
                Context context = danaDashboardFragment.getContext();
                if (context != null) {
                    DialogUtils.showToast(context, "Please give necessary permissions", 0);
                    return;
                }
                return;
            case 1:
                int i3 = DanaDashboardFragment.UNSET;
                app.ui.common.Intrinsics.checkNotNullParameter(danaDashboardFragment, "this$0");
                DanaDashboardViewModel dashboardViewModel = danaDashboardFragment.getDashboardViewModel();
                // The current loanStep is sent as a string, and the request runs on the dashboard
                // view model's scope rather than the loan view model used in case 0.
                CibRequest cibRequest = new CibRequest(String.valueOf(danaDashboardFragment.loanStep));
                Objects.requireNonNull(dashboardViewModel);
                MutableLiveData cibUrl = t0.j(true, 0, 2, null, dashboardViewModel.viewState);
                CoroutineBuildersKt.launch(ViewModelScope.of(dashboardViewModel), CoroutineDispatchers.background, new CibDownloadUrlFetch(dashboardViewModel, cibRequest, cibUrl), 2);
                // cibUrl joins the background CibDownloadUrlFetch to this observer; the view
                // lifecycle owner stops delivery after the view is destroyed.
                cibUrl.observe(danaDashboardFragment.getViewLifecycleOwner(), new DanaDashboardObserver2(danaDashboardFragment, 5));
                return;
            case 2:
                int i4 = DanaDashboardFragment.UNSET;
                app.ui.common.Intrinsics.checkNotNullParameter(danaDashboardFragment, "this$0");
                // Same navigation as NavigationClickListener case 2, but with no isCibDownloading
                // check.
                Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair<>("loanStatus", danaDashboardFragment.loanState)});
                NavHostFragment.findNavController(danaDashboardFragment).navigate(R.id.nav_dana_loanRepaySchedule, bundle, null);
                return;
            case 3:
                int i5 = DanaDashboardFragment.UNSET;
                app.ui.common.Intrinsics.checkNotNullParameter(danaDashboardFragment, "this$0");
                NavHostFragment.findNavController(danaDashboardFragment).navigate(R.id.nav_dana_dashboard_offer, null, null);
                return;
            case 4:
                int i6 = DanaDashboardFragment.UNSET;
                app.ui.common.Intrinsics.checkNotNullParameter(danaDashboardFragment, "this$0");
                NavHostFragment.findNavController(danaDashboardFragment).navigate(R.id.nav_dana_dashboard_increaseScore, null, null);
                return;
            // Every code above 4, and any negative code, lands here and opens loan history, the
            // destination NavigationClickListener reaches with code 4.
            default:
                int i7 = DanaDashboardFragment.UNSET;
                app.ui.common.Intrinsics.checkNotNullParameter(danaDashboardFragment, "this$0");
                NavHostFragment.findNavController(danaDashboardFragment).navigate(R.id.nav_dana_dashboard_loanHistory, null, null);
                return;
        }
    }
}
