/*
 * Handles two dashboard events for the fragment it holds: a swipe-to-refresh, and the result of a
 * document pick, which becomes a PDF upload. On refresh it resets the loan UI and then triggers
 * three reloads. On an OK result it resolves the returned content URI to a file path and shows a
 * progress dialog. It then builds a multipart part for the file and derives a per-user upload
 * name. Finally it starts a background CibUploadTask on the loan view model's scope and hands the
 * dialog, name and part list to a CibUploadObserver that receives each value posted to the shared
 * LiveData.
 */
package app.dana.dashboard;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.t0;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dana.coroutines.CibUploadTask;
import app.dana.coroutines.DanaHomeViewModel;
import app.ui.common.DialogUtils;
import app.ui.common.FileUtils;

import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment;

import coroutines.CoroutineBuildersKt;

import dispatchers.CoroutineDispatchers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import prefs.AppPrefs;

import scopes.ViewModelScope;

import text.StringExtensions;

public final class DashboardCallbacks implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    public final DanaDashboardFragment fragment;

    public DashboardCallbacks(DanaDashboardFragment danaDashboardFragment) {
        this.fragment = danaDashboardFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        DanaDashboardFragment danaDashboardFragment = this.fragment;
        int i = DanaDashboardFragment.UNSET;
        app.ui.common.Intrinsics.checkNotNullParameter(danaDashboardFragment, "this$0");
        // The loan UI is reset before loan purposes, user info and dashboard observation are
        // started again; the same four calls run on every pull-to-refresh.
        danaDashboardFragment.resetLoanUi();
        danaDashboardFragment.loadLoanPurposes();
        danaDashboardFragment.loadUserInfo();
        danaDashboardFragment.observeDashboard();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        DanaDashboardFragment danaDashboardFragment = this.fragment;
        int i = DanaDashboardFragment.UNSET;
        app.ui.common.Intrinsics.checkNotNullParameter(danaDashboardFragment, "this$0");
        // -1 is Activity.RESULT_OK
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            // A result without an Intent, or an Intent without a URI, yields null here, which then
            // reaches the checkNotNull guard before any path lookup.
            Uri data = intent != null ? intent.getData() : null;
            app.ui.common.Intrinsics.checkNotNull(data);
            String pdfPath = new FileUtils(danaDashboardFragment.requireContext()).getPath(data);
            // A null or empty resolved path skips the whole upload, so no dialog is shown and no
            // task is started.
            if (pdfPath != null && pdfPath.length() != 0) {
                app.ui.common.Intrinsics.checkNotNullExpressionValue(pdfPath, "pdfPath");
                Dialog dialog = DialogUtils.createProgressDialog(danaDashboardFragment);
                dialog.show();
                // The dialog cannot be dismissed by the user and is handed to the observer below
                // along with the file name and part list.
                dialog.setCancelable(false);
                ArrayList list = new ArrayList<>();
                File file = new File(pdfPath);
                File file1 = new File(file.getAbsolutePath());
                MediaType pdfMediaType = danaDashboardFragment.pdfMediaType;
                RequestBody fileBody = RequestBody.create(file1, pdfMediaType);
                // The form field is named "cib" with a fixed client file name; the task below
                // receives the raw pdfPath, while this part list goes only to the observer.
                list.add(MultipartBody.Part.createFormData("cib", "cib.pdf", fileBody));
                StringBuilder builder = new StringBuilder().append("CIB_");
                SharedPreferences pref = AppPrefs.pref;
                // AppPrefs.pref must be set before a result arrives; when it is null,
                // throwUninitializedProperty is called and the following throw null ends the
                // method in any case.
                if (pref == null) {
                    app.ui.common.Intrinsics.throwUninitializedProperty("pref");
                    throw null;
                }
                // A missing key gives the empty default, so a user with no stored name at time
                // 1700000000000 gets "CIB__1700000000000.pdf", and "a b" gets
                // "CIB_a_b_1700000000000.pdf".
                String userName = pref.getString("userNameKey", "");
                app.ui.common.Intrinsics.checkNotNull(userName);
                // Upload name: CIB_<user name with spaces as underscores>_<timestamp>.pdf
                String fileName = builder.append(StringExtensions.replace(userName, " ", "_", true)).append('_')
                        .append(System.currentTimeMillis()).append(".pdf").toString();
                DanaHomeViewModel loanViewModel = danaDashboardFragment.getLoanViewModel();
                Objects.requireNonNull(loanViewModel);
                app.ui.common.Intrinsics.checkNotNullParameter(fileName, "fileName");
                // uploadResult is shared by the background task and the observer below, linking
                // the upload running on the background dispatcher to the UI callback.
                MutableLiveData uploadResult = t0.j(true, 0, 2, null, loanViewModel.viewState);
                CoroutineBuildersKt.launch(ViewModelScope.of(loanViewModel), CoroutineDispatchers.background, new CibUploadTask(fileName, loanViewModel, "parcel_service/cib_form", pdfPath, uploadResult, null), 2);
                // Observing with the view lifecycle owner stops delivery once the fragment's view
                // is destroyed, even if the upload finishes later.
                uploadResult.observe(danaDashboardFragment.getViewLifecycleOwner(), new CibUploadObserver(danaDashboardFragment, fileName, list, dialog, 0));
            }
        }
    }
}
