/*
 * Reacts to three kinds of LiveData value from the live-schedule screen, choosing the branch by a
 * mode fixed at construction. UI states either toggle a progress bar or show a toast. A positive
 * schedule id starts a cover-photo upload in the view model's IO scope, and the upload result goes
 * to a CallbackDispatcher together with a blocking progress dialog. A true share flag shows a
 * completion alert. Every branch reads or writes the fragment passed in, so each instance is bound
 * to one fragment and one value type.
 */
package app.live4;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import analytics.AnalyticsTracker;
import app.binding.MerchantOfficeBinding;
import app.callbacks.CallbackDispatcher;
import app.util.LiveDataUtils;
import app.ui.common.DialogUtils;
import app.ui.common.UiState;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleFragment;

import java.util.Objects;
import timber.log.Timber;



public final class LiveScheduleObserver implements Observer {
    /**
     * Any value other than 0 or 1 is treated as the Boolean branch, so the emitted value's type
     * must match the mode or the cast in onChanged throws ClassCastException.
     */
    public final int mode;
    /**
     * Every branch uses this fragment's binding, flags, view model or context, and it is held for
     * as long as the observer is registered.
     */
    public final LiveScheduleFragment fragment;

    // mode 0: UI state, 1: inserted live schedule id, otherwise: share result
    @Override
    public final void onChanged(Object value) {
        int i = this.mode;
        View view = null;
        switch (i) {
            case 0: {
                LiveScheduleFragment liveScheduleFragment = this.fragment;
                UiState uiState = (UiState) value;
                int initialIndex = LiveScheduleFragment.initialIndex;
                app.ui.common.Intrinsics.m(liveScheduleFragment, "this$0");
                // Only ShowMessage and ProgressState are handled; any other UiState subtype falls
                // to the final else and is ignored.
                if (uiState instanceof UiState.ShowMessage) {
                    DialogUtils.toast(liveScheduleFragment.requireContext(), ((UiState.ShowMessage) uiState).getMessage(), 0);
                    return;
                } else if (uiState instanceof UiState.ProgressState) {
                    // The progress bar is the binding's officeRentPhotoLayout cast to ProgressBar,
                    // and visibility 0 is VISIBLE while 8 is GONE. If the binding is null, view
                    // stays null and the state change has no visible effect.
                    if (((UiState.ProgressState) uiState).isShow()) {
                        MerchantOfficeBinding binding = liveScheduleFragment.binding;
                        if (binding != null) {
                            view = (ProgressBar) binding.officeRentPhotoLayout;
                        }
                        if (view != null) {
                            view.setVisibility(0);
                            return;
                        }
                        return;
                    } else {
                        MerchantOfficeBinding binding = liveScheduleFragment.binding;
                        if (binding != null) {
                            view = (ProgressBar) binding.officeRentPhotoLayout;
                        }
                        if (view != null) {
                            view.setVisibility(8);
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                LiveScheduleFragment liveScheduleFragment = this.fragment;
                Integer id = (Integer) value;
                int initialIndex = LiveScheduleFragment.initialIndex;
                app.ui.common.Intrinsics.m(liveScheduleFragment, "this$0");
                dw.a_2.a("requestBody " + id);
                app.ui.common.Intrinsics.l(id, "id");
                // A positive id means a schedule was created. The value -2 gets its own alert, and
                // every other value (0, -1, -3 and so on) gets a toast whose text depends on
                // isInstantLive.
                if (id.intValue() > 0) {
                    if (liveScheduleFragment.isInstantLive) {
                        AnalyticsTracker.INSTANCE.logEvent("LiveSchedule_Live_Instant");
                    } else {
                        AnalyticsTracker.INSTANCE.logEvent("LiveSchedule_Live_Later");
                    }
                    // The id is stored on the fragment before the upload arguments are gathered,
                    // because liveId is read back from the fragment a few lines below.
                    liveScheduleFragment.liveId = id.intValue();
                    Timber.tag("LiveScheduleFragment").d("insertLiveSchedule with " + liveScheduleFragment.liveId);
                    Dialog dialog = DialogUtils.progressDialog(liveScheduleFragment, "\u09ad\u09bf\u09a1\u09bf\u0993 \u09b6\u09c7\u09df\u09be\u09b0 \u09b9\u099a\u09cd\u099b\u09c7, \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8");
                    // The dialog cannot be dismissed by back or outside taps. It is passed to the
                    // CallbackDispatcher below, along with the fragment, so the dispatcher
                    // receives it with the upload result.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    LiveScheduleViewModel viewModel = liveScheduleFragment.getViewModel();
                    Context context = liveScheduleFragment.requireContext();
                    int liveId = liveScheduleFragment.liveId;
                    String url = liveScheduleFragment.coverImagePath;
                    Objects.requireNonNull(viewModel);
                    app.ui.common.Intrinsics.m(url, "url");
                    // Each upload gets its own LiveData. Because LiveData keeps its latest value,
                    // a result posted before the observe call below is still delivered once the
                    // view lifecycle owner is active.
                    MutableLiveData liveData = new MutableLiveData<>();
                    LiveDataUtils.postProgress(true, 0, 2, null, viewModel.getUiState());
                    // The job runs on Dispatchers.IO inside viewModelScope, so it is cancelled
                    // when the view model is cleared rather than when the view is destroyed.
                    // liveId, url and context are captured as they are at this moment.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new UploadCoverPhotoJob(liveId, viewModel, url, context, liveData).invoke(continuation));
                    // Registered against the view lifecycle, so the observer is removed when the
                    // fragment view is destroyed and no result reaches a dead view.
                    liveData.observe(liveScheduleFragment.getViewLifecycleOwner(), new CallbackDispatcher(dialog, liveScheduleFragment, 19));
                } else if (id.intValue() == -2) {
                    DialogUtils.alertDialog(liveScheduleFragment, "\u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u09a8\u09be", "\u098f\u0987 \u09ad\u09bf\u09a1\u09bf\u0993\u099f\u09bf \u0987\u09a4\u09bf\u09ae\u09a7\u09cd\u09af\u09c7 \u09b6\u09c7\u09df\u09be\u09b0 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7\u0964", false, null, null, null, 56).show();
                } else if (liveScheduleFragment.isInstantLive) {
                    // getContext returns null once the fragment is detached, so the toast is
                    // skipped instead of failing as requireContext would.
                    Context context = liveScheduleFragment.getContext();
                    if (context != null) {
                        DialogUtils.toast(context, "\u098f\u0987 \u09ae\u09c1\u09b9\u09c2\u09b0\u09cd\u09a4\u09c7 \u09b8\u09be\u09b0\u09cd\u09ad\u09be\u09b0\u09c7\u09b0 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9\u09aa\u09c2\u09b0\u09cd\u09ac\u0995 \u098f\u0995\u099f\u09c1 \u09aa\u09b0 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", 0);
                    }
                } else {
                    Context context = liveScheduleFragment.getContext();
                    if (context != null) {
                        DialogUtils.toast(context, "\u0995\u09be\u09b0\u09c7\u09a8\u09cd\u099f \u09b2\u09be\u0987\u09ad \u09b6\u09bf\u09a1\u09bf\u0989\u09b2 \u0996\u09be\u09b2\u09bf \u09a8\u09c7\u0987, \u0985\u09a8\u09cd\u09af \u09b6\u09bf\u09a1\u09bf\u0989\u09b2 \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8", 0);
                    }
                }
                return;
            }
            default: {
                LiveScheduleFragment liveScheduleFragment = this.fragment;
                // Only true produces output; a false flag returns without any UI change.
                Boolean flag = (Boolean) value;
                int initialIndex = LiveScheduleFragment.initialIndex;
                app.ui.common.Intrinsics.m(liveScheduleFragment, "this$0");
                app.ui.common.Intrinsics.l(flag, "flag");
                if (flag.booleanValue()) {
                    // The alert takes the instruction string resource as its title and a fixed
                    // message, and an ActivityResultFinisher built from the fragment is handed to
                    // alertDialog; the dialog is shown at once.
                    DialogUtils.alertDialog(liveScheduleFragment, liveScheduleFragment.getString(R.string.instruction), "\u0986\u09aa\u09a8\u09be\u09b0 \u09b2\u09be\u0987\u09ad\u099f\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09b6\u09c7\u09df\u09be\u09b0 \u09b9\u09df\u09c7\u099b\u09c7", false, null, null, new ActivityResultFinisher(liveScheduleFragment), 28).show();
                }
                return;
            }
        }
    }

    /**
     * The mode is final, so a given instance always takes the same branch for every value it
     * observes.
     */
    public LiveScheduleObserver(LiveScheduleFragment liveScheduleFragment, int i) {
        this.mode = i;
        this.fragment = liveScheduleFragment;
    }
}
