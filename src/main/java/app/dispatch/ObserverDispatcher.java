/*
 * Routes LiveData emissions from many screens through one Observer, where the integer kind picks
 * which of thirty branches handles the value (cases 0 to 28 plus the default). Each branch casts
 * target to the screen or sheet it serves and casts the emitted value to the type that screen
 * expects. It then writes into that target's own state: its view binding, adapter, view model
 * fields or navigation. The kind and target pair is fixed at construction and never checked until
 * a value arrives, so a mismatched pair only fails, with a ClassCastException, on the first
 * emission. Most branches read the target's binding through null checks and quietly skip view
 * updates when it is null. Several branches need an adapter or preference store assigned
 * beforehand.
 */
package app.dispatch;

import app.ui.common.UiState;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.bank_loan_info.PaymentMailFragment;
import com.bd.deliverytiger.app.ui.bill_pay.ServiceBillPayFragment;
import com.bd.deliverytiger.app.ui.bill_pay_history.ServiceBillPayHistoryFragment;
import com.bd.deliverytiger.app.ui.charge_calculator.DeliveryChargeCalculatorFragment;
import com.bd.deliverytiger.app.ui.collection_history.GaltaTorFragment;
import com.bd.deliverytiger.app.ui.complain.ComplainFragment;
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment;
import com.bd.deliverytiger.app.ui.dana.loan_questions.DraroVioFragment;
import com.bd.deliverytiger.app.ui.dana.loan_repay.LoanRepayFragment;
import com.bd.deliverytiger.app.ui.dana.repay_schedule.RepayScheduleFragment;
import com.bd.deliverytiger.app.ui.delivery_details.DeliveryDetailsFragment;
import com.bd.deliverytiger.app.ui.wellera.wellera_custom_domain.CustomDomainWelleraFragment;
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroOneItemDetailsFragment;
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanSettingsFragment;
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.OnlineStoreSocialLinkFragment;
import com.bd.deliverytiger.app.ui.lazy_chat.GarnoBexHomeFragment;
import com.bd.deliverytiger.app.ui.live.live_product_insert.ZaltaNiaInsertFragment;
import com.bd.deliverytiger.app.ui.live.live_schedule_product.LiveScheduleProductListFragment;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentBankInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentCompanyInfo;
import com.google.android.material.button.MaterialButton;

import app.binding.BankInfoItemBinding;
import app.binding.ComplainBinding;
import app.binding.DokanSettingsBinding;
import app.binding.ListBinding;
import app.binding.ListHolder;
import app.binding.LocationSelectionDialogBinding;
import app.binding.PopupBankBinding;
import app.binding.ProgressListBinding2;
import app.binding.ProgressRecyclerBinding;
import app.binding.ProviderFactory;
import app.binding.ScreenFactory;
import app.binding.SlotHolder;

import app.account2.OnlineShopUpdateSocialModel;
import app.clicks.ActionClickListener;
import app.addorder.ClickDispatcher2;
import app.addorder.ClickHandler;
import analytics.Analytics;
import wellera.dokan.DokanSettingsClickListener;
import galtator.GaltaTorAdapter;
import collections.Lists;
import app.complain.ComplainAdapter;
import app.complain.history.ComplainHistoryAdapter;
import app.complain.history.ComplainHistoryBottomSheet;
import app.customer.CustomerInfoRequest;
import app.customerdetails.CustomerDetailsAdapter;
import app.customerdetails.CustomerDetailsBottomSheet;
import app.deliverydetails.DeliveryDetailsAdapter;
import app.disbursement.LoanStatusModelV3;
import app.cod3.ExchangeConfirmationSheet;
import app.facebook.GarnoBexFacebookConnectResponse;
import app.group.ui.PhonebookFormSheet;
import app.wellera.orders.NewOrderListFragment;
import app.wellera.orders.OrderListFragment;
import app.lead.LeadManagementViewModel;
import app.limit.GenericLimitData;
import app.live.productinsert.ProductAdapter;
import app.zaltania.ZaltaNiaTemp;
import app.loan.LoanPaymentScheduleResponse;
import app.loan.Schedule;
import app.dalberen.ApplicantInfo;
import dravorio.ProfileSurveyPresenter;
import logging.ErrorLogger;
import app.model.OnlineShopInfoModel;
import helper.FragmentHelper;
import app.brarotro.click.ProductNumberDialog;
import prefs.AppPrefs;
import app.shop.product.AddShopProductModel;
import app.shoptype.ShopType;
import app.tuples.Pair;
import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;
import app.ui.common.NumberFormatter;
import app.ui.common.UiState;
import app.ui.form.DocumentUploader;
import app.ui.form.DalbeRenFormState;
import app.ui.repay.RepayScheduleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * LiveData observer shared by several screens; {@code kind} selects which screen's
 * handler runs for the observed value and {@code target} is that screen.
 */
public final class ObserverDispatcher implements Observer {

    /**
     * Selects the branch in onChanged. Values 0 to 28 have their own case, and every other value,
     * negative ones included, falls to the default branch, which expects a FragmentCompanyInfo
     * target.
     */
    public final int kind;
    /**
     * The receiver of every update. Its runtime type must match what the branch for kind casts it
     * to.
     */
    public final Object target;

    /**
     * Stores the pair without validation, so any wrong combination of target and kind surfaces
     * later as a cast failure inside onChanged rather than here.
     */
    public ObserverDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called with each new value from the observed LiveData. Branches 8, 12, 22, 28 and the
     * default test the value for null before using it.
     */
    @Override
    public final void onChanged(final Object arg) {
        switch (kind) {
            // Case 0 passes the raw value to a callback without casting it, so whatever type the
            // LiveData emits reaches onValue unchanged.
            case 0: {
                final ValueCallbacks.Callback cb = (ValueCallbacks.Callback) target;
                cb.onValue(arg);
                break;
            }

            case 1: {
                // Case 1 copies three amounts from the emitted limit data into fields of the
                // exchange sheet.
                ExchangeConfirmationSheet self = (ExchangeConfirmationSheet) target;
                GenericLimitData it = (GenericLimitData) arg;
                ExchangeConfirmationSheet.Companion companion = ExchangeConfirmationSheet.Companion;

                Intrinsics.checkNotNullParameter(self, "this$0");
                // All three fields are overwritten on every emission, so the sheet only ever holds
                // the values from the latest limit data.
                self.packagePrice = it.getCollectionAmount();
                self.collectionAmount = it.getActualPackagePrice();
                self.collectionFee = it.getMinimumCollectionAmount();
                break;
            }

            case 2: {
                // Case 2 treats the emitted Boolean as the outcome of a request: true shows a
                // toast and then calls j() on the nav controller, false shows a different toast
                // and stays on screen.
                PaymentMailFragment this_run = (PaymentMailFragment) target;
                Boolean it2 = (Boolean) arg;
                int i3 = PaymentMailFragment.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "response");
                // Unboxing the Boolean here needs a non-null value, which is why the value is
                // checked just above.
                if (it2) {
                    // getContext is null while the fragment is detached, so only the toast is
                    // skipped in that state; the nav-controller call below still runs.
                    Context U0 = this_run.getContext();
                    if (U0 != null) {
                        DialogUtils.showToast(U0, "\u09b0\u09bf\u0995\u09cb\u09df\u09c7\u09b8\u09cd\u099f\u099f\u09bf \u09b8\u09ab\u09b2 \u09b9\u09df\u09c7\u099b\u09c7", 0);
                    }
                    NavHostFragment.findNavController(this_run).j();
                } else {
                    Context U02 = this_run.getContext();
                    if (U02 != null) {
                        DialogUtils.showToast(U02, "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", 0);
                    }
                }
                break;
            }

            case 3: {
                // Case 3 handles UiState for the bill pay screen: ShowMessage becomes a toast, and
                // ProgressState shows or hides the loading bar. Any other UiState subtype falls
                // through with no effect.
                ServiceBillPayFragment this_run = (ServiceBillPayFragment) target;
                UiState it = (UiState) arg;
                int i4 = ServiceBillPayFragment.initialValue;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                if (it instanceof UiState.ShowMessage) {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, unlike the getContext null checks that other branches use for the
                    // same toast.
                    DialogUtils.showToast(this_run.requireContext(), ((UiState.ShowMessage) it).message, 0);
                } else if (it instanceof UiState.ProgressState) {
                    if (((UiState.ProgressState) it).isShow) {
                        // A null binding leaves the bar untouched. The values 0 and 8 passed to
                        // setVisibility are View.VISIBLE and View.GONE.
                        ListBinding listBinding = this_run.binding;
                        final ProgressBar barX = listBinding != null ? listBinding.loadingBar : null;
                        if (barX != null) {
                            barX.setVisibility(0);
                        }
                    } else {
                        ListBinding listBinding2 = this_run.binding;
                        final ProgressBar barY = listBinding2 != null ? listBinding2.loadingBar : null;
                        if (barY != null) {
                            barY.setVisibility(8);
                        }
                    }
                }
                break;
            }

            case 4: {
                // Case 4 follows the same UiState pattern for the bill pay history screen,
                // toggling progressBar from a ProgressListBinding2 instead of loadingBar.
                ServiceBillPayHistoryFragment this_run = (ServiceBillPayHistoryFragment) target;
                UiState it = (UiState) arg;
                int i5 = ServiceBillPayHistoryFragment.initialValue;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                if (it instanceof UiState.ShowMessage) {
                    DialogUtils.showToast(this_run.requireContext(), ((UiState.ShowMessage) it).message, 0);
                } else if (it instanceof UiState.ProgressState) {
                    if (((UiState.ProgressState) it).isShow) {
                        ProgressListBinding2 progressListBinding = this_run.binding;
                        final ProgressBar barZ = progressListBinding != null ? progressListBinding.progressBar : null;
                        if (barZ != null) {
                            barZ.setVisibility(0);
                        }
                    } else {
                        ProgressListBinding2 progressListBinding2 = this_run.binding;
                        final ProgressBar barW = progressListBinding2 != null ? progressListBinding2.progressBar : null;
                        if (barW != null) {
                            barW.setVisibility(8);
                        }
                    }
                }
                break;
            }

            case 5: {
                // Case 5 handles UiState for the charge calculator. The message toast is guarded
                // by getContext, so a detached fragment drops the message without throwing.
                DeliveryChargeCalculatorFragment this_run = (DeliveryChargeCalculatorFragment) target;
                UiState it = (UiState) arg;
                int i6 = DeliveryChargeCalculatorFragment.initialValue;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                if (it instanceof UiState.ShowMessage) {
                    Context it3 = this_run.getContext();
                    if (it3 != null) {
                        DialogUtils.showToast(it3, ((UiState.ShowMessage) it).message, 0);
                    }
                } else if (it instanceof UiState.ProgressState) {
                    if (((UiState.ProgressState) it).isShow) {
                        LocationSelectionDialogBinding locationBinding = this_run.binding;
                        // The binding's submitButton field is cast to ProgressBar here and its
                        // visibility toggled as the progress indicator.
                        final ProgressBar barU = locationBinding != null ? (ProgressBar) locationBinding.submitButton : null;
                        if (barU != null) {
                            barU.setVisibility(0);
                        }
                    } else {
                        LocationSelectionDialogBinding locationBinding2 = this_run.binding;
                        final ProgressBar barV = locationBinding2 != null ? (ProgressBar) locationBinding2.submitButton : null;
                        if (barV != null) {
                            barV.setVisibility(8);
                        }
                    }
                }
                break;
            }

            case 6: {
                // Case 6 replaces the whole adapter contents with the emitted list and uses
                // titleView as an indicator that is visible only when the list is empty.
                GaltaTorFragment this_run = (GaltaTorFragment) target;
                List list = (List) arg;
                int i7 = GaltaTorFragment.DEFAULT_TYPE;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                GaltaTorAdapter galtaTorAdapter = this_run.adapter;
                // The adapter must be assigned before the first emission. Otherwise the throw path
                // runs, and the following throw null ends the branch even if that helper returns.
                if (galtaTorAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(list, "list");
                // Clearing before addAll makes each emission a full replacement. Example: emitting
                // three items after five leaves exactly three rows.
                galtaTorAdapter.items.clear();
                galtaTorAdapter.items.addAll(list);
                galtaTorAdapter.notifyDataSetChanged();
                // An empty list still clears the adapter first, so the screen shows no rows
                // together with a visible titleView.
                if (list.isEmpty()) {
                    ListHolder holder = this_run.binding;
                    final TextView titleView = holder != null ? holder.titleView : null;
                    if (titleView != null) {
                        titleView.setVisibility(0);
                    }
                } else {
                    ListHolder holder2 = this_run.binding;
                    final TextView titleView2 = holder2 != null ? holder2.titleView : null;
                    if (titleView2 != null) {
                        titleView2.setVisibility(8);
                    }
                }
                break;
            }

            case 7: {
                // Case 7 first forces the complaint layout into its loaded state: emptyView gone,
                // contentView and retryButton visible, whatever the list contains.
                ComplainFragment this_run = (ComplainFragment) target;
                List list = (List) arg;
                int i8 = ComplainFragment.initialValue;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                ComplainBinding complainBinding = this_run.binding;
                final View emptyView = complainBinding != null ? complainBinding.emptyView : null;
                if (emptyView != null) {
                    emptyView.setVisibility(8);
                }
                ComplainBinding complainBinding2 = this_run.binding;
                final View contentView = complainBinding2 != null ? complainBinding2.contentView : null;
                if (contentView != null) {
                    contentView.setVisibility(0);
                }
                ComplainBinding complainBinding3 = this_run.binding;
                final View retryButton = complainBinding3 != null ? complainBinding3.retryButton : null;
                if (retryButton != null) {
                    retryButton.setVisibility(0);
                }
                ComplainAdapter complainAdapter2 = this_run.adapter;
                if (complainAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(list, "list");
                // items is cleared but the new rows go only into filteredItems, so after this step
                // items is empty and filteredItems holds exactly the emitted list.
                complainAdapter2.items.clear();
                complainAdapter2.filteredItems.clear();
                complainAdapter2.filteredItems.addAll(list);
                complainAdapter2.notifyDataSetChanged();
                // listView is made visible for a non-empty list, but nothing in this branch hides
                // it, so it keeps its earlier visibility when an empty list arrives.
                if (!list.isEmpty()) {
                    ComplainBinding complainBinding4 = this_run.binding;
                    final TextView listView = complainBinding4 != null ? complainBinding4.listView : null;
                    if (listView != null) {
                        listView.setVisibility(0);
                    }
                }
                // When shouldScroll is set, a DispatchRunnable2 with code 8 is posted on
                // scrollView. It runs on the main message queue at least 100 ms later, after this
                // handler has returned.
                if (this_run.shouldScroll) {
                    ComplainBinding complainBinding5 = this_run.binding;
                    if (complainBinding5 != null) {
                        final View scrollView = complainBinding5.scrollView;
                        if (scrollView != null) {
                            scrollView.postDelayed(new DispatchRunnable2(this_run, 8), 100L);
                        }
                    }
                }
                break;
            }

            case 8: {
                // Case 8 fills the complaint history sheet. A null or empty list only shows
                // titleText and leaves whatever rows the adapter already held.
                ComplainHistoryBottomSheet this_run = (ComplainHistoryBottomSheet) target;
                List model = (List) arg;
                ComplainHistoryBottomSheet.Companion companion = ComplainHistoryBottomSheet.Companion;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                if (model == null || model.isEmpty()) {
                    ProgressRecyclerBinding progressRecyclerBinding = this_run.binding;
                    final TextView titleText = progressRecyclerBinding != null ? progressRecyclerBinding.titleText : null;
                    if (titleText != null) {
                        titleText.setVisibility(0);
                    }
                } else {
                    ProgressRecyclerBinding progressRecyclerBinding2 = this_run.binding;
                    final TextView titleText2 = progressRecyclerBinding2 != null ? progressRecyclerBinding2.titleText : null;
                    if (titleText2 != null) {
                        titleText2.setVisibility(8);
                    }
                    ComplainHistoryAdapter complainHistoryAdapter = this_run.adapter;
                    Intrinsics.checkNotNullExpressionValue(model, "model");
                    // requireNonNull throws NullPointerException if the adapter field was never
                    // set. It is only reached when the list has rows.
                    Objects.requireNonNull(complainHistoryAdapter);
                    // Clear then addAll makes this a full replacement of the history rows,
                    // followed by a full redraw.
                    complainHistoryAdapter.items.clear();
                    complainHistoryAdapter.items.addAll(model);
                    complainHistoryAdapter.notifyDataSetChanged();
                }
                break;
            }

            case 9: {
                // Case 9 ignores the emitted String. Any emission counts as completion: the
                // progress view is hidden, a toast is shown and the fixed navigation action runs.
                DynamicVarInputFragment this_run = (DynamicVarInputFragment) target;
                String it = (String) arg;
                int i10 = DynamicVarInputFragment.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                SlotHolder slotHolder = this_run.binding;
                // quaternary is cast to ProgressBar. It is hidden before navigating, so it does
                // not stay visible if this screen is shown again from the back stack.
                final ProgressBar quaternary = slotHolder != null ? (ProgressBar) slotHolder.quaternary : null;
                if (quaternary != null) {
                    quaternary.setVisibility(8);
                }
                Context U03 = this_run.getContext();
                if (U03 != null) {
                    DialogUtils.showToast(U03, "\u0986\u09ac\u09c7\u09a6\u09a8\u0995\u09be\u09b0\u09c0\u09b0 \u09a4\u09a5\u09cd\u09af \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", 0);
                }
                // Navigation does not depend on getContext, so it runs even when the toast above
                // was skipped.
                NavHostFragment.findNavController(this_run).navigate(R.id.action_dynamicVarInputFragment_to_nav_dana_welveVanInfo, null, null);
                break;
            }

            case 10: {
                // Case 10 handles UiState for the DraroVio screen. The progress indicator is the
                // binding's thirdView, cast to ProgressBar.
                DraroVioFragment this_run = (DraroVioFragment) target;
                UiState it = (UiState) arg;
                int i11 = DraroVioFragment.initialPage;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                if (it instanceof UiState.ShowMessage) {
                    Context it4 = this_run.getContext();
                    if (it4 != null) {
                        DialogUtils.showToast(it4, ((UiState.ShowMessage) it).message, 0);
                    }
                } else if (it instanceof UiState.ProgressState) {
                    if (((UiState.ProgressState) it).isShow) {
                        PopupBankBinding popupBankBinding = this_run.binding;
                        final ProgressBar thirdView = popupBankBinding != null ? (ProgressBar) popupBankBinding.thirdView : null;
                        if (thirdView != null) {
                            thirdView.setVisibility(0);
                        }
                    } else {
                        PopupBankBinding popupBankBinding2 = this_run.binding;
                        final ProgressBar thirdView2 = popupBankBinding2 != null ? (ProgressBar) popupBankBinding2.thirdView : null;
                        if (thirdView2 != null) {
                            thirdView2.setVisibility(8);
                        }
                    }
                }
                break;
            }

            case 11: {
                // Case 11 handles UiState for the loan repay screen in the same way as case 5,
                // including the submitButton cast to ProgressBar.
                LoanRepayFragment this_run = (LoanRepayFragment) target;
                UiState it = (UiState) arg;
                int i12 = LoanRepayFragment.defaultValue;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                if (it instanceof UiState.ShowMessage) {
                    Context it5 = this_run.getContext();
                    if (it5 != null) {
                        DialogUtils.showToast(it5, ((UiState.ShowMessage) it).message, 0);
                    }
                } else if (it instanceof UiState.ProgressState) {
                    if (((UiState.ProgressState) it).isShow) {
                        LocationSelectionDialogBinding locBinding = this_run.binding;
                        final ProgressBar barA = locBinding != null ? (ProgressBar) locBinding.submitButton : null;
                        if (barA != null) {
                            barA.setVisibility(0);
                        }
                    } else {
                        LocationSelectionDialogBinding locBinding2 = this_run.binding;
                        final ProgressBar barB = locBinding2 != null ? (ProgressBar) locBinding2.submitButton : null;
                        if (barB != null) {
                            barB.setVisibility(8);
                        }
                    }
                }
                break;
            }

            case 12: {
                // Case 12 fills the repayment schedule screen. A null response is a valid outcome
                // and switches the screen to its alternate visibility state instead of showing
                // data.
                RepayScheduleFragment this_run = (RepayScheduleFragment) target;
                LoanPaymentScheduleResponse it = (LoanPaymentScheduleResponse) arg;
                int i13 = RepayScheduleFragment.initialFlag;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                BankInfoItemBinding bankInfo = this_run.binding;
                final SwipeRefreshLayout refreshLayout = bankInfo != null ? (SwipeRefreshLayout) bankInfo.refreshLayout : null;
                if (refreshLayout != null) {
                    // The refresh spinner is stopped before the null test, so a pull-to-refresh
                    // ends whether or not a schedule came back.
                    refreshLayout.setRefreshing(false);
                }
                // The whole response is logged through string concatenation, which prints "null"
                // when nothing arrived.
                ErrorLogger.log("scheduleRepay " + it);
                if (it != null) {
                    BankInfoItemBinding bankInfo2 = this_run.binding;
                    final TextView totalText = bankInfo2 != null ? bankInfo2.totalText : null;
                    if (totalText != null) {
                        // The amount string must parse as a plain integer. Example: "15000"
                        // becomes 15000 before formatting, while a decimal such as "15000.50"
                        // makes parseInt throw NumberFormatException.
                        totalText.setText(NumberFormatter.INSTANCE.format(Integer.valueOf(Integer.parseInt(it.getAmount())), true));
                    }
                    BankInfoItemBinding bankInfo3 = this_run.binding;
                    final TextView purposeText = bankInfo3 != null ? bankInfo3.purposeText : null;
                    if (purposeText != null) {
                        purposeText.setText(it.getPurpose());
                    }
                    BankInfoItemBinding bankInfo4 = this_run.binding;
                    final TextView monthlyText = bankInfo4 != null ? (TextView) bankInfo4.monthlyText : null;
                    if (monthlyText != null) {
                        StringBuilder sb = new StringBuilder();
                        // The tenor is formatted and then a fixed suffix is appended. Example: a
                        // tenor of 6 gives the formatted number followed by a space and that
                        // suffix.
                        sb.append(NumberFormatter.INSTANCE.format(it.getTenor(), true));
                        sb.append(" \u09ae\u09be\u09b8");
                        monthlyText.setText(sb.toString());
                    }
                    RepayScheduleAdapter repayScheduleAdapter = this_run.adapter;
                    List<Schedule> list2 = it.getSchedule();
                    LoanStatusModelV3 loanStatusModelV3 = this_run.loanStatus;
                    // loanStatus must already be set on the fragment. The adapter receives both
                    // the schedule rows and this status, so the status has to be ready before the
                    // first schedule emission.
                    Intrinsics.checkNotNull(loanStatusModelV3);
                    Objects.requireNonNull(repayScheduleAdapter);
                    Intrinsics.checkNotNullParameter(list2, "list");
                    // The schedule list replaces the adapter's rows completely, and its loanStatus
                    // is updated before the redraw so the rows render with the matching status.
                    repayScheduleAdapter.items.clear();
                    repayScheduleAdapter.items.addAll(list2);
                    repayScheduleAdapter.loanStatus = loanStatusModelV3;
                    repayScheduleAdapter.notifyDataSetChanged();
                    // updateVisibility gets 8 when data arrived and 0 when the response was null.
                    // These are the View.GONE and View.VISIBLE values.
                    this_run.updateVisibility(8);
                } else {
                    this_run.updateVisibility(0);
                }
                break;
            }

            case 13: {
                // Case 13 replaces the delivery detail rows and shows titleView only for an empty
                // list, the same rule as case 6 written as one conditional.
                DeliveryDetailsFragment this_run = (DeliveryDetailsFragment) target;
                List list3 = (List) arg;
                int i14 = DeliveryDetailsFragment.initialValue;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                DeliveryDetailsAdapter deliveryDetailsAdapter = this_run.adapter;
                Intrinsics.checkNotNullExpressionValue(list3, "list");
                // There is no uninitialized-property path here; a missing adapter throws
                // NullPointerException from requireNonNull instead.
                Objects.requireNonNull(deliveryDetailsAdapter);
                deliveryDetailsAdapter.items.clear();
                deliveryDetailsAdapter.items.addAll(list3);
                deliveryDetailsAdapter.notifyDataSetChanged();
                ListHolder listHolder = this_run.binding;
                final TextView titleView3 = listHolder != null ? listHolder.titleView : null;
                if (titleView3 != null) {
                    titleView3.setVisibility(list3.isEmpty() ? 0 : 8);
                }
                break;
            }

            case 14: {
                // Case 14 stores the shop's domain on the fragment and shows it wrapped in a fixed
                // prefix and suffix.
                CustomDomainWelleraFragment this_run = (CustomDomainWelleraFragment) target;
                OnlineShopInfoModel it = (OnlineShopInfoModel) arg;
                int i15 = CustomDomainWelleraFragment.INITIAL_VALUE;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                this_run.customDomain = it.getShop().getDomain();
                ProviderFactory providerFactory = this_run.binding;
                final TextView linkText = providerFactory != null ? (TextView) providerFactory.linkText : null;
                if (linkText != null) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("www.");
                    sb2.append(this_run.customDomain);
                    sb2.append(".com");
                    linkText.setText(sb2.toString());
                }
                break;
            }

            case 15: {
                // Case 15 ignores the emitted product. Each emission re-reads the quantity field
                // and reports it to onQuantityChanged when a callback is set.
                ProductNumberDialog this_run = (ProductNumberDialog) target;
                AddShopProductModel product = (AddShopProductModel) arg;
                ProductNumberDialog.Companion companion = ProductNumberDialog.Companion;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                // updateQuantityFromInput runs before the callback, so any state it updates is
                // current by the time listeners are told.
                this_run.updateQuantityFromInput();
                kotlin.jvm.functions.Function1 unaryFunction = this_run.onQuantityChanged;
                if (unaryFunction != null) {
                    ScreenFactory screenFactory = this_run.binding;
                    final EditText quantityInputX = screenFactory != null ? (EditText) screenFactory.quantityInput : null;
                    // The field text must be a plain integer. Example: "3" passes 3 to the
                    // callback, while empty or non-numeric text makes parseInt throw
                    // NumberFormatException.
                    unaryFunction.invoke(Integer.parseInt(String.valueOf(quantityInputX != null ? quantityInputX.getText() : null)));
                }
                break;
            }

            case 16: {
                // Case 16 only records the shop domain in firstText; no view is touched.
                Intrinsics.checkNotNullParameter((BraroTroOneItemDetailsFragment) target, "this$0");
                ((BraroTroOneItemDetailsFragment) target).firstText = ((OnlineShopInfoModel) arg).getShop().getDomain();
                break;
            }

            case 17: {
                // Case 17 appends the emitted orders both to allOrders and to the adapter, keeping
                // the two lists in step.
                NewOrderListFragment this_run = (NewOrderListFragment) target;
                List model2 = (List) arg;
                int i17 = NewOrderListFragment.initialIndex;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                Intrinsics.checkNotNullExpressionValue(model2, "model");
                // Nothing is cleared, so each emission adds to what is already there. The same
                // list emitted twice appears twice.
                this_run.allOrders.addAll(model2);
                this_run.adapter.addItems(model2);
                break;
            }

            case 18: {
                // Case 18 applies the same append-only rule as case 17, using the orders field of
                // the other order list screen.
                OrderListFragment this_run = (OrderListFragment) target;
                List model3 = (List) arg;
                int i18 = OrderListFragment.initialIndex;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                Intrinsics.checkNotNullExpressionValue(model3, "model");
                this_run.orders.addAll(model3);
                this_run.adapter.addItems(model3);
                break;
            }

            case 19: {
                // Case 19 receives the list of shop types and redraws the whole shop settings
                // screen. Every text field here comes from shopInfo, which must already be loaded
                // when this list arrives.
                DokanSettingsFragment this_run = (DokanSettingsFragment) target;
                List list4 = (List) arg;
                int i19 = DokanSettingsFragment.initialValue;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                // pendingItems is replaced rather than extended, so the shop type lookup below
                // only sees the latest list.
                this_run.pendingItems.clear();
                Intrinsics.checkNotNullExpressionValue(list4, "model");
                this_run.pendingItems.addAll(list4);
                DokanSettingsBinding dokanSettingsBinding = this_run.binding;
                final TextView urlText = dokanSettingsBinding != null ? dokanSettingsBinding.urlText : null;
                if (urlText != null) {
                    // The URL label is a fixed prefix; the shop's own domain goes into nameText
                    // next to it.
                    urlText.setText("wellera.market/shop/");
                }
                DokanSettingsBinding dokanSettingsBinding2 = this_run.binding;
                final TextView nameText = dokanSettingsBinding2 != null ? dokanSettingsBinding2.nameText : null;
                if (nameText != null) {
                    nameText.setText(this_run.shopInfo.getShop().getDomain());
                }
                DokanSettingsBinding dokanSettingsBinding3 = this_run.binding;
                final TextView addressText = dokanSettingsBinding3 != null ? dokanSettingsBinding3.addressText : null;
                if (addressText != null) {
                    addressText.setText(this_run.shopInfo.getShop().getFacebookLink());
                }
                DokanSettingsBinding dokanSettingsBinding4 = this_run.binding;
                final TextView typeText = dokanSettingsBinding4 != null ? dokanSettingsBinding4.typeText : null;
                if (typeText != null) {
                    typeText.setText(this_run.shopInfo.getShop().getShopName());
                }
                DokanSettingsBinding dokanSettingsBinding5 = this_run.binding;
                final TextView areaText = dokanSettingsBinding5 != null ? dokanSettingsBinding5.areaText : null;
                if (areaText != null) {
                    areaText.setText(this_run.shopInfo.getShop().getShopAddress());
                }
                ArrayList arrayList = this_run.pendingItems;
                ArrayList itemList = new ArrayList();
                // Matches types by comparing the id's string form with shopTypeId. Example: a type
                // with id 5 matches shopTypeId "5" but not "05".
                for (Object element : arrayList) {
                    if (Intrinsics.areEqual(String.valueOf(((ShopType) element).getId()), this_run.shopInfo.getShop().getShopTypeId())) {
                        itemList.add(element);
                    }
                }
                // Only the first match is used. When nothing matches, the empty string is used
                // both as the stored value and as the label.
                String type = itemList.isEmpty() ? "" : ((ShopType) Lists.first(itemList)).getName();
                // shopBaseUrl holds the matched type name, not a URL, and is reused below as the
                // shopType analytics value.
                this_run.shopBaseUrl = type;
                DokanSettingsBinding dokanSettingsBinding6 = this_run.binding;
                final TextView typeValueText = dokanSettingsBinding6 != null ? dokanSettingsBinding6.typeValueText : null;
                if (typeValueText != null) {
                    typeValueText.setText(type);
                }
                DokanSettingsBinding dokanSettingsBinding7 = this_run.binding;
                final TextView phoneText = dokanSettingsBinding7 != null ? dokanSettingsBinding7.phoneText : null;
                if (phoneText != null) {
                    phoneText.setText(this_run.shopInfo.getShop().getShopPublicNumber());
                }
                // Builds the social link bundle once per emission. The facebook button's
                // ClickHandler, created with code 24, receives these values as they were at this
                // moment.
                Bundle analyticsHolder = Analytics.bundleOf(new Pair[]{
                    new Pair("facebookLink", this_run.shopInfo.getShop().getFacebookLink()),
                    new Pair("instagramLink", this_run.shopInfo.getShop().getInstagramLink()),
                    new Pair("youtubeLink", this_run.shopInfo.getShop().getYoutubeLink())
                });
                DokanSettingsBinding dokanSettingsBinding8 = this_run.binding;
                if (dokanSettingsBinding8 != null) {
                    View facebookButton = dokanSettingsBinding8.facebookButton;
                    if (facebookButton != null) {
                        facebookButton.setOnClickListener(new ClickHandler(this_run, analyticsHolder, 24));
                    }
                }
                // A null or empty shopTypeId becomes 0, otherwise parseInt is applied. Example:
                // "12" gives 12, "" gives 0, and a non-numeric value throws NumberFormatException.
                int shopTypeId = (this_run.shopInfo.getShop().getShopTypeId() == null || this_run.shopInfo.getShop().getShopTypeId().length() == 0) ? 0 : Integer.parseInt(this_run.shopInfo.getShop().getShopTypeId());
                // shopArea uses the same rule: missing or empty becomes 0 and anything else must
                // be an integer string.
                int shopArea = (this_run.shopInfo.getShop().getShopArea() == null || this_run.shopInfo.getShop().getShopArea().length() == 0) ? 0 : Integer.parseInt(this_run.shopInfo.getShop().getShopArea());
                // The save bundle captures the shop fields and the matched type name at this
                // point. Later edits to shopInfo do not change what this click handler receives.
                Bundle analyticsHolder2 = Analytics.bundleOf(new Pair[]{
                    new Pair("shopName", this_run.shopInfo.getShop().getShopName()),
                    new Pair("shopAddress", this_run.shopInfo.getShop().getShopAddress()),
                    new Pair("shopType", this_run.shopBaseUrl),
                    new Pair("shopTypeId", Integer.valueOf(shopTypeId)),
                    new Pair("shopArea", Integer.valueOf(shopArea)),
                    new Pair("shopPublicNumber", this_run.shopInfo.getShop().getShopPublicNumber()),
                    new Pair("imageUrl", this_run.shopInfo.getShop().getImageUrl())
                });
                DokanSettingsBinding dokanSettingsBinding9 = this_run.binding;
                if (dokanSettingsBinding9 != null) {
                    View saveButton = dokanSettingsBinding9.saveButton;
                    if (saveButton != null) {
                        // setOnClickListener replaces any earlier listener, so re-emitting the
                        // list rebinds the save, edit and action buttons with fresh data and never
                        // stacks handlers.
                        saveButton.setOnClickListener(new ClickDispatcher2(this_run, analyticsHolder2, 17));
                    }
                }
                DokanSettingsBinding dokanSettingsBinding10 = this_run.binding;
                if (dokanSettingsBinding10 != null) {
                    View editButton = dokanSettingsBinding10.editButton;
                    if (editButton != null) {
                        editButton.setOnClickListener(new DokanSettingsClickListener(this_run, 1));
                    }
                }
                DokanSettingsBinding dokanSettingsBinding11 = this_run.binding;
                if (dokanSettingsBinding11 != null) {
                    View actionButton = dokanSettingsBinding11.actionButton;
                    if (actionButton != null) {
                        actionButton.setOnClickListener(new ActionClickListener(this_run, 10));
                    }
                }
                break;
            }

            case 20: {
                // Case 20 checks the response code. Exactly 200 shows the success toast and calls
                // j() on the nav controller; any other code shows the failure toast and stays.
                OnlineStoreSocialLinkFragment this_run = (OnlineStoreSocialLinkFragment) target;
                OnlineShopUpdateSocialModel it6 = (OnlineShopUpdateSocialModel) arg;
                int i21 = OnlineStoreSocialLinkFragment.initialValue;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                if (it6.getCode() == 200) {
                    Context U04 = this_run.getContext();
                    if (U04 != null) {
                        DialogUtils.showToast(U04, "\u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09df\u09c7\u099b\u09c7", 0);
                    }
                    NavHostFragment.findNavController(this_run).j();
                } else {
                    Context U05 = this_run.getContext();
                    if (U05 != null) {
                        DialogUtils.showToast(U05, "\u0995\u09cb\u09a5\u09be\u0993 \u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u099a\u09cd\u099b\u09c7, \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", 0);
                    }
                }
                break;
            }

            case 21: {
                // Case 21 reads getData() without a null check, so the response must carry a data
                // object.
                GarnoBexHomeFragment this_run = (GarnoBexHomeFragment) target;
                GarnoBexFacebookConnectResponse it6 = (GarnoBexFacebookConnectResponse) arg;
                int i22 = GarnoBexHomeFragment.initialValue;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                // Only the page link is stored, and nothing is redrawn here.
                this_run.facebookUrl = it6.getData().getRedirectUrl();
                break;
            }

            case 22: {
                // Case 22 fills the customer details sheet with the same rules as case 8. Null or
                // empty only shows titleText, and a non-empty list replaces the adapter rows.
                CustomerDetailsBottomSheet this_run = (CustomerDetailsBottomSheet) target;
                List model4 = (List) arg;
                CustomerDetailsBottomSheet.Companion companion = CustomerDetailsBottomSheet.Companion;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                if (model4 == null || model4.isEmpty()) {
                    ProgressRecyclerBinding fixpayBinding = this_run.binding;
                    final TextView titleText3 = fixpayBinding != null ? fixpayBinding.titleText : null;
                    if (titleText3 != null) {
                        titleText3.setVisibility(0);
                    }
                } else {
                    ProgressRecyclerBinding fixpayBinding2 = this_run.binding;
                    final TextView titleText4 = fixpayBinding2 != null ? fixpayBinding2.titleText : null;
                    if (titleText4 != null) {
                        titleText4.setVisibility(8);
                    }
                    CustomerDetailsAdapter customerDetailsAdapter = this_run.adapter;
                    Intrinsics.checkNotNullExpressionValue(model4, "model");
                    Objects.requireNonNull(customerDetailsAdapter);
                    customerDetailsAdapter.items.clear();
                    customerDetailsAdapter.items.addAll(model4);
                    customerDetailsAdapter.notifyDataSetChanged();
                }
                break;
            }

            case 23: {
                // Case 23 reacts only to a non-empty list. It then shows a toast and asks the lead
                // view model to reload the customer list.
                PhonebookFormSheet this_run = (PhonebookFormSheet) target;
                List list5 = (List) arg;
                PhonebookFormSheet.Companion companion = PhonebookFormSheet.Companion;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                Intrinsics.checkNotNullExpressionValue(list5, "list");
                if (!list5.isEmpty()) {
                    Context U06 = this_run.getContext();
                    if (U06 != null) {
                        DialogUtils.showToast(U06, "\u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0985\u09cd\u09af\u09be\u09a1 \u09b9\u09df\u09c7\u099b\u09c7", 0);
                    }
                    LeadManagementViewModel leadManagementViewModel = (LeadManagementViewModel) this_run.viewModel.getValue();
                    // The shared preferences must be initialized before this point. The stored
                    // user id defaults to 0 when the key is absent and is sent with the fixed
                    // values 0 and 20.
                    SharedPreferences prefs = AppPrefs.prefs;
                    if (prefs != null) {
                        leadManagementViewModel.fetchCustomerList(new CustomerInfoRequest(prefs.getInt("userIdKey", 0), 0, 20), 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                }
                break;
            }

            case 24: {
                // Case 24 ends an upload attempt. The button text and both buttons' enabled state
                // are restored first, so the form becomes usable again whether or not the upload
                // succeeded.
                ZaltaNiaInsertFragment this_run = (ZaltaNiaInsertFragment) target;
                Boolean isSuccess = (Boolean) arg;
                int i25 = ZaltaNiaInsertFragment.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                SlotHolder slotHolder2 = this_run.binding;
                final MaterialButton tertiary = slotHolder2 != null ? (MaterialButton) slotHolder2.tertiary : null;
                if (tertiary != null) {
                    tertiary.setText("\u0985\u09cd\u09af\u09be\u09a1 \u0995\u09b0\u09c1\u09a8");
                }
                SlotHolder slotHolder3 = this_run.binding;
                final MaterialButton secondary = slotHolder3 != null ? (MaterialButton) slotHolder3.secondary : null;
                if (secondary != null) {
                    secondary.setEnabled(true);
                }
                SlotHolder slotHolder4 = this_run.binding;
                final MaterialButton tertiaryX = slotHolder4 != null ? (MaterialButton) slotHolder4.tertiary : null;
                if (tertiaryX != null) {
                    tertiaryX.setEnabled(true);
                }
                Intrinsics.checkNotNullExpressionValue(isSuccess, "uploadStatus");
                // On failure nothing beyond the button restore happens, so the entered product
                // rows stay in place for another try.
                if (isSuccess) {
                    Context it7 = this_run.getContext();
                    if (it7 != null) {
                        DialogUtils.showToast(it7, "\u09b2\u09be\u0987\u09ad \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f \u0986\u09aa\u09b2\u09cb\u09a1 \u09b8\u09be\u0995\u09b8\u09c7\u09b8\u09ab\u09c1\u09b2", 0);
                    }
                    // The log tag names the schedule fragment even though this handler serves the
                    // insert screen.
                    ErrorLogger.tag("LiveScheduleFragment").log("insertLiveProducts");
                    ProductAdapter productAdapter = this_run.productAdapter;
                    if (productAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
                        throw null;
                    }
                    // On success the product list is reset to a single fresh ZaltaNiaTemp row,
                    // discarding the rows that were just uploaded.
                    ZaltaNiaTemp zaltaNiaTemp = new ZaltaNiaTemp(null, 0, 3, null);
                    productAdapter.items.clear();
                    productAdapter.items.add(zaltaNiaTemp);
                    productAdapter.notifyDataSetChanged();
                }
                break;
            }

            case 25: {
                // Case 25 handles UiState for the live schedule product list. ShowMessage uses
                // requireContext, and ProgressState toggles progressBar.
                LiveScheduleProductListFragment this_run = (LiveScheduleProductListFragment) target;
                UiState it = (UiState) arg;
                int i26 = LiveScheduleProductListFragment.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                if (it instanceof UiState.ShowMessage) {
                    DialogUtils.showToast(this_run.requireContext(), ((UiState.ShowMessage) it).message, 0);
                } else if (it instanceof UiState.ProgressState) {
                    if (((UiState.ProgressState) it).isShow) {
                        ProgressListBinding2 innerProgressBinding = this_run.binding;
                        final ProgressBar barC = innerProgressBinding != null ? innerProgressBinding.progressBar : null;
                        if (barC != null) {
                            barC.setVisibility(0);
                        }
                    } else {
                        ProgressListBinding2 innerProgressBinding2 = this_run.binding;
                        final ProgressBar barD = innerProgressBinding2 != null ? innerProgressBinding2.progressBar : null;
                        if (barD != null) {
                            barD.setVisibility(8);
                        }
                    }
                }
                break;
            }

            case 26: {
                // Case 26 acts only when the emitted list has rows. It dismisses the progress
                // dialog, shows a toast and navigates through the fragment reached via app.host.
                DocumentUploader this_run = (DocumentUploader) target;
                List list6 = (List) arg;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                Intrinsics.checkNotNullExpressionValue(list6, "it");
                // With an empty list the progress dialog is left open and no navigation happens.
                if (!list6.isEmpty()) {
                    this_run.progressDialog.dismiss();
                    Context U07 = this_run.app.host.fragment.getContext();
                    if (U07 != null) {
                        DialogUtils.showToast(U07, "\u09b2\u09cb\u09a8 \u0986\u09ac\u09c7\u09a6\u09a8\u09c7\u09b0 \u09a4\u09a5\u09cd\u09af \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09df\u09c7\u099b\u09c7", 1);
                    }
                    FragmentHelper.findNavController(this_run.app.host.fragment).navigate(R.id.dalbeRenBusinessDataFragment, null, null);
                }
                break;
            }

            case 27: {
                // Case 27 maps a selected position to an upazila name on the shared loan data held
                // by the view model.
                DalbeRenFormState this_$uiComponent = (DalbeRenFormState) target;
                Integer it8 = (Integer) arg;

                Intrinsics.checkNotNullParameter(this_$uiComponent, "$uiComponent");
                // -1 means nothing is selected; other values are 1-based positions in the list
                if (it8 == null || it8 != -1) {
                    // Example: an emitted 3 reads upazilas.get(2) and stores that entry's name as
                    // the upazila.
                    this_$uiComponent.viewModel.loanData.setUpazila(
                        this_$uiComponent.viewModel.upazilas.get(it8 - 1).getName()
                    );
                }
                break;
            }

            case 28: {
                // Case 28 rebinds the bank info form. A non-null ApplicantInfo first replaces the
                // view model's loanData; a null value keeps the existing loanData.
                FragmentBankInfo this_run = (FragmentBankInfo) target;
                ApplicantInfo applicantInfo = (ApplicantInfo) arg;
                int i27 = FragmentBankInfo.initialValue;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                if (applicantInfo != null) {
                    this_run.getViewModel().loanData = applicantInfo;
                    this_run.bindLoanData(applicantInfo);
                    // The summary presenter is built from the view model's loanData after any
                    // replacement, so the summary always matches what bindLoanData just showed.
                    this_run.showProgressList(new ProfileSurveyPresenter(this_run.requireContext(), this_run.getViewModel(), this_run.getViewLifecycleOwner(), this_run.getViewModel().loanData).buildSummaryItems());
                } else {
                    this_run.bindLoanData(this_run.getViewModel().loanData);
                    this_run.showProgressList(new ProfileSurveyPresenter(this_run.requireContext(), this_run.getViewModel(), this_run.getViewLifecycleOwner(), this_run.getViewModel().loanData).buildSummaryItems());
                }
                break;
            }

            default: {
                // The default branch is the company info counterpart of case 28. It also catches
                // every kind outside 0 to 28, so a wrong kind fails here as a cast to
                // FragmentCompanyInfo.
                FragmentCompanyInfo this_run = (FragmentCompanyInfo) target;
                ApplicantInfo applicantInfo = (ApplicantInfo) arg;
                int i28 = FragmentCompanyInfo.defaultValue;

                Intrinsics.checkNotNullParameter(this_run, "this$0");
                if (applicantInfo != null) {
                    // Replacing loanData before binding keeps the view model and the form in
                    // agreement. Both paths then build the summary from the same object.
                    this_run.getViewModel().loanData = applicantInfo;
                    this_run.bindLoanData(applicantInfo);
                    this_run.showProgressList(new ProfileSurveyPresenter(this_run.requireContext(), this_run.getViewModel(), this_run.getViewLifecycleOwner(), this_run.getViewModel().loanData).buildSummaryItems());
                } else {
                    this_run.bindLoanData(this_run.getViewModel().loanData);
                    this_run.showProgressList(new ProfileSurveyPresenter(this_run.requireContext(), this_run.getViewModel(), this_run.getViewLifecycleOwner(), this_run.getViewModel().loanData).buildSummaryItems());
                }
                break;
            }
        }
    }
}
