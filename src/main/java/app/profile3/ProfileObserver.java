/*
 * Routes LiveData updates for the profile screen to one of six handlers chosen by the type given
 * at construction, casting each value to the type that handler expects. The handlers cover UI
 * messages and progress, a received login response, the pickup location list, the district list
 * for the spinner, a newly added pickup location, and a Boolean deletion result. The pickup list
 * handler keeps the shared preference isPickupLocationAdded in step with whether the list is
 * empty, and ProfileClickListener2 reads that flag before it submits the profile. The add and
 * delete handlers both request the pickup locations again for the stored user id.
 */
package app.profile3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import app.binding.ProfileFormBinding2;
import app.courier.pickup.PickupLocation;
import app.delivery3.DistrictData;
import app.dispatch2.PickupAddressAdapter;
import app.home.HomeViewModel;
import prefs.AppPrefs;
import app.ui.common.DialogUtils;
import app.ui.common.SpinnerAdapter;
import app.ui.common.UiState;
import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.profile.ProfileFragment;
import model.account.LoginResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProfileObserver implements androidx.lifecycle.Observer
{
    // Selects which of the fragment's observers runs
    public final int type;
    /**
     * Every branch reads from or updates this fragment's views and state. The fragment is fixed at
     * construction along with type.
     */
    public final ProfileFragment fragment;
    @Override
    public final void onChanged(Object obj)
    {
        View view;
        AppCompatSpinner appCompatSpinner;
        AppCompatSpinner appCompatSpinner2;
        AppCompatSpinner appCompatSpinner3;
        EditText editText2;
        EditText editText3;
        Editable text2;
        Editable text3;
        // Each branch casts obj to the type it expects, so an observer wired to a LiveData of a
        // different type throws ClassCastException at the cast.
        switch (type)
        {
            case 0:
            {
                ProfileFragment profileFragment = fragment;
                UiState uiState = (UiState) obj;
                int i = ProfileFragment.initialIndex;
                app.ui.common.Intrinsics.m(profileFragment, "this$0");
                // ShowMessage uses requireContext, which throws IllegalStateException if the
                // fragment is not attached. The other branches guard with getContext instead.
                if (uiState instanceof UiState.ShowMessage) {
                    DialogUtils.showToast(profileFragment.requireContext(), ((UiState.ShowMessage) uiState).getMessage(), 0);
                    return;
                } else if (uiState instanceof UiState.ProgressState) {
                    // ProgressState switches the bar between VISIBLE and GONE, and GONE also frees
                    // its layout space. A missing binding or bar skips the change, and any other
                    // UiState type is ignored.
                    if (((UiState.ProgressState) uiState).isShow()) {
                        ProfileFormBinding2 profileFormBinding2 = profileFragment.binding;
                        View view1 = profileFormBinding2 != null ? profileFormBinding2.progressBar : null;
                        if (view1 == null) {
                            return;
                        }
                        view1.setVisibility(View.VISIBLE);
                        return;
                    }
                    ProfileFormBinding2 profileFormBinding3 = profileFragment.binding;
                    View view2 = profileFormBinding3 != null ? profileFormBinding3.progressBar : null;
                    if (view2 == null) {
                        return;
                    }
                    view2.setVisibility(View.GONE);
                    return;
                } else {
                    return;
                }
            }
            case 1:
            {
                ProfileFragment profileFragment2 = fragment;
                LoginResponse loginResponse = (LoginResponse) obj;
                int i2 = ProfileFragment.initialIndex;
                app.ui.common.Intrinsics.m(profileFragment2, "this$0");
                app.ui.common.Intrinsics.l(loginResponse, "it");
                // The response is saved first in every case. The address view model receives the
                // message OrderPlace only when the fragment was opened from order placement.
                AppPrefs.saveLoginResponse(loginResponse);
                if (profileFragment2.isFromOrderPlace) {
                    profileFragment2.getAddressViewModel().getMessage().setValue("OrderPlace");
                    return;
                }
                return;
            }
            case 2:
            {
                ProfileFragment profileFragment3 = fragment;
                List locations = (List) obj;
                int i3 = ProfileFragment.initialIndex;
                app.ui.common.Intrinsics.m(profileFragment3, "this$0");
                app.ui.common.Intrinsics.l(locations, "list");
                // A non-empty list is submitted to the adapter, the empty text is hidden and the
                // flag is set true. An empty list shows the empty text and sets the flag false.
                if (!locations.isEmpty()) {
                    PickupAddressAdapter pickupAddressAdapter = profileFragment3.pickupAddressAdapter;
                    if (pickupAddressAdapter != null) {
                        pickupAddressAdapter.submitList(locations);
                        ProfileFormBinding2 profileFormBinding4 = profileFragment3.binding;
                        View view3 = profileFormBinding4 != null ? profileFormBinding4.emptyTextView : null;
                        if (view3 != null) {
                            view3.setVisibility(View.GONE);
                        }
                        SharedPreferences sharedPreferences = AppPrefs.prefs;
                        if (sharedPreferences != null) {
                            // apply writes to disk in the background but updates the in-memory
                            // value at once, so a submit click that follows immediately already
                            // sees the new flag.
                            sharedPreferences.edit().putBoolean("isPickupLocationAdded", true).apply();
                        } else {
                            app.ui.common.Intrinsics.y("pref");
                            throw null;
                        }
                    } else {
                        // When the adapter is null, throw null stops the handler before the flag
                        // is written or the scroll is posted.
                        app.ui.common.Intrinsics.y("pickupAddressAdapter");
                        throw null;
                    }
                } else {
                    ProfileFormBinding2 profileFormBinding5 = profileFragment3.binding;
                    View view4 = profileFormBinding5 != null ? profileFormBinding5.emptyTextView : null;
                    if (view4 != null) {
                        view4.setVisibility(View.VISIBLE);
                    }
                    SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                    if (sharedPreferences2 != null) {
                        sharedPreferences2.edit().putBoolean("isPickupLocationAdded", false).apply();
                    } else {
                        app.ui.common.Intrinsics.y("pref");
                        throw null;
                    }
                }
                // isPickupLocation controls only the log line and the scroll; the list and flag
                // handling above runs either way.
                if (profileFragment3.isPickupLocation) {
                    StringBuilder f = new StringBuilder("getPickupLocation: ");
                    f.append(profileFragment3.isPickupLocation);
                    Log.d("TAG", f.toString());
                    ProfileFormBinding2 profileFormBinding6 = profileFragment3.binding;
                    if (!(profileFormBinding6 == null || (view = profileFormBinding6.scrollView) == null)) {
                        // Written back from the R8-merged DebounceRunnable (kind 16, not in the
                        // tree): the page scrolls down to the pickup locations.
                        androidx.core.widget.NestedScrollView scroll = profileFormBinding6.scrollView;
                        // Posting with a 100 ms delay runs the scroll after this callback and the
                        // adapter submission above, rather than inside them.
                        // fullScroll(FOCUS_DOWN) then moves the page to its bottom.
                        view.postDelayed(() -> scroll.fullScroll(View.FOCUS_DOWN), (long) 100);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3:
            {
                ProfileFragment profileFragment4 = fragment;
                Iterable iterable = (List) obj;
                int i4 = ProfileFragment.initialIndex;
                app.ui.common.Intrinsics.m(profileFragment4, "this$0");
                app.ui.common.Intrinsics.l(iterable, "list");
                // Only districts flagged as pickup locations are kept, and they stay in their
                // original order.
                Collection collection = new ArrayList();
                for (Object obj2 : iterable) {
                    if (((DistrictData) obj2).isPickupLocation()) {
                        collection.add(obj2);
                    }
                }
                ArrayList arrayList = (ArrayList) collection;
                ArrayList<String> arrayList2 = new ArrayList<>();
                // The prompt sits at spinner position 0, so each district label lies one position
                // after its index in the filtered list. For a filtered list [A, B] the labels are
                // [prompt, A, B], and position 2 shows B.
                arrayList2.add("জেলা নির্বাচন করুন");
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    String districtBng = ((DistrictData) it2.next()).getDistrictBng();
                    // A null Bangla name becomes an empty label, so the number of labels still
                    // matches the filtered list plus the prompt.
                    if (districtBng == null) {
                        districtBng = "";
                    }
                    arrayList2.add(districtBng);
                }
                SpinnerAdapter spinnerAdapter = new SpinnerAdapter(profileFragment4.requireContext(), R.layout.item_view_spinner_item, arrayList2);
                ProfileFormBinding2 profileFormBinding7 = profileFragment4.binding;
                if (!(profileFormBinding7 == null || (appCompatSpinner = profileFormBinding7.districtSpinner) == null)) {
                    appCompatSpinner.setAdapter(spinnerAdapter);
                }
                ProfileFormBinding2 profileFormBinding8 = profileFragment4.binding;
                if (profileFormBinding8 == null || (appCompatSpinner2 = profileFormBinding8.districtSpinner) == null) {
                    return;
                }
                // The listener receives the filtered DistrictData list that the labels were built
                // from, not the labels themselves.
                appCompatSpinner2.setOnItemSelectedListener(new ProfileSpinnerSelectionListener(arrayList, profileFragment4));
                return;
            }
            case 4:
            {
                ProfileFragment profileFragment5 = fragment;
                PickupLocation pickupLocation = (PickupLocation) obj;
                int i5 = ProfileFragment.initialIndex;
                app.ui.common.Intrinsics.m(profileFragment5, "this$0");
                // Pickup locations are requested again for the stored user id, which is 0 if
                // absent. The form is then reset: the spinner returns to the prompt at position 0
                // and both inputs are cleared.
                HomeViewModel addressViewModel = profileFragment5.getAddressViewModel();
                SharedPreferences sharedPreferences3 = AppPrefs.prefs;
                if (sharedPreferences3 != null) {
                    addressViewModel.getPickupLocations(sharedPreferences3.getInt("userIdKey", 0));
                    Context context = profileFragment5.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "\u09aa\u09bf\u0995\u0986\u09aa \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0985\u09cd\u09af\u09be\u09a1 \u09b9\u09df\u09c7\u099b\u09c7", 0);
                    }
                    ProfileFormBinding2 profileFormBinding9 = profileFragment5.binding;
                    if (!(profileFormBinding9 == null || (appCompatSpinner3 = profileFormBinding9.districtSpinner) == null)) {
                        appCompatSpinner3.setSelection(0);
                    }
                    ProfileFormBinding2 profileFormBinding10 = profileFragment5.binding;
                    if (!(profileFormBinding10 == null || (editText2 = profileFormBinding10.pickupContactInput) == null || (text2 = editText2.getText()) == null)) {
                        text2.clear();
                    }
                    ProfileFormBinding2 profileFormBinding11 = profileFragment5.binding;
                    if (!(profileFormBinding11 == null || (editText3 = profileFormBinding11.districtInput) == null || (text3 = editText3.getText()) == null)) {
                        text3.clear();
                        return;
                    }
                    return;
                }
                // Reached only when prefs is null. The throw stops the handler before the reload,
                // the toast or any reset.
                app.ui.common.Intrinsics.y("pref");
                throw null;
            }
            default:
            {
                ProfileFragment profileFragment6 = fragment;
                Boolean bool = (Boolean) obj;
                app.ui.common.Intrinsics.m(profileFragment6, "this$0");
                app.ui.common.Intrinsics.l(bool, "it");
                // Only true triggers the toast and the pickup list reload; false leaves the screen
                // unchanged.
                if (bool.booleanValue()) {
                    Context context2 = profileFragment6.getContext();
                    if (context2 != null) {
                        DialogUtils.showToast(context2, "\u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09a1\u09bf\u09b2\u09bf\u099f \u09b9\u09df\u09c7\u099b\u09c7", 0);
                    }
                    HomeViewModel addressViewModel2 = profileFragment6.getAddressViewModel();
                    SharedPreferences sharedPreferences4 = AppPrefs.prefs;
                    if (sharedPreferences4 != null) {
                        addressViewModel2.getPickupLocations(sharedPreferences4.getInt("userIdKey", 0));
                        return;
                    }
                    app.ui.common.Intrinsics.y("pref");
                    throw null;
                }
                return;
            }
        }
    }

    /**
     * Values 0 through 4 select specific handlers, and any other int selects the Boolean deletion
     * handler.
     */
    public ProfileObserver(ProfileFragment profileFragment, int i)
    {
        this.type = i;
        this.fragment = profileFragment;
    }
}
