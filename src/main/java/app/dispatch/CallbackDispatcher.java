/*
 * Routes many unrelated callbacks through one object. The interface method the framework calls
 * decides the family of work, and kind, fixed at construction, picks the branch that casts target
 * to its expected type. attachCompleter wires CallbackToFutureAdapter completers into camera
 * sessions, the camera repository, surfaces and futures. onActivityResult handles permission
 * grants and image picks for many screens: it reads the returned Intent's data, turns it into a
 * file path, previews it, and in some cases uploads it or shows the error extra as a toast.
 * onRefresh reloads screen data on a swipe, onScrollChange loads the next page of attributes when
 * the scroll reaches the bottom, and apply ends a Room transaction; the two final fields are the
 * only state an instance keeps between calls.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment;
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment;
import com.bd.deliverytiger.app.ui.dana.home.DanaActivity;
import com.bd.deliverytiger.app.ui.dana.repay_schedule.RepayScheduleFragment;
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment;
import com.bd.deliverytiger.app.ui.ekyc.NidVerificaionFragment;
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroDetailsFragment;
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanUpdateFragment;
import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment;
import com.bd.deliverytiger.app.ui.lazy_chat.attributes.GarnoBexProductAttributeFragment;
import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment;
import com.bd.deliverytiger.app.ui.live.live_product_insert.ZaltaNiaInsertFragment;
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleFragment;
import com.bd.deliverytiger.app.ui.live.live_schedule_list.LiveScheduleListFragment;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentBankInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentCompanyInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentGuarantorInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNIDVerification;
import com.google.android.material.button.MaterialButton;

import app.binding.DokanUpdateBinding;
import app.binding.FormViews;
import app.binding.FragmentLoanApplyBinding;
import app.binding.MerchantOfficeBinding;
import app.binding.PopupBankBinding;
import app.binding.ScreenViewsAlt;
import app.chat.ChatFragment;
import app.codec.SharedHelpers;
import app.dana.coroutines.SmsAccountsDataFetch;
import app.date.picker.BannerImageBinder;
import app.group.ui.PhonebookFormSheet;
import app.live.productinsert.ProductAdapter;
import app.zaltania.ZaltaNiaTemp;
import com.bumptech.glide.request.RequestOptions;
import app.ui.common.DialogUtils;
import app.ui.common.FileUtils;
import app.ui.common.Intrinsics;
import camera.CameraRepository;
import cameracontrol.CaptureOptionsControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import coroutines.CoroutineBuildersKt;
import androidx.room.RoomDatabase;
import androidx.arch.core.util.Function;
import futureutils.Futures;
import wellera.dokan.DokanListObserver;
import imageloading.GlideOptions;
import support.ImageBinder;
import com.google.common.util.concurrent.ListenableFuture;
import logging.ErrorLogger;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.app.ActivityCompat;
import prefs.AppPrefs;

import java.util.Iterator;
import java.util.Map;

/**
 * Implements five callback interfaces so one small object can be registered as any of them; which
 * interface method runs depends on where the instance is registered, and most methods then branch
 * on kind. Unlisted kinds fall to a default target type in attachCompleter, onActivityResult and
 * onRefresh, while onScrollChange and apply ignore kind entirely.
 */
public final class CallbackDispatcher implements
        CallbackToFutureAdapter.Resolver,
        Function,
        ActivityResultCallback,
        SwipeRefreshLayout.OnRefreshListener,
        NestedScrollView.OnScrollChangeListener
{
    // kind selects which callback body runs; target is the object that body acts on
    public final int kind;
    /**
     * Both fields are final and set once, so an instance's behavior is fixed at construction;
     * target must be of the type the chosen kind casts to, or the first callback throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * No check ties kind to target here; for example new CallbackDispatcher(chatFragment, 9)
     * registered as an activity result callback runs the ChatFragment permission branch, but the
     * same pair passed to attachCompleter reaches the fallback cast and throws ClassCastException.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch either stores the completer on the target so the target can finish the future
     * later, or hands it to other code; the returned string is the label CallbackToFutureAdapter
     * attaches to the future for debugging, not a result value.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0: {
                BaseCall baseCall = (BaseCall) this.target;
                // The completer is not completed here; it goes into a DispatchRunnable built with
                // code 0 and run on baseCall's executor, so any completion happens from that
                // executor.
                baseCall.executor.execute(new DispatchRunnable(baseCall, completer, 0));
                return "triggerAf";
            }

            case 1: {
                CaptureSession captureSession = (CaptureSession) this.target;
                // The null check and the store happen inside one synchronized block on the session
                // lock, so they form one step with respect to other code holding the same lock.
                synchronized (captureSession.lock) {
                    SharedHelpers.checkState(captureSession.releaseCompleter == null, "Release completer expected to be null");
                    captureSession.releaseCompleter = completer;
                    return "Release[session=" + captureSession + "]";
                }
            }

            case 2: {
                SynchronizedSession synchronizedSession = (SynchronizedSession) this.target;
                // Unlike kinds 1, 4 and 5, this store takes no lock and checks for no earlier
                // completer, so a later call replaces a completer stored earlier.
                synchronizedSession.startStreamingCompleter = completer;
                return "StartStreamingFuture[session=" + synchronizedSession + "]";
            }

            case 3: {
                CaptureOptionsControl optionsControl = (CaptureOptionsControl) this.target;
                // Same pattern as kind 0, but the DispatchRunnable is built with code 4 and runs
                // on the options control's executor.
                optionsControl.executor.execute(new DispatchRunnable(optionsControl, completer, 4));
                return "addCaptureRequestOptions";
            }

            case 4: {
                CameraRepository repository = (CameraRepository) this.target;
                synchronized (repository.lock) {
                    // Stored under the repository lock; any earlier value in deinitCompleter is
                    // replaced without a check.
                    repository.deinitCompleter = completer;
                    return "CameraRepository-deinit";
                }
            }

            case 5: {
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                // The completer is written into field d while holding the monitor of field a; only
                // the store is inside the block, and the label string is built after the lock is
                // released.
                synchronized (deferrableSurface.a) {
                    deferrableSurface.d = completer;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
            }

            case 6: {
                ListenableFuture future = (ListenableFuture) this.target;
                // The completer is handed to Futures.propagate together with the target future,
                // false and AppPrefs.directExecutor(); nothing is stored on this object.
                Futures.propagate(false, future, completer, AppPrefs.directExecutor());
                return "nonCancellationPropagating[" + future + "]";
            }
        }
        ((androidx.camera.view.e_2) this.target).j.set(completer);
        return "textureViewImpl_waitForNextFrame";
    }

    /**
     * The type of obj depends on kind: a Map of permission names to Boolean for kinds 9 and 12, a
     * single Boolean for 10, 16, 20 and 21, and an ActivityResult for the rest, including the
     * default branch. Branches that read an ActivityResult act when s equals -1, and most also
     * handle s equal to 64 by showing the "extra.error" string; other values are ignored.
     */
    @Override
    public final void onActivityResult(Object obj) {
        // empty replaces a null path from Uri.getPath, and defaultError is shown when an error
        // result carries no "extra.error" extra.
        String empty = "";
        String defaultError = "Unknown Error!";
        switch (this.kind) {
            case 9: {
                ChatFragment chatFragment = (ChatFragment) this.target;
                Map map = (Map) (obj);
                boolean cameraGrant = false;
                boolean storageGrant = false;
                // Every entry is checked against both keys, and keys other than the two
                // permissions are ignored.
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (Intrinsics.areEqual(entry.getKey(), "android.permission.CAMERA")) {
                        Object value = entry.getValue();
                        cameraGrant = (Boolean) value;
                    }
                    if (Intrinsics.areEqual(entry.getKey(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        Object value2 = entry.getValue();
                        storageGrant = (Boolean) value2;
                    }
                }
                // Either grant is enough: for {CAMERA=false, WRITE_EXTERNAL_STORAGE=true} the
                // picker opens, while an empty map leaves both flags false and nothing happens.
                if (cameraGrant || storageGrant) {
                    chatFragment.openImagePicker();
                    break;
                }
            }
            break;
            case 10: {
                DanaDashboardFragment danaDashboardFragment = (DanaDashboardFragment) this.target;
                Boolean bool = (Boolean) obj;
                // A denied request does nothing; only a true result calls onPermissionGranted.
                if (!bool) {
                    break;
                } else {
                    danaDashboardFragment.onPermissionGranted();
                    break;
                }
            }
            case 11: {
                DynamicVarInputFragment inputFragment = (DynamicVarInputFragment) this.target;
                ActivityResult it = (ActivityResult) obj;
                Intent intent = it.t;
                // Only when s is -1 is the returned Intent's data read; the path comes straight
                // from Uri.getPath, with null mapped to empty.
                if (it.s == -1) {
                    Uri uri = null;
                    if (intent != null) {
                        uri = intent.getData();
                    }
                    // checkNotNull is applied before getPath, so a result with no Intent or no
                    // data reaches it with a null uri.
                    Intrinsics.checkNotNull(uri);
                    String imagePath = uri.getPath();
                    if (imagePath == null) {
                        imagePath = empty;
                    }
                    // An empty path shows a toast with a fixed message instead of calling
                    // onImagePicked; a non-empty path is passed along with the value 2.
                    if (imagePath.length() != 0) {
                        inputFragment.onImagePicked(imagePath, 2);
                    } else {
                        Context context = inputFragment.getContext();
                        if (context != null) {
                            DialogUtils.showToast(context,
                                    "\u099b\u09ac\u09bf \u0996\u09c1\u0981\u099c\u09c7 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf",
                                    0);
                        }
                    }
                } else if (it.s == 64) {
                    // On an error result the toast is shown only if the fragment still has a
                    // context; the message is the "extra.error" extra or defaultError.
                    Context context = inputFragment.getContext();
                    if (context != null) {
                        String error = null;
                        if (intent != null) {
                            error = intent.getStringExtra("extra.error");
                        }
                        if (error == null) {
                            error = defaultError;
                        }
                        DialogUtils.showToast(context, error, 0);
                    }
                }
            }
            break;
            case 12: {
                DanaActivity danaActivity = (DanaActivity) this.target;
                Map permissions = (Map) obj;
                Iterator iterator = permissions.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // Only the READ_SMS entry is looked at; its Boolean goes to b_2.j with the
                    // preferences, the "editor" string and the "isSmsGranted" key.
                    if (Intrinsics.areEqual(entry.getKey(), "android.permission.READ_SMS")) {
                        Object value = entry.getValue();
                        boolean perm = (Boolean) value;
                        SharedPreferences sharedPreferences = AppPrefs.pref;
                        // AppPrefs.pref must be set before any result arrives; a null value goes
                        // to throwUninitializedPropertyAccessException, and the throw null after
                        // it ends the branch.
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        androidx.recyclerview.widget.b_2.j(sharedPreferences, "editor", "isSmsGranted", perm);
                    }
                }

                    // The launch decision reads "isSmsGranted" back from the preferences with
                    // false as default instead of using the value from this map, so it also runs
                    // for a result map that has no READ_SMS entry.
                    SharedPreferences sharedPreferences = AppPrefs.pref;

                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    } else if (sharedPreferences.getBoolean("isSmsGranted", false)) {
                        // SmsAccountsDataFetch is launched in the scope
                        // LifecycleOwnerKt.getLifecycleScope returns for the activity; null and 3
                        // are passed to launch as they stand.
                        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(danaActivity), null, new SmsAccountsDataFetch(
                                danaActivity, null), 3);
                    }
            }
            break;
            case 15: {
                NidVerificaionFragment nidVerificaionFragment = (NidVerificaionFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                String TAG = "TAG";
                // The result is logged on entry for any s, and again inside the -1 branch together
                // with the uri and path.
                Log.d(TAG, "image Result: " + result);
                if (result.s == -1) {
                    Log.d(TAG, "image Result: " + result);
                    Intent intent = result.t;
                    Uri uri = null;
                    if (intent != null) {
                        uri = intent.getData();
                    }
                    Intrinsics.checkNotNull(uri);
                    String imagePath = uri.getPath();
                    if (imagePath == null) {
                        imagePath = empty;
                    }
                    String prefix = "image Result: ";
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(prefix);
                    stringBuilder.append(result);
                    stringBuilder.append(" \n, uri ");
                    stringBuilder.append(uri);
                    stringBuilder.append("\n imagepath ");
                    stringBuilder.append(imagePath);
                    Log.d(TAG, stringBuilder.toString());
                    // Only a non-empty path is stored on the fragment and shown; an empty path is
                    // logged and otherwise dropped.
                    if (imagePath.length() > 0) {
                        nidVerificaionFragment.imagePath = imagePath;
                        FragmentLoanApplyBinding fragmentLoanApplyBinding = nidVerificaionFragment.binding;
                        ImageView imageView = null;
                        // If binding is null the image load is skipped, but imagePath has already
                        // been stored on the fragment.
                        if (fragmentLoanApplyBinding != null) {
                            imageView = (ImageView) fragmentLoanApplyBinding.instalmentView;
                        }
                        if (imageView != null) {
                            // The request is built through
                            // c_2.h(fragment).q(imagePath).h(GlideOptions.imageOption).A() and
                            // handed to ImageBinder.loadInto along with
                            // R.drawable.ic_banner_place.
                            ImageBinder.loadInto(R.drawable.ic_banner_place,
                                    com.bumptech.glide.c_2.h(nidVerificaionFragment).q(imagePath).h(GlideOptions.imageOption).A(),
                                    imageView);
                        }
                    }
                } else if (result.s == 64) {
                    Context context = nidVerificaionFragment.getContext();
                    if (context != null) {
                        Intent intent = result.t;
                        String error = null;
                        if (intent != null) {
                            error = intent.getStringExtra("extra.error");
                        }
                        if (error == null) {
                            error = defaultError;
                        }
                        DialogUtils.showToast(context, error, 0);
                    }
                }
            }
            break;
            case 16: {
                BraroTroDetailsFragment braroTroDetailsFragment = (BraroTroDetailsFragment) this.target;
                Boolean hasPermission = (Boolean) obj;
                // A granted result leaves this block without action; a denied one shows one of two
                // dialogs depending on shouldShowRequestPermissionRationale.
                if (!hasPermission) {
                    // When the rationale should be shown, the dialog's positive action is
                    // StoragePermissionCallback; otherwise the dialog points to Settings and uses
                    // SettingsOpenCallback.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(braroTroDetailsFragment.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        DialogUtils.createDialog(braroTroDetailsFragment, "Permission Required", "App required Storage permission to function properly. Please grand permission.", true, "Give Permission", "Cancel", new BraroTroDetailsFragment.StoragePermissionCallback(braroTroDetailsFragment)).show();
                        break;
                    } else {
                        DialogUtils.createDialog(braroTroDetailsFragment, "Permission Required", "Please go to Settings to enable Storage permission. (Settings-apps--permissions)", true, "Settings", "Cancel", new BraroTroDetailsFragment.SettingsOpenCallback(braroTroDetailsFragment)).show();
                        break;
                    }
                }
            }
            break;
            case 17: {
                DokanUpdateFragment dokanUpdateFragment = (DokanUpdateFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                // The upload below runs for any -1 result even if binding or the image view is
                // null and even if the path is empty; only the preview depends on those.
                if (result.s == -1) {
                    Intent intent = result.t;
                    Uri uri = null;
                    if (intent != null) {
                        uri = intent.getData();
                    }
                    Intrinsics.checkNotNull(uri);
                    String image2 = uri.getPath();
                    image2 = (image2 == null) ? empty : image2;
                    DokanUpdateBinding binding = dokanUpdateFragment.binding;
                    if (binding != null) {
                        ImageView imageView = (ImageView) binding.profileImage;
                        if (imageView != null) {
                            Context context = dokanUpdateFragment.requireContext();
                            // The preview uses circle-cropped options with
                            // R.drawable.ic_account_green as placeholder and goes into
                            // binding.profileImage.
                            com.bumptech.glide.c_2.c(context).f(context).q(image2)
                                    .J_2(((RequestOptions) FragmentSurveyBinding.placeholderOptions(R.drawable.ic_account_green)).circleCrop())
                                    .P(imageView);
                        }
                    }
                    // The builder already holds "Bearer " when it goes to d_2.k with the
                    // "welleraUserToken" key and an empty default.
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("Bearer ");
                    SharedPreferences sharedPreferences2 = AppPrefs.pref;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                    String token = androidx.activity.result.d_2.k(sharedPreferences2, "welleraUserToken", empty, stringBuilder2);
                    // The value returned by editAccountImageApi is observed with the view
                    // lifecycle owner and a DokanListObserver built with code 1.
                    dokanUpdateFragment.getViewModel().editAccountImageApi(image2, token)
                            .observe(dokanUpdateFragment.getViewLifecycleOwner(), new DokanListObserver(dokanUpdateFragment, 1));
                } else if (result.s == 64) {
                    Context context4 = dokanUpdateFragment.getContext();
                    if (context4 != null) {
                        Intent data2 = result.t;
                        String error = null;
                        if (data2 != null) {
                            error = data2.getStringExtra("extra.error");
                        }
                        if (error == null) {
                            error = defaultError;
                        }
                        DialogUtils.showToast(context4, error, 0);
                    }
                }
            }
            break;
            case 20: {
                LeadManagementFragment leadManagementFragment = (LeadManagementFragment) this.target;
                Boolean hasPermission = (Boolean) obj;
                // Same shape as kind 10: only true calls onPermissionGranted.
                if (!hasPermission) {
                    break;
                } else {
                    leadManagementFragment.onPermissionGranted();
                    break;
                }
            }
            case 21: {
                PhonebookFormSheet phonebookFormSheet = (PhonebookFormSheet) this.target;
                Boolean bool = (Boolean) obj;
                // Only a true grant opens the contact picker; false does nothing.
                if (!bool) {
                    break;
                } else {
                    phonebookFormSheet.launchContactPicker();
                    break;
                }
            }
            case 22: {
                ZaltaNiaInsertFragment zaltaNiaInsertFragment = (ZaltaNiaInsertFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.s == -1) {
                    Intent intent3 = result.t;
                    Uri data = null;
                    if (intent3 != null) {
                        data = intent3.getData();
                    }
                    // Here the path comes from FileUtils.getPath on the uri instead of
                    // Uri.getPath, and no checkNotNull is applied to the uri first.
                    ErrorLogger.debug("FileUri: " + data);
                    FileUtils fileUtils = new FileUtils(zaltaNiaInsertFragment.requireContext());
                    String actualPath = fileUtils.getPath(data);
                    ErrorLogger.debug(androidx.recyclerview.widget.b_2.g("FilePath: ", actualPath));
                    ProductAdapter productAdapter = zaltaNiaInsertFragment.productAdapter;
                    // productAdapter must be set before the result arrives; otherwise the
                    // uninitialized-property call runs.
                    if (productAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
                        throw null;
                    }
                    int position = zaltaNiaInsertFragment.pendingPosition;
                    // pendingPosition selects which item gets the path and must lie between 0 and
                    // lastIndex of items; with 3 items lastIndex is 2, so a position of 3 or -1
                    // leaves the list unchanged.
                    if (position >= 0 && position <= CoroutineBuildersKt.lastIndex(productAdapter.items)) {
                        ZaltaNiaTemp zaltaNia = (ZaltaNiaTemp) productAdapter.items.get(position);
                        zaltaNia.imageUrl = actualPath;

                        // notifyItemChanged redraws only that row after imageUrl is replaced on
                        // the existing item.
                        productAdapter.notifyItemChanged(position);
                        break;
                    }
                }
            }
            break;
            case 23: {
                LiveScheduleFragment liveScheduleFragment = (LiveScheduleFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.s == -1) {
                    Intent intent = result.t;
                    Uri data = null;
                    if (intent != null) {
                        data = intent.getData();
                    }
                    ErrorLogger.debug("FileUri: " + data);
                    FileUtils fileUtils = new FileUtils(liveScheduleFragment.requireContext());
                    // As in kind 22 the path comes from FileUtils.getPath; it is stored in
                    // coverImagePath before any view work, so it is kept even when binding is
                    // null.
                    String actualPath = fileUtils.getPath(data);
                    ErrorLogger.debug(androidx.recyclerview.widget.b_2.g("FilePath: ", actualPath));
                    liveScheduleFragment.coverImagePath = actualPath;
                    MerchantOfficeBinding merchantOfficeBinding = liveScheduleFragment.binding;
                    if (merchantOfficeBinding != null) {
                        ImageView imageView = (ImageView) merchantOfficeBinding.merchantOfficeOwnershipYes;
                        if (imageView != null) {
                            // The preview goes into merchantOfficeOwnershipYes and the button in
                            // merchantOfficePlaceInfoLayout gets new text; each view step is
                            // skipped when binding or that view is null.
                            com.bumptech.glide.c_2.g(imageView).q(actualPath).P(imageView);
                        }
                    }
                    MerchantOfficeBinding placeInfoLayout = liveScheduleFragment.binding;
                    MaterialButton materialButton = null;
                    if (placeInfoLayout != null) {
                        materialButton = (MaterialButton) placeInfoLayout.merchantOfficePlaceInfoLayout;
                    }
                    if (materialButton != null) {
                        materialButton.setText("ভিডিও কভার ছবি পরিবর্তন");
                        break;
                    }
                }
            }
            break;
            case 24: {
                LiveScheduleListFragment liveScheduleListFragment = (LiveScheduleListFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.s == -1) {
                    Intent intent = result.t;
                    // Missing extras fall back to false and 0, and both fields are overwritten on
                    // every -1 result, so values from an earlier result do not carry over.
                    boolean instantLive = false;
                    if (intent != null) {
                        instantLive = intent.getBooleanExtra("instantLive", false);
                    }
                    liveScheduleListFragment.instantLive = instantLive;

                    int liveId = 0;
                    Intent liveIntent = result.t;
                    if (liveIntent != null) {
                        liveId = liveIntent.getIntExtra("liveId", 0);
                    }
                    liveScheduleListFragment.liveId = liveId;
                    // The list is fetched again with the fragment's scheduleType and 0 before the
                    // log line; results other than -1 trigger no refetch.
                    liveScheduleListFragment.getViewModel().fetchScheduleList(liveScheduleListFragment.scheduleType, 0);
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("scheduleRequest ");
                    stringBuilder.append(liveScheduleListFragment.instantLive);
                    stringBuilder.append(" ");
                    stringBuilder.append(liveScheduleListFragment.liveId);
                    ErrorLogger.debug(stringBuilder.toString());
                    break;
                }
            }
            break;
            case 25: {
                BannerImageBinder bannerImageBinder = (BannerImageBinder) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.s == -1) {
                    Intent intent = result.t;
                    Uri data = null;
                    String imagePath = null;
                    // The assignment inside the condition reads data only when an Intent exists;
                    // with no Intent or no data, imagePath stays null and reaches checkNotNull.
                    if (intent != null && (data = intent.getData()) != null) {
                        imagePath = data.getPath();
                    }
                    Intrinsics.checkNotNull(imagePath);
                    // Unlike most branches there is no empty-path check, and a null path is not
                    // replaced with empty before loadImage$default receives imageType, the path,
                    // null and 4.
                    BannerImageBinder.loadImage$default(bannerImageBinder, bannerImageBinder.imageType, imagePath, null, 4);
                } else if (result.s == 64) {
                    // This error branch calls requireContext on bannerImageBinder.fragment instead
                    // of null-checking getContext as the other branches do.
                    Context context = bannerImageBinder.fragment.requireContext();
                    Intent intent = result.t;
                    String error = null;
                    if (intent != null) {
                        error = intent.getStringExtra("extra.error");
                    }
                    if (error == null) {
                        error = defaultError;
                    }
                    DialogUtils.showToast(context, error, 0);
                }
            }
            break;
            case 26: {
                FragmentBankInfo fragmentBankInfo = (FragmentBankInfo) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.s == -1) {
                    Intent intent = result.t;
                    Uri uri = null;
                    if (intent != null) {
                        uri = intent.getData();
                    }
                    Intrinsics.checkNotNull(uri);
                    String imagePath = uri.getPath();
                    if (imagePath == null) {
                        imagePath = empty;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("image type: ");
                    // An imageType of 0 is treated as unset and goes to the uninitialized-property
                    // call; the same check is repeated before the ordinal is taken.
                    int imageType = fragmentBankInfo.imageType;
                    if (imageType == 0) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageType");
                        throw null;
                    }
                    Log.d("TAG", sb.append(android.support.v4.media.b_2.p(imageType)).toString());
                    int currentType = fragmentBankInfo.imageType;
                    if (currentType == 0) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageType");
                        throw null;
                    }
                    // The ordinal chooses both the preview view and the upload key: 0 goes to
                    // closeImage with "tin_number", 1 to the bank screen image with
                    // "bank_statement", and 2 to the bank popup image with "bikash_option"; any
                    // other ordinal neither shows nor uploads.
                    int ordinal = FragmentSurveyBinding.ordinalOf(currentType);
                    if (ordinal == 0) {
                        FormViews formViews = fragmentBankInfo.binding;
                        if (formViews == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView closeImage = formViews.closeImage;
                        ImageBinder.loadInto(R.drawable.ic_banner_place, com.bumptech.glide.c_2.h(fragmentBankInfo).q(imagePath).h(GlideOptions.imageOption).A(), closeImage);
                        // The upload starts right after the preview request with no check on the
                        // path length, so an empty path is uploaded as well.
                        fragmentBankInfo.uploadDocument(imagePath, "tin_number");
                    } else if (ordinal == 1) {
                        FormViews formViews2 = fragmentBankInfo.binding;
                        if (formViews2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The bank screen image is reached through statusBinding.bankScreen cast
                        // to ScreenViewsAlt and then its imageboxSecondary field.
                        ImageView screenImage = (ImageView) ((ScreenViewsAlt) formViews2.statusBinding.bankScreen).imageboxSecondary;
                        ImageBinder.loadInto(R.drawable.ic_banner_place, com.bumptech.glide.c_2.h(fragmentBankInfo).q(imagePath).h(GlideOptions.imageOption).A(), screenImage);
                        fragmentBankInfo.uploadDocument(imagePath, "bank_statement");
                    } else if (ordinal == 2) {
                        FormViews formViews3 = fragmentBankInfo.binding;
                        if (formViews3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView popupImage = (ImageView) ((PopupBankBinding) formViews3.statusBinding.bankPopup).firstView;
                        ImageBinder.loadInto(R.drawable.ic_banner_place, com.bumptech.glide.c_2.h(fragmentBankInfo).q(imagePath).h(GlideOptions.imageOption).A(), popupImage);
                        fragmentBankInfo.uploadDocument(imagePath, "bikash_option");
                    }
                } else if (result.s == 64) {
                    Context context = fragmentBankInfo.getContext();
                    if (context != null) {
                        Intent intent = result.t;
                        String error = null;
                        if (intent != null) {
                            error = intent.getStringExtra("extra.error");
                        }
                        if (error == null) {
                            error = defaultError;
                        }
                        DialogUtils.showToast(context, error, 0);
                    }
                }
            }
            break;
            case 27: {
                FragmentCompanyInfo fragmentCompanyInfo = (FragmentCompanyInfo) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.s == -1) {
                    Intent intent = result.t;
                    Uri data = null;
                    if (intent != null) {
                        data = intent.getData();
                    }
                    Intrinsics.checkNotNull(data);
                    String imagePath = data.getPath();
                    imagePath = (imagePath == null) ? empty : imagePath;
                    int imageType = fragmentCompanyInfo.imageType;
                    // imageType 0 means unset; any other value is passed with the path, null and 4
                    // to showDocumentImage$default.
                    if (imageType != 0) {
                        FragmentCompanyInfo.showDocumentImage$default(fragmentCompanyInfo, imageType, imagePath, null, 4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageType");
                        throw null;
                    }
                } else if (result.s == 64) {
                    Context context = fragmentCompanyInfo.getContext();
                    if (context != null) {
                        Intent intent = result.t;
                        String error = null;
                        if (intent != null) {
                            error = intent.getStringExtra("extra.error");
                        }
                        if (error == null) {
                            error = defaultError;
                        }
                        DialogUtils.showToast(context, error, 0);
                    }
                }
            }
            break;
            case 28: {
                FragmentGuarantorInfo guarantorFragment = (FragmentGuarantorInfo) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.s == -1) {
                    Intent intent = result.t;
                    Uri data = null;
                    if (intent != null) {
                        data = intent.getData();
                    }
                    Intrinsics.checkNotNull(data);
                    String imagePath = data.getPath();
                    imagePath = (imagePath == null) ? empty : imagePath;
                    int imageType = guarantorFragment.imageType;
                    if (imageType != 0) {
                        // This branch passes both the path and the full uri string to loadImage,
                        // where its siblings pass only the path.
                        String valueOf = data.toString();
                        guarantorFragment.loadImage(imageType, imagePath, valueOf);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageType");
                        throw null;
                    }
                } else if (result.s == 64) {
                    Context context = guarantorFragment.getContext();
                    if (context != null) {
                        Intent intent = result.t;
                        String error = null;
                        if (intent != null) {
                            error = intent.getStringExtra("extra.error");
                        }
                        if (error == null) {
                            error = defaultError;
                        }
                        DialogUtils.showToast(context, error, 0);
                    }
                }
            }
            break;
            default: {
                // Every kind not named above lands here, so target must be a
                // FragmentNIDVerification for any such kind.
                FragmentNIDVerification nIDVerificationFragment = (FragmentNIDVerification) this.target;
                ActivityResult result = (ActivityResult) obj;
                if (result.s == -1) {
                    Intent intent2 = result.t;
                    Uri data = null;
                    if (intent2 != null) {
                        data = intent2.getData();
                    }
                    Intrinsics.checkNotNull(data);
                    String imagePath = data.getPath();
                    if (imagePath == null) {
                        imagePath = empty;
                    }
                    // Only a non-empty path reaches the imageType check; an empty path is dropped,
                    // so an unset imageType is not reported in that case.
                    if (imagePath.length() > 0) {
                        int imageType = nIDVerificationFragment.imageType;
                        if (imageType != 0) {
                            FragmentNIDVerification.bindImageToView$default(nIDVerificationFragment, imageType, imagePath, null, 4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("imageType");
                            throw null;
                        }
                    }
                } else if (result.s == 64) {
                    Context context = nIDVerificationFragment.getContext();
                    if (context != null) {
                        Intent intent = result.t;
                        String error = null;
                        if (intent != null) {
                            error = intent.getStringExtra("extra.error");
                        }
                        if (error == null) {
                            error = defaultError;
                        }
                        DialogUtils.showToast(context, error, 0);
                    }
                }
            }
            break;

        }
    }

    /**
     * Kinds 13 and 14 have their own cases; every other kind is treated as the DorroLix screen.
     */
    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 13: {
                // Kind 13 reloads through fetchSchedule alone.
                RepayScheduleFragment repayScheduleFragment = (RepayScheduleFragment) this.target;
                repayScheduleFragment.fetchSchedule();
                return;
            }

            case 14: {
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                // The seven refreshes run in this fixed order on every pull; an exception from one
                // would stop the ones after it.
                dashboardFragment.refreshOrderSummary();
                dashboardFragment.refreshBalance();
                dashboardFragment.refreshCodCollection();
                dashboardFragment.refreshBanner();
                dashboardFragment.refreshNotice();
                dashboardFragment.refreshMerchantInfo();
                dashboardFragment.refreshOffers();
                return;
            }
        }
        // The observe calls run again on each refresh; whether they register new observers depends
        // on DorroLixFragment.
        DorroLixFragment dorroLixFragment = (DorroLixFragment) this.target;
        dorroLixFragment.observeScreenData();
        dorroLixFragment.observeUserData();
        dorroLixFragment.observeCodStatus();
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the vertical positions are passed on; scrollX and oldScrollX are ignored.
        f(v, scrollY, oldScrollY);
    }

    /**
     * The last child's measured height is compared with the scroll view's own height: the bottom
     * counts as reached when scrollY is at least their difference and the scroll is moving down.
     * For a child height of 2000 and a view height of 800 the threshold is 1200, so scrollY 1250
     * from 1200 counts, while 1250 from 1300 does not.
     */
    public final void f(NestedScrollView nestedScrollView, int scrollY, int oldScrollY) {
        GarnoBexProductAttributeFragment lazyProductAttribute = (GarnoBexProductAttributeFragment) this.target;
        boolean reachedBottom = false;
        // getChildAt returns null when there are no children, and that check runs before
        // getMeasuredHeight is called.
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY) {
            reachedBottom = true;
        }
        if (reachedBottom && lazyProductAttribute.hasMore) {
            // hasMore is cleared before loading, so further scroll events at the bottom start no
            // other page until hasMore is true again; pageNumber goes from, say, 1 to 2 before
            // loadAttributes runs.
            lazyProductAttribute.hasMore = false;
            lazyProductAttribute.pageNumber++;
            lazyProductAttribute.loadAttributes();
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Delegates to cleanup, so this Function returns null for any input.
        return cleanup(obj);
    }

    public final Object cleanup(Object obj) {
        RoomDatabase roomDatabase = (RoomDatabase) this.target;
        // The argument is unused, and target is cast to RoomDatabase regardless of kind, so any
        // instance used as a Function must hold one.
        roomDatabase.internalEndTransaction();
        return null;

    }}
