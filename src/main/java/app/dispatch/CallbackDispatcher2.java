/*
 * Routes many unrelated callbacks through one class. Each instance pairs an integer kind with a
 * target object, and every interface method casts target to the type its kind expects before
 * acting on it. attach schedules camera work or stores a close completer, and apply hands back a
 * holder or closes a resource. onItemSelected opens navigation and bottom-sheet flows from the
 * home screen's navigation bar, while e handles activity results and permission answers for many
 * screens, mostly picked images that are shown and sometimes uploaded. onRefresh and f drive list
 * reloading and paging, and a kind paired with the wrong target type fails with a
 * ClassCastException at the cast.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.NavController;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsTracker;
import app.account.LoanOptionsSheet;
import app.account.LoanStatusSheet;
import app.account.TrackBottomSheet;
import app.binding.BannerBinding;
import app.binding.CategoryBinding;
import app.binding.ItemViews;
import app.binding.LoanRepayFinalBinding;
import app.binding.NidBinding;
import app.binding.ProductCreateBinding;
import app.binding.SelfieBinding;
import app.binding.SettingsFormBinding;
import app.binding.VariationBinding;
import app.callbacks.CallbackDispatcher;
import app.callbacks.CallbackHost;
import app.chat.ChatFragment;
import app.dashboard.DashboardViewModel;
import app.ui.repay.DestinationNavigationHandler;
import app.ui.repay.DestinationRouter;
import app.ui.repay.OrderTrackingNavHandler;
import app.garnobex.GarnoBexProductImageViewModel;
import app.ui.common.DialogUtils;
import app.ui.common.FileUtils;
import emi.collection.dialog.VariationBottomSheet;
import banner.BannerImageFragment;
import bottomnav.NavigationBar;
import camera.CameraHolder;
import camera.ProcessingReader;
import camera.StillCapture;
import clicklog.ClickLogRequestBody;
import clicklog.RequestData;
import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment;
import com.bd.deliverytiger.app.ui.dana.loan_repay.LoanRepayFinalFragment;
import com.bd.deliverytiger.app.ui.dana.nid.NIDFragment;
import com.bd.deliverytiger.app.ui.dana.selfie.SelfieFragment;
import com.bd.deliverytiger.app.ui.dana_poh.dashboard.DanaPohDashboardFragment;
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroDetailsFragment;
import com.bd.deliverytiger.app.ui.wellera.wellera_orderlist.order_details.WelleraOrderDetailsFragment;
import com.bd.deliverytiger.app.ui.home.HomeActivity;
import com.bd.deliverytiger.app.ui.lazy_chat.categories.GarnoBexCategoryCreateFragment;
import com.bd.deliverytiger.app.ui.lazy_chat.deliveryArea.GarnoBexDeliveryAreaFragment;
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexBraroTroCreateFragment;
import com.bd.deliverytiger.app.ui.live.live_product_insert.AppSettingsCallback;
import com.bd.deliverytiger.app.ui.live.live_product_insert.ZaltaNiaInsertFragment;
import com.bd.deliverytiger.app.ui.live.live_product_insert.PermissionGrantedCallback;
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleFragment;
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleGrantedCallback;
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleSettingsCallback;
import com.bd.deliverytiger.app.ui.live.live_schedule_list.LiveScheduleListFragment;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentAddressInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentFamilyMemberInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import functions.Transformer;
import futures.CallbackFuture;
import imageoptions.OptionsBuilder;
import support.ImageBinder;
import logging.ErrorLogger;
import androidx.core.app.ActivityCompat;
import prefs.AppPrefs;

/**
 * Shared callback implementation; {@code kind} selects which callback an instance stands for
 * and {@code target} is the object the callback works on.
 */
public final class CallbackDispatcher2 implements CallbackFuture.Attacher, GridImageAdapter.Listener, Transformer,
        StillCapture.Pipeline.Callback, androidx.activity.result.b_2, com.google.android.material.tabs.c_2.b_2,
        SwipeRefreshLayout.OnRefreshListener, NavigationBar.ItemSelectionListener, NestedScrollView.c_2 {
    /**
     * Selects the branch each callback method takes and is fixed at construction. A value that no
     * case lists falls into that method's default branch, which still casts target to its own
     * fixed type, so an unexpected kind is not ignored.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. Its runtime type must match what the branch for kind
     * casts it to; for example, kind 16 in onRefresh needs a DanaPohDashboardFragment, while any
     * other kind there needs a LiveScheduleListFragment.
     */
    public final Object target;

    /**
     * Links a completion to pending work and returns a label string. Kinds 0 and 2 post a
     * TaskRunnable onto the target's executor, carrying the completion and a task code of 2 or 9,
     * so the work runs on that executor rather than on the caller's thread. Any other kind stores
     * the completion on a ProcessingReader instead.
     */
    @Override
    public final Object attach(CallbackFuture.Completion completion) {
        switch (kind) {
            case 0:
                {
                    BaseCall call = (BaseCall) target;
                    // The label is returned right after execute, so the caller cannot rely on the
                    // posted task having run when attach returns.
                    call.executor.execute(new TaskRunnable(call, completion, 2));
                    return "triggerAePrecapture";
                }
            case 2:
                {
                    // Same scheduling as kind 0 but on a CallbackHost target with task code 9; the
                    // two kinds differ only in target type, task code and returned label.
                    CallbackHost host = (CallbackHost) target;
                    host.executor.execute(new TaskRunnable(host, completion, 9));
                    return "clearCaptureRequestOptions";
                }
            default:
                {
                    // The completer is written while holding reader.lock, which orders this write
                    // with any other code that reads or clears closeCompleter under the same lock.
                    ProcessingReader reader = (ProcessingReader) target;
                    synchronized (reader.lock) {
                        reader.closeCompleter = completion;
                        return "ProcessingImageReader-close";
                    }
                }
        }
    }

    /**
     * Maps the input for three kinds, none of which read it. Kind 3 returns the CameraHolder
     * target itself, kind 6 reports a streaming state to the target and returns null, and any
     * other kind closes a SupportSQLiteDatabase and returns null.
     */
    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 3:
                {
                    CameraHolder holder = (CameraHolder) target;
                    return holder;
                }
            case 6:
                {
                    androidx.camera.view.a_2 observer = (androidx.camera.view.a_2) target;
                    // PreviewView.StreamState.STREAMING is passed to the target on every call,
                    // whatever input arrived.
                    observer.a(PreviewView.StreamState.STREAMING);
                    return null;
                }
            default:
                {
                    SupportSQLiteDatabase database = (SupportSQLiteDatabase) target;
                    // The database is closed on every call, and the null returned afterwards
                    // carries no value onward.
                    database.close();
                    return null;
                }
        }
    }

    /**
     * Handles a tap on the home screen's navigation bar. Dashboard navigates through
     * FragmentHelper, and the other listed items open bottom sheets on the activity's support
     * fragment manager and attach a handler to each sheet. The return value is false only for
     * nav_placeholder and true for every other id, including ids no case lists.
     */
    @Override
    public final boolean onItemSelected(MenuItem item) {
        HomeActivity activity = (HomeActivity) target;
        NavController navController = activity.navController;
        if (navController.d() != null) {
            item.getItemId();
        }
        switch (item.getItemId()) {
            case R.id.nav_dashboard:
                {
                    AnalyticsTracker.trackEvent("BottomNav_Dashboard");
                    NavController currentNavController = activity.navController;
                    // Navigation is driven by the tapped MenuItem together with the activity's
                    // NavController, so the destination comes from the item rather than from this
                    // class.
                    helper.FragmentHelper.navigateFromMenu(item, currentNavController);
                    break;
                }
            // Records the tap both through the dashboard view model's click log and as an
            // analytics event, then opens a LoanOptionsSheet whose item selection goes to a
            // DestinationRouter built from the activity and the sheet.
            case R.id.nav_wellera:
                {
                    ((DashboardViewModel) activity.dashboardViewModelLazy.getValue())
                            .clickEventLog(new ClickLogRequestBody(new RequestData("business_spread_bottom_nav"), "dt-app", "click"));
                    AnalyticsTracker.trackEvent("BottomNav_Business_Spread");
                    String tag = LoanOptionsSheet.TAG;
                    LoanOptionsSheet sheet = new LoanOptionsSheet();
                    sheet.show(activity.getSupportFragmentManager(), tag);
                    // show() commits the sheet through a fragment transaction. The router is
                    // attached to that same instance right after, and the sheet later reports
                    // selections through this field.
                    sheet.onItemSelected = new DestinationRouter(activity, sheet);
                    break;
                }
            // Opens a LoanStatusSheet without any analytics event. The activity's merchantJoinDate
            // is copied into the sheet's statusText before show(), and amount selections are
            // routed to a DestinationNavigationHandler holding the sheet and the activity.
            case R.id.nav_loan_apply:
                {
                    String tag = LoanStatusSheet.CLASS_NAME;
                    String merchantJoinDate = activity.merchantJoinDate;
                    LoanStatusSheet sheet = new LoanStatusSheet();
                    sheet.statusText = merchantJoinDate;
                    sheet.show(activity.getSupportFragmentManager(), tag);
                    sheet.onAmountSelected = new DestinationNavigationHandler(sheet, activity);
                    break;
                }
            // Logs BottomNav_Track and opens a TrackBottomSheet whose result goes to an
            // OrderTrackingNavHandler holding both the sheet and the activity.
            case R.id.nav_order_tracking:
                {
                    AnalyticsTracker.trackEvent("BottomNav_Track");
                    String tag = TrackBottomSheet.TAG;
                    TrackBottomSheet sheet = new TrackBottomSheet();
                    sheet.show(activity.getSupportFragmentManager(), tag);
                    sheet.onResult = new OrderTrackingNavHandler(sheet, activity);
                    break;
                }
            // The only id that reports false, so the navigation bar is told this tap was not
            // handled here.
            case R.id.nav_placeholder:
                return false;
            // Unlisted ids do nothing, yet still fall through to return true.
            default:
                break;
        }
        return true;
    }

    /**
     * Runs on a swipe-to-refresh gesture. Kind 16 calls observeDashboard on a
     * DanaPohDashboardFragment, and any other kind reloads a page of a LiveScheduleListFragment
     * through its view model.
     */
    @Override
    public final void onRefresh() {
        switch (kind) {
            case 16:
                {
                    DanaPohDashboardFragment fragment = (DanaPohDashboardFragment) target;
                    fragment.observeDashboard();
                    return;
                }
            default:
                {
                    LiveScheduleListFragment fragment = (LiveScheduleListFragment) target;
                    // When loadState is 4, loadPage runs only if currentPosition is not 0, so at
                    // position 0 the gesture does nothing. For any other loadState, refreshPage
                    // runs for the current position. Both calls pass 0 as the second argument.
                    if (fragment.loadState == 4) {
                        if (fragment.currentPosition != 0) {
                            fragment.getViewModel().loadPage(fragment.currentPosition, 0);
                        }
                    } else {
                        fragment.getViewModel().refreshPage(fragment.currentPosition, 0);
                    }
                    return;
                }
        }
    }

    /**
     * Receives either an activity result or a Boolean permission answer, depending on kind. For
     * result kinds, a code of -1 (Activity.RESULT_OK) means success, and the data URI or extra is
     * read from the result's Intent. Code 64 shows a toast with the Intent's extra.error string,
     * or Unknown Error! when that is missing, and any other code is ignored. Kinds 19, 25 and 26
     * take a Boolean instead.
     */
    @Override
    public final void e(Object o) {
        // These locals are shared by every branch. The nullable ones start at null so a branch can
        // leave them unset and then test them, and filePath's initial value is what gets stored
        // wherever a picked URI has no path.
        int kind = this.kind;
        TextView textView = null;
        ConstraintLayout layout = null;
        Uri uri = null;
        String errorMessage = null;
        String defaultError = "Unknown Error!";
        String filePath = "";
        switch (kind) {
            // Banner image pick. On success the URI path is stored in imagePath and drawn into the
            // banner view; on code 64 only a toast appears.
            case 8:
                {
                    BannerImageFragment fragment = (BannerImageFragment) target;
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                    int resultCode = result.s;
                    Intent intent = result.t;
                    if (resultCode != -1) {
                        if (resultCode == 64) {
                            Context context = fragment.getContext();
                            // Without a context, which getContext gives when the fragment is not
                            // attached, no toast is shown and the error goes unreported.
                            if (context != null) {
                                if (intent != null) {
                                    errorMessage = intent.getStringExtra("extra.error");
                                }
                                DialogUtils.showToast(context, errorMessage != null ? errorMessage : defaultError, 0);
                            }
                        }
                    } else {
                        if (intent != null) {
                            uri = intent.getData();
                        }
                        // A successful result with no Intent or no data URI returns without
                        // touching the fragment.
                        if (uri == null) {
                            return;
                        }
                        String path = uri.getPath();
                        // imagePath takes the URI's path, or filePath's initial value when getPath
                        // returns null, so imagePath is never null after this step.
                        fragment.imagePath = path != null ? path : filePath;
                        BannerBinding binding = fragment.binding;
                        // When binding or bannerImage is null, the path is still stored but no
                        // image load starts.
                        if (binding != null) {
                            ImageView bannerImage = binding.bannerImage;
                            if (bannerImage != null) {
                                Context context = fragment.requireContext();
                                // Hands the ic_banner_place drawable, a request for imagePath
                                // built from the fragment's context, and the target view to
                                // ImageBinder.loadWithPlaceholder.
                                ImageBinder.loadWithPlaceholder(R.drawable.ic_banner_place,
                                        com.bumptech.glide.c_2.c(context).f(context).load(fragment.imagePath), bannerImage);
                            }
                        }
                    }
                    return;
                }
            // Chat attachment pick. It stores the URI and a resolved file path on the fragment,
            // reveals the attachment card, previews the file and marks a file as picked.
            case 10:
                {
                    ChatFragment fragment = (ChatFragment) target;
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                    int resultCode = result.s;
                    Intent intent = result.t;
                    if (resultCode != -1) {
                        if (resultCode == 64) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                if (intent != null) {
                                    errorMessage = intent.getStringExtra("extra.error");
                                }
                                DialogUtils.showToast(context, errorMessage != null ? errorMessage : defaultError, 0);
                            }
                        }
                    } else {
                        Uri selectedUri;
                        if (intent != null) {
                            selectedUri = intent.getData();
                        } else {
                            selectedUri = null;
                        }
                        ErrorLogger.logger("chatDebug").log("fileUri " + selectedUri);
                        // With no URI the user is told no file was selected, and fileUri, filePath
                        // and filePicked keep whatever values they held before.
                        if (selectedUri == null) {
                            ErrorLogger.logger("chatDebug").log("fileUri " + selectedUri);
                            Context context = fragment.getContext();
                            if (context != null) {
                                DialogUtils.showToast(context, "File not selected", 0);
                            }
                        } else {
                            // fileUri is stored first because the fallback step below reads
                            // fragment.fileUri rather than the local selectedUri.
                            fragment.fileUri = selectedUri;
                            String resolvedPath = new FileUtils(fragment.requireContext()).getPath(selectedUri);
                            // Fall back to the raw URI path when the resolver finds none
                            if (resolvedPath != null || (resolvedPath = fragment.fileUri.getPath()) != null) {
                                // If both the resolver and getPath return null, filePath keeps its
                                // initial value, and that is what the fragment stores.
                                filePath = resolvedPath;
                            }
                            fragment.filePath = filePath;
                            ErrorLogger.logger("chatDebug")
                                    .log(android.support.v4.media.b_2.f("filePath ").append(fragment.filePath).toString());
                            ItemViews itemViews = fragment.itemViews;
                            if (itemViews != null) {
                                // cardView is cast to ConstraintLayout and shown with visibility 0
                                // (View.VISIBLE). A null itemViews leaves layout null, so the card
                                // keeps its current visibility.
                                layout = (ConstraintLayout) itemViews.cardView;
                            }
                            if (layout != null) {
                                layout.setVisibility(0);
                            }
                            ItemViews currentViews = fragment.itemViews;
                            if (currentViews != null) {
                                // progressView is cast to ImageView and receives the picked file,
                                // loaded with the fragment's own requestOptions.
                                ImageView preview = (ImageView) currentViews.progressView;
                                if (preview != null) {
                                    Context context = fragment.requireContext();
                                    com.bumptech.glide.c_2.c(context).f(context).load(fragment.filePath)
                                            .apply(fragment.requestOptions).into(preview);
                                }
                            }
                            // filePicked is set only on this success path, after the preview work,
                            // so a failed or empty pick leaves the flag as it was.
                            fragment.filePicked = true;
                        }
                    }
                    return;
                }
            // Dynamic input photo. The picked path is sent to uploadPhoto instead of being
            // previewed here.
            case 12:
                {
                    DynamicVarInputFragment fragment = (DynamicVarInputFragment) target;
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                    int resultCode = result.s;
                    Intent intent = result.t;
                    if (resultCode != -1) {
                        if (resultCode == 64) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                if (intent != null) {
                                    errorMessage = intent.getStringExtra("extra.error");
                                }
                                DialogUtils.showToast(context, errorMessage != null ? errorMessage : defaultError, 0);
                            }
                        }
                    } else {
                        if (intent != null) {
                            uri = intent.getData();
                        }
                        if (uri == null) {
                            return;
                        }
                        String path = uri.getPath();
                        if (path != null) {
                            filePath = path;
                        }
                        // uploadPhoto runs only when filePath has at least one character.
                        // Otherwise the fixed message string is shown as a toast, provided a
                        // context exists.
                        if (filePath.length() != 0) {
                            fragment.uploadPhoto(filePath, 1);
                        } else {
                            Context context = fragment.getContext();
                            if (context != null) {
                                DialogUtils.showToast(context,
                                        "\u099b\u09ac\u09bf \u0996\u09c1\u0981\u099c\u09c7 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf",
                                        0);
                            }
                        }
                    }
                    return;
                }
            // Loan repayment image. The picked path goes into the fragment's message field and is
            // drawn into previewImage; nothing is uploaded in this branch.
            case 13:
                {
                    LoanRepayFinalFragment fragment = (LoanRepayFinalFragment) target;
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                    int resultCode = result.s;
                    Intent intent = result.t;
                    if (resultCode != -1) {
                        if (resultCode == 64) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                if (intent != null) {
                                    errorMessage = intent.getStringExtra("extra.error");
                                }
                                DialogUtils.showToast(context, errorMessage != null ? errorMessage : defaultError, 0);
                            }
                        }
                    } else {
                        if (intent != null) {
                            uri = intent.getData();
                        }
                        if (uri == null) {
                            return;
                        }
                        String path = uri.getPath();
                        fragment.message = path != null ? path : filePath;
                        LoanRepayFinalBinding binding = fragment.binding;
                        if (binding != null) {
                            ImageView previewImage = binding.previewImage;
                            if (previewImage != null) {
                                Context context = fragment.requireContext();
                                com.bumptech.glide.c_2.c(context).f(context).load(fragment.message).into(previewImage);
                            }
                        }
                    }
                    return;
                }
            // NID pick, where pendingStep records which side of the card the pick was for.
            case 14:
                {
                    NIDFragment fragment = (NIDFragment) target;
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                    int resultCode = result.s;
                    Intent intent = result.t;
                    if (resultCode != -1) {
                        if (resultCode == 64) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                if (intent != null) {
                                    errorMessage = intent.getStringExtra("extra.error");
                                }
                                DialogUtils.showToast(context, errorMessage != null ? errorMessage : defaultError, 0);
                            }
                            // An error result clears the pending step, so a later success is not
                            // filed under the old side. Other non-success codes leave pendingStep
                            // unchanged.
                            fragment.pendingStep = 0;
                        }
                    } else {
                        if (intent != null) {
                            uri = intent.getData();
                        }
                        // A success with no URI returns before any reset, so pendingStep keeps its
                        // value here too.
                        if (uri == null) {
                            return;
                        }
                        // Step 1 fills frontPicUrl and frontImage, step 2 fills backPicUrl and
                        // backImage, and any other value discards the image. Each of these paths
                        // ends with pendingStep at 0; for example, pendingStep 2 with a URI path p
                        // gives backPicUrl = p, a load into backImage, then pendingStep 0.
                        int pendingStep = fragment.pendingStep;
                        if (pendingStep != 1) {
                            if (pendingStep != 2) {
                                fragment.pendingStep = 0;
                            } else {
                                String path = uri.getPath();
                                fragment.backPicUrl = path != null ? path : filePath;
                                NidBinding binding = fragment.binding;
                                if (binding != null) {
                                    ImageView backImage = (ImageView) binding.backImage;
                                    if (backImage != null) {
                                        Context context = fragment.requireContext();
                                        com.bumptech.glide.c_2.c(context).f(context).load(fragment.backPicUrl).into(backImage);
                                    }
                                }
                                fragment.pendingStep = 0;
                            }
                        } else {
                            String path = uri.getPath();
                            fragment.frontPicUrl = path != null ? path : filePath;
                            NidBinding binding = fragment.binding;
                            if (binding != null) {
                                ImageView frontImage = (ImageView) binding.frontImage;
                                if (frontImage != null) {
                                    Context context = fragment.requireContext();
                                    com.bumptech.glide.c_2.c(context).f(context).load(fragment.frontPicUrl).into(frontImage);
                                }
                            }
                            fragment.pendingStep = 0;
                        }
                    }
                    return;
                }
            // Selfie pick. Same flow as the banner branch, but the stored imagePath is loaded into
            // selfieImage without a placeholder.
            case 15:
                {
                    SelfieFragment fragment = (SelfieFragment) target;
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                    int resultCode = result.s;
                    Intent intent = result.t;
                    if (resultCode != -1) {
                        if (resultCode == 64) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                if (intent != null) {
                                    errorMessage = intent.getStringExtra("extra.error");
                                }
                                DialogUtils.showToast(context, errorMessage != null ? errorMessage : defaultError, 0);
                            }
                        }
                    } else {
                        if (intent != null) {
                            uri = intent.getData();
                        }
                        if (uri == null) {
                            return;
                        }
                        String path = uri.getPath();
                        // The path is stored even when binding is null, so a later step can still
                        // read imagePath.
                        fragment.imagePath = path != null ? path : filePath;
                        SelfieBinding binding = fragment.binding;
                        if (binding != null) {
                            ImageView selfieImage = (ImageView) binding.selfieImage;
                            if (selfieImage != null) {
                                Context context = fragment.requireContext();
                                com.bumptech.glide.c_2.c(context).f(context).load(fragment.imagePath).into(selfieImage);
                            }
                        }
                    }
                    return;
                }
            // Only a successful result with a non-null data string extra and a passing
            // isValidState changes anything. Then labelText6 is made visible and given that
            // string.
            case 17:
                {
                    BraroTroDetailsFragment fragment = (BraroTroDetailsFragment) target;
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                    if (result.s == -1) {
                        Intent intent = result.t;
                        if (intent != null) {
                            String stringExtra = intent.getStringExtra("data");
                            if (stringExtra != null && fragment.isValidState()) {
                                SettingsFormBinding binding = fragment.binding;
                                View labelView;
                                if (binding != null) {
                                    labelView = binding.labelText6;
                                } else {
                                    labelView = null;
                                }
                                if (labelView != null) {
                                    labelView.setVisibility(0);
                                }
                                // The binding is read again for the text step; each read is
                                // null-checked on its own, so a missing binding skips both the
                                // visibility change and setText.
                                SettingsFormBinding currentBinding = fragment.binding;
                                if (currentBinding != null) {
                                    textView = currentBinding.labelText6;
                                }
                                if (textView != null) {
                                    textView.setText(stringExtra);
                                }
                            }
                        }
                    }
                    return;
                }
            // Permission answer. Only true triggers loadOrderDetails, and false leaves the screen
            // unchanged.
            case 19:
                {
                    WelleraOrderDetailsFragment fragment = (WelleraOrderDetailsFragment) target;
                    Boolean permission = (Boolean) o;
                    if (permission) {
                        fragment.loadOrderDetails();
                    }
                    return;
                }
            // Category image pick. The image is previewed with the ic_account_green placeholder
            // and then uploaded under a generated file name.
            case 21:
                {
                    GarnoBexCategoryCreateFragment fragment = (GarnoBexCategoryCreateFragment) target;
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                    int resultCode = result.s;
                    Intent intent = result.t;
                    if (resultCode != -1) {
                        if (resultCode == 64) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                if (intent != null) {
                                    errorMessage = intent.getStringExtra("extra.error");
                                }
                                DialogUtils.showToast(context, errorMessage != null ? errorMessage : defaultError, 0);
                            }
                        }
                    } else {
                        Uri selectedUri;
                        if (intent != null) {
                            selectedUri = intent.getData();
                        } else {
                            selectedUri = null;
                        }
                        // A successful result without a data URI changes nothing, as in the
                        // other image-pick branches.
                        if (selectedUri == null) {
                            return;
                        }
                        String path = selectedUri.getPath();
                        fragment.imagePath = path != null ? path : filePath;
                        CategoryBinding binding = fragment.binding;
                        if (binding != null) {
                            ImageView categoryImage = binding.categoryImage;
                            if (categoryImage != null) {
                                Context context = fragment.requireContext();
                                com.bumptech.glide.c_2.c(context).f(context).load(fragment.imagePath)
                                        .apply(((OptionsBuilder) PlaceholderOptions.forDrawable(R.drawable.ic_account_green)).build())
                                        .into(categoryImage);
                            }
                        }
                        // The upload name is returned by a helper given the shared preferences,
                        // the userIdKey key, 0, a fresh StringBuilder and the .jpg suffix. That
                        // same fileName goes both to uploadImageForFile and to the
                        // CallbackDispatcher observer with kind 13.
                        StringBuilder builder = new StringBuilder();
                        SharedPreferences preferences = AppPrefs.sharedPreferences;
                        String fileName = org.webrtc.d_2.b(preferences, "userIdKey", 0, builder, ".jpg");
                        // The upload starts even when binding or categoryImage was null. Observing
                        // with the view lifecycle owner stops LiveData updates once the fragment's
                        // view is destroyed.
                        String imagePath = fragment.imagePath;
                        ((GarnoBexProductImageViewModel) fragment.viewModelLazy.getValue())
                                .uploadImageForFile(fileName, "garnobex_images", imagePath)
                                .observe(fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment, fileName, 13));
                    }
                    return;
                }
            // Product image pick. It follows the category flow, but uses the ic_product
            // placeholder, categoryViewModelLazy for the upload and kind 16 for the observer.
            case 23:
                {
                    GarnoBexBraroTroCreateFragment fragment = (GarnoBexBraroTroCreateFragment) target;
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                    int resultCode = result.s;
                    Intent intent = result.t;
                    if (resultCode != -1) {
                        if (resultCode == 64) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                if (intent != null) {
                                    errorMessage = intent.getStringExtra("extra.error");
                                }
                                DialogUtils.showToast(context, errorMessage != null ? errorMessage : defaultError, 0);
                            }
                        }
                    } else {
                        Uri selectedUri;
                        if (intent != null) {
                            selectedUri = intent.getData();
                        } else {
                            selectedUri = null;
                        }
                        if (selectedUri == null) {
                            return;
                        }
                        String path = selectedUri.getPath();
                        // The picked path is kept in stockStatusText, which this branch then both
                        // draws into productImage and uploads.
                        fragment.stockStatusText = path != null ? path : filePath;
                        ProductCreateBinding binding = fragment.binding;
                        if (binding != null) {
                            ImageView productImage = binding.productImage;
                            if (productImage != null) {
                                Context context = fragment.requireContext();
                                com.bumptech.glide.c_2.c(context).f(context).load(fragment.stockStatusText)
                                        .apply(((OptionsBuilder) PlaceholderOptions.forDrawable(R.drawable.ic_product)).build())
                                        .into(productImage);
                            }
                        }
                        StringBuilder builder = new StringBuilder();
                        SharedPreferences preferences = AppPrefs.sharedPreferences;
                        String fileName = org.webrtc.d_2.b(preferences, "userIdKey", 0, builder, ".jpg");
                        String imagePath = fragment.stockStatusText;
                        ((GarnoBexProductImageViewModel) fragment.categoryViewModelLazy.getValue())
                                .uploadImageForFile(fileName, "garnobex_images", imagePath)
                                .observe(fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment, fileName, 16));
                    }
                    return;
                }
            // Variation image pick on a bottom sheet. It uses the ic_product placeholder, the
            // sheet's own view model and view lifecycle owner, and kind 18 for the observer.
            case 24:
                {
                    VariationBottomSheet sheet = (VariationBottomSheet) target;
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                    int resultCode = result.s;
                    Intent intent = result.t;
                    if (resultCode != -1) {
                        if (resultCode == 64) {
                            Context context = sheet.getContext();
                            if (context != null) {
                                if (intent != null) {
                                    errorMessage = intent.getStringExtra("extra.error");
                                }
                                DialogUtils.showToast(context, errorMessage != null ? errorMessage : defaultError, 0);
                            }
                        }
                    } else {
                        Uri selectedUri;
                        if (intent != null) {
                            selectedUri = intent.getData();
                        } else {
                            selectedUri = null;
                        }
                        if (selectedUri == null) {
                            return;
                        }
                        String path = selectedUri.getPath();
                        sheet.imagePath = path != null ? path : filePath;
                        VariationBinding binding = sheet.binding;
                        if (binding != null) {
                            ImageView variationImage = binding.variationImage;
                            if (variationImage != null) {
                                Context context = sheet.requireContext();
                                com.bumptech.glide.c_2.c(context).f(context).load(sheet.imagePath)
                                        .apply(((OptionsBuilder) PlaceholderOptions.forDrawable(R.drawable.ic_product)).build())
                                        .into(variationImage);
                            }
                        }
                        StringBuilder builder = new StringBuilder();
                        SharedPreferences preferences = AppPrefs.sharedPreferences;
                        // Differs from the category and product naming only in the variation.jpg
                        // suffix passed to the helper.
                        String fileName = org.webrtc.d_2.b(preferences, "userIdKey", 0, builder, "variation.jpg");
                        String imagePath = sheet.imagePath;
                        ((GarnoBexProductImageViewModel) sheet.viewModelLazy.getValue())
                                .uploadImageForFile(fileName, "garnobex_images", imagePath)
                                .observe(sheet.getViewLifecycleOwner(), new CallbackDispatcher(sheet, fileName, 18));
                    }
                    return;
                }
            // Storage permission answer for ZaltaNiaInsertFragment. A grant does nothing here; a
            // denial opens one of two alert dialogs.
            case 25:
                {
                    ZaltaNiaInsertFragment fragment = (ZaltaNiaInsertFragment) target;
                    Boolean hasPermission = (Boolean) o;
                    if (!hasPermission) {
                        // shouldShowRequestPermissionRationale is true when the permission was
                        // denied before without the user choosing not to be asked again. In that
                        // case PermissionGrantedCallback backs the Give Permission button;
                        // otherwise the dialog points to system settings through
                        // AppSettingsCallback.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(),
                                "android.permission.WRITE_EXTERNAL_STORAGE")) {
                            DialogUtils.buildAlert(fragment, "Permission Required",
                                    "App required Storage permission to function properly. Please grand permission.",
                                    true, "Give Permission", "Cancel", new PermissionGrantedCallback(fragment)).show();
                        } else {
                            DialogUtils.buildAlert(fragment, "Permission Required",
                                    "Please go to Settings to enable Storage permission. (Settings-apps--permissions)",
                                    true, "Settings", "Cancel", new AppSettingsCallback(fragment)).show();
                        }
                    }
                    return;
                }
            // Same denial handling for LiveScheduleFragment, with LiveScheduleGrantedCallback for
            // the rationale dialog and LiveScheduleSettingsCallback for the settings dialog.
            case 26:
                {
                    LiveScheduleFragment fragment = (LiveScheduleFragment) target;
                    Boolean hasPermission = (Boolean) o;
                    if (!hasPermission) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(),
                                "android.permission.WRITE_EXTERNAL_STORAGE")) {
                            DialogUtils.buildAlert(fragment, "Permission Required",
                                    "App required Storage permission to function properly. Please grand permission.",
                                    true, "Give Permission", "Cancel", new LiveScheduleGrantedCallback(fragment)).show();
                        } else {
                            DialogUtils.buildAlert(fragment, "Permission Required",
                                    "Please go to Settings to enable Storage permission. (Settings-apps--permissions)",
                                    true, "Settings", "Cancel", new LiveScheduleSettingsCallback(fragment)).show();
                        }
                    }
                    return;
                }
            // Address info image pick. The path is passed on only when the fragment's imageType is
            // non-zero, so a pick made while imageType is 0 is dropped.
            case 28:
                {
                    FragmentAddressInfo fragment = (FragmentAddressInfo) target;
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                    int resultCode = result.s;
                    Intent intent = result.t;
                    if (resultCode != -1) {
                        if (resultCode == 64) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                if (intent != null) {
                                    errorMessage = intent.getStringExtra("extra.error");
                                }
                                DialogUtils.showToast(context, errorMessage != null ? errorMessage : defaultError, 0);
                            }
                        }
                    } else {
                        Uri selectedUri;
                        if (intent != null) {
                            selectedUri = intent.getData();
                        } else {
                            selectedUri = null;
                        }
                        if (selectedUri == null) {
                            return;
                        }
                        String path = selectedUri.getPath();
                        if (path != null) {
                            filePath = path;
                        }
                        int imageType = fragment.imageType;
                        if (imageType != 0) {
                            // The static updateImage receives the fragment, its imageType, the
                            // path, null and 4, all passed through unchanged.
                            FragmentAddressInfo.updateImage(fragment, imageType, filePath, null, 4);
                        }
                    }
                    return;
                }
            // Family member image pick. Unlike the address branch, it calls updateImage for every
            // imageType, including 0.
            default:
                {
                    FragmentFamilyMemberInfo fragment = (FragmentFamilyMemberInfo) target;
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
                    int resultCode = result.s;
                    Intent intent = result.t;
                    if (resultCode != -1) {
                        if (resultCode == 64) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                if (intent != null) {
                                    errorMessage = intent.getStringExtra("extra.error");
                                }
                                DialogUtils.showToast(context, errorMessage != null ? errorMessage : defaultError, 0);
                            }
                        }
                    } else {
                        Uri selectedUri;
                        if (intent != null) {
                            selectedUri = intent.getData();
                        } else {
                            selectedUri = null;
                        }
                        if (selectedUri == null) {
                            return;
                        }
                        String path = selectedUri.getPath();
                        if (path != null) {
                            filePath = path;
                        }
                        int imageType = fragment.imageType;
                        FragmentFamilyMemberInfo.updateImage(fragment, imageType, filePath, null, 4);
                    }
                    return;
                }
        }
    }

    /**
     * Paging trigger for the delivery-area list. With a last child 2000 high and a view 800 high
     * the threshold is 1200, so scrolling down from 1190 to 1210 while hasMore is true loads the
     * next page; scrolling up or reaching the bottom with hasMore false does nothing.
     */
    @Override
    public final void f(NestedScrollView view, int scrollY, int oldScrollY) {
        GarnoBexDeliveryAreaFragment fragment = (GarnoBexDeliveryAreaFragment) target;
        // Load the next page once the last child has been scrolled to the bottom
        if (view.getChildAt(view.getChildCount() - 1) != null
                && scrollY >= view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight()
                && scrollY > oldScrollY && fragment.hasMore) {
            // hasMore is cleared before the fetch so further scroll events cannot start a second
            // request for the same page; only code that sets hasMore back to true re-enables
            // paging.
            fragment.hasMore = false;
            // page is advanced before fetchDeliveryAreas runs, so the fetch reads the new page
            // number.
            fragment.page++;
            fragment.fetchDeliveryAreas();
        }
    }

    /**
     * Releases the ResourceHolder only when its state is 5, and leaves every other state
     * untouched. The check and the release both happen under holder.lock, so code that changes
     * state under the same lock cannot interleave between them.
     */
    public final void closeIfPending() {
        ResourceHolder holder = (ResourceHolder) target;
        synchronized (holder.lock) {
            if (holder.state == 5) {
                holder.release();
            }
            return;
        }
    }

    /**
     * Stores the kind and target exactly as given, without checking that they match; a mismatch
     * only shows up later as a ClassCastException inside the callback.
     */
    public CallbackDispatcher2(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }
}
