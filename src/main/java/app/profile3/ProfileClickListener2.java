/*
 * Handles four kinds of clicks on the profile screen, and the type given to the constructor picks
 * the branch: 0 opens a square image picker, 1 loads the selected pickup point, 2 validates and
 * submits the profile form, and any other value shows a confirmation dialog. The submit branch
 * reads the form inputs in a fixed order and stores each trimmed value on the fragment. It stops
 * at the first failing check, shows a toast and moves focus to that input. It sends the update
 * request only when every check passes and the shared preference isPickupLocationAdded is true,
 * and it observes the result through a ProfileObserver of type 1.
 */
package app.profile3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import app.binding.ProfileFormBinding2;
import com.github.dhaval2404.imagepicker.ImagePicker;
import prefs.AppPrefs;
import app.profile2.ProfileUpdateReqBody;
import app.repository.AppRepository;
import app.ui.common.DialogUtils;
import app.ui.common.PhoneValidator;
import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.profile.ProfileFragment;
import com.bd.deliverytiger.app.ui.profile.ProfileFragment.LoginResultHandler;
import app.ui.common.UiState;
import kotlin.text.StringsKt;

import java.util.regex.Matcher;

public final class ProfileClickListener2 implements View.OnClickListener
{
    // Selects which of the fragment's click handlers runs
    public final int type;
    /**
     * Every branch reads from or writes to this fragment's state, and each listener instance is
     * bound to exactly one fragment.
     */
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View view)
    {
        EditText editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8;
        Editable text, text2, text3, text4, text5, text6, text7, text8;
        View view2, view3, view4, view5, view6, view7, view8;
        CompoundButton appCompatCheckBox;
        NestedScrollView scrollView;
        // type is fixed at construction, so a given instance always runs the same branch on every
        // click.
        int i = type;
        ProfileFragment profileFragment = fragment;
        switch (i) {
            case 0:
                int i2 = ProfileFragment.initialIndex;
                app.ui.common.Intrinsics.m(profileFragment, "this$0");
                // The crop is fixed at a 1:1 ratio and the output is capped at 200 by 200 pixels.
                // The built intent is handed to ProfileIntentLauncher, which receives it for the
                // fragment.
                ImagePicker.Builder imagePickerBuilder = new ImagePicker.Builder(profileFragment);
                imagePickerBuilder.crop(1.0f, 1.0f);
                imagePickerBuilder.maxResultSize(200, 200);
                imagePickerBuilder.createIntent(new ProfileIntentLauncher(profileFragment));

                return;
            case 1:
                int i3 = ProfileFragment.initialIndex;
                app.ui.common.Intrinsics.m(profileFragment, "this$0");
                // An id of zero means no pickup point has been chosen, so a toast is shown
                // instead. Any nonzero id, including a negative one, goes to showProgressAndLoad.
                int i4 = profileFragment.selectedPickupId;
                if (i4 != 0) {
                    profileFragment.showProgressAndLoad(i4);
                } else if (profileFragment.getContext() != null) {
                    DialogUtils.showToast(profileFragment.getContext(), profileFragment.getString(R.string.select_dist), 0);
                }
                return;
            case 2:
                int i5 = ProfileFragment.initialIndex;
                app.ui.common.Intrinsics.m(profileFragment, "this$0");
                // The keyboard is hidden before any check runs, whether or not the form later
                // passes.
                DialogUtils.hideKeyboard(profileFragment);
                ProfileFormBinding2 binding = profileFragment.binding;
                // Every input is read the same way: a null binding, view or text yields null,
                // otherwise the trimmed text is taken, and String.valueOf turns the result into
                // the string stored on the fragment.
                String valueOf = String.valueOf((binding == null || (editText = binding.alternateMobileInput) == null || (text = editText.getText()) == null) ? null : StringsKt.trim(text));
                profileFragment.unionName = valueOf;
                // Checks run in the order of these nested branches. Each failure shows a toast,
                // focuses the offending input and ends the click, so the fields after it are
                // neither read nor stored on the fragment.
                if (valueOf.length() == 0) {
                    Context context = profileFragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "মার্চেন্ট/কোম্পানি নাম লিখুন", 0);
                    }
                    ProfileFormBinding2 binding2 = profileFragment.binding;
                    if (!(binding2 == null || (view2 = binding2.alternateMobileInput) == null)) {
                        view2.requestFocus();
                    }
                } else {
                    ProfileFormBinding2 binding3 = profileFragment.binding;
                    String valueOf2 = String.valueOf((binding3 == null || (editText2 = binding3.emailInput) == null || (text2 = editText2.getText()) == null) ? null : StringsKt.trim(text2));
                    profileFragment.villageName = valueOf2;
                    if (valueOf2.length() == 0) {
                        Context context2 = profileFragment.getContext();
                        if (context2 != null) {
                            DialogUtils.showToast(context2, "কন্টাক্ট পারসনের নাম লিখুন", 0);
                        }
                        ProfileFormBinding2 binding4 = profileFragment.binding;
                        if (!(binding4 == null || (view3 = binding4.emailInput) == null)) {
                            view3.requestFocus();
                        }
                    } else {
                        ProfileFormBinding2 binding5 = profileFragment.binding;
                        String valueOf3 = String.valueOf((binding5 == null || (editText3 = binding5.areaInput) == null || (text3 = editText3.getText()) == null) ? null : StringsKt.trim(text3));
                        profileFragment.postCode = valueOf3;
                        if (valueOf3.length() == 0) {
                            Context context3 = profileFragment.getContext();
                            if (context3 != null) {
                                DialogUtils.showToast(context3, profileFragment.getString(R.string.write_phone_number), 0);
                            }
                            ProfileFormBinding2 binding6 = profileFragment.binding;
                            if (!(binding6 == null || (view4 = binding6.areaInput) == null)) {
                                view4.requestFocus();
                            }
                        } else {
                            PhoneValidator phoneValidator = PhoneValidator.INSTANCE;
                            // The number must both pass PhoneValidator and be at least 11
                            // characters long. For example, a 10-character value the validator
                            // accepts is still rejected here with the same toast and focus.
                            if (!phoneValidator.isValid(profileFragment.postCode) || profileFragment.postCode.length() < 11) {
                                Context context4 = profileFragment.getContext();
                                if (context4 != null) {
                                    DialogUtils.showToast(context4, profileFragment.getString(R.string.write_proper_phone_number_recharge), 0);
                                }
                                ProfileFormBinding2 binding7 = profileFragment.binding;
                                if (!(binding7 == null || (view5 = binding7.areaInput) == null)) {
                                    view5.requestFocus();
                                }
                            } else {
                                ProfileFormBinding2 binding8 = profileFragment.binding;
                                String valueOf4 = String.valueOf((binding8 == null || (editText4 = binding8.companyNameInput) == null || (text4 = editText4.getText()) == null) ? null : StringsKt.trim(text4));
                                profileFragment.addressLine1 = valueOf4;
                                // The value from companyNameInput is optional. An empty value
                                // passes, and a non-empty one passes only at 11 or more
                                // characters, so 7 characters fail and 11 pass. A failure falls
                                // through to the final else branch of this chain.
                                if (valueOf4.length() <= 0 || profileFragment.addressLine1.length() >= 11) {
                                    ProfileFormBinding2 binding9 = profileFragment.binding;
                                    String valueOf5 = String.valueOf((binding9 == null || (editText5 = binding9.pageLinkInput) == null || (text5 = editText5.getText()) == null) ? null : StringsKt.trim(text5));
                                    profileFragment.landmark = valueOf5;
                                    if (valueOf5.length() == 0) {
                                        Context context5 = profileFragment.getContext();
                                        if (context5 != null) {
                                            DialogUtils.showToast(context5, profileFragment.getString(R.string.write_email_address), 0);
                                        }
                                        ProfileFormBinding2 binding10 = profileFragment.binding;
                                        if (!(binding10 == null || (view6 = binding10.pageLinkInput) == null)) {
                                            view6.requestFocus();
                                        }
                                    } else {
                                        // matches() requires the whole trimmed string to fit
                                        // Android's EMAIL_ADDRESS pattern, so extra text before or
                                        // after an otherwise valid address is rejected.
                                        Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(profileFragment.landmark);
                                        if (!matcher.matches()) {
                                            Context context6 = profileFragment.getContext();
                                            if (context6 != null) {
                                                DialogUtils.showToast(context6, profileFragment.getString(R.string.write_correct_email_address), 0);
                                            }
                                            ProfileFormBinding2 binding11 = profileFragment.binding;
                                            if (!(binding11 == null || (view7 = binding11.pageLinkInput) == null)) {
                                                view7.requestFocus();
                                            }
                                        } else {
                                            // The three values stored from here on are taken
                                            // without any check, so empty text is accepted for
                                            // each of them.
                                            ProfileFormBinding2 binding12 = profileFragment.binding;
                                            profileFragment.addressLine2 = String.valueOf((binding12 == null || (editText6 = binding12.pickupAddressInput) == null || (text6 = editText6.getText()) == null) ? null : StringsKt.trim(text6));
                                            ProfileFormBinding2 binding13 = profileFragment.binding;
                                            profileFragment.addressLine3 = String.valueOf((binding13 == null || (editText7 = binding13.collectionAddressInput) == null || (text7 = editText7.getText()) == null) ? null : StringsKt.trim(text7));
                                            ProfileFormBinding2 binding14 = profileFragment.binding;
                                            profileFragment.photoUrl = String.valueOf((binding14 == null || (editText8 = binding14.mobileNumberInput) == null || (text8 = editText8.getText()) == null) ? null : StringsKt.trim(text8));
                                            // AppPrefs.prefs is shared static state. When it is
                                            // null, the branch ends in the Intrinsics.y call
                                            // followed by throw null, which raises a
                                            // NullPointerException instead of submitting.
                                            SharedPreferences sharedPreferences = AppPrefs.prefs;
                                            if (sharedPreferences != null) {
                                                // ProfileObserver type 2 writes this flag each time
                                                // the pickup list arrives: true for a non-empty list
                                                // and false for an empty one. A false or missing
                                                // flag blocks the submit and scrolls the form
                                                // instead.
                                                if (sharedPreferences.getBoolean("isPickupLocationAdded", false)) {
                                                    int i6 = profileFragment.selectedPickupId;
                                                    int i7 = profileFragment.selectedAreaId;
                                                    int i8 = profileFragment.selectedDistrictId;
                                                    String str = profileFragment.divisionName;
                                                    String str2 = profileFragment.districtName;
                                                    String str3 = profileFragment.thanaName;
                                                    SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                                                    if (sharedPreferences2 != null) {
                                                        // The body combines the stored field values, the
                                                        // selected pickup, area and district ids and names,
                                                        // and the user id from userIdKey, which is 0 when
                                                        // absent. The SMS flag defaults to true when the
                                                        // binding or the checkbox is missing.
                                                        ProfileUpdateReqBody profileUpdateReqBody = new ProfileUpdateReqBody(sharedPreferences2.getInt("userIdKey", 0), profileFragment.unionName, profileFragment.villageName, profileFragment.postCode, profileFragment.addressLine1, profileFragment.landmark, profileFragment.emailAddress, profileFragment.photoUrl, (profileFragment.binding == null || (appCompatCheckBox = profileFragment.binding.smsUpdateCheckBox) == null) ? true : appCompatCheckBox.isChecked(), profileFragment.addressLine3, profileFragment.addressLine2, i6, i7, i8, str, str2, str3);
                                                        ProfileViewModel profileViewModel = profileFragment.getProfileViewModel();
                                                        SharedPreferences sharedPreferences3 = AppPrefs.prefs;
                                                        if (sharedPreferences3 != null) {
                                                            int userId = sharedPreferences3.getInt("userIdKey", 0);
                                                            // A visible progress state is published before the
                                                            // request is enqueued, so the UI shows progress for
                                                            // the whole time the call is in flight.
                                                            profileViewModel.getState().setValue(new UiState.ProgressState(true, 0));
                                                            // Each submit creates a fresh LiveData, hands it to
                                                            // ProfileUpdateCallback and observes it below, so
                                                            // repeated clicks do not share one result holder.
                                                            MutableLiveData profileLiveData = new MutableLiveData();
                                                            AppRepository repository = profileViewModel.getRepository();
                                                            // The call is enqueued rather than executed inline,
                                                            // so onClick returns before any response arrives.
                                                            repository.getCoreApi().updateMerchantInformation(userId, profileUpdateReqBody).enqueue(new ProfileUpdateCallback(profileViewModel, profileLiveData, profileUpdateReqBody));
                                                            // Observing with the view lifecycle owner stops
                                                            // delivery once the fragment's view is destroyed.
                                                            // ProfileObserver type 1 treats each delivered value
                                                            // as a LoginResponse and saves it.
                                                            profileLiveData.observe(profileFragment.getViewLifecycleOwner(), new ProfileObserver(profileFragment, 1));
                                                            return;
                                                        }
                                                        app.ui.common.Intrinsics.y("pref");
                                                        throw null;
                                                    }
                                                    app.ui.common.Intrinsics.y("pref");
                                                    throw null;
                                                } else {
                                                    if (profileFragment.getContext() != null) {
                                                        DialogUtils.showToast(profileFragment.getContext(), "কমপক্ষে একটি পিকআপ লোকেশন অ্যাড করুন", 0);
                                                    }
                                                    ProfileFormBinding2 binding16 = profileFragment.binding;
                                                    if (!(binding16 == null || (scrollView = binding16.scrollView) == null)) {
                                                        // 130 is View.FOCUS_DOWN, so the form scrolls to its
                                                        // bottom without moving focus to any input.
                                                        scrollView.fullScroll(130);
                                                    }
                                                }
                                            } else {
                                                app.ui.common.Intrinsics.y("pref");
                                                throw null;
                                            }
                                        }
                                    }
                                } else {
                                    // Reached when the companyNameInput value is between 1 and 10
                                    // characters long. The fields read after it are left as they
                                    // were before this click.
                                    Context context7 = profileFragment.getContext();
                                    if (context7 != null) {
                                        DialogUtils.showToast(context7, "সঠিক বিকল্প ফোন নাম্বার লিখুন", 0);
                                    }
                                    ProfileFormBinding2 binding15 = profileFragment.binding;
                                    if (!(binding15 == null || (view8 = binding15.companyNameInput) == null)) {
                                        view8.requestFocus();
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            default:
                int i9 = ProfileFragment.initialIndex;
                app.ui.common.Intrinsics.m(profileFragment, "this$0");
                // The dialog is built with LoginResultHandler as its handler, and show() displays
                // it at once; this branch does nothing else.
                DialogUtils.showConfirmDialog(profileFragment, "নির্দেশনা", "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u098f\u0996\u09a8 \u09aa\u09bf\u0995\u0986\u09aa \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09df \u0986\u099b\u09c7\u09a8? \u09af\u09a6\u09bf \u09aa\u09bf\u0995\u0986\u09aa \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09af\u09bc \u0985\u09ac\u09b8\u09cd\u09a5\u09be\u09a8 \u0995\u09b0\u09c7\u09a8 \u09a4\u09be\u09b9\u09b2\u09c7 \u099c\u09bf\u09aa\u09bf\u098f\u09b8 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09c1\u09a8 \u0985\u09a8\u09cd\u09af\u09a5\u09be\u09df \u09aa\u09bf\u0995\u0986\u09aa \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09af\u09bc \u0997\u09bf\u09df\u09c7 \u099c\u09bf\u09aa\u09bf\u098f\u09b8 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09c1\u09a8", true, "\u09aa\u09bf\u0995\u0986\u09aa \u09a0\u09bf\u0995\u09be\u09a8\u09be\u09af\u09bc \u0986\u099b\u09bf", "ক্যানসেল", new LoginResultHandler(profileFragment)).show();
                return;
        }
    }


    /**
     * Values 0, 1 and 2 select specific handlers, and any other int selects the confirmation
     * dialog.
     */
    public ProfileClickListener2(ProfileFragment profileFragment, int i)
    {
        this.type = i;
        this.fragment = profileFragment;
    }
}
