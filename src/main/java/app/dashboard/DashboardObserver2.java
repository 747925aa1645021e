/*
 * Routes values observed by the dashboard screen to one of eight handlers chosen by kind. Each
 * handler casts the value to the type it expects, and most apply it to the DashboardFragment's
 * views, fields and shared preferences. Kind 0 runs a countdown to the end of an accepted order's
 * collection time slot. Kind 1 stores the net adjusted amount, refills the torteTixData object and
 * starts a user request. Kinds 3 to 6 keep a bank list, show the daily total and attendance
 * switch, apply UI state, and group dashboard entries into summary cards; the default records a
 * successful attendance update. Kind 4 and the default share the collectorAttendance and
 * AttendanceDateOfYear preferences, and kind 6 places the object that kind 1 fills into the card
 * list.
 */
package app.dashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment;

import app.addorder.CheckedChangeListener;
import app.alerts.TorteTixRateModel;
import app.binding.HomeScreenBinding;
import app.callbacks.CallbackDispatcher;
import app.cod.TorreVoResponse;
import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;
import app.ui.common.NumberFormatter;
import app.ui.common.UiState;
import collections.ListUtils;
import coroutines.CoroutineBuildersKt;
import kotlinx.coroutines.Dispatchers;
import logging.ErrorLogger;
import models.DashboardData;
import prefs.AppPrefs;
import quickorder.model.QuickOrderTimeSlotData;
import rider2.AcceptedOrder;
import scopes.ViewModelScope;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class DashboardObserver2 implements androidx.lifecycle.Observer {
    /**
     * Fixed at construction. Values 0 to 6 pick the matching case, and any other value picks the
     * attendance-update branch.
     */
    public final int kind;
    public final DashboardFragment fragment;

    @Override
    public final void d(Object obj) {
        switch(kind){
            case 0:
                {
                    DashboardFragment dashboardFragment = fragment;
                    AcceptedOrder acceptedOrder = (AcceptedOrder) obj;
                    int i = DashboardFragment.ignored;
                    Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(acceptedOrder, "model");
                    // Any running countdown is cancelled first, so an earlier order's timer does
                    // not keep running beside a new one. If parsing fails later, no timer runs at
                    // all.
                    CountDownTimer countDownTimer = dashboardFragment.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    QuickOrderTimeSlotData collectionTimeSlot = acceptedOrder.getCollectionTimeSlot();
                    String endTime = collectionTimeSlot != null ? collectionTimeSlot.getEndTime() : null;
                    // A missing slot or end time falls back to 00:00:00. The next check treats
                    // that as no deadline and skips the countdown, leaving the layout's visibility
                    // as it was.
                    if (endTime == null) {
                        endTime = "00:00:00";
                    }
                    if (!Intrinsics.areEqual(endTime, "00:00:00")) {
                        try {
                            // Normalizes the rider accept date to yyyy-MM-dd so it can be joined
                            // with the end time and parsed by the fragment's timeFormat.
                            String acceptDate = NumberFormatter.DateUtils.formatDate(acceptedOrder.getRiderAcceptDate(), "yyyy-MM-dd", "yyyy-MM-dd");
                            Date deadline = dashboardFragment.timeFormat.parse(acceptDate + " " + endTime);
                            ErrorLogger.log("timeDebug " + acceptDate + " " + endTime);
                            if (deadline != null) {
                                // Milliseconds left until the deadline. For example, a deadline
                                // 90,000 ms after now gives 90000, so the layout is shown
                                // (VISIBLE, 0) and a 90-second timer starts. A deadline already
                                // passed gives 0 or less and hides the layout (GONE, 8).
                                long time = deadline.getTime() - new Date().getTime();
                                ErrorLogger.log("timeDebug timeDifference " + time + " " + deadline.getTime());
                                if (time > 0) {
                                    // The binding may be null, so each view access checks it
                                    // first.
                                    HomeScreenBinding binding = dashboardFragment.binding;
                                    View view = null;
                                    if (binding != null) {
                                        view = binding.countdownLayout;
                                    }
                                    if (view != null) {
                                        view.setVisibility(0);
                                    }
                                    HomeScreenBinding binding2 = dashboardFragment.binding;
                                    if (binding2 != null) {
                                        ImageView imageView = binding2.watchGif;
                                        if (imageView != null) {
                                            com.bumptech.glide.c_2.g(imageView).p(R.raw.gif_watch).P(imageView);
                                        }
                                    }
                                    // The new timer is stored back on the fragment so the next
                                    // accepted order can cancel it.
                                    dashboardFragment.countDownTimer = new OtpCountdownTimer(time, dashboardFragment).start();
                                } else {
                                    HomeScreenBinding binding = dashboardFragment.binding;
                                    View view3 = null;
                                    if (binding != null) {
                                        view3 = binding.countdownLayout;
                                    }
                                    if (view3 != null) {
                                        view3.setVisibility(8);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure or any other exception is only printed. The
                            // countdown stays cancelled and the layout keeps its earlier
                            // visibility.
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            case 1:
                    {
                        DashboardFragment dashboardFragment = fragment;
                        TorreVoResponse torreVoResponse = (TorreVoResponse) obj;
                        int i = DashboardFragment.ignored;
                        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                        // The amount is kept on the fragment, saved under netAdjustedAmount in
                        // preferences and passed to netAdjustedAmountLive, so all three hold the
                        // same value.
                        dashboardFragment.netAdjustedAmount = torreVoResponse.getNetAdjustedAmount();
                        if (AppPrefs.pref == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        SharedPreferences.Editor editor = AppPrefs.pref.edit();
                        Intrinsics.checkNotNullExpressionValue(editor, "editor");
                        editor.putInt("netAdjustedAmount", dashboardFragment.netAdjustedAmount);
                        editor.apply();

                        // availability and availabilityMessage are copied to the fragment here and
                        // again into torteTixData below.
                        dashboardFragment.availability = torreVoResponse.getAvailability();
                        dashboardFragment.availabilityMessage = torreVoResponse.getAvailabilityMessage();

                        dashboardFragment.getNetAdjustedAmountLive().netAdjustedAmountLive.l(dashboardFragment.netAdjustedAmount);

                        // update the instant payment data items
                        DashboardData dashboardData= dashboardFragment.torteTixData;

                        // torteTixData is the same object that kind 6 adds to
                        // dashboardItems, so it is reset and refilled in place rather than
                        // replaced.
                        dashboardData.reset();
                        dashboardData.addAmount(torreVoResponse.getNetAdjustedAmount());
                        dashboardData.availability = torreVoResponse.getAvailability();
                        dashboardData.blockAmount = torreVoResponse.getBlockAmount();
                        dashboardData.availabilityMessage = torreVoResponse.getAvailabilityMessage();
                        // rangeLabel takes the fragment's timeRange as it stands when this
                        // response arrives.
                        dashboardData.rangeLabel = dashboardFragment.timeRange;

                        DashboardViewModel dashboardViewModel = dashboardFragment.getDashboardViewModel();
                        if (AppPrefs.pref == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        // The user id defaults to 0 when the key is missing.
                        int userId = AppPrefs.pref.getInt("userIdKey", 0);
                        androidx.lifecycle.MutableLiveData liveData = androidx.fragment.app.t0.j(true, 0, 2, null, dashboardViewModel.viewState);
                        // Starts a UserRequestBlock for this user on the view model's scope with
                        // the background dispatcher, giving it the same liveData that the next
                        // line hands to f.
                        CoroutineBuildersKt.launch(ViewModelScope.of(dashboardViewModel), Dispatchers.background, new UserRequestBlock(dashboardViewModel, userId, liveData, null), 2);
                        // CallbackDispatcher kind 9 receives this response alongside whatever
                        // liveData delivers.
                        liveData.f(dashboardFragment.C(), new CallbackDispatcher(dashboardFragment, torreVoResponse, 9));
                        return;

                    }
            case 2:
                    {
                        DashboardFragment dashboardFragment = fragment;
                        TorteTixRateModel torteTixRateModel = (TorteTixRateModel) obj;
                        int i = DashboardFragment.ignored;
                        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                        if (!torteTixRateModel.getCharge().isEmpty() && !torteTixRateModel.getDiscount().isEmpty()) {
                        }
                        return;

                    }
            case 3:
                    {
                        DashboardFragment dashboardFragment = fragment;
                        List list = (List) obj;
                        int i = DashboardFragment.ignored;
                        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                        Intrinsics.checkNotNullExpressionValue(list, "it");
                        // A non-empty list replaces fragment.banks. An empty one leaves the
                        // earlier banks in place and only shows a toast when the fragment still
                        // has a context.
                        if (!list.isEmpty()) {
                            dashboardFragment.banks = list;
                        } else {
                            Context context = dashboardFragment.r();
                            if (context != null) {
                                DialogUtils.showToast(context, "\u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2\u09c7 \u09aa\u09bf\u0995\u0986\u09aa \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09c1\u09a8", 0);
                            }
                        }
                        return;

                    }
            case 4:
                {
                    DashboardFragment dashboardFragment = fragment;
                    DashboardData dashboardData = (DashboardData) obj;
                    int i = DashboardFragment.ignored;
                    Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                    // The total is stored on the fragment before both texts are built from it.
                    dashboardFragment.totalAmount = dashboardData.getAmount();
                    // Joins the formatted dateText with the units entry at monthIndex, so
                    // monthIndex must be a valid index into NumberFormatter.units, or this throws.
                    String string = NumberFormatter.DateUtils.formatNumber(dashboardFragment.dateText, false) + ' ' + NumberFormatter.units[dashboardFragment.monthIndex];
                    HomeScreenBinding binding = dashboardFragment.binding;
                    TextView textView = null;
                    if (binding != null) {
                        textView = binding.attendanceTitle;
                    }
                    if (textView != null) {
                        textView.setText("\u0986\u099c\u0995\u09c7 (" + string + ") \u09aa\u09be\u09b0\u09cd\u09b8\u09c7\u09b2 \u09a6\u09bf\u09df\u09c7\u099b\u09bf");
                    }
                    HomeScreenBinding binding2 = dashboardFragment.binding;
                    TextView textView2 = null;
                    if (binding2 != null) {
                        textView2 = binding2.headerSubtitle;
                    }
                    if (textView2 != null) {
                        // The subtitle shows the formatted total followed by a fixed suffix.
                        textView2.setText(NumberFormatter.DateUtils.formatNumber(String.valueOf(dashboardFragment.totalAmount), false) + "\u099f\u09bf");
                    }
                    // A zero total shows the empty state and restores the attendance switch. Any
                    // other total clears the stored attendance in the else branch.
                    if (dashboardData.getAmount() == 0) {
                        HomeScreenBinding binding3 = dashboardFragment.binding;
                        View view = null;
                        if (binding3 != null) {
                            view = binding3.attendanceNotice;
                        }
                        if (view != null) {
                            view.setVisibility(8);
                        }
                        HomeScreenBinding binding4 = dashboardFragment.binding;
                        View view5 = null;
                        if (binding4 != null) {
                            view5 = binding4.attendanceEmpty;
                        }
                        if (view5 != null) {
                            view5.setVisibility(0);
                        }
                        if (AppPrefs.pref == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        // Stored attendance counts only for the day it was saved. If
                        // AttendanceDateOfYear is 44 and today's dayOfYear is 45, the b_2.j call
                        // receives collectorAttendance with false and the saved day goes back to
                        // 0. With 45 and 45, both are kept.
                        if (AppPrefs.pref.getInt("AttendanceDateOfYear", 0) != dashboardFragment.dayOfYear) {
                            if (AppPrefs.pref == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pref");
                                throw null;
                            }
                            androidx.recyclerview.widget.b_2.j(AppPrefs.pref, "editor", "collectorAttendance", false);
                            if (AppPrefs.pref == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pref");
                                throw null;
                            }
                            SharedPreferences.Editor editor = AppPrefs.pref.edit();
                            Intrinsics.checkNotNullExpressionValue(editor, "editor");
                            editor.putInt("AttendanceDateOfYear", 0);
                            editor.apply();
                        }
                        if (AppPrefs.pref == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        // When attendance is already recorded for today, the switch is shown as on
                        // and disabled, which blocks further toggling.
                        if (AppPrefs.pref.getBoolean("collectorAttendance", false)) {
                            HomeScreenBinding binding5 = dashboardFragment.binding;
                            SwitchCompat switchCompat = null;
                            if (binding5 != null) {
                                switchCompat = binding5.toggleSwitch;
                            }
                            if (switchCompat != null) {
                                switchCompat.setChecked(true);
                            }
                            HomeScreenBinding binding6 = dashboardFragment.binding;
                            View view6 = null;
                            if (binding6 != null) {
                                view6 = binding6.toggleSwitch;
                            }
                            if (view6 != null) {
                                view6.setEnabled(false);
                            }
                        }
                        HomeScreenBinding binding7 = dashboardFragment.binding;
                        if (binding7 != null) {
                            CompoundButton button = binding7.toggleSwitch;
                            if (button != null) {
                                // Attached on every zero-total update. CheckedChangeListener kind
                                // 5 receives the switch's check changes.
                                button.setOnCheckedChangeListener(new CheckedChangeListener(dashboardFragment, 5));
                            }
                        }
                    } else {
                        if (AppPrefs.pref == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        // With a non-zero total, the b_2.j call receives collectorAttendance with
                        // false and the saved day is reset to 0, without touching the switch.
                        androidx.recyclerview.widget.b_2.j(AppPrefs.pref, "editor", "collectorAttendance", false);
                        if (AppPrefs.pref == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        SharedPreferences.Editor editor2 = AppPrefs.pref.edit();
                        Intrinsics.checkNotNullExpressionValue(editor2, "editor");
                        editor2.putInt("AttendanceDateOfYear", 0);
                        editor2.apply();
                    }
                    return;
                }
                case 5:
                    {
                        DashboardFragment dashboardFragment = fragment;
                        UiState uiState = (UiState) obj;
                        int i = DashboardFragment.ignored;
                        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                        // Only ShowMessage and ProgressState are acted on. Any other UiState is
                        // ignored.
                        if (uiState instanceof UiState.ShowMessage) {
                            Context context2 = dashboardFragment.r();
                            if (context2 != null) {
                                DialogUtils.showToast(context2, ((UiState.ShowMessage)uiState).message, 0);
                            }
                        } else if (uiState instanceof UiState.ProgressState) {
                            // isShow switches loadingView between VISIBLE (0) and GONE (8).
                            if (((UiState.ProgressState)uiState).isShow) {
                                HomeScreenBinding binding6 = dashboardFragment.binding;
                                View view9 = null;
                                if (binding6 != null) {
                                    view9 = binding6.loadingView;
                                }
                                if (view9 != null) {
                                    view9.setVisibility(0);
                                }
                            } else {
                                HomeScreenBinding binding7 = dashboardFragment.binding;
                                View view10 = null;
                                if (binding7 != null) {
                                    view10 = binding7.loadingView;
                                }
                                if (view10 != null) {
                                    view10.setVisibility(8);
                                }
                            }
                        }
                        return;


                    }
            case 6:
                {
                    DashboardFragment dashboardFragment = fragment;
                    List list = (List) obj;
                    int i = DashboardFragment.ignored;
                    Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                    HomeScreenBinding binding = dashboardFragment.binding;
                    SwipeRefreshLayout swipeRefreshLayout = null;
                    if (binding != null) {
                        swipeRefreshLayout = binding.swipeRefresh;
                    }
                    if (swipeRefreshLayout != null) {
                        // The refresh indicator stops as soon as a list arrives, even an empty
                        // one.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // The four category lists are cleared, so each emission rebuilds them rather
                    // than appending to the earlier batch.
                    dashboardFragment.returnOrders.clear();
                    dashboardFragment.customerNotFoundOrders.clear();
                    dashboardFragment.shipmentOrders.clear();
                    dashboardFragment.lostParcelOrders.clear();
                    ArrayList arrayList = new ArrayList();
                    Intrinsics.checkNotNullExpressionValue(list, "list");
                    Iterator it = list.iterator();
                    int shipmentCount = 0;
                    int customerNotFoundCount = 0;
                    int returnCount = 0;
                    int lostParcelCount = 0;
                    while (it.hasNext()) {
                        DashboardData dashboardData = (DashboardData) it.next();
                        int type = dashboardData.getType();
                        // Types 4 and 14 are shipments, 9 to 11 are returns, 15 counts toward both
                        // customer-not-found and shipments, 16 is a lost parcel, and other types
                        // are dropped. For example, entries of type 4 with amount 3, type 15 with
                        // 2 and type 10 with 1 give shipment 5, customer-not-found 2, return 1 and
                        // lost parcel 0.
                        switch (type) {
                            case 4:
                            case 14:
                                shipmentCount += dashboardData.getAmount();
                                dashboardFragment.shipmentOrders.add(dashboardData);
                                break;
                            case 9:
                            case 10:
                            case 11:
                                returnCount += dashboardData.getAmount();
                                // returnLabel ends up as the label of the last return entry in the
                                // list.
                                dashboardFragment.returnLabel = dashboardData.getLabel();
                                dashboardFragment.returnOrders.add(dashboardData);
                                break;
                            case 15:
                                ErrorLogger.log("requestBody DataFilter " + dashboardData);
                                customerNotFoundCount += dashboardData.getAmount();
                                dashboardFragment.customerNotFoundOrders.add(dashboardData);
                                shipmentCount += dashboardData.getAmount();
                                dashboardFragment.shipmentOrders.add(dashboardData);
                                break;
                            case 16:
                                lostParcelCount += dashboardData.getAmount();
                                dashboardFragment.lostParcelOrders.add(dashboardData);
                                break;
                            default:
                                break;
                        }
                    }
                    // Four summary cards of types 4, 15, 9 and 16 are built even when the input is
                    // empty, in which case every count is 0.
                    arrayList.add(new DashboardData(4, "\u09b6\u09bf\u09aa\u09ae\u09c7\u09a8\u09cd\u099f\u09c7 \u0986\u099b\u09c7", shipmentCount, 1, "waiting", "shipment", "count", null, 0, -224));
                    arrayList.add(new DashboardData(15, "\u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0\u0995\u09c7 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u099a\u09cd\u099b\u09c7 \u09a8\u09be", customerNotFoundCount, 1, "negative", "customer_not_found", "count", "\u0995\u09be\u09b8\u09cd\u099f\u09ae\u09be\u09b0\u0995\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c7 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u099a\u09cd\u099b\u09c7 \u09a8\u09be", 0, -736));
                    arrayList.add(new DashboardData(9, "\u09b0\u09bf\u099f\u09be\u09b0\u09cd\u09a8\u09c7 \u0986\u099b\u09c7", returnCount, 1, "negative", "return", "count", null, 0, -224));
                    arrayList.add(new DashboardData(16, "\u09aa\u09be\u09b0\u09cd\u09b8\u09c7\u09b2 \u09b2\u09b8\u09cd\u099f", lostParcelCount, 1, "negative", "lost_parcel", "count", "\u09aa\u09be\u09b0\u09cd\u09b8\u09c7\u09b2 \u09b2\u09b8\u09cd\u099f", 0, -736));
                    // dashboardItems is replaced rather than merged, so cards from an earlier
                    // emission do not pile up.
                    dashboardFragment.dashboardItems.clear();
                    dashboardFragment.dashboardItems.addAll(arrayList);
                    if (AppPrefs.pref == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                    // The instant payment card is appended only when "hasTorteTix" is stored
                    // as exactly 1 and the card is not already in dashboardItems.
                    if (AppPrefs.pref.getInt("hasTorteTix", 0) == 1 && !dashboardFragment.dashboardItems.contains(dashboardFragment.torteTixData)) {
                        dashboardFragment.dashboardItems.add(dashboardFragment.torteTixData);
                        RecyclerView.e_2 adapter = dashboardFragment.dashboardAdapter;
                        if (adapter == null) {
                            // The adapter must be assigned before data arrives, or the
                            // uninitialized-property error is raised.
                            Intrinsics.throwUninitializedPropertyAccessException("dashboardAdapter");
                            throw null;
                        }
                        adapter.h(CoroutineBuildersKt.toMutableList(dashboardFragment.dashboardItems));
                    } else if (dashboardFragment.dashboardItems.contains(dashboardFragment.torteTixData)) {
                        ListUtils.clearList(dashboardFragment.dashboardItems);
                        RecyclerView.e_2 adapter = dashboardFragment.dashboardAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dashboardAdapter");
                            throw null;
                        }
                        adapter.h(CoroutineBuildersKt.toMutableList(dashboardFragment.dashboardItems));
                    }
                    RecyclerView.e_2 dashboardAdapter = dashboardFragment.dashboardAdapter;
                    if (dashboardAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dashboardAdapter");
                        throw null;
                    }
                    // Both adapters get g() on every emission, whichever branch above ran.
                    dashboardAdapter.g();
                    RecyclerView.e_2 merchantDashboardAdapter = dashboardFragment.merchantDashboardAdapter;
                    if (merchantDashboardAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("merchantDashboardAdapter");
                        throw null;
                    }
                    merchantDashboardAdapter.g();
                    // The empty image depends on the raw input list, not on the summary cards,
                    // which are built even for an empty input.
                    if (list.isEmpty()) {
                        HomeScreenBinding binding2 = dashboardFragment.binding;
                        if (binding2 != null) {
                            View view = binding2.emptyImage;
                            if (view != null) {
                                view.setVisibility(0);
                            }
                        }
                    }
                    else{
                        HomeScreenBinding binding2 = dashboardFragment.binding;
                        if (binding2 != null) {
                            View view = binding2.emptyImage;
                            if (view != null) {
                                view.setVisibility(8);
                            }
                        }
                    }
                    return;


                }
            default:
                {
                    DashboardFragment dashboardFragment = fragment;
                    Boolean bool = (Boolean) obj;
                    int i = DashboardFragment.ignored;
                    Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    // Only a true result acts. False leaves the switch enabled and preferences
                    // unchanged.
                    if (bool) {
                        Context context3 = dashboardFragment.r();
                        if (context3 != null) {
                            DialogUtils.showToast(context3, "\u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09df\u09c7\u099b\u09c7", 0);
                        }
                        if (AppPrefs.pref == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        // The b_2.j call receives collectorAttendance with true, and today's
                        // dayOfYear is saved so that kind 4 can tell on a later day that this
                        // attendance is stale.
                        androidx.recyclerview.widget.b_2.j(AppPrefs.pref, "editor", "collectorAttendance", true);
                        int dayOfYear = dashboardFragment.dayOfYear;
                        if (AppPrefs.pref == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        SharedPreferences.Editor editor3 = AppPrefs.pref.edit();
                        Intrinsics.checkNotNullExpressionValue(editor3, "editor");
                        editor3.putInt("AttendanceDateOfYear", dayOfYear);
                        editor3.apply();
                        HomeScreenBinding binding3 = dashboardFragment.binding;
                        View view11 = null;
                        if (binding3 != null) {
                            view11 = binding3.toggleSwitch;
                        }
                        if (view11 != null) {
                            // Disabling the switch matches the state that kind 4 restores for the
                            // same day.
                            view11.setEnabled(false);
                        }
                    }
                    return;

                }
        }

    }


    /**
     * kind picks the handler in d, and every branch uses the fragment.
     */
    public DashboardObserver2(DashboardFragment dashboardFragment, int i) {
        this.kind = i;
        this.fragment = dashboardFragment;
    }
}
