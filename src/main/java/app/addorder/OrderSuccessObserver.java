/*
 * Three observers for the order success screen, chosen by an id fixed at construction. Id 0 turns
 * UiState events into a toast or a change in progress-bar visibility. Id 1 takes courier info,
 * saves the credit to shared preferences and derives the offer amount, discount amount and offer
 * type. When a COD offer exists, it starts a MerchantOfferFetch coroutine and registers a new id-2
 * observer on its result. Id 2 then combines that Boolean with offerType and offerEnabled to
 * decide whether the offer button is shown.
 */
package app.addorder;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.t0;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.admin.CourierInfoModel;
import app.order.update.OrderUpdateInfo;
import app.ui.common.DialogUtils;
import app.ui.common.UiState;
import com.bd.deliverytiger.app.ui.add_order.OrderSuccessFragment;
import coroutines.CoroutineBuildersKt;
import dispatchers.CoroutineDispatchers;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPrefs;
import scopes.ViewModelScope;

public final class OrderSuccessObserver implements Observer {
    /**
     * 0 handles UI state and 1 handles courier info; any other value handles the Boolean result.
     */
    public final int $r8$classId;
    public final OrderSuccessFragment f$0;

    public OrderSuccessObserver(OrderSuccessFragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Default discount used by id 1 when no courier info arrives.
        int i = 0;
        switch (this.$r8$classId) {
            case 0:
                OrderSuccessFragment orderSuccessFragment = this.f$0;
                UiState uiState = (UiState) obj;
                int i2 = OrderSuccessFragment.STATIC_ID;
                Intrinsics.checkNotNullParameter(orderSuccessFragment, "this$0");
                if (uiState instanceof UiState.ShowMessage) {
                    Context context = orderSuccessFragment.getContext();
                    // A fragment without a context drops the message silently.
                    if (context != null) {
                        DialogUtils.showToast(context, ((UiState.ShowMessage) uiState).message, 0);
                        return;
                    }
                    return;
                } else if (uiState instanceof UiState.ProgressState) {
                    if (((UiState.ProgressState) uiState).show) {
                        View view = orderSuccessFragment.progressBar;
                        if (view != null) {
                            view.setVisibility(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                            throw null;
                        }
                    } else {
                        View view2 = orderSuccessFragment.progressBar;
                        if (view2 != null) {
                            view2.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                            throw null;
                        }
                    }
                } else {
                    // Other UiState kinds are ignored here.
                    return;
                }
            case 1:
                OrderSuccessFragment orderSuccessFragment2 = this.f$0;
                CourierInfoModel courierInfoModel = (CourierInfoModel) obj;
                int i3 = OrderSuccessFragment.STATIC_ID;
                Intrinsics.checkNotNullParameter(orderSuccessFragment2, "this$0");
                orderSuccessFragment2.courierInfo = courierInfoModel;
                // Credit is truncated toward zero, so 150.9 is stored as 150; null info stores 0.
                int credit = courierInfoModel != null ? (int) courierInfoModel.getCredit() : 0;
                SharedPreferences sharedPreferences = AppPrefs.prefs;
                if (sharedPreferences != null) {
                    // The credit is written even when the info is null, before the early return
                    // below.
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "editor");
                    edit.putInt("credit", credit);
                    edit.apply();
                    OrderUpdateInfo orderUpdateInfo = orderSuccessFragment2.orderInfo;
                    // Orders of type 14 use the special offer amount, and any other type or
                    // missing order info uses the regular one; both fall back to 0 without courier
                    // info and are truncated to int.
                    orderSuccessFragment2.offerAmount = (int) (orderUpdateInfo != null && orderUpdateInfo.getTypeId() == 14 ? orderSuccessFragment2.courierInfo != null ? orderSuccessFragment2.courierInfo.getSpecialOfferAmount() : 0.0d : orderSuccessFragment2.courierInfo != null ? orderSuccessFragment2.courierInfo.getOfferAmount() : 0.0d);
                    CourierInfoModel courierInfoModel2 = orderSuccessFragment2.courierInfo;
                    if (courierInfoModel2 != null) {
                        i = (int) courierInfoModel2.getDiscountAmount();
                    }
                    orderSuccessFragment2.discountAmount = i;
                    // Without courier info, offerType keeps its previous value and no COD check is
                    // started.
                    if (courierInfoModel == null) {
                        return;
                    }
                    orderSuccessFragment2.offerType = courierInfoModel.getOfferType();
                    if (courierInfoModel.hasCodOffer()) {
                        OrderSuccessViewModel viewModel = orderSuccessFragment2.getViewModel();
                        SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                        if (sharedPreferences2 != null) {
                            // The user id comes from the "userIdKey" preference, or 0 if it was
                            // never stored.
                            int i4 = sharedPreferences2.getInt("userIdKey", 0);
                            LiveData liveData = t0.j(true, 0, 2, null, viewModel.loading);
                            CoroutineBuildersKt.launch(ViewModelScope.get(viewModel), CoroutineDispatchers.background, new MerchantOfferFetch(viewModel, i4, liveData, null), 2);
                            // Each arrival of courier info with a COD offer registers another
                            // observer tied to the view lifecycle, so the id-2 branch runs for
                            // each such request.
                            liveData.observe(orderSuccessFragment2.getViewLifecycleOwner(), new OrderSuccessObserver(orderSuccessFragment2, 2));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            default:
                OrderSuccessFragment orderSuccessFragment3 = this.f$0;
                Boolean bool = (Boolean) obj;
                int i5 = OrderSuccessFragment.STATIC_ID;
                Intrinsics.checkNotNullParameter(orderSuccessFragment3, "this$0");
                // A null Boolean fails here; true is treated as the limit being exceeded.
                Intrinsics.checkNotNullExpressionValue(bool, "isCODOfferLimitsExceed");
                boolean booleanValue = bool.booleanValue();
                int i6 = orderSuccessFragment3.offerType;
                // Type 1 shows the button only while the limit is not exceeded; when it is
                // exceeded, the button keeps whatever state it already had.
                if (i6 == 1) {
                    if (!booleanValue) {
                        View view3 = orderSuccessFragment3.offerBtn;
                        if (view3 != null) {
                            view3.setVisibility(0);
                            // onOfferButtonShown is called each time this branch makes the button
                            // visible, and never when it hides it.
                            orderSuccessFragment3.onOfferButtonShown();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("offerBtn");
                        throw null;
                    }
                } else if (i6 != 2) {
                    // Type 3 with the limit exceeded and offerEnabled off hides the button.
                    // Exceeded with offerEnabled on downgrades the offer to type 2 and shows the
                    // button. Not exceeded shows it as type 3.
                    if (i6 == 3) {
                        if (booleanValue && !orderSuccessFragment3.offerEnabled) {
                            View view4 = orderSuccessFragment3.offerBtn;
                            if (view4 != null) {
                                view4.setVisibility(8);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("offerBtn");
                                throw null;
                            }
                        } else if (booleanValue) {
                            orderSuccessFragment3.offerType = 2;
                            View view5 = orderSuccessFragment3.offerBtn;
                            if (view5 != null) {
                                view5.setVisibility(0);
                                orderSuccessFragment3.onOfferButtonShown();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("offerBtn");
                            throw null;
                        } else {
                            View view6 = orderSuccessFragment3.offerBtn;
                            if (view6 != null) {
                                view6.setVisibility(0);
                                orderSuccessFragment3.onOfferButtonShown();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("offerBtn");
                            throw null;
                        }
                    }
                } else if (orderSuccessFragment3.offerEnabled) {
                    View view7 = orderSuccessFragment3.offerBtn;
                    if (view7 != null) {
                        view7.setVisibility(0);
                        orderSuccessFragment3.onOfferButtonShown();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("offerBtn");
                    throw null;
                } else {
                    return;
                }
        }
    }
}
