/*
 * Routes each click to one of 29 numbered screen actions, or to a default action, chosen by the
 * integer action code, and runs that work against the target object given at construction. Each
 * branch casts target to the class its code expects, so code and target must be paired correctly
 * when the listener is created: a mismatch throws ClassCastException, and every code outside 0 to
 * 28 falls to the time-slot submit. Many branches read fields from the target's view binding with
 * null checks and validate the input, showing a toast only when a Context is available. Branches
 * 7, 12, 18, 26 and the default start a coroutine on Dispatchers.IO inside the owning view model's
 * scope, hand it a MutableLiveData for the outcome, and then attach a screen-specific callback
 * object to that live data. AppPrefs.prefs must be initialised before any branch reads user, shop
 * or channel ids from it, or Kotlin's UninitializedPropertyAccessException is thrown.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;
import androidx.fragment.app.r_2;
import androidx.fragment.app.t0;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.addorder.DialogDismissCallback;
import analytics.AnalyticsTracker;
import app.binding.BankFragmentBinding;
import app.binding.DashboardCountdownTimer;
import app.binding.PopupBankBinding;
import app.binding.ScreenFactory;
import app.binding.ScreenViewsAlt;
import app.binding.SlotHolder;
import app.binding.TaggedHolder;
import app.binding.UiComponentHolder;
import app.booking.ui.QuickOrderRequestViewModel;
import app.booking.ui.TimeSlotBottomSheet;
import app.booking.ui.TimeSlotObserver2;
import app.booking.ui.TimeSlotUpdateCoroutine;
import categoryselection.CategorySelectionSheet;
import app.chat.request.GarnoBexPageRequestBody;
import app.coroutines.CoroutineLauncher;
import deliveryarea.DeliveryAreaRequestBody;
import app.dispatch.ObserverDispatcher;
import app.dispatch2.PickupLocationSheet;
import app.dispatch2.SheetResultHandler;
import app.dokan.area.DokanAreaBottomSheet;
import dokanselection.DokanSelectionBottomSheet;
import app.group.ui.PhonebookFormSheet;
import app.group.ui.PhonebookGroupSheet;
import app.imagepicker.ImagePickerBuilder;
import app.sysator.ProductDetailsAdapter;
import app.garnobex.DeliveryAreaCoroutine;
import app.garnobex.GarnoBexViewModel;
import app.garnobex.products.ProductLoadObserver;
import app.live.productinsert.ZaltaNiaViewModel;
import app.live.productinsert.ProductAdapter;
import app.live.productinsert.ProductUploadLambda;
import live.LiveScheduleOptionBottomSheet;
import app.zaltania.ZaltaNiaInsertData;
import app.zaltania.ZaltaNiaTemp;
import app.location.LocationUsesBottomSheet;
import logging.ErrorLogger;
import app.login.HostFragment;
import app.login.UserRoleFragment;
import app.brarotro.click.ProductLinkShareSheet;
import app.brarotro.click.ProductNumberDialog;
import app.paymentrequest.TorteTixUpdateViewModel;
import app.paymentrequest.PaymentCycleUpdater;
import app.paymentrequest.PhoneUpdateObserver;
import app.phonebook.PhonebookData;
import app.place.search.PlaceSearchSheet;
import prefs.AppPrefs;
import app.search.SearchSuggestionView;
import app.subcategory.SubCategorySelectionSheet;
import app.ui.bank_selection.FragmentObserver;
import app.ui.common.DialogUtils;
import unitselection.UnitSelectionSheet;
import app.viewstate.ViewStateHelper;
import banner.BannerImageLoader;
import banner.IntentLauncherCallback;
import courier.payment.UpdatePaymentCycleRequest;
import wellera.home.OnlineSlugUpdate;
import wellera.home.ShopViewModel;
import quickorder.model.TimeSlotUpdateRequest;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.ekyc.CameraActivity;
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroFragment;
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.OnlineStoreLinkBottomSheet;
import com.bd.deliverytiger.app.ui.lazy_chat.deliveryArea.GarnoBexDeliveryAreaFragment;
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexProductDetailsFragment;
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexProductFragment;
import com.bd.deliverytiger.app.ui.live.live_product_insert.ZaltaNiaInsertFragment;
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleActivity;
import com.bd.deliverytiger.app.ui.live.live_schedule.LiveScheduleFragment;
import com.bd.deliverytiger.app.ui.live.live_schedule_list.LiveScheduleListFragment;
import com.bd.deliverytiger.app.ui.order_tracking.OrderTrackingFragment;
import com.bd.deliverytiger.app.ui.payment_request.TorteTixUpdateFragment;
import com.bd.deliverytiger.app.ui.payment_type.PaymentTypeFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * One class serves many buttons: each instance pairs a single target with a single action code,
 * both fixed at construction. The click handler relies on the target's runtime type matching the
 * code.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Receives the click's work. Its required class depends entirely on action, and a wrong
     * pairing surfaces as a ClassCastException at the first cast in onClick, not at construction.
     */
    public final Object target;
    /**
     * Selects the switch branch. Values 0 to 28 have their own cases, and every other value,
     * negatives included, is handled as the time-slot submit in the default branch.
     */
    public final int action;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Takes a photo into the activity's output directory and hands the saved file to
                // PhotoCaptureCallback.
                CameraActivity activity = (CameraActivity) target;
                ImageCapture imageCapture = activity.imageCapture;
                // When the capture use case has not been set on the activity yet, the click does
                // nothing at all.
                if (imageCapture != null) {
                    File photoFile = activity.outputDirectory;
                    if (photoFile == null) {
                        // A null outputDirectory throws Kotlin's
                        // UninitializedPropertyAccessException here, so takePicture never runs
                        // without a folder.
                        Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                    }
                    // File names come from the click time down to milliseconds, as
                    // yyyy-MM-dd-HH-mm-ss-SSS plus .jpg. For example, a click at 14:05:09.123 ends
                    // in -14-05-09-123.jpg. The fixed US locale keeps the digits ASCII whatever
                    // the device language.
                    SimpleDateFormat files = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US);
                    String date = files.format(System.currentTimeMillis());
                    String extension = ".jpg";
                    StringBuilder nameBuilder = new StringBuilder();
                    nameBuilder.append(date);
                    nameBuilder.append(extension);
                    // The new file sits directly inside outputDirectory. Two clicks within the
                    // same millisecond would produce the same name.
                    File photoFile2 = new File(photoFile, nameBuilder.toString());

                    // Create output options object which contains the target file
                    ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile2).build();

                    // Set up image capture listener, which is triggered after photo has been taken
                    Executor executor = ContextCompat.getMainExecutor(activity);

                    // The callback gets both the target file and the activity, so it can act on
                    // the saved photo with the activity at hand once capture ends.
                    PhotoCaptureCallback callback = new PhotoCaptureCallback(photoFile2, activity);
                    imageCapture.takePicture(outputOptions, executor, callback);
                }
                break;
            }

            case 1: {
                BraroTroFragment braroTroFragment = (BraroTroFragment) target;

                // Only the destination id is supplied; both extra arguments are null, so no bundle
                // or options go with this navigation.
                int resId = R.id.nav_wellera_braroTroDetailsFragment;
                NavHostFragment.w0(braroTroFragment).g(resId, null, null);
                break;
            }

            case 2: {
                // Builds an ACTION_VIEW intent whose data is whatever text the sheet's third view
                // currently shows, so the system picks an app for that URI.
                ProductLinkShareSheet sheet = (ProductLinkShareSheet) target;
                CharSequence text = null;
                PopupBankBinding b = sheet.binding;
                if (b != null) {
                    TextView tv = b.thirdView;
                    if (tv != null) {
                        text = tv.getText();
                    }
                }
                // If the binding or the view is missing, text stays null and String.valueOf turns
                // it into the four characters null, which are then parsed as the URI.
                String textstring = String.valueOf(text);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri data = Uri.parse(textstring);
                intent.setData(data);
                sheet.u0(intent);
                break;
            }

            case 3: {
                ProductNumberDialog sheetMain = (ProductNumberDialog) target;
                // Pre-increment: the stored quantity rises first and the new value is shown, so 2
                // becomes 3 and the field displays 3. The count rises even when no edit text is
                // bound.
                int index = ++sheetMain.quantity;

                ScreenFactory fb = sheetMain.binding;
                EditText et = null;

                if (fb != null) {
                    et = (EditText) fb.countEditText;
                }

                if (et != null) {
                    et.setText(String.valueOf(index));
                }
                break;
            }

            case 4: {
                // Category search: the keyboard is hidden first, then the list is filtered by the
                // current query.
                CategorySelectionSheet sheet = (CategorySelectionSheet) target;
                DialogUtils.hideKeyboard(sheet);

                // A null searchEditText throws UninitializedPropertyAccessException before any
                // text is read. Cases 6, 9 and 11 use the same guard.
                if (sheet.searchEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                }
                String s = sheet.searchEditText.getText().toString();
                // The whole text goes to filterCategories unchanged, with no trimming, so an empty
                // field passes an empty string.
                sheet.filterCategories(s);
                break;
            }

            case 5: {
                // Cases 5, 8 and 10 follow one pattern: hide the keyboard, then defer to the
                // sheet's own w0 call, with no query read in this method.
                SubCategorySelectionSheet dialog = (SubCategorySelectionSheet) target;
                DialogUtils.hideKeyboard(dialog);
                dialog.w0();

                break;
            }

            case 6: {
                // Same flow as case 4, applied to units: hide the keyboard, guard the search
                // field, filter by its full text.
                UnitSelectionSheet sheet2 = (UnitSelectionSheet) target;
                DialogUtils.hideKeyboard(sheet2);

                if (sheet2.searchEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                }
                String s = sheet2.searchEditText.getText().toString();
                sheet2.filterUnits(s);

                break;
            }

            case 7: {
                OnlineStoreLinkBottomSheet bottomSheet = (OnlineStoreLinkBottomSheet) target;
                // The lazy view model is resolved on each click. It supplies both viewState and
                // the scope that owns the update job.
                ShopViewModel vm = (ShopViewModel) bottomSheet.settingsLazy.getValue();
                SharedPreferences prefs1 = AppPrefs.prefs;
                if (prefs1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                }
                // The shop id falls back to 0 when the welleraShopId key was never stored.
                int shopId = prefs1.getInt("welleraShopId", 0);
                TaggedHolder b2 = bottomSheet.binding;
                Editable t = null;

                if (b2 != null) {
                    EditText et1 = (EditText) b2.tertiary;
                    if (et1 != null) {
                        t = et1.getText();
                    }
                }

                // The slug is taken verbatim from the tertiary edit text. A missing binding or
                // view gives the text null instead of an empty slug.
                String slug = String.valueOf(t);
                // The request runs on the view model's scope and delivers its result through the returned live data
                androidx.lifecycle.MutableLiveData result = t0.j(true, 0, 2, null, vm.viewState);
                // OnlineSlugUpdate receives the view model, shop id, slug and result holder. It
                // runs on Dispatchers.IO within the view model's scope and is cancelled when that
                // scope is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(),
                        new OnlineSlugUpdate(vm, shopId, slug, result, null), 2);
                // FragmentObserver wraps the sheet, so the reaction to the slug result runs
                // against this bottom sheet.
                result.f(bottomSheet.C(), new FragmentObserver(bottomSheet, 18));
                break;
            }

            case 8: {
                PlaceSearchSheet sheet = (PlaceSearchSheet) target;
                DialogUtils.hideKeyboard(sheet);

                sheet.w0();
                break;
            }

            case 9: {
                // Same search pattern as case 4: hide the keyboard, guard the field, then
                // filterResults with its full text.
                SearchSuggestionView bottomSheet2 = (SearchSuggestionView) target;
                DialogUtils.hideKeyboard(bottomSheet2);

                if (bottomSheet2.searchEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                }
                String s2 = bottomSheet2.searchEditText.getText().toString();
                bottomSheet2.filterResults(s2);

                break;
            }

            case 10: {
                DokanAreaBottomSheet sheet = (DokanAreaBottomSheet) target;
                DialogUtils.hideKeyboard(sheet);

                sheet.w0();
                break;
            }

            case 11: {
                // Same search pattern as case 4, ending in filterPlaces.
                DokanSelectionBottomSheet sheetNew = (DokanSelectionBottomSheet) target;
                DialogUtils.hideKeyboard(sheetNew);

                if (sheetNew.searchEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                }
                String s3 = sheetNew.searchEditText.getText().toString();
                sheetNew.filterPlaces(s3);
                break;
            }

            case 12: {
                // Validates the area name, then the charge, and only then submits a new delivery
                // area with a progress dialog showing.
                GarnoBexDeliveryAreaFragment fragment = (GarnoBexDeliveryAreaFragment) target;
                DialogUtils.hideKeyboard(fragment);

                Context context;
                ScreenViewsAlt b2alt = fragment.binding;
                EditText et2 = null;
                boolean dName = false;
                Editable t2 = null;

                // dName is true only when the name field exists and is empty. A missing binding,
                // view or text leaves it false, and the flow continues.
                if (b2alt != null && (et2 = (EditText) b2alt.areaNameEditText) != null && (t2 = et2.getText()) != null) {
                    dName = t2.length() == 0;
                }

                // On an empty name a toast appears, if a Context is available, and the break ends
                // the click before the charge field is examined.
                if (dName) {
                    context = fragment.r();

                    if (context != null) {
                        String msg = "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u098f\u09b0\u09bf\u09df\u09be\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                        DialogUtils.showToast(context, msg, 0);
                    }

                    break;
                }

                // The charge check runs only after the name passes, so each click shows at most
                // one message, name first.
                b2alt = fragment.binding;
                EditText et3 = null;
                boolean dCharge = false;
                Editable t3 = null;

                if (b2alt != null && (et3 = (EditText) b2alt.chargeEditText) != null && (t3 = et3.getText()) != null) {
                    dCharge = t3.length() == 0;
                }

                if (dCharge) {
                    context = fragment.r();

                    if (context != null) {
                        String msg = "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u098f\u09b0\u09bf\u09df\u09be\u09b0 \u099a\u09be\u09b0\u09cd\u099c \u09b2\u09bf\u0996\u09c1\u09a8";
                        DialogUtils.showToast(context, msg, 0);
                    }

                    break;
                }

                // The progress dialog is shown before the request starts and is later handed, with
                // the fragment, to DialogDismissCallback on the result. setCancelable(true) lets
                // the user close it with back.
                Dialog dialog1 = DialogUtils.showProgressDialog(fragment, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8...");
                dialog1.setCancelable(true);
                dialog1.show();

                b2alt = fragment.binding;
                Editable t4 = null;

                if (b2alt != null) {
                    EditText et4 = (EditText) b2alt.chargeEditText;
                    if (et4 != null) {
                        t4 = et4.getText();
                    }
                }

                // The fields are read again rather than reusing t2 and t3. The charge text and
                // then the name become the first two arguments of DeliveryAreaRequestBody.
                String deliCharge = String.valueOf(t4);

                b2alt = fragment.binding;
                Editable t5 = null;

                if (b2alt != null) {
                    EditText et5 = (EditText) b2alt.areaNameEditText;
                    if (et5 != null) {
                        t5 = et5.getText();
                    }
                }

                String deliName = String.valueOf(t5);
                // The boolean isLoading flag becomes 1 when true and 0 when false for the body's
                // third argument.
                int isLoading = fragment.isLoading ? 1 : 0;

                DeliveryAreaRequestBody body = new DeliveryAreaRequestBody(deliCharge, deliName, isLoading);
                GarnoBexViewModel vm2 = fragment.getViewModel();
                androidx.lifecycle.MutableLiveData result = t0.j(true, 0, 2, null, vm2.viewState);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm2), Dispatchers.getIO(),
                        new DeliveryAreaCoroutine(vm2, body, result, null), 2);
                result.f(fragment.C(), new DialogDismissCallback(fragment, dialog1, 18));
                break;
            }

            case 13: {
                ProductDetailsAdapter.ProductViewHolder holder = (ProductDetailsAdapter.ProductViewHolder) target;

                holder.e();
                break;
            }

            case 14: {
                // Sends every product value to the create screen: ten product fields plus clicked
                // set to TRUE, eleven pairs in all.
                GarnoBexProductDetailsFragment fragm = (GarnoBexProductDetailsFragment) target;

                Bundle bundle = BundleKt.bundleOf(
                        new Pair("title", fragm.title),
                        new Pair("description", fragm.description),
                        new Pair("thumbnailImage", fragm.thumbnailImage),
                        new Pair("published", fragm.published),
                        new Pair("stockStatus", fragm.stockStatus),
                        new Pair("price", fragm.price),
                        new Pair("productId", fragm.productId),
                        new Pair("featured", fragm.featured),
                        new Pair("stockQuantity", fragm.stockQuantity),
                        new Pair("categoryId", fragm.categoryId),
                        new Pair("clicked", Boolean.TRUE)
                );

                NavHostFragment.w0(fragm).g(R.id.braroTroCreateFragment, bundle, null);
                break;
            }

            case 15: {
                GarnoBexProductFragment fragm2 = (GarnoBexProductFragment) target;

                String msg1 = "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8...";
                // The dialog stays open on this path. It is handed to ProductLoadObserver together
                // with the fragment when the categories request is observed.
                ProgressDialog dialogue = DialogUtils.showProgressDialog(fragm2, msg1);
                dialogue.setCancelable(true);
                dialogue.show();

                GarnoBexViewModel vm3 = (GarnoBexViewModel) fragm2.viewModel.getValue();
                GarnoBexPageRequestBody body2 = new GarnoBexPageRequestBody(1);
                vm3.garnoBexProductCategories(body2).f(fragm2.C(), new ProductLoadObserver(dialogue, fragm2, 1));
                break;
            }

            case 16: {
                // Validates a customer name and mobile number, then reports them through
                // onSelected as a PhonebookData.
                PhonebookFormSheet sheet3 = (PhonebookFormSheet) target;
                DialogUtils.hideKeyboard(sheet3);

                DashboardCountdownTimer b2Timer = sheet3.binding;
                EditText et6 = null;
                String name = "";
                String mobile = "";

                // A missing binding, view or text reads as an empty string, which then fails the
                // name check below.
                if (b2Timer != null && (et6 = (EditText) b2Timer.nameEditText) != null) {
                    Editable t6 = et6.getText();
                    name = t6 != null ? t6.toString() : "";
                }

                b2Timer = sheet3.binding;
                EditText et7 = null;

                if (b2Timer != null && (et7 = (EditText) b2Timer.mobileEditText) != null) {
                    Editable t7 = et7.getText();
                    mobile = t7 != null ? t7.toString() : "";
                }

                // Checks run in order: name present, mobile present, mobile exactly 11 characters.
                // Only the first failure shows a toast. For example, a 10-character mobile passes
                // the second check and fails the third, while a 12-character one fails the same
                // way. Characters are not checked for digits.
                boolean allValid = true;

                if (name.length() == 0) {
                    Context nextContext = sheet3.r();

                    if (nextContext != null) {
                        String msg2 = "\u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8";
                        DialogUtils.showToast(nextContext, msg2, 0);
                    }

                    allValid = false;
                } else if (mobile.length() == 0) {
                    Context nextContext = sheet3.r();

                    if (nextContext != null) {
                        String msg3 = "\u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8";
                        DialogUtils.showToast(nextContext, msg3, 0);
                    }

                    allValid = false;
                } else if (mobile.length() != 11) {
                    Context nextContext = sheet3.r();

                    if (nextContext != null) {
                        String msg4 = "\u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0 \u09b8\u09a0\u09bf\u0995 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8";
                        DialogUtils.showToast(nextContext, msg4, 0);
                    }

                    allValid = false;
                }

                // The fields are read again for the result. Nothing runs in between on this
                // thread, so these are the values just validated.
                if (allValid) {
                    b2Timer = sheet3.binding;
                    EditText et8 = null;
                    String nameString = "";
                    String phoneString = "";

                    if (b2Timer != null && (et8 = (EditText) b2Timer.nameEditText) != null) {
                        Editable t8 = et8.getText();
                        nameString = t8 != null ? t8.toString() : "";
                    }

                    b2Timer = sheet3.binding;
                    EditText et9 = null;

                    if (b2Timer != null && (et9 = (EditText) b2Timer.mobileEditText) != null) {
                        Editable t9 = et9.getText();
                        phoneString = t9 != null ? t9.toString() : "";
                    }

                    kotlin.jvm.functions.Function1<PhonebookData, Unit> res = sheet3.onSelected;

                    // Without an onSelected listener, a valid form produces nothing. Prefs are
                    // read only when a listener exists.
                    if (res != null) {
                        SharedPreferences prefs2 = AppPrefs.prefs;
                        if (prefs2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                        }

                        int userId = prefs2.getInt("userIdKey", 0);
                        // The stored user id (0 if absent), phone and name fill the first three
                        // arguments; the last two are fixed constants, not taken from input.
                        PhonebookData result = new PhonebookData(userId, phoneString, nameString, 0, 24);
                        res.invoke(result);
                    }
                }

                break;
            }

            case 17: {
                // Reveals the input view and the action button, then passes the sheet's frame to
                // BottomSheetBehavior.
                PhonebookGroupSheet sheet4 = (PhonebookGroupSheet) target;

                PopupBankBinding b3 = sheet4.binding;
                TextView tv2 = null;

                if (b3 != null) {
                    tv2 = b3.inputEditText;
                }

                if (tv2 != null) {
                    // 0 is View.VISIBLE. Each view is changed only if the binding and that view
                    // exist.
                    tv2.setVisibility(0);
                }

                b3 = sheet4.binding;
                MaterialButton button = null;

                if (b3 != null) {
                    button = b3.actionButton;
                }

                if (button != null) {
                    button.setVisibility(0);
                }

                Dialog dialgeu = sheet4.y0;
                FrameLayout fl = null;

                if (dialgeu != null) {
                    // design_bottom_sheet is the Material frame that hosts the sheet's content. If
                    // the dialog or frame is absent, the behaviour call is skipped.
                    fl = dialgeu.findViewById(R.id.design_bottom_sheet);
                }

                if (fl != null) {
                    BottomSheetBehavior<FrameLayout> bSheet = BottomSheetBehavior.y(fl);
                    bSheet.D(3);
                }

                break;
            }

            case 18: {
                // Collects the adapter rows that are ready to upload and sends them as one batch
                // for the current live id.
                ZaltaNiaInsertFragment fragm3 = (ZaltaNiaInsertFragment) target;
                DialogUtils.hideKeyboard(fragm3);

                int liveIdNew = fragm3.liveId;
                ArrayList<ZaltaNiaInsertData> list = new ArrayList<>();

                SharedPreferences prefs1New;
                prefs1New = AppPrefs.prefs;
                if (prefs1New == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                }

                // The channel id falls back to 0 when channelIdKey was never stored.
                int channelId = prefs1New.getInt("channelIdKey", 0);
                ProductAdapter productAdapterNew = fragm3.productAdapter;

                if (productAdapterNew == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
                }

                // Only rows with a non-empty imageUrl and a price above zero are kept. For
                // example, rows (image, 50), (image, 0) and (empty, 80) yield one entry, for the
                // first. A null imageUrl would throw on length().
                Iterator<ZaltaNiaTemp> iterator = productAdapterNew.items.iterator();

                while (iterator.hasNext()) {
                    ZaltaNiaTemp elementNew = iterator.next();
                    boolean hasImage = elementNew.imageUrl.length() > 0;

                    if (hasImage) {
                        int price = elementNew.price;
                        boolean hasPrice = price > 0;

                        if (hasPrice) {
                            int prod = elementNew.price;
                            String image = elementNew.imageUrl;
                            // The price fills both of the first two arguments, the third is an
                            // empty string, and the channel and live ids follow, then a fixed
                            // constant.
                            ZaltaNiaInsertData insData = new ZaltaNiaInsertData(prod, prod, "", image, channelId, liveIdNew, 448);

                            list.add(insData);
                        }
                    }
                }

                // When no row qualifies, a toast is shown and no button changes or request happen.
                if (list.isEmpty()) {
                    Context nextContext = fragm3.r();

                    if (nextContext != null) {
                        String msg5 = "\u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8";
                        DialogUtils.showToast(nextContext, msg5, 0);
                    }
                } else {
                    SlotHolder b4 = fragm3.binding;
                    MaterialButton button1 = null;

                    if (b4 != null) {
                        button1 = (MaterialButton) b4.tertiary;
                    }

                    if (button1 != null) {
                        // Before the upload, the tertiary button's label changes and both the
                        // tertiary and secondary buttons are disabled, blocking repeat submits.
                        // Nothing in this branch enables them again.
                        button1.setText("\u0986\u09aa\u09b2\u09cb\u09a1\u09bf\u0982");
                    }

                    b4 = fragm3.binding;
                    MaterialButton button2 = null;

                    if (b4 != null) {
                        button2 = (MaterialButton) b4.tertiary;
                    }

                    if (button2 != null) {
                        button2.setEnabled(false);
                    }

                    b4 = fragm3.binding;
                    MaterialButton button3 = null;

                    if (b4 != null) {
                        button3 = (MaterialButton) b4.secondary;
                    }

                    if (button3 != null) {
                        button3.setEnabled(false);
                    }

                    ZaltaNiaViewModel vm5 = (ZaltaNiaViewModel) fragm3.viewModelLazy.getValue();
                    Context context2 = fragm3.m0();
                    androidx.lifecycle.MutableLiveData result = new androidx.lifecycle.MutableLiveData<>();
                    // Progress is posted to viewState before the job launches, so loading shows at
                    // once. The outcome arrives on the fresh MutableLiveData given to
                    // ProductUploadLambda.
                    ViewStateHelper.postProgress(true, 0, 2, null, vm5.viewState);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm5), Dispatchers.getIO(),
                            new ProductUploadLambda(list, vm5, context2, result, null), 2);
                    result.f(fragm3.C(), new ObserverDispatcher(fragm3, 24));
                }

                break;
            }

            case 19: {
                LiveScheduleFragment fragment2 = (LiveScheduleFragment) target;
                // The picker opens only if the fragment's x0 check passes; otherwise the click
                // does nothing.
                if (fragment2.x0()) {

                    try {
                        Intent intent2 = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent2.setType("image/*");
                        fragment2.imagePickerLauncher.a(intent2);
                    }

                    catch (Exception e) {
                        ErrorLogger.log(e);
                        Context nextContext = fragment2.r();

                        if (nextContext != null) {
                            String msg = "No Application found to handle this action";
                            DialogUtils.showToast(nextContext, msg, 0);
                        }

                    }

                }

                break;
            }

            case 20: {
                LiveScheduleListFragment fragment3 = (LiveScheduleListFragment) target;

                Context context3 = fragment3.m0();
                // The schedule screen is started through scheduleLauncher with an explicit intent
                // for LiveScheduleActivity and no extras.
                Intent intent3 = new Intent(context3, LiveScheduleActivity.class);
                fragment3.scheduleLauncher.a(intent3);

                break;
            }

            case 21: {
                LiveScheduleOptionBottomSheet sheet5 = (LiveScheduleOptionBottomSheet) target;

                // Option 3 is reported to the listener; if none is set, the click has no effect.
                kotlin.jvm.functions.Function1<Integer, Unit> onOptionSelected = sheet5.onOptionSelected;
                if (onOptionSelected != null) {
                    onOptionSelected.invoke(3);
                }
                break;
            }

            case 22: {
                UiComponentHolder o = (UiComponentHolder) target;
                // The holder's component is cast to BannerImageLoader. A different non-null type
                // throws ClassCastException, and null skips the picker.
                BannerImageLoader loader = (BannerImageLoader) o.uiComponent;
                if (loader != null) {
                    Fragment fragment = loader.fragment;
                    final ImagePickerBuilder builder = new ImagePickerBuilder(fragment);
                    // Both aspect values are 0. The builder starts with IntentLauncherCallback,
                    // which holds the loader, so the picked image is delivered back through that
                    // loader.
                    builder.setAspectRatio(0f, 0f);

                    IntentLauncherCallback callback = new IntentLauncherCallback(loader);
                    builder.start(callback);
                }
                break;
            }

            case 23: {
                LocationUsesBottomSheet sheet6 = (LocationUsesBottomSheet) target;

                // The confirm listener is invoked with false; when no listener is set, nothing
                // happens.
                kotlin.jvm.functions.Function1<Boolean, Unit> res2 = sheet6.onConfirm;

                if (res2 != null) {
                    Boolean b5 = false;
                    res2.invoke(b5);
                }

                break;
            }

            case 24: {
                HostFragment fragment4 = (HostFragment) target;

                // If the activity returned is null, the click is ignored; otherwise its
                // onBackPressed runs.
                ComponentActivity loginActivity = fragment4.o();

                if (loginActivity != null) {
                    loginActivity.onBackPressed();
                }

                break;
            }

            case 25: {
                // Opens order tracking in the login container with containerType set to login,
                // then logs an analytics event.
                UserRoleFragment fragment5 = (UserRoleFragment) target;

                String contain = "login";
                Bundle args = BundleKt.bundleOf(new Pair("containerType", contain));

                Fragment next = new OrderTrackingFragment();
                next.q0(args);
                r_2 activity = fragment5.o();
                a_2 transaction = null;

                // Each transaction step is guarded on its own. With no activity or
                // FragmentManager, no fragment is shown, but the analytics event below is still
                // logged.
                if (activity != null) {
                    androidx.fragment.app.FragmentManager fm = activity.z();

                    if (fm != null) {
                        transaction = new a_2(fm);
                    }
                }

                if (transaction != null) {
                    int idNew = R.id.loginActivityContainer;
                    String tag = "OrderTrackingFragment";
                    // The same OrderTrackingFragment string is used as the fragment tag here and
                    // in the next call.
                    transaction.h(idNew, next, tag);
                }

                if (transaction != null) {
                    String orderTag = "OrderTrackingFragment";
                    transaction.d(orderTag);
                }

                if (transaction != null) {
                    transaction.e();
                }

                // Customer_Login is logged on every click of this button, whether or not the
                // transaction was built.
                String name = "Customer_Login";
                AnalyticsTracker.logEvent(name);
                break;
            }

            case 26: {
                // Checks the entered mobile number, then sends it, with the stored user id, as an
                // UpdatePaymentCycleRequest.
                TorteTixUpdateFragment fragment6 = (TorteTixUpdateFragment) target;

                BankFragmentBinding fragbinding = fragment6.binding;

                String bId = "";
                EditText et10 = null;

                // A missing binding, view or text leaves bId empty, which fails the check below.
                if (fragbinding != null && (et10 = (EditText) fragbinding.numberEditText) != null) {
                    Editable id = et10.getText();
                    if (id != null) {
                        bId = id.toString();
                    }
                }

                Context nextContext;
                boolean notEmpty = bId.length() > 0;
                boolean validLength = bId.length() == 11;

                // Anything other than exactly 11 characters shows a toast and stops. For example,
                // 10 or 12 characters are rejected, and the content is not checked for digits.
                if (!notEmpty || !validLength) {
                    nextContext = fragment6.r();

                    if (nextContext != null) {
                        String msg6 = "\u09b8\u09a0\u09bf\u0995 \u09ac\u09bf\u0995\u09be\u09b6 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8";
                        DialogUtils.showToast(nextContext, msg6, 0);
                    }

                    break;
                }

                SharedPreferences pref = AppPrefs.prefs;
                if (pref == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                }

                String userKey = "userIdKey";
                // The user id falls back to 0 when userIdKey was never stored.
                int userId = pref.getInt(userKey, 0);

                UpdatePaymentCycleRequest body3 = new UpdatePaymentCycleRequest(userId, bId);

                TorteTixUpdateViewModel vm4 = fragment6.getViewModel();
                androidx.lifecycle.MutableLiveData result = new androidx.lifecycle.MutableLiveData<>();
                // Progress is posted before PaymentCycleUpdater starts. PhoneUpdateObserver gets
                // the fragment so the outcome is handled against this screen.
                ViewStateHelper.postProgress(true, 0, 2, null, vm4.viewState);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm4), Dispatchers.getIO(),
                        new PaymentCycleUpdater(vm4, body3, result, null), 2);
                result.f(fragment6.C(), new PhoneUpdateObserver(fragment6, 0));

                break;
            }

            case 27: {
                PaymentTypeFragment fragment7 = (PaymentTypeFragment) target;

                // Mode 0 and status 1 are written to the shared state object first, so the dialog
                // receives the updated object together with code 4.
                fragment7.paymentRequestState.setPaymentMode(0);
                fragment7.paymentRequestState.setPaymentStatus(1);

                String code = "4";
                fragment7.showPaymentDialog(fragment7.paymentRequestState, code);
                // The backgrounds are refreshed after the state change so they reflect the new
                // mode.
                fragment7.updatePaymentTypeBackgrounds();

                break;
            }

            case 28: {
                PickupLocationSheet sheet7 = (PickupLocationSheet) target;

                String header = "\u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u09a8\u09be";
                String space = "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u098f\u0996\u09a8 \u09aa\u09bf\u0995\u0986\u09aa \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09df \u0986\u099b\u09c7\u09a8? \u09af\u09a6\u09bf \u09aa\u09bf\u0995\u0986\u09aa \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09af\u09bc \u0985\u09ac\u09b8\u09cd\u09a5\u09be\u09a8 \u0995\u09b0\u09c7\u09a8 \u09a4\u09be\u09b9\u09b2\u09c7 \u099c\u09bf\u09aa\u09bf\u098f\u09b8 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09c1\u09a8 \u0985\u09a8\u09cd\u09af\u09a5\u09be\u09df \u09aa\u09bf\u0995\u0986\u09aa \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09af\u09bc \u0997\u09bf\u09df\u09c7 \u099c\u09bf\u09aa\u09bf\u098f\u09b8 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09c1\u09a8";
                String positiveBtn = "\u09aa\u09bf\u0995\u0986\u09aa \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09af\u09bc \u0986\u099b\u09bf";
                String negBtn = "\u0995\u09cd\u09af\u09be\u09a8\u09b8\u09c7\u09b2";

                // Builds a cancelable confirmation dialog with a title, a message and two button
                // labels. SheetResultHandler wraps the sheet so the user's choice is handled
                // against it, and the dialog is shown immediately.
                DialogUtils.showConfirmDialog(sheet7, header, space, true, positiveBtn, negBtn, new SheetResultHandler(sheet7)
                ).show();
                break;
            }

            default: {
                // Every action value without its own case lands here, so the target must be a
                // TimeSlotBottomSheet.
                TimeSlotBottomSheet sheet8 = (TimeSlotBottomSheet) target;

                Context nextContext;
                int currentId = sheet8.selectedSlotId, defaultValue = 0;

                // isClear starts true for any non-zero selection and is cleared in two cases: no
                // slot chosen (id 0), or the chosen id equals currentSlotId. For example, selected
                // 5 with current 5 shows a toast and sends nothing, while selected 5 with current
                // 3 proceeds.
                boolean isClear = currentId != defaultValue;

                if (currentId == defaultValue) {
                    nextContext = sheet8.r();

                    if (nextContext != null) {
                        String name3 = "\u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u099f\u09be\u0987\u09ae \u09b8\u09cd\u09b2\u099f";
                        DialogUtils.showToast(nextContext, name3, 0);
                    }

                    isClear = false;
                }

                else if (sheet8.selectedSlotId == sheet8.currentSlotId) {
                    isClear = false;
                    nextContext = sheet8.r();

                    if (nextContext != null) {
                        String errorText1 = "\u09ac\u09c1\u0995\u09bf\u0982 \u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b8\u09cd\u099f \u0987\u09a4\u09bf\u09ae\u09a7\u09cd\u09af\u09c7 \u098f\u0987 \u099f\u09be\u0987\u09ae \u09b8\u09cd\u09b2\u099f\u09c7 \u0986\u099b\u09c7";
                        DialogUtils.showToast(nextContext, errorText1, 0);
                    }
                }

                if (isClear) {
                    ScreenFactory bindNew = sheet8.binding;
                    MaterialButton button5 = null;

                    if (bindNew != null) {
                        button5 = bindNew.submitButton;
                    }

                    if (button5 != null) {
                        // The submit button is disabled before the request, so one click sends at
                        // most one update. This branch does not enable it again.
                        button5.setEnabled(false);
                    }

                    ArrayList<TimeSlotUpdateRequest> bodyList = new ArrayList<>();
                    // The update job receives a list holding a single pair of the sheet's request
                    // id and the selected slot id.
                    bodyList.add(new TimeSlotUpdateRequest(sheet8.requestId, sheet8.selectedSlotId));

                    QuickOrderRequestViewModel vm6 = sheet8.getViewModel();
                    androidx.lifecycle.MutableLiveData result = t0.j(true, 0, 2, null, vm6.viewState);
                    // TimeSlotUpdateCoroutine runs on Dispatchers.IO within the view model's
                    // scope. TimeSlotObserver2 wraps the sheet for the result.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm6), Dispatchers.getIO(),
                            new TimeSlotUpdateCoroutine(vm6, bodyList, result, null), 2);
                    result.f(sheet8.C(), new TimeSlotObserver2(sheet8, 1));
                }

                break;
            }
        }
    }
}
