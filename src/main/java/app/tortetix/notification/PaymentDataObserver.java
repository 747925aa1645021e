/*
 * Applies LiveData values to TorteTixRequestFragment, with kind choosing how each value is cast
 * and used. Kind 0 takes the merchant payable details: it hides the progress bar, stores the
 * response, fills three text views with HTML-formatted amounts, starts the bank EFT check and
 * rebuilds the payment option list. That check's LiveData is observed with kind 3, which lands in
 * the default branch and sets paymentState and the bank history list. Kinds 1 and 2 store a rate
 * model in rateInfo or bankRateInfo.
 */
package app.tortetix.notification;

import kotlin.collections.CollectionsKt;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.t0;
import androidx.lifecycle.Observer;

import app.alerts.TorteTixRateModel;
import databinding.FragmentInstantPaymentRequestBinding;
import app.ui.common.NumberFormatter;
import logging.ErrorLogger;
import app.payment.MerchantPayableDetailResponse;
import app.payment.PaymentOption;
import app.settlement.data.Bank;
import app.settlement.data.BankCheckForEftRequest;
import app.settlement.data.BankCheckForEftResponse;

import com.bd.deliverytiger.app.ui.payment_request.instant_payment_from_notification.TorteTixRequestFragment;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PaymentDataObserver implements Observer {
    /**
     * Picks the branch in onChanged; 0, 1 and 2 have their own case and any other value, such as
     * 3, takes the default branch.
     */
    public final int kind;
    public final TorteTixRequestFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case (0): {
                TorteTixRequestFragment fragment = this.fragment;
                MerchantPayableDetailResponse merchantPayableDetailResponse = (MerchantPayableDetailResponse) obj;
                int defaultState = TorteTixRequestFragment.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(fragment, "this$0");

                ProgressBar progressBar;
                FragmentInstantPaymentRequestBinding cardLayoutHolder = fragment.binding;
                // Each view is reached through a fresh read of binding with a null check, so a
                // null binding only skips that view update and the rest of the branch still runs.
                if (cardLayoutHolder == null) {
                    progressBar = null;
                } else {
                    progressBar = cardLayoutHolder.progressBar;
                }
                if (progressBar != null) {
                    // 8 is View.GONE; the bar is hidden even when the response is null.
                    progressBar.setVisibility(8);
                }

                // A null response leaves requestData, the views and the option list unchanged.
                if (merchantPayableDetailResponse != null) {
                    // Stored before the views are filled because the text below and the default
                    // branch read amounts and the bank name from requestData.
                    fragment.requestData = merchantPayableDetailResponse;
                    TextView textView;
                    FragmentInstantPaymentRequestBinding cardLayoutHolder2 = fragment.binding;
                    if (cardLayoutHolder2 == null) {
                        textView = null;
                    } else {
                        textView = cardLayoutHolder2.payableAmountText;
                    }
                    if (textView != null) {
                        StringBuilder amountHtml = android.support.v4.media.b_2.f("<font color='#626366'>\u09f3 </font> <font color='#f05a2b'>");
                        amountHtml.append(NumberFormatter.DateUtils.formatNumber(Double.valueOf(fragment.requestData.getPayableAmount()), true));
                        amountHtml.append("</font>");
                        textView.setText(androidx.core.text.HtmlCompat.fromHtml(amountHtml.toString(), 0));
                    }

                    TextView textView2;
                    FragmentInstantPaymentRequestBinding cardLayoutHolder3 = fragment.binding;
                    if (cardLayoutHolder3 == null) {
                        textView2 = null;
                    } else {
                        textView2 = cardLayoutHolder3.instantChargeText;
                    }
                    if (textView2 != null) {
                        StringBuilder chargeHtml = android.support.v4.media.b_2.f("(<font color='#E84545'>");
                        chargeHtml.append(NumberFormatter.DateUtils.formatNumber(Double.valueOf(fragment.requestData.getTorteTixCharge()), true));
                        chargeHtml.append("</font> \u099f\u09be\u0995\u09be \u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af)");
                        textView2.setText(
                                androidx.core.text.HtmlCompat.fromHtml(chargeHtml.toString(), 0));
                    }

                    TextView textView3;
                    FragmentInstantPaymentRequestBinding cardLayoutHolder4 = fragment.binding;
                    if (cardLayoutHolder4 == null) {
                        textView3 = null;
                    } else {
                        textView3 = cardLayoutHolder4.superExpressText;
                    }
                    if (textView3 != null) {
                        StringBuilder superExpressHtml = android.support.v4.media.b_2.f("<font color='#3A85C6'>");
                        // The time limit is appended as returned, without number formatting.
                        superExpressHtml.append(fragment.requestData.getSuperExpressTimeLimit());
                        superExpressHtml.append(" </font>(<font color='#E84545'>");
                        superExpressHtml.append(NumberFormatter.DateUtils.formatNumber(Double.valueOf(fragment.requestData.getSuperExpressCharge()), true));
                        superExpressHtml.append("</font> \u099f\u09be\u0995\u09be \u099a\u09be\u09b0\u09cd\u099c)");
                        textView3.setText(
                                androidx.core.text.HtmlCompat.fromHtml(superExpressHtml.toString(), 0));
                    }
                    TorteTixViewModel viewModel = fragment.getViewModel();
                    String bankName = fragment.requestData.getBankName();
                    // A missing bank name is replaced so the EFT request is never built with null.
                    if (bankName == null) {
                        bankName = "";
                    }
                    BankCheckForEftRequest bankCheckForEftRequest = new BankCheckForEftRequest(bankName);
                    Objects.requireNonNull(viewModel);
                    // A new MutableLiveData is made per response, passed to checkBankNameForEft
                    // and observed with kind 3, so every payable response starts its own check and
                    // observer.
                    androidx.lifecycle.MutableLiveData mutableStateFlow = t0.j(true, 0, 2, null, viewModel.loading);
                    viewModel.checkBankNameForEft(bankCheckForEftRequest, mutableStateFlow);
                    mutableStateFlow.observe(fragment.getViewLifecycleOwner(), new PaymentDataObserver(fragment, 3));
                    // The option list is rebuilt from scratch, keeping only options with a
                    // non-empty image URL; getImageUrl must not return null since length() is
                    // called on it.
                    fragment.items.clear();
                    List<PaymentOption> list = merchantPayableDetailResponse.getOptionImageUrls();
                    for (PaymentOption paymentOption : list) {
                        if (paymentOption.getImageUrl().length() > 0) {
                            fragment.items.add(paymentOption);
                        }
                    }
                    // When no option qualifies, updateList is skipped.
                    if (!fragment.items.isEmpty()) {
                        fragment.historyAdapter.updateList(fragment.items);
                    }
                }
                return;
            }
            case (1): {
                TorteTixRequestFragment fragment = this.fragment;
                TorteTixRateModel torteTixSuccessResponse = (TorteTixRateModel) obj;
                int defaultState = TorteTixRequestFragment.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(fragment, "this$0");
                // The model is kept only if both charge and discount are non-empty; otherwise the
                // previous rateInfo stays.
                if (!torteTixSuccessResponse.getCharge().isEmpty() && !torteTixSuccessResponse.getDiscount().isEmpty()) {
                    fragment.rateInfo = torteTixSuccessResponse;
                }
                return;
            }
            case (2): {
                TorteTixRequestFragment fragment = this.fragment;
                TorteTixRateModel torteTixSuccessResponse = (TorteTixRateModel) obj;
                int defaultState = TorteTixRequestFragment.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(fragment, "this$0");
                // Same rule as kind 1, but the result goes to bankRateInfo.
                if (!torteTixSuccessResponse.getCharge().isEmpty() && !torteTixSuccessResponse.getDiscount().isEmpty()) {
                    fragment.bankRateInfo = torteTixSuccessResponse;
                }
                return;
            }
            default: {
                TorteTixRequestFragment fragment = this.fragment;
                BankCheckForEftResponse bankCheckForEftResponse = (BankCheckForEftResponse) obj;
                int defaultState = TorteTixRequestFragment.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(fragment, "this$0");
                // Collects the returned banks whose name passes the check against requestData's
                // bank name, so requestData must already be set by a kind 0 call.
                Iterable bankList = bankCheckForEftResponse.getBank();
                Collection matchingBanks = new ArrayList();
                for (Object element : bankList) {
                    Bank bank = (Bank) element;
                    if (app.ui.common.Intrinsics.h(bank.getBankName(), fragment.requestData.getBankName())) {
                        matchingBanks.add(element);
                    }
                }
                List<Bank> dataListOfBank = (List<Bank>) matchingBanks;
                ErrorLogger.log("dataListOfBank " + dataListOfBank);
                // On calendar values 6 and 7, eligibility also depends on the Friday service flag
                // of the Bank that CollectionsKt.first picks from the matches.
                int dayOfWeek = fragment.calendar.get(7);
                if (dayOfWeek == 6 || dayOfWeek == 7) {
                    boolean eligible = true;
                    // Eligible only when isMatch is 1, at least one bank matched and that first
                    // match has fridayService 1; e.g. isMatch 1 with an empty match list gives
                    // paymentState 2.
                    if (bankCheckForEftResponse.isMatch() != 1 || dataListOfBank.isEmpty() || ((Bank) CollectionsKt.first(dataListOfBank)).getFridayService() != 1) {
                        eligible = false;
                    }

                    fragment.paymentState = eligible ? 1 : 2;
                } else {
                    // On other days only isMatch decides: 1 gives paymentState 1, any other value
                    // gives 2.
                    fragment.paymentState = bankCheckForEftResponse.isMatch() == 1 ? 1 : 2;
                }

                fragment.history.clear();
                fragment.history.clear();

                // history receives every returned bank, not only the matching ones.
                if (bankCheckForEftResponse.getBank() != null) {
                    Iterator it = bankCheckForEftResponse.getBank().iterator();
                    while (it.hasNext()) {
                        fragment.history.add((Bank) it.next());
                    }
                }

                return;
            }
        }
    }

    public PaymentDataObserver(TorteTixRequestFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
