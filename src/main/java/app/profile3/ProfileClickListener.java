/*
 * Handles clicks on the profile form in one of three ways chosen by a fixed mode: forwarding the
 * click to the GPS button, showing a fixed toast, or validating and submitting a pickup location.
 * The submit path checks district, area, address, the 11-character field and the coordinates in
 * that order. It stops at the first failure with a toast and, for the two text inputs, moves focus
 * to the failing field. On success it builds a PickupLocation from fragment state, sets a progress
 * state on the view model, starts AddPickupLocationsJob on the IO dispatcher and observes its
 * result with ProfileObserver.
 */
package app.profile3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.common.UiState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.binding.ProfileFormBinding2;
import app.courier.pickup.PickupLocation;
import prefs.AppPrefs;
import app.ui.common.DialogUtils;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.profile.ProfileFragment;

import java.util.Objects;




public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 selects the submit path, so a new mode has to be tested before
     * the final else branch.
     */
    public final int mode;
    /**
     * Source of every value the submit path reads: binding inputs, selected ids, names,
     * coordinates and the view model.
     */
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment, int i) {
        this.mode = i;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            ProfileFragment profileFragment = this.fragment;
            int initialIndex = ProfileFragment.initialIndex;
            app.ui.common.Intrinsics.m(profileFragment, "this$0");
            ProfileFormBinding2 binding = profileFragment.binding;
            // A null binding or button makes the click do nothing. performClick runs the GPS
            // button's own listener as if it were tapped.
            if (binding != null) {
                View gpsButton = binding.gpsButton;
                if (gpsButton != null) {
                    gpsButton.performClick();
                }
            }
        } else if (i == 1) {
            Fragment fragment = this.fragment;
            int initialIndex = ProfileFragment.initialIndex;
            app.ui.common.Intrinsics.m(fragment, "this$0");
            Context context = fragment.getContext();
            if (context != null) {
                DialogUtils.toast(context, fragment.getString(R.string.no_aria), 0);
            }
        } else {
            String phone = "";
            ProfileFragment profileFragment = this.fragment;
            int initialIndex = ProfileFragment.initialIndex;
            app.ui.common.Intrinsics.m(profileFragment, "this$0");
            int blank = 0;
            // A zero id means nothing is selected. The district check comes first, so when both
            // ids are zero only the district message appears.
            if (profileFragment.selectedPickupId == 0) {
                Context context = profileFragment.getContext();
                if (context != null) {
                    DialogUtils.toast(context, profileFragment.getString(R.string.select_dist), 0);
                }
            } else if (profileFragment.selectedAreaId == 0) {
                Context context = profileFragment.getContext();
                if (context != null) {
                    DialogUtils.toast(context, profileFragment.getString(R.string.select_thana), 0);
                }
            } else {
                ProfileFormBinding2 formBinding = profileFragment.binding;
                EditText editText;
                Editable text;
                String address;
                // A null anywhere along the binding, EditText, Editable chain yields an empty
                // address, which then fails the blank check below.
                if (formBinding == null || (editText = formBinding.pickupContactInput) == null || (text = editText.getText()) == null
                        || (address = text.toString()) == null) {
                    address = "";
                }
                // remarks is assigned before validation, so it keeps the typed text even when a
                // later check fails.
                profileFragment.remarks = address;
                if (kotlin.text.StringsKt.trim((CharSequence) address).toString().length() == 0) {
                    blank = 1;
                }
                // The 15-character minimum counts the untrimmed text. Three spaces are rejected as
                // blank, but 12 letters plus 3 trailing spaces reach length 15 and pass.
                if (blank == 0 && profileFragment.remarks.length() >= 15) {
                    ProfileFormBinding2 phoneBinding = profileFragment.binding;
                    if (phoneBinding != null) {
                        // The value used as the mobile number is read from gpsLocationInput, while
                        // the address came from pickupContactInput. A missing binding leaves phone
                        // as the empty string.
                        EditText phoneInput = phoneBinding.gpsLocationInput;
                        if (phoneInput != null) {
                            Editable phoneText = phoneInput.getText();
                            if (phoneText != null) {
                                String value = phoneText.toString();
                                if (value != null) {
                                    phone = value;
                                }
                            }
                        }
                    }
                    // Only the length is tested: any 11 characters pass, while an empty or
                    // 10-character value shows the toast and moves focus to gpsLocationInput.
                    if (phone.length() != 11) {
                        Context context = profileFragment.getContext();
                        if (context != null) {
                            DialogUtils.toast(context, "\u09b8\u09a0\u09bf\u0995 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                        }
                        ProfileFormBinding2 focusBinding = profileFragment.binding;
                        if (focusBinding != null) {
                            View phoneInput = focusBinding.gpsLocationInput;
                            if (phoneInput != null) {
                                phoneInput.requestFocus();
                            }
                        }
                    } else if ((profileFragment.latitude == 0.0d) && (profileFragment.longitude == 0.0d)) {
                        Context context = profileFragment.getContext();
                        if (context != null) {
                            DialogUtils.toast(context, "\u099c\u09bf\u09aa\u09bf\u098f\u09b8 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09c1\u09a8", 0);
                        }
                    } else {
                        PickupLocation pickupLocation = new PickupLocation();
                        pickupLocation.setDistrictId(profileFragment.selectedPickupId);
                        pickupLocation.setThanaId(profileFragment.selectedAreaId);
                        SharedPreferences sharedPreferences = AppPrefs.pref;
                        if (sharedPreferences != null) {
                            // The courier user id falls back to 0 when the "userIdKey" entry is
                            // absent.
                            pickupLocation.setCourierUserId(sharedPreferences.getInt("userIdKey", 0));
                            pickupLocation.setPickupAddress(profileFragment.remarks);
                            pickupLocation.setDistrictName(profileFragment.divisionName);
                            pickupLocation.setThanaName(profileFragment.districtName);
                            // The coordinates are sent as String.valueOf text, so a latitude of
                            // 23.8103 becomes "23.8103".
                            pickupLocation.setLatitude(String.valueOf(profileFragment.latitude));
                            pickupLocation.setLongitude(String.valueOf(profileFragment.longitude));
                            pickupLocation.setMobile(phone);
                            ProfileViewModel profileViewModel = profileFragment.getProfileViewModel();
                            Objects.requireNonNull(profileViewModel);
                            // setValue updates the state synchronously on the main thread, where
                            // onClick runs, so the progress state is in place before the job is
                            // launched.
                            profileViewModel.getState().setValue(new UiState.ProgressState(true, 0));
                            // Each submission gets a new LiveData, which carries the
                            // PickupLocation result from the job back to the fragment.
                            MutableLiveData<PickupLocation> liveData = new MutableLiveData<>();
                            AddPickupLocationsJob job = new AddPickupLocationsJob(profileViewModel, pickupLocation, liveData);
                            // The job runs in viewModelScope on the IO dispatcher, so it outlives
                            // the fragment view but is cancelled when the view model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> job.invoke(continuation));
                            // Observing with the view lifecycle owner keeps the result from
                            // reaching a destroyed view.
                            liveData.observe(profileFragment.getViewLifecycleOwner(), new ProfileObserver(profileFragment, 4));
                        } else {
                            // Reached only when AppPrefs.pref is null. throw null raises a
                            // NullPointerException, so no location is submitted.
                            app.ui.common.Intrinsics.y("pref");
                            throw null;
                        }
                    }
                } else {
                    Context context = profileFragment.getContext();
                    if (context != null) {
                        DialogUtils.toast(context, "\u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4 \u09a0\u09bf\u0995\u09be\u09a8\u09be \u09b2\u09bf\u0996\u09c1\u09a8, \u09a8\u09cd\u09af\u09c2\u09a8\u09a4\u09ae \u09e7\u09eb \u09a1\u09bf\u099c\u09bf\u099f", 0);
                    }
                    ProfileFormBinding2 focusBinding = profileFragment.binding;
                    if (focusBinding != null) {
                        View addressInput = focusBinding.pickupContactInput;
                        if (addressInput != null) {
                            addressInput.requestFocus();
                        }
                    }
                }
            }
        }
    }
}
