/*
 * Reacts to LiveData updates for the payment transfer screen, and the mode field picks which of
 * three handlers runs for each emitted value. Mode 0 takes a merchant payable detail response. It
 * hides the loading bar, stores the response on the fragment, fills four text views with
 * HTML-formatted amount and time-limit text, starts a bank EFT check, and rebuilds the fragment's
 * payment option list. Mode 1 and every other mode store a rate model into one of two fragment
 * fields, but only when its charge and discount both report non-empty. All state lives on the
 * owning fragment and is read and written through its fields.
 */
package app.observers;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.alerts.TorteTixRateModel;
import app.binding.ScreenViews;
import app.ui.common.NumberFormatter;
import app.payment.MerchantPayableDetailResponse;
import app.payment.PaymentOption;
import app.paymentrequest.TorteTixUpdateViewModel;
import app.settlement.data.BankCheckForEftRequest;
import text.HtmlTextFormatter;
import collections.Lists;

public final class BalanceObserver implements Observer {
    // Selects which observed value this instance handles
    public final int mode;
    /**
     * Fragment whose fields this observer both reads and overwrites; every branch works through
     * it.
     */
    public final PaymentTransferFragment owner;

    @Override
    public final void onChanged(Object value) {
        // The mode is fixed at construction, so one instance always routes every value to the same
        // branch.
        switch (this.mode) {
            case 0: {
                PaymentTransferFragment fragment = this.owner;
                MerchantPayableDetailResponse merchantPayableDetailResponse = (MerchantPayableDetailResponse) value;
                PaymentTransferFragment.Companion companion = PaymentTransferFragment.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ScreenViews fragmentHomeBinding2 = fragment.screenViews;
                // A null binding skips the matching UI update; each view access below re-reads
                // screenViews and checks it again.
                View findViewById = fragmentHomeBinding2 != null ? fragmentHomeBinding2.loadingBar : null;
                if (findViewById != null) {
                    // 8 is View.GONE, so the bar stops taking layout space; this happens even when
                    // the response is null.
                    findViewById.setVisibility(8);
                }
                // A null response only hides the loading bar; the previously stored detail and
                // option list stay as they were.
                if (merchantPayableDetailResponse != null) {
                    // Stored first because the time-limit lines below read from
                    // fragment.merchantPayableDetail rather than the local variable.
                    fragment.merchantPayableDetail = merchantPayableDetailResponse;
                    ScreenViews fragmentHomeBinding3 = fragment.screenViews;
                    TextView textView = fragmentHomeBinding3 != null ? (TextView) fragmentHomeBinding3.divider : null;
                    if (textView != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("<font color='#626366'>\u09f3 </font> <font color='#f05a2b'>");
                        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                        // The amount shown is taken from the first entry of the fragment's
                        // optionList, not from the response, so optionList must already hold an
                        // entry when this update arrives.
                        sb.append(numberFormatter.formatAmount(Integer.valueOf(Lists.first(fragment.optionList).getAmount()), true));
                        sb.append("</font>");
                        textView.setText(HtmlTextFormatter.format(sb.toString(), 0));
                    }
                    ScreenViews fragmentHomeBinding4 = fragment.screenViews;
                    TextView textView2 = fragmentHomeBinding4 != null ? fragmentHomeBinding4.subtitleText : null;
                    if (textView2 != null) {
                        textView2.setText(HtmlTextFormatter.format("(<font color='#E84545'> *</font> \u099f\u09be\u0995\u09be \u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af)", 0));
                    }
                    ScreenViews fragmentHomeBinding5 = fragment.screenViews;
                    TextView textView3 = fragmentHomeBinding5 != null ? fragmentHomeBinding5.titleText : null;
                    if (textView3 != null) {
                        // The time limit is concatenated as is, so a null value appears as the
                        // text null under Java string concatenation.
                        textView3.setText(HtmlTextFormatter.format("<font color='#3A85C6'>" + fragment.merchantPayableDetail.getSuperExpressTimeLimit() + " </font>(<font color='#E84545'> *</font> \u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af)", 0));
                    }
                    ScreenViews fragmentHomeBinding6 = fragment.screenViews;
                    TextView textView4 = fragmentHomeBinding6 != null ? fragmentHomeBinding6.rightText : null;
                    if (textView4 != null) {
                        textView4.setText(HtmlTextFormatter.format("<font color='#01B8F3'>" + fragment.merchantPayableDetail.getExpressTimeLimit() + " </font>(<font color='#E84545'> *</font> \u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af)", 0));
                    }
                    TorteTixUpdateViewModel viewModel = fragment.getViewModel();
                    String bankName = fragment.merchantPayableDetail.getBankName();
                    // A null bank name is sent as an empty string. The result is observed against
                    // the view lifecycle by a TransferResultObserver in mode 3, which compares
                    // bank names with the detail stored just above.
                    viewModel.checkBankNameForEFT(new BankCheckForEftRequest(bankName == null ? "" : bankName)).observe(fragment.getViewLifecycleOwner(), new TransferResultObserver(fragment, 3));
                    // Clearing first makes each emission replace the options instead of appending
                    // to those from an earlier response.
                    fragment.paymentOptions.clear();
                    for (PaymentOption optionImageUrl : merchantPayableDetailResponse.getOptionImageUrls()) {
                        // Options with an empty image URL are dropped; for example, URLs "a", ""
                        // and "b" leave two entries.
                        if (optionImageUrl.getImageUrl().length() > 0) {
                            fragment.paymentOptions.add(optionImageUrl);
                        }
                    }
                }
                return;
            }
            case 1: {
                PaymentTransferFragment fragment = this.owner;
                TorteTixRateModel instantRateModel = (TorteTixRateModel) value;
                // Both parts must be non-empty; otherwise the earlier rateModel is kept unchanged.
                if (!instantRateModel.getCharge().isEmpty() && !instantRateModel.getDiscount().isEmpty()) {
                    fragment.rateModel = instantRateModel;
                }
                return;
            }
            default: {
                PaymentTransferFragment fragment = this.owner;
                TorteTixRateModel instantRateModel = (TorteTixRateModel) value;
                if (!instantRateModel.getCharge().isEmpty() && !instantRateModel.getDiscount().isEmpty()) {
                    // Reached for every mode other than 0 and 1, and writes alternateRateModel
                    // under the same non-empty rule.
                    fragment.alternateRateModel = instantRateModel;
                }
                return;
            }
        }
    }

    public BalanceObserver(PaymentTransferFragment paymentTransferFragment, int mode) {
        this.mode = mode;
        this.owner = paymentTransferFragment;
    }
}
