/*
 * Routes LiveData emissions into AddOrderFragmentOne. Each instance is built with the fragment and
 * an observerId, and onChanged casts the emitted value to the type that id expects, then writes it
 * into the fragment's fields, its view model or its views. Ids 0 through 9 each have their own
 * branch, and every other id falls to the special-service branch. The fragment is the only shared
 * state. The branches that read checkPohTV, spinnerPackaging or deliveryTypeAdapter throw when
 * that member is still null, so those views must be set up before the matching LiveData emits.
 */
package app.addorder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne;
import com.bd.deliverytiger.app.ui.add_order.SelectedTypeFilter;
import com.bd.deliverytiger.app.ui.add_order.TypeNotOneSelector;

import app.admin.CourierInfoModel;
import app.alerts.AllAlertMessage;
import app.binding.FormDataBinding;
import app.delivery.WeightRangeWiseData;
import app.packaging.PackagingData;
import app.garberia.MerchantPoHEligibilityCheckResponse;
import app.referral.OfferData;
import app.settlement.data.BalanceInfo;
import app.ui.common.NumberFormatter;
import app.ui.common.Intrinsics;
import app.ui.common.SpinnerAdapter;
import kotlin.collections.CollectionsKt;
import collections.Lists;
import androidx.core.content.ContextCompat;
import logging.ErrorLogger;
import quickorder.model.QuickOrderTimeSlotData;
import text.HtmlTextFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class AddOrderFragmentOneObserver implements Observer {
    /**
     * Selects the branch in onChanged. It must match the LiveData this observer is attached to,
     * because each branch casts the value to a different type and a mismatch throws
     * ClassCastException.
     */
    public final int observerId;
    /**
     * The fragment that every branch reads and writes, kept for the whole life of this observer.
     */
    public final AddOrderFragmentOne fragment;

    public AddOrderFragmentOneObserver(AddOrderFragmentOne addOrderFragmentOne, int observerId) {
        this.observerId = observerId;
        this.fragment = addOrderFragmentOne;
    }

    /**
     * Runs once per emitted value and dispatches on observerId. Each branch either returns after
     * its work or ends in an exception, so no branch falls through into the next case.
     */
    @Override
    public final void onChanged(Object obj) {
        AddOrderFragmentOne addOrderFragmentOne = this.fragment;
        switch (this.observerId) {
            case 0:
                MerchantPoHEligibilityCheckResponse merchantPoHEligibilityCheckResponse = (MerchantPoHEligibilityCheckResponse) obj;
                Intrinsics.checkNotNullParameter(addOrderFragmentOne, "this$0");
                // A null response still redraws the label, but with an amount of 0, and
                // netPayableAmount keeps its previous value.
                if (merchantPoHEligibilityCheckResponse != null) {
                    addOrderFragmentOne.netPayableAmount = merchantPoHEligibilityCheckResponse.getNetPayableAmount();
                    TextView textView = addOrderFragmentOne.checkPohTV;
                    if (textView != null) {
                        // The amount goes through NumberFormatter and sits inside a font tag with
                        // a line break after it. fromHtml then renders the amount in color within
                        // the Bengali prompt.
                        StringBuilder message = new StringBuilder("আমি এই পার্সেলে টাকা (<font color='#F15A2D'>৳ ");
                        message.append(NumberFormatter.INSTANCE.format(Integer.valueOf(merchantPoHEligibilityCheckResponse.getNetPayableAmount()), false));
                        message.append("</font>)<br>অগ্রিম নিতে চাই");
                        textView.setText(HtmlTextFormatter.fromHtml(message.toString(), 0));
                        return;
                    }
                    // Reached only when checkPohTV is still null. The throw after it ensures the
                    // branch can never run on into case 1.
                    Intrinsics.throwUninitializedPropertyAccessException("checkPohTV");
                    throw null;
                }
                TextView textView2 = addOrderFragmentOne.checkPohTV;
                if (textView2 != null) {
                    StringBuilder emptyMessage = new StringBuilder("আমি এই পার্সেলে টাকা (<font color='#F15A2D'>৳ ");
                    emptyMessage.append(NumberFormatter.INSTANCE.format(Integer.valueOf(0), false));
                    emptyMessage.append("</font>)<br>অগ্রিম নিতে চাই");
                    textView2.setText(HtmlTextFormatter.fromHtml(emptyMessage.toString(), 0));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("checkPohTV");
                throw null;
            case 1:
                List packagingList = (List) obj;
                Intrinsics.checkNotNullParameter(addOrderFragmentOne, "this$0");
                // Clearing first means a repeated emission replaces the packaging list instead of
                // appending to it.
                addOrderFragmentOne.packagingDataList.clear();
                ArrayList<PackagingData> packagingDataList = addOrderFragmentOne.packagingDataList;
                Intrinsics.checkNotNullExpressionValue(packagingList, "list");
                packagingDataList.addAll(packagingList);
                // Index 0 of the spinner is a fixed Bengali header entry, so spinner position n
                // shows the name of packagingDataList entry n - 1. For example, with two
                // packagings, position 2 shows the second one.
                ArrayList<String> packagingNames = new ArrayList<>();
                packagingNames.add("প্যাকেজিং");
                Iterator<PackagingData> packagingIterator = addOrderFragmentOne.packagingDataList.iterator();
                while (packagingIterator.hasNext()) {
                    packagingNames.add(packagingIterator.next().getPackagingName());
                }
                SpinnerAdapter spinnerAdapter = new SpinnerAdapter(addOrderFragmentOne.requireContext(), R.layout.item_view_spinner_item, packagingNames);
                AppCompatSpinner appCompatSpinner = addOrderFragmentOne.spinnerPackaging;
                if (appCompatSpinner != null) {
                    appCompatSpinner.setAdapter(spinnerAdapter);
                    AppCompatSpinner appCompatSpinner2 = addOrderFragmentOne.spinnerPackaging;
                    if (appCompatSpinner2 != null) {
                        appCompatSpinner2.setOnItemSelectedListener(new ListItemSelectedListener(addOrderFragmentOne));
                        AppCompatSpinner appCompatSpinner3 = addOrderFragmentOne.spinnerPackaging;
                        if (appCompatSpinner3 != null) {
                            // Preselects position 1, the first real packaging rather than the
                            // header. The false argument turns off the selection animation.
                            appCompatSpinner3.setSelection(1, false);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("spinnerPackaging");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("spinnerPackaging");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerPackaging");
                    throw null;
                }
            case 2:
                OfferData offerData = (OfferData) obj;
                Intrinsics.checkNotNullParameter(addOrderFragmentOne, "this$0");
                // Only these two fields of the offer are kept. offerData is read without a null
                // check, so this LiveData must not emit null.
                addOrderFragmentOne.offerDeliveryCharge = offerData.isDeliveryCharge();
                addOrderFragmentOne.offerRelationType = offerData.getRelationType();
                return;
            case 3:
                Integer integer = (Integer) obj;
                Intrinsics.checkNotNullParameter(addOrderFragmentOne, "this$0");
                // A null emission sets observedAmount to 0.0. Otherwise the conditional yields a
                // double, so the int is widened, for example 250 becomes 250.0.
                addOrderFragmentOne.observedAmount = integer != null ? integer.intValue() : 0.0;
                return;
            case 4:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(addOrderFragmentOne, "this$0");
                // Only the exact value "OrderPlace" triggers work. Any other string, including the
                // empty reset value set below, is ignored.
                if (Intrinsics.areEqual(str, "OrderPlace")) {
                    // Resets the event before building the request. If the observer receives the
                    // current value again, for example after it is attached again, it then sees an
                    // empty string and does not build a second request.
                    addOrderFragmentOne.getViewModel().orderActionEvent.setValue("");
                    addOrderFragmentOne.orderRequest = addOrderFragmentOne.buildOrderRequest();
                    return;
                }
                return;
            case 5:
                List timeSlots = (List) obj;
                Intrinsics.checkNotNullParameter(addOrderFragmentOne, "this$0");
                ErrorLogger.log("timeSlotDebug current time slot " + timeSlots);
                // Copies the emitted slots into the fragment's own list. That list is then
                // reordered and filtered in place, and the emitted list itself is left unchanged.
                addOrderFragmentOne.timeSlotList.clear();
                ArrayList<QuickOrderTimeSlotData> timeSlotList = addOrderFragmentOne.timeSlotList;
                Intrinsics.checkNotNullExpressionValue(timeSlots, "list");
                timeSlotList.addAll(timeSlots);
                if (!addOrderFragmentOne.timeSlotList.isEmpty()) {
                    int serviceTypeId = addOrderFragmentOne.serviceType;
                    // For service types 14 and 17 the slots appear in reverse of the emitted
                    // order, so [A, B, C] becomes [C, B, A]. The filters below run on the reversed
                    // list, and reversing does not change which entries survive.
                    if (serviceTypeId == 14 || serviceTypeId == 17) {
                        CollectionsKt.reverse(addOrderFragmentOne.timeSlotList);
                    }
                    if (addOrderFragmentOne.filterTimeSlots) {
                        // When filterTimeSlots is set, every slot that the TypeNotOneSelector
                        // predicate matches is dropped.
                        CollectionsKt.removeAll(addOrderFragmentOne.timeSlotList, TypeNotOneSelector.INSTANCE);
                    }
                    // A filterTypeId of 0 turns this filter off even when isTypeFilterEnabled is
                    // true. The SelectedTypeFilter predicate is built with the fragment, so it can
                    // read the fragment's state.
                    if (addOrderFragmentOne.isTypeFilterEnabled && addOrderFragmentOne.filterTypeId != 0) {
                        CollectionsKt.removeAll(addOrderFragmentOne.timeSlotList, new SelectedTypeFilter(addOrderFragmentOne));
                    }
                }
                // The adapter receives the list only after reversing and filtering, so it gets the
                // final order and contents.
                addOrderFragmentOne.timeSlotAdapter.setItems(addOrderFragmentOne.timeSlotList);
                ErrorLogger.log("timeSlotDebug " + addOrderFragmentOne.timeSlotList);
                FormDataBinding formDataBinding3 = addOrderFragmentOne.binding;
                View emptySlotView = null;
                if (formDataBinding3 != null) {
                    emptySlotView = formDataBinding3.textViewFour;
                }
                if (emptySlotView != null) {
                    // 0 and 8 are View.VISIBLE and View.GONE. The empty-slot text is shown only
                    // when no slot is left after filtering. A null binding skips this step.
                    emptySlotView.setVisibility(addOrderFragmentOne.timeSlotList.isEmpty() ? 0 : 8);
                }
                // With no slots left, hasTimeSlot is cleared and textViewTwo is drawn as selected
                // over textViewOne. updateDeliveryInfo then runs with the flag already false.
                if (addOrderFragmentOne.timeSlotList.isEmpty()) {
                    addOrderFragmentOne.hasTimeSlot = false;
                    FormDataBinding formDataBinding4 = addOrderFragmentOne.binding;
                    View secondSlotView = null;
                    if (formDataBinding4 != null) {
                        secondSlotView = formDataBinding4.textViewTwo;
                    }
                    if (secondSlotView != null) {
                        Context context5 = addOrderFragmentOne.requireContext();
                        secondSlotView.setBackground(ContextCompat.getDrawable(context5, R.drawable.bg_time_slot_selected));
                    }
                    FormDataBinding formDataBinding5 = addOrderFragmentOne.binding;
                    View firstSlotView = null;
                    if (formDataBinding5 != null) {
                        firstSlotView = formDataBinding5.textViewOne;
                    }
                    if (firstSlotView != null) {
                        Context context6 = addOrderFragmentOne.requireContext();
                        firstSlotView.setBackground(ContextCompat.getDrawable(context6, R.drawable.bg_time_slot_unselected));
                    }
                    addOrderFragmentOne.updateDeliveryInfo();
                    return;
                } else if (addOrderFragmentOne.timeSlotList.size() == 1) {
                    addOrderFragmentOne.timeSlotAdapter.setSelectedPosition(0);
                    addOrderFragmentOne.selectedTimeSlotId = ((QuickOrderTimeSlotData) Lists.first(addOrderFragmentOne.timeSlotList)).getCollectionTimeSlotId();
                    Log.d("fetchCollectionTimeSlot", "fetchCollectionTimeSlot: " + addOrderFragmentOne.selectedTimeSlotId);
                    return;
                } else {
                    return;
                }
            case 6:
                AllAlertMessage allAlertMessage = (AllAlertMessage) obj;
                Intrinsics.checkNotNullParameter(addOrderFragmentOne, "this$0");
                // A null alert leaves currentTime unchanged.
                if (allAlertMessage != null) {
                    addOrderFragmentOne.currentTime = allAlertMessage.getCurrentTime();
                    return;
                }
                return;
            case 7:
                CourierInfoModel courierInfoModel = (CourierInfoModel) obj;
                Intrinsics.checkNotNullParameter(addOrderFragmentOne, "this$0");
                // Copies the courier's payment service settings, collection amount limit and cod
                // charge settings into the view model, with separate Dhaka and outside-Dhaka
                // values. The big-parcel and office-drop charges go to fragment fields instead.
                // courierInfoModel is read without a null check.
                addOrderFragmentOne.getViewModel().paymentServiceType = courierInfoModel.getPaymentServiceType();
                addOrderFragmentOne.getViewModel().paymentServiceCharge = courierInfoModel.getPaymentServiceCharge();
                addOrderFragmentOne.getViewModel().collectionAmountLimit = courierInfoModel.getCollectionAmountLimt();
                // Throws NullPointerException if getViewModel returns null. Its result is
                // otherwise unused.
                Objects.requireNonNull(addOrderFragmentOne.getViewModel());
                addOrderFragmentOne.getViewModel().codChargeTypeFlag = courierInfoModel.getCodChargeTypeFlag();
                addOrderFragmentOne.getViewModel().codChargeTypeOutsideFlag = courierInfoModel.getCodChargeTypeOutsideFlag();
                addOrderFragmentOne.getViewModel().codChargeDhaka = courierInfoModel.getCodChargeDhaka();
                addOrderFragmentOne.getViewModel().codChargeOutsideDhaka = courierInfoModel.getCodChargeOutsideDhaka();
                addOrderFragmentOne.getViewModel().codChargePercentageDhaka = courierInfoModel.getCodChargePercentageDhaka();
                addOrderFragmentOne.getViewModel().codChargePercentageOutsideDhaka = courierInfoModel.getCodChargePercentageOutsideDhaka();
                addOrderFragmentOne.bigParcelCharge = courierInfoModel.getBigParcelCharge();
                addOrderFragmentOne.officeDropOfferCharge = courierInfoModel.getOfficeDropOfferCharge();
                return;
            case 8:
                BalanceInfo balanceInfo = (BalanceInfo) obj;
                Intrinsics.checkNotNullParameter(addOrderFragmentOne, "this$0");
                // The four balance figures are copied as they arrive, and nothing is recalculated
                // here. balanceInfo is read without a null check.
                addOrderFragmentOne.credit = balanceInfo.getCredit();
                addOrderFragmentOne.calculatedCollectionAmount = balanceInfo.getCalculatedCollectionAmount();
                addOrderFragmentOne.serviceCharge = balanceInfo.getServiceCharge();
                addOrderFragmentOne.adjustBalance = balanceInfo.getAdjustBalance();
                return;
            case 9:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(addOrderFragmentOne, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "model");
                // Keeps only the slots whose collection time slot id is 2. Only the first of them
                // is used below, and only for its cut-off time.
                Collection arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((QuickOrderTimeSlotData) next).getCollectionTimeSlotId() == 2) {
                        arrayList.add(next);
                    }
                }
                List list2 = (List) arrayList;
                // Nothing happens when no such slot exists or its cut-off time is null or empty.
                // In that case selectedTimeSlotId, collectionDate and selectedDate keep their old
                // values.
                if (!list2.isEmpty()) {
                    String cutOffTime = ((QuickOrderTimeSlotData) Lists.first(list2)).getCutOffTime();
                    if (!(cutOffTime == null || cutOffTime.length() == 0)) {
                        // The default slot is chosen first, and both dates start as today,
                        // formatted with the fragment's sdf.
                        addOrderFragmentOne.selectedTimeSlotId = addOrderFragmentOne.defaultTimeSlotId;
                        Calendar instance = Calendar.getInstance();
                        SimpleDateFormat simpleDateFormat = addOrderFragmentOne.sdf;
                        long timeInMillis = instance.getTimeInMillis();
                        String format = simpleDateFormat.format(Long.valueOf(timeInMillis));
                        Intrinsics.checkNotNullExpressionValue(format, "sdf.format(todayDate)");
                        addOrderFragmentOne.collectionDate = format;
                        addOrderFragmentOne.selectedDate = format;
                        try {
                            // The cut-off instant is built by joining collectionDate, a space and
                            // the cut-off time. That string parses only if sdf produces yyyy-MM-dd
                            // and the cut-off is HH:mm:ss. Otherwise parse throws and no fetch is
                            // made.
                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                            Date parse = simpleDateFormat2.parse(addOrderFragmentOne.collectionDate + " " + ((QuickOrderTimeSlotData) Lists.first(list2)).getCutOffTime());
                            Date date = new Date();
                            // Once today's cut-off time has passed, the collection moves to tomorrow.
                            if (date.after(parse)) {
                                // Past the cut-off, textViewTwo is drawn as selected and
                                // textViewOne as unselected. A null binding skips the drawing but
                                // not the date change.
                                FormDataBinding formDataBinding = addOrderFragmentOne.binding;
                                View firstSlotView = null;
                                if (formDataBinding != null) {
                                    firstSlotView = formDataBinding.textViewOne;
                                }
                                if (firstSlotView != null) {
                                    Context context1 = addOrderFragmentOne.requireContext();
                                    firstSlotView.setBackground(ContextCompat.getDrawable(context1, R.drawable.bg_time_slot_unselected));
                                }
                                FormDataBinding formDataBindingSecond = addOrderFragmentOne.binding;
                                View secondSlotView = null;
                                if (formDataBindingSecond != null) {
                                    secondSlotView = formDataBindingSecond.textViewTwo;
                                }
                                if (secondSlotView != null) {
                                    Context context2 = addOrderFragmentOne.requireContext();
                                    secondSlotView.setBackground(ContextCompat.getDrawable(context2, R.drawable.bg_time_slot_selected));
                                }
                                Calendar instance2 = Calendar.getInstance();
                                // Field 5 is Calendar.DATE, so adding 1 moves to the next day and
                                // rolls over month and year ends.
                                instance2.add(5, 1);
                                String format2 = simpleDateFormat.format(Long.valueOf(instance2.getTimeInMillis()));
                                Intrinsics.checkNotNullExpressionValue(format2, "sdf.format(tomorrowDate)");
                                addOrderFragmentOne.collectionDate = format2;
                                addOrderFragmentOne.selectedDate = format2;
                                // In both branches fetchCollectionTimeSlot is called only after
                                // collectionDate and selectedDate hold the final date.
                                addOrderFragmentOne.fetchCollectionTimeSlot();
                            } else {
                                // Before the cut-off, today is kept and textViewOne is highlighted
                                // instead of textViewTwo.
                                FormDataBinding formDataBinding2 = addOrderFragmentOne.binding;
                                View firstSlotView2 = null;
                                if (formDataBinding2 != null) {
                                    firstSlotView2 = formDataBinding2.textViewOne;
                                }
                                if (firstSlotView2 != null) {
                                    Context context3 = addOrderFragmentOne.requireContext();
                                    firstSlotView2.setBackground(ContextCompat.getDrawable(context3, R.drawable.bg_time_slot_selected));
                                }
                                FormDataBinding formDataBinding2Second = addOrderFragmentOne.binding;
                                View secondSlotView2 = null;
                                if (formDataBinding2Second != null) {
                                    secondSlotView2 = formDataBinding2Second.textViewTwo;
                                }
                                if (secondSlotView2 != null) {
                                    Context context4 = addOrderFragmentOne.requireContext();
                                    secondSlotView2.setBackground(ContextCompat.getDrawable(context4, R.drawable.bg_time_slot_unselected));
                                }
                                addOrderFragmentOne.fetchCollectionTimeSlot();
                            }
                        } catch (Exception e2) {
                            // A failure here, such as a parse error, is only printed. The default
                            // slot id and today's dates set above stay in place, and no fetch
                            // runs.
                            e2.printStackTrace();
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every observerId outside 0 to 9 lands here, including negative ids, and the
                // emitted value must be a list of special services.
                List specialServices = (List) obj;
                Intrinsics.checkNotNullParameter(addOrderFragmentOne, "this$0");
                ErrorLogger.log("specialServiceList " + specialServices);
                // The fragment's list is cleared and refilled from the emission. The adapter's
                // items are handled separately below.
                addOrderFragmentOne.specialServiceList.clear();
                ArrayList<WeightRangeWiseData> arrayList3 = addOrderFragmentOne.specialServiceList;
                Intrinsics.checkNotNullExpressionValue(specialServices, "list");
                arrayList3.addAll(specialServices);
                // Taken from the emitted list itself, before the adapter is touched.
                boolean hasSpecialServices = !specialServices.isEmpty();
                ServiceTypeAdapter serviceTypeAdapter = addOrderFragmentOne.deliveryTypeAdapter;
                // deliveryTypeAdapter must already exist when this LiveData emits. Otherwise the
                // branch throws before the adapter changes.
                if (serviceTypeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deliveryTypeAdapter");
                    throw null;
                }
                ArrayList<WeightRangeWiseData> serviceList = addOrderFragmentOne.specialServiceList;
                Intrinsics.checkNotNullParameter(serviceList, "list");
                if (!serviceList.isEmpty()) {
                    // A non-empty list is appended after the adapter's existing items.
                    serviceTypeAdapter.items.addAll(serviceList);
                }
                // On an empty emission, every adapter item whose delivery type equals "Special
                // Service" is collected first and then removed in one call. Collecting first
                // avoids removing from items while iterating over it.
                if (!hasSpecialServices) {
                    ArrayList<WeightRangeWiseData> arrayList4 = serviceTypeAdapter.items;
                    Collection arrayList5 = new ArrayList();
                    Iterator<WeightRangeWiseData> it2 = arrayList4.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (Intrinsics.areEqual(((WeightRangeWiseData) next2).getDeliveryType(), "Special Service")) {
                            arrayList5.add(next2);
                        }
                    }
                    serviceTypeAdapter.items.removeAll((List) arrayList5);
                }
                // Both notifications run on every emission, empty or not, so the adapter is
                // redrawn even when nothing changed.
                serviceTypeAdapter.notifySelection();
                serviceTypeAdapter.notifyDataSetChanged();
                return;
        }
    }
}
