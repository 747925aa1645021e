/*
 * Feeds LiveData updates from the add-order view model into an AddOrderFragmentOne. One observer
 * class serves every stream, and caseId chooses which branch casts the payload and acts on it.
 * Each branch copies server data into the fragment's fields, fills bound views only when the
 * binding is non-null, and then asks the fragment to recompute through calls such as updateCharges
 * or loadDeliveryCharge. Some branches persist values to AppPrefs, and these keys link branches:
 * case 10 saves defaultPickUpThanaId, which case 0 reads on a later form to preselect the pickup
 * spinner. Cases 5 and 8 start further view-model coroutines and observe the LiveData those
 * coroutines fill, so one update can chain into another.
 */
package app.addorder;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.FormDataBinding;
import bundle.BundleUtils;
import collections.ListUtils;
import collections.Lists;
import app.ui.common.DialogUtils;
import app.ui.common.NumberFormatter;
import app.ui.common.SpinnerAdapter;
import app.ui.common.UiState;
import compat.ContextResources;
import coroutines.CoroutineBuildersKt;
import app.customer.CustomerInfo;
import app.customer.GetLocationInfoRequest;
import app.delivery.BreakableChargeData;
import dispatchers.CoroutineDispatchers;
import text.HtmlTextFormatter;
import app.limit.GenericLimitData;
import logging.ErrorLogger;
import app.order.update.AddOrderResponse;
import app.courier.pickup.PickupLocation;
import app.garberia.PohApplicableResponse;
import prefs.AppPrefs;
import scopes.ViewModelScope;
import app.settlement.data.AdvanceBalanceData;
import quickorder.model.QuickOrderTimeSlotData;
import tuple.Pair;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Shared observer for the add-order screen; caseId selects which update is handled.
 */
public final class AddOrderObserver implements Observer<Object> {
    /**
     * Fixed per instance and matched against the switch in onChanged. Values 0 to 10 have their
     * own branch, and any other value falls to the default branch, which expects a list of
     * QuickOrderTimeSlotData. The payload type must fit the chosen branch, or the cast at the top
     * of that branch throws ClassCastException.
     */
    public final int caseId;
    /**
     * Every branch reads and writes this fragment's fields and views directly. The observer keeps
     * a strong reference to it for as long as the observer stays registered.
     */
    public final AddOrderFragmentOne fragment;

    /**
     * Whoever registers the observer must pair each LiveData with the caseId whose branch casts to
     * that LiveData's payload type. For example, a stream of AddOrderResponse must use 10, and a
     * stream of Boolean must use 3.
     */
    public AddOrderObserver(AddOrderFragmentOne addOrderFragmentOne, int i) {
        this.caseId = i;
        this.fragment = addOrderFragmentOne;
    }

    /**
     * Runs on each emission. It returns from inside its branch, so exactly one branch runs per
     * call and nothing is shared between calls except the fragment state and AppPrefs.
     */
    @Override
    public final void onChanged(Object obj) {
        AddOrderFragmentOne addOrderFragmentOne = this.fragment;
        // Starts empty and serves as the fallback pickup address in cases 0 and 9. Because of it,
        // a null address from the server puts an empty string, not null, into collectionAddress
        // and the address field.
        String str = "";
        switch (this.caseId) {
            // Builds the spinner entries: one fixed hint label first, then one thana name per
            // location, with null names replaced by an empty string. Keeping one entry per
            // location keeps spinner position p aligned with list index p - 1.
            case 0: {
                List<PickupLocation> list = (List) obj;
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("\u09aa\u09bf\u0995\u0986\u09aa \u09b2\u09cb\u0995\u09c7\u09b6\u09a8");
                for (PickupLocation location : list) {
                    String thanaName = location.getThanaName();
                    if (thanaName == null) {
                        thanaName = "";
                    }
                    arrayList.add(thanaName);
                }
                addOrderFragmentOne.etPicUpUpLocation.setAdapter(new SpinnerAdapter(addOrderFragmentOne.requireContext(), R.layout.item_view_spinner_item_small, arrayList));
                // The listener gets the same list that built the entries, so it can map a spinner
                // position back to a PickupLocation.
                addOrderFragmentOne.etPicUpUpLocation.setOnItemSelectedListener(new PickupLocationSelectedListener(list, addOrderFragmentOne));
                // The saved default is applied only when a non-zero thana id is stored, the list
                // has entries and no default was applied yet. The flag is set before the search,
                // so later emissions of this stream never override a choice the user made, even
                // when no location matches.
                if (AppPrefs.pref.getInt("defaultPickUpThanaId", 0) != 0 && !list.isEmpty() && !addOrderFragmentOne.isDefaultPickupSelected) {
                    addOrderFragmentOne.isDefaultPickupSelected = true;
                    // Gathers every location with the saved thana id. Only the first match is used
                    // from here on.
                    ArrayList<PickupLocation> matchingLocations = new ArrayList<>();
                    for (PickupLocation pickupLocation : list) {
                        if (pickupLocation.getThanaId() == AppPrefs.pref.getInt("defaultPickUpThanaId", 0)) {
                            matchingLocations.add(pickupLocation);
                        }
                    }
                    if (!matchingLocations.isEmpty()) {
                        // Finds the list position of the first location whose thana id equals the
                        // first match's thana id. Since the match came from this same list, the
                        // loop stops at or before that element. For example, with thana ids [12,
                        // 7, 7] and saved id 7, index ends at 1 and the spinner is set to position
                        // 2.
                        Iterator<PickupLocation> it = list.iterator();
                        int index = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (it.next().getThanaId() == ((PickupLocation) Lists.first(matchingLocations)).getThanaId()) {
                                break;
                            }
                            index++;
                        }
                        if (index != -1) {
                            // The spinner's first entry is the hint, so positions are shifted by one.
                            addOrderFragmentOne.etPicUpUpLocation.setSelection(index + 1, false);
                            // Copies the matched location into the fragment's collection state,
                            // the same state that case 9 sets for a single location.
                            // pickupDistrictId is made to mirror collectionDistrictId.
                            addOrderFragmentOne.activeService = ((PickupLocation) Lists.first(matchingLocations)).getActiveService();
                            addOrderFragmentOne.needPickupSelection = false;
                            addOrderFragmentOne.collectionDistrictId = ((PickupLocation) Lists.first(matchingLocations)).getDistrictId();
                            addOrderFragmentOne.collectionThanaId = ((PickupLocation) Lists.first(matchingLocations)).getThanaId();
                            String pickupAddress = ((PickupLocation) Lists.first(matchingLocations)).getPickupAddress();
                            if (pickupAddress != null) {
                                str = pickupAddress;
                            }
                            addOrderFragmentOne.collectionAddress = str;
                            addOrderFragmentOne.collectionAddressET.setText(str);
                            addOrderFragmentOne.isPickupLocationSelected = true;
                            addOrderFragmentOne.collectionTimeSlotId = ((PickupLocation) Lists.first(matchingLocations)).getCollectionTimeSlotId();
                            addOrderFragmentOne.pickupDistrictId = addOrderFragmentOne.collectionDistrictId;
                            // onPickupLocationSelected runs only after the collection fields are
                            // filled, so it reads the new values. updateCharges and
                            // loadDeliveryCharge then run last. Note that loadDeliveryCharge uses
                            // the customer's districtId, thanaId and areaId, not the collection
                            // ids.
                            addOrderFragmentOne.onPickupLocationSelected();
                            addOrderFragmentOne.isCollectionAddressSet = true;
                            addOrderFragmentOne.updateCharges();
                            addOrderFragmentOne.loadDeliveryCharge(addOrderFragmentOne.districtId, addOrderFragmentOne.thanaId, addOrderFragmentOne.areaId, addOrderFragmentOne.serviceType);
                        }
                    }
                }
                return;
            }
            case 1: {
                // Only stores the four limits. Nothing is recalculated here, so the new limits
                // take effect only when other fragment code next reads them.
                GenericLimitData genericLimitData = (GenericLimitData) obj;
                addOrderFragmentOne.collectionAmountLimit = genericLimitData.getCollectionAmount();
                addOrderFragmentOne.actualPackagePriceLimit = genericLimitData.getActualPackagePrice();
                addOrderFragmentOne.breakableAmountOutsideDhaka = genericLimitData.getBreakAbleAmountOutSideDhaka();
                addOrderFragmentOne.breakableAmountInsideDhaka = genericLimitData.getBreakAbleAmountInSideDhaka();
                return;
            }
            case 2: {
                // Copies the inside and outside charge values into the fragment. The two Log calls
                // print liquidCharge before and after it is assigned.
                BreakableChargeData breakableChargeData = (BreakableChargeData) obj;
                Log.d("TAG", "getBreakableCharge: " + breakableChargeData.getLiquidCharge());
                addOrderFragmentOne.liquidCharge = breakableChargeData.getLiquidCharge();
                addOrderFragmentOne.liquidChargeOutside = breakableChargeData.getLiquidChargeOutside();
                Log.d("TAG", "getBreakableCharge: " + addOrderFragmentOne.liquidCharge);
                addOrderFragmentOne.breakableCharge = breakableChargeData.getBreakableCharge();
                addOrderFragmentOne.breakableChargeOutside = breakableChargeData.getBreakableChargeOutside();
                addOrderFragmentOne.openBoxCharge = breakableChargeData.getOpenBoxCharge();
                addOrderFragmentOne.openBoxChargeOutside = breakableChargeData.getOpenBoxChargeOutside();
                addOrderFragmentOne.chargeId = breakableChargeData.getChargeId();
                addOrderFragmentOne.defaultOpenBoxLimitCharge = breakableChargeData.getDefaultOpenBoxLimitCharge();
                // Keeps whichever is larger, the server's office-drop offer or the fragment's
                // minimum. For example, a server value of 10 with a minimum of 20 gives 20, and 30
                // with 20 gives 30.
                addOrderFragmentOne.officeDropOfferCharge = Math.max(breakableChargeData.getDefaultOfficeDropOfferCharge(), addOrderFragmentOne.minOfficeDropOfferCharge);
                FormDataBinding formDataBinding = addOrderFragmentOne.binding;
                TextView textView2 = formDataBinding != null ? formDataBinding.textViewFive : null;
                if (textView2 != null) {
                    // The offer amount is cast to int before formatting, so a fraction is dropped,
                    // for example 15.7 shows as 15. The label is skipped when the binding or view
                    // is null.
                    textView2.setText(HtmlTextFormatter.fromHtml("(\u09aa\u09cd\u09b0\u09a4\u09bf \u09aa\u09be\u09b0\u09cd\u09b8\u09c7\u09b2\u09c7 <font color='#F15A2D'>" + NumberFormatter.INSTANCE.formatNumber(Integer.valueOf((int) addOrderFragmentOne.officeDropOfferCharge), false) + " \u099f\u09be\u0995\u09be </font> \u099b\u09be\u09dc!)", 0));
                }
                // Any value of zero or below from the server is replaced by a default:
                // codChargeMin 5, codChargeDhaka 5.0, codChargeOutsideDhaka 10.0, and both
                // percentages 1.0. For example, a server codChargeDhaka of 0 becomes 5.0, while
                // 7.5 is kept.
                addOrderFragmentOne.codChargeMin = breakableChargeData.getCodChargeMin() <= 0 ? 5 : breakableChargeData.getCodChargeMin();
                addOrderFragmentOne.codChargeDhaka = breakableChargeData.getCodChargeDhaka() <= 0.0d ? 5.0d : breakableChargeData.getCodChargeDhaka();
                addOrderFragmentOne.codChargeOutsideDhaka = breakableChargeData.getCodChargeOutsideDhaka() <= 0.0d ? 10.0d : breakableChargeData.getCodChargeOutsideDhaka();
                addOrderFragmentOne.codChargePercentageInsideDhaka = breakableChargeData.getCodChargeDhakaPercentage() <= 0.0d ? 1.0d : breakableChargeData.getCodChargeDhakaPercentage();
                // The condition is written in negated form but gives the same result as the lines
                // above: a positive value is kept, otherwise 1.0. The outside percentage is read
                // from getCodChargePercentage.
                addOrderFragmentOne.codChargePercentageOutsideDhaka = !(breakableChargeData.getCodChargePercentage() <= 0.0d) ? breakableChargeData.getCodChargePercentage() : 1.0d;
                double d3 = addOrderFragmentOne.codChargeDhaka;
                // Persists each COD value with its own editor and apply(), so the writes are
                // asynchronous. The double values are narrowed to float, so a value like 1.15 may
                // come back slightly different when it is read.
                SharedPreferences.Editor edit = AppPrefs.pref.edit();
                edit.putFloat("codChargeInsideDhaka", (float) d3);
                edit.apply();
                d3 = addOrderFragmentOne.codChargeOutsideDhaka;
                edit = AppPrefs.pref.edit();
                edit.putFloat("codChargeOutsideDhaka", (float) d3);
                edit.apply();
                d3 = addOrderFragmentOne.codChargePercentageInsideDhaka;
                edit = AppPrefs.pref.edit();
                edit.putFloat("codChargePercentageInsideDhaka", (float) d3);
                edit.apply();
                d3 = addOrderFragmentOne.codChargePercentageOutsideDhaka;
                edit = AppPrefs.pref.edit();
                edit.putFloat("codChargePercentageOutsideDhaka", (float) d3);
                edit.apply();
                int codChargeMin = addOrderFragmentOne.codChargeMin;
                edit = AppPrefs.pref.edit();
                edit.putInt("codChargeMin", codChargeMin);
                edit.apply();
                return;
            }
            case 3: {
                // The payload must be non-null, because it is unboxed at the visibility call. true
                // hides layoutFour (GONE, 8), and false shows it (VISIBLE, 0).
                Boolean bool = (Boolean) obj;
                ErrorLogger.log("isShown " + bool);
                FormDataBinding formDataBinding = addOrderFragmentOne.binding;
                View view = formDataBinding != null ? formDataBinding.layoutFour : null;
                if (view != null) {
                    view.setVisibility(!bool.booleanValue() ? 0 : 8);
                }
                return;
            }
            case 4: {
                UiState uiState = (UiState) obj;
                // Only two states are handled here: a ShowMessage is shown as a toast while the
                // fragment has a context, and a ProgressState with isShow false hides the progress
                // dialog. Every other state, including a ProgressState with isShow true, is
                // ignored by this branch.
                if (uiState instanceof UiState.ShowMessage) {
                    Context context = addOrderFragmentOne.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, ((UiState.ShowMessage) uiState).message, 0);
                    }
                } else if ((uiState instanceof UiState.ProgressState) && !((UiState.ProgressState) uiState).isShow) {
                    Dialog dialog = addOrderFragmentOne.progressDialog;
                    if (dialog != null) {
                        // hide() keeps the Dialog object in progressDialog, so it can be shown
                        // again later.
                        dialog.hide();
                    }
                }
                return;
            }
            case 5: {
                // Starts a background fetch of merchant balance info for the user id stored in
                // prefs (0 if none) and the received balance. The result arrives through the
                // LiveData j and is handled by AddOrderFragmentOneObserver with id 8.
                AdvanceBalanceData advanceBalanceData = (AdvanceBalanceData) obj;
                AddOrderViewModel addOrderViewModel = addOrderFragmentOne.getViewModel();
                int userId = AppPrefs.pref.getInt("userIdKey", 0);
                int balance = advanceBalanceData.getBalance();
                androidx.lifecycle.MutableLiveData j = androidx.fragment.app.t0.j(true, 0, 2, null, addOrderViewModel.viewState);
                CoroutineBuildersKt.launch(ViewModelScope.get(addOrderViewModel), CoroutineDispatchers.background, new FetchMerchantBalanceInfoCoroutine(addOrderViewModel, userId, balance, j, null), 2);
                // Each emission creates a new LiveData and a new observer bound to the view
                // lifecycle owner. Earlier ones are dropped when that view is destroyed.
                j.f(addOrderFragmentOne.getViewLifecycleOwner(), new AddOrderFragmentOneObserver(addOrderFragmentOne, 8));
                return;
            }
            case 6: {
                List list2 = (List) obj;
                ErrorLogger.log("timeSlotDebug upcoming time slot");
                // Refills the same timeSlotList object with clear and addAll instead of swapping
                // in a new list, so the list keeps its identity for the adapter. The filters below
                // then change it in place.
                addOrderFragmentOne.timeSlotList.clear();
                ArrayList timeSlotList = addOrderFragmentOne.timeSlotList;
                timeSlotList.addAll(list2);
                if (!addOrderFragmentOne.timeSlotList.isEmpty()) {
                    // Filters run in a fixed order, and only when the list is not empty.
                    // TypeNotOneFilter runs when timeSlotFilterEnabled is set.
                    // SelectedTypeMatchFilter runs when a pickup location is chosen with a
                    // non-zero collectionTimeSlotId. TypeNotOneChecker runs only when both extra
                    // flags are set.
                    if (addOrderFragmentOne.timeSlotFilterEnabled) {
                        ListUtils.filterInPlace(addOrderFragmentOne.timeSlotList, AddOrderFragmentOne.TypeNotOneFilter.instance);
                    }
                    if (addOrderFragmentOne.isPickupLocationSelected && addOrderFragmentOne.collectionTimeSlotId != 0) {
                        ListUtils.filterInPlace(addOrderFragmentOne.timeSlotList, new AddOrderFragmentOne.SelectedTypeMatchFilter(addOrderFragmentOne));
                    }
                    if (addOrderFragmentOne.extraTimeSlotFilterEnabled && addOrderFragmentOne.extraTimeSlotFilterApplicable) {
                        ListUtils.filterInPlace(addOrderFragmentOne.timeSlotList, AddOrderFragmentOne.TypeNotOneChecker.instance);
                    }
                }
                // The adapter gets the filtered list.
                addOrderFragmentOne.timeSlotAdapter.updateList(addOrderFragmentOne.timeSlotList);
                FormDataBinding formDataBinding = addOrderFragmentOne.binding;
                View view = formDataBinding != null ? formDataBinding.textViewFour : null;
                if (view != null) {
                    // textViewFour is shown only when filtering left no slots. For example, three
                    // incoming slots that are all removed leave the list empty and show the view.
                    view.setVisibility(addOrderFragmentOne.timeSlotList.isEmpty() ? 0 : 8);
                }
                return;
            }
            case 7: {
                PohApplicableResponse pohApplicableResponse = (PohApplicableResponse) obj;
                // A null response leaves isPohApplicable at its previous value.
                if (pohApplicableResponse != null) {
                    addOrderFragmentOne.isPohApplicable = pohApplicableResponse.getPohApplicable();
                }
                return;
            }
            case 8: {
                CustomerInfo customerInfo = (CustomerInfo) obj;
                // A null CustomerInfo skips the whole form update, and only the log at the end
                // runs.
                if (customerInfo != null) {
                    addOrderFragmentOne.districtId = customerInfo.getDistrictId();
                    addOrderFragmentOne.thanaId = customerInfo.getThanaId();
                    // The area field is shown only for a positive area id, and hasArea records the
                    // same test. For example, area 0 hides the field and sets hasArea to false.
                    int customerArea = addOrderFragmentOne.areaId = customerInfo.getAreaId();
                    addOrderFragmentOne.etAriaPostOfficeLayout.setVisibility(customerArea > 0 ? 0 : 8);
                    addOrderFragmentOne.hasArea = addOrderFragmentOne.areaId > 0;
                    addOrderFragmentOne.etCustomerName.setText(customerInfo.getCustomerName());
                    addOrderFragmentOne.etCustomersAddress.setText(customerInfo.getAddress());
                    addOrderFragmentOne.etAlternativeMobileNo.setText(customerInfo.getOtherMobile());
                    addOrderFragmentOne.isDistrictOpenBox = customerInfo.isDistrictOpenBox();
                    // After the customer's location ids are stored, the fragment recomputes
                    // charges and the open-box option, then reloads delivery charges and location
                    // services for those ids.
                    addOrderFragmentOne.updateCharges();
                    addOrderFragmentOne.updateOpenBoxOption();
                    addOrderFragmentOne.loadDeliveryCharge(addOrderFragmentOne.districtId, addOrderFragmentOne.thanaId, addOrderFragmentOne.areaId, addOrderFragmentOne.serviceType);
                    addOrderFragmentOne.loadLocationServices(addOrderFragmentOne.districtId, addOrderFragmentOne.thanaId, addOrderFragmentOne.areaId, 2);
                    int districtId = customerInfo.getDistrictId();
                    int thanaId = customerInfo.getThanaId();
                    int areaId = customerInfo.getAreaId();
                    // Builds the lookup request in the order district, thana, area. The ids are
                    // passed to FragmentObserver as well, so it can handle the result of
                    // LoadAllDistrictsCoroutine.
                    ArrayList<GetLocationInfoRequest> arrayList = new ArrayList<>();
                    arrayList.add(new GetLocationInfoRequest(districtId));
                    arrayList.add(new GetLocationInfoRequest(thanaId));
                    arrayList.add(new GetLocationInfoRequest(areaId));
                    AddOrderViewModel addOrderViewModel = addOrderFragmentOne.getViewModel();
                    androidx.lifecycle.MutableLiveData j2 = androidx.fragment.app.t0.j(true, 0, 2, null, addOrderViewModel.viewState);
                    CoroutineBuildersKt.launch(ViewModelScope.get(addOrderViewModel), CoroutineDispatchers.background, new LoadAllDistrictsCoroutine(addOrderViewModel, arrayList, j2, null), 2);
                    j2.f(addOrderFragmentOne.getViewLifecycleOwner(), new FragmentObserver(addOrderFragmentOne, areaId, districtId, thanaId));
                    // The customer stats section is hidden only when neither percentage is
                    // positive. For example, delivery 0 and return 5 shows it, and delivery 0 and
                    // return 0 hides it.
                    if (!(customerInfo.getDeliveryPercentage() > 0.0d) && !(customerInfo.getReturnPercentage() > 0.0d)) {
                        FormDataBinding formDataBinding = addOrderFragmentOne.binding;
                        View layoutOne = formDataBinding != null ? formDataBinding.layoutOne : null;
                        if (layoutOne != null) {
                            layoutOne.setVisibility(8);
                        }
                    } else {
                        FormDataBinding formDataBinding = addOrderFragmentOne.binding;
                        View layoutOne = formDataBinding != null ? formDataBinding.layoutOne : null;
                        if (layoutOne != null) {
                            layoutOne.setVisibility(0);
                        }
                        formDataBinding = addOrderFragmentOne.binding;
                        TextView textViewTen = formDataBinding != null ? formDataBinding.textViewTen : null;
                        if (textViewTen != null) {
                            textViewTen.setText("\u09ae\u09cb\u099f \u0985\u09b0\u09cd\u09a1\u09be\u09b0\u0983 " + NumberFormatter.INSTANCE.formatNumber(Integer.valueOf(customerInfo.getTotalOrder()), false) + " \u099f\u09bf");
                        }
                        formDataBinding = addOrderFragmentOne.binding;
                        TextView textViewSeven = formDataBinding != null ? formDataBinding.textViewSeven : null;
                        if (textViewSeven != null) {
                            textViewSeven.setText("\u09aa\u09cd\u09b0\u0995\u09cd\u09b0\u09bf\u09df\u09be\u09a7\u09c0\u09a8\u0983 " + NumberFormatter.INSTANCE.formatNumber(Integer.valueOf(customerInfo.getOnProcess()), false) + " \u099f\u09bf");
                        }
                        formDataBinding = addOrderFragmentOne.binding;
                        TextView textViewThree = formDataBinding != null ? formDataBinding.textViewThree : null;
                        if (textViewThree != null) {
                            textViewThree.setText("\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf\u0983 " + NumberFormatter.INSTANCE.formatNumber(Integer.valueOf(customerInfo.getTotalDelivery()), false) + " \u099f\u09bf (" + NumberFormatter.INSTANCE.formatDecimal(Double.valueOf(customerInfo.getDeliveryPercentage()), false) + "%)");
                        }
                        // A return percentage below 20 hides imageThree and shows the return line
                        // in one color. A value of 20 or more shows the image, uses another color,
                        // fills the return suggestion and opens an alert dialog. For example, 19.9
                        // takes the first path and 20.0 takes the second.
                        if (customerInfo.getReturnPercentage() < 20.0d) {
                            formDataBinding = addOrderFragmentOne.binding;
                            View imageThree = formDataBinding != null ? formDataBinding.imageThree : null;
                            if (imageThree != null) {
                                imageThree.setVisibility(8);
                            }
                            formDataBinding = addOrderFragmentOne.binding;
                            TextView textViewEight = formDataBinding != null ? formDataBinding.textViewEight : null;
                            if (textViewEight != null) {
                                textViewEight.setText(HtmlTextFormatter.fromHtml("<font color='#00A99D'>\u09b0\u09bf\u099f\u09be\u09b0\u09cd\u09a8\u0983 " + NumberFormatter.INSTANCE.formatNumber(Integer.valueOf(customerInfo.getTotalReturn()), false) + " \u099f\u09bf (" + NumberFormatter.INSTANCE.formatDecimal(Double.valueOf(customerInfo.getReturnPercentage()), false) + "%)</font>", 0));
                            }
                        } else {
                            formDataBinding = addOrderFragmentOne.binding;
                            View imageThree = formDataBinding != null ? formDataBinding.imageThree : null;
                            if (imageThree != null) {
                                imageThree.setVisibility(0);
                            }
                            formDataBinding = addOrderFragmentOne.binding;
                            TextView textViewEight = formDataBinding != null ? formDataBinding.textViewEight : null;
                            if (textViewEight != null) {
                                textViewEight.setText(HtmlTextFormatter.fromHtml("<font color='#E84545'>\u09b0\u09bf\u099f\u09be\u09b0\u09cd\u09a8\u0983 " + NumberFormatter.INSTANCE.formatNumber(Integer.valueOf(customerInfo.getTotalReturn()), false) + " \u099f\u09bf (" + NumberFormatter.INSTANCE.formatDecimal(Double.valueOf(customerInfo.getReturnPercentage()), false) + "%)</font>", 0));
                            }
                            formDataBinding = addOrderFragmentOne.binding;
                            TextView textViewNine = formDataBinding != null ? formDataBinding.textViewNine : null;
                            if (textViewNine != null) {
                                textViewNine.setText(HtmlTextFormatter.fromHtml("<font color='#E84545'> " + NumberFormatter.INSTANCE.formatNumber(customerInfo.getReturnSuggest(), false) + "</font>", 0));
                            }
                            // The alert is shown on every emission that reaches this branch, so
                            // repeated customer updates can each open a dialog.
                            DialogUtils.createAlertDialog(addOrderFragmentOne, "\u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u09a8\u09be", R.drawable.ic_alert,
                                    HtmlTextFormatter.fromHtml("<font color='#E84545'> " + NumberFormatter.INSTANCE.formatNumber(customerInfo.getReturnSuggest(), false) + "</font>", 0),
                                    "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", null, 96).show();
                            formDataBinding = addOrderFragmentOne.binding;
                            if (formDataBinding != null) {
                                View imageThreeClick = formDataBinding.imageThree;
                                if (imageThreeClick != null) {
                                    // Tapping imageThree runs ClickHandler, which is given this
                                    // customer's info.
                                    imageThreeClick.setOnClickListener(new ClickHandler(addOrderFragmentOne, customerInfo, 0));
                                }
                            }
                        }
                    }
                }
                // Runs for every emission, including a null customer.
                ErrorLogger.log("customerInfo " + customerInfo);
                return;
            }
            case 9: {
                List<PickupLocation> list3 = (List) obj;
                // Any non-empty list marks pickup locations as added in both the fragment and
                // prefs. If there is exactly one location, it is selected automatically and the
                // spinner is hidden. With several locations the spinner is shown and the user must
                // pick one, so isPickupLocationSelected is cleared.
                if (!list3.isEmpty()) {
                    addOrderFragmentOne.isPickupLocationAdded = true;
                    SharedPreferences.Editor editor = AppPrefs.pref.edit();
                    editor.putBoolean("isPickupLocationAdded", true);
                    editor.apply();
                    if (list3.size() == 1) {
                        PickupLocation pickupLocation = (PickupLocation) Lists.first(list3);
                        // Applies the only location with the same field order as case 0:
                        // collection fields, onPickupLocationSelected, updateCharges, then
                        // loadDeliveryCharge with the customer's location ids.
                        addOrderFragmentOne.activeService = pickupLocation.getActiveService();
                        addOrderFragmentOne.needPickupSelection = false;
                        addOrderFragmentOne.collectionDistrictId = pickupLocation.getDistrictId();
                        addOrderFragmentOne.collectionThanaId = pickupLocation.getThanaId();
                        String pickupAddress = pickupLocation.getPickupAddress();
                        if (pickupAddress != null) {
                            str = pickupAddress;
                        }
                        addOrderFragmentOne.collectionAddress = str;
                        addOrderFragmentOne.collectionAddressET.setText(str);
                        addOrderFragmentOne.isPickupLocationSelected = true;
                        addOrderFragmentOne.collectionTimeSlotId = pickupLocation.getCollectionTimeSlotId();
                        addOrderFragmentOne.pickupDistrictId = addOrderFragmentOne.collectionDistrictId;
                        addOrderFragmentOne.onPickupLocationSelected();
                        addOrderFragmentOne.isCollectionAddressSet = true;
                        addOrderFragmentOne.updateCharges();
                        addOrderFragmentOne.loadDeliveryCharge(addOrderFragmentOne.districtId, addOrderFragmentOne.thanaId, addOrderFragmentOne.areaId, addOrderFragmentOne.serviceType);
                        addOrderFragmentOne.etPicUpUpLocation.setVisibility(8);
                    } else {
                        addOrderFragmentOne.etPicUpUpLocation.setVisibility(0);
                        addOrderFragmentOne.isPickupLocationSelected = false;
                    }
                } else {
                    addOrderFragmentOne.isPickupLocationAdded = false;
                    // Stores false for isPickupLocationAdded in AppPrefs, mirroring the fragment
                    // flag set just above.
                    androidx.recyclerview.widget.b_2.j(AppPrefs.pref, "editor", "isPickupLocationAdded", false);
                }
                // checkPickupLocation runs at most once per fragment instance. Later emissions
                // only update the flags above and keep the first stored result.
                if (!addOrderFragmentOne.isPickupLocationChecked) {
                    addOrderFragmentOne.isPickupLocationChecked = true;
                    addOrderFragmentOne.pickupLocationCheckResult = addOrderFragmentOne.checkPickupLocation();
                }
                return;
            }
            case 10: {
                // Handles a placed order. It saves collectionThanaId as the default pickup thana,
                // which case 0 reads to preselect the next form's pickup location.
                AddOrderResponse orderResponse = (AddOrderResponse) obj;
                int thanaId = addOrderFragmentOne.collectionThanaId;
                SharedPreferences.Editor newEditor = AppPrefs.pref.edit();
                newEditor.putInt("defaultPickUpThanaId", thanaId);
                newEditor.apply();
                Dialog dialog = addOrderFragmentOne.progressDialog;
                if (dialog != null) {
                    dialog.hide();
                }
                // totalAmount is truncated to int before saving, so for example 149.9 is stored as
                // 149.
                int totalAmount = (int) addOrderFragmentOne.totalAmount;
                SharedPreferences.Editor newEditor2 = AppPrefs.pref.edit();
                newEditor2.putInt("totalAmount", totalAmount);
                newEditor2.apply();
                // The success screen gets isCollection and the full response in one Bundle.
                Pair[] pairs = new Pair[2];
                Boolean isCollection = addOrderFragmentOne.isCollection;
                pairs[0] = new Pair<>("isCollection", isCollection);
                pairs[1] = new Pair<>("orderResponse", orderResponse);
                Bundle bundle = BundleUtils.bundleOf(pairs);
                ComponentActivity activity = addOrderFragmentOne.getActivity();
                if (activity != null) {
                    // The activity's back handling runs before navigating to nav_orderSuccess,
                    // using the controller found from this fragment.
                    activity.onBackPressed();
                }
                ErrorLogger.log("requestBody " + bundle);
                NavHostFragment.findNavController(addOrderFragmentOne).navigate(R.id.nav_orderSuccess, bundle, null);
                return;
            }
            default: {
                List list4 = (List) obj;
                // Keeps only the slots whose collectionTimeSlotId is 1. Only the first kept slot's
                // cut-off time is used.
                ArrayList arrayList2 = new ArrayList();
                for (Object next : list4) {
                    if (((QuickOrderTimeSlotData) next).getCollectionTimeSlotId() == 1) {
                        arrayList2.add(next);
                    }
                }
                if (!arrayList2.isEmpty()) {
                    String cutOffTime = ((QuickOrderTimeSlotData) Lists.first(arrayList2)).getCutOffTime();
                    // With no such slot, or an empty or null cut-off time, the date fields are
                    // left unchanged and no charge reload happens.
                    if (cutOffTime != null && cutOffTime.length() != 0) {
                        // Selects today's date type and sets both selectedDate and pickupDate to
                        // today's date, formatted with the fragment's sdf.
                        addOrderFragmentOne.selectedDateType = addOrderFragmentOne.todayDateType;
                        long timeInMillis = Calendar.getInstance().getTimeInMillis();
                        String todayDate = addOrderFragmentOne.sdf.format(Long.valueOf(timeInMillis));
                        addOrderFragmentOne.selectedDate = todayDate;
                        addOrderFragmentOne.pickupDate = todayDate;
                        try {
                            // Joins the selected date and the cut-off time and parses them as
                            // yyyy-MM-dd HH:mm:ss. sdf must produce yyyy-MM-dd and the cut-off
                            // must be HH:mm:ss, or a ParseException is caught below and today's
                            // date stays selected. For example, a cut-off of 14:00:00 with the
                            // clock at 15:30 counts as passed.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                            Date parse = simpleDateFormat.parse(addOrderFragmentOne.selectedDate + " " + ((QuickOrderTimeSlotData) Lists.first(arrayList2)).getCutOffTime());
                            if (new Date().after(parse)) {
                                FormDataBinding formDataBinding = addOrderFragmentOne.binding;
                                View layoutTwo = formDataBinding != null ? formDataBinding.layoutTwo : null;
                                if (layoutTwo != null) {
                                    Context context = addOrderFragmentOne.requireContext();
                                    layoutTwo.setBackground(ContextResources.DrawableLoader.getDrawable(context, R.drawable.bg_time_slot_selected));
                                }
                                formDataBinding = addOrderFragmentOne.binding;
                                View layoutThree = formDataBinding != null ? formDataBinding.layoutThree : null;
                                if (layoutThree != null) {
                                    Context context = addOrderFragmentOne.requireContext();
                                    layoutThree.setBackground(ContextResources.DrawableLoader.getDrawable(context, R.drawable.bg_time_slot_unselected));
                                }
                                // Cut-off time has passed, so move to the next day.
                                Calendar instance = Calendar.getInstance();
                                // Field 5 is Calendar.DATE, so adding 1 moves to the next calendar
                                // day and rolls over month and year ends as needed.
                                instance.add(5, 1);
                                String tomorrowDate = addOrderFragmentOne.sdf.format(Long.valueOf(instance.getTimeInMillis()));
                                addOrderFragmentOne.selectedDate = tomorrowDate;
                                addOrderFragmentOne.pickupDate = tomorrowDate;
                                addOrderFragmentOne.loadDeliveryCharge(addOrderFragmentOne.districtId, addOrderFragmentOne.thanaId, addOrderFragmentOne.areaId, addOrderFragmentOne.serviceType);
                            } else {
                                // Before the cut-off, the backgrounds are set the same way as in
                                // the passed case, and today's date is kept for the charge reload.
                                FormDataBinding formDataBinding = addOrderFragmentOne.binding;
                                View layoutTwo = formDataBinding != null ? formDataBinding.layoutTwo : null;
                                if (layoutTwo != null) {
                                    Context context = addOrderFragmentOne.requireContext();
                                    layoutTwo.setBackground(ContextResources.DrawableLoader.getDrawable(context, R.drawable.bg_time_slot_selected));
                                }
                                formDataBinding = addOrderFragmentOne.binding;
                                View layoutThree = formDataBinding != null ? formDataBinding.layoutThree : null;
                                if (layoutThree != null) {
                                    Context context = addOrderFragmentOne.requireContext();
                                    layoutThree.setBackground(ContextResources.DrawableLoader.getDrawable(context, R.drawable.bg_time_slot_unselected));
                                }
                                addOrderFragmentOne.loadDeliveryCharge(addOrderFragmentOne.districtId, addOrderFragmentOne.thanaId, addOrderFragmentOne.areaId, addOrderFragmentOne.serviceType);
                            }
                        } catch (Exception e) {
                            // On a parse failure, or any other exception inside the try, the trace
                            // is printed. The today date set above remains, and loadDeliveryCharge
                            // is not called.
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
        }
    }
}
