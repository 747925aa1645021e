/*
 * Applies the results of a payment fragment's LiveData streams to that fragment. Each instance is
 * bound to one PaymentFragment and one integer kind, and onChanged casts the emitted value
 * according to that kind. Kind 0 takes a merchant payable detail, stores it on the fragment and
 * fills the delivery screen: section visibility, amount and account texts, the banner image, the
 * three delivery-speed buttons and the payment-option list. It also starts a bank-name check whose
 * result goes to the fragment's bankCheckObserver. Kind 1 stores an instant rate, and every other
 * kind stores a super EFT rate, each only when both its charge and its discount are non-empty.
 */
package app.paymentrequest;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.utils.CustomRadioButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.alerts.TorteTixRateModel;
import app.binding.FragmentDeliveryBinding;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import app.payment.MerchantPayableDetailResponse;
import app.payment.PaymentOption;
import app.settlement.data.BankCheckForEftRequest;
import app.ui.common.NumberFormatter;

import java.util.Calendar;

/**
 * Implements the raw Observer type, so one class can serve streams of different value types and
 * sort them out by kind.
 */
public final class DeliveryObserver implements Observer {
    // Selects which of the fragment's LiveData streams this instance handles
    public final int kind;
    /**
     * The fragment whose binding, payable detail, rate fields and payment-option list this
     * observer reads and writes.
     */
    public final PaymentFragment fragment;

    /**
     * The kind must match the stream this observer is registered on, because onChanged casts the
     * value on that basis alone.
     */
    public DeliveryObserver(PaymentFragment paymentFragment, int kind) {
        this.kind = kind;
        this.fragment = paymentFragment;
    }

    @Override
    public final void onChanged(Object typeEx) {
        CustomRadioButton threeFourDayButton;
        CustomRadioButton nextDayButton;
        CustomRadioButton sameDayButton;
        int kind = this.kind;
        PaymentFragment fragment = this.fragment;
        Object obj = typeEx;
        // Only kind 0 assigns this variable. It holds the bank details view in either branch of
        // the closed-feature check.
        View paymentMethodView = null;
        switch (kind) {
            // Hides the loading shimmer before looking at the response, so a null response still
            // ends loading but changes nothing else on screen.
            case 0:
                MerchantPayableDetailResponse response = (MerchantPayableDetailResponse) obj;
                FragmentDeliveryBinding fragmentDeliveryBinding = fragment.binding;
                View shimmerView = fragmentDeliveryBinding != null ? fragmentDeliveryBinding.shimmerView : null;
                if (shimmerView != null) {
                    shimmerView.setVisibility(8);
                }
                if (response != null) {
                    // Stored before any view updates, because every later read goes through
                    // fragment.payableDetail rather than the local response.
                    fragment.payableDetail = response;
                    // The super-express section is shown only while the net payable stays within
                    // the limit. With a limit of 5000, a net payable of 4000 shows it, 5000 shows
                    // it too (the test is <=), and 6000 hides it.
                    if (response.getInstantBankNetPayableAmount() <= fragment.payableDetail.getInstantBankTransferLimit()) {
                        FragmentDeliveryBinding fragmentDeliveryBinding2 = fragment.binding;
                        View superExpressView = fragmentDeliveryBinding2 != null ? fragmentDeliveryBinding2.superExpressView : null;
                        if (superExpressView != null) {
                            superExpressView.setVisibility(0);
                        }
                    } else {
                        FragmentDeliveryBinding fragmentDeliveryBinding3 = fragment.binding;
                        View superExpressView2 = fragmentDeliveryBinding3 != null ? fragmentDeliveryBinding3.superExpressView : null;
                        if (superExpressView2 != null) {
                            superExpressView2.setVisibility(8);
                        }
                    }
                    // The flag is inverted, so the section is visible when transfer is not closed.
                    if (!fragment.payableDetail.isTorteTixTransferClosed()) {
                        FragmentDeliveryBinding fragmentDeliveryBinding4 = fragment.binding;
                        View torteTixView = fragmentDeliveryBinding4 != null ? fragmentDeliveryBinding4.torteTixView : null;
                        if (torteTixView != null) {
                            torteTixView.setVisibility(0);
                        }
                    } else {
                        FragmentDeliveryBinding fragmentDeliveryBinding5 = fragment.binding;
                        View torteTixView2 = fragmentDeliveryBinding5 != null ? fragmentDeliveryBinding5.torteTixView : null;
                        if (torteTixView2 != null) {
                            torteTixView2.setVisibility(8);
                        }
                    }
                    // When request features are open, only the bank transfer and bank details
                    // views are made visible, and the express and instant bank views keep whatever
                    // visibility they already had. When features are closed, all four are hidden.
                    if (!fragment.payableDetail.isAllRequestFeatureClosed()) {
                        FragmentDeliveryBinding fragmentDeliveryBinding6 = fragment.binding;
                        View bankTransferView3 = fragmentDeliveryBinding6 != null ? fragmentDeliveryBinding6.bankTransferView : null;
                        if (bankTransferView3 != null) {
                            bankTransferView3.setVisibility(0);
                        }
                        FragmentDeliveryBinding fragmentDeliveryBinding7 = fragment.binding;
                        if (fragmentDeliveryBinding7 != null) {
                            paymentMethodView = fragmentDeliveryBinding7.bankDetailsView;
                        }
                        if (paymentMethodView != null) {
                            paymentMethodView.setVisibility(0);
                        }
                    } else {
                        FragmentDeliveryBinding fragmentDeliveryBinding8 = fragment.binding;
                        View bankDetailsView3 = fragmentDeliveryBinding8 != null ? fragmentDeliveryBinding8.expressBankView : null;
                        if (bankDetailsView3 != null) {
                            bankDetailsView3.setVisibility(8);
                        }
                        FragmentDeliveryBinding fragmentDeliveryBinding9 = fragment.binding;
                        View instantBankView = fragmentDeliveryBinding9 != null ? fragmentDeliveryBinding9.instantBankView : null;
                        if (instantBankView != null) {
                            instantBankView.setVisibility(8);
                        }
                        FragmentDeliveryBinding fragmentDeliveryBinding10 = fragment.binding;
                        View bankTransferView4 = fragmentDeliveryBinding10 != null ? fragmentDeliveryBinding10.bankTransferView : null;
                        if (bankTransferView4 != null) {
                            bankTransferView4.setVisibility(8);
                        }
                        FragmentDeliveryBinding fragmentDeliveryBinding11 = fragment.binding;
                        if (fragmentDeliveryBinding11 != null) {
                            paymentMethodView = fragmentDeliveryBinding11.bankDetailsView;
                        }
                        if (paymentMethodView != null) {
                            paymentMethodView.setVisibility(8);
                        }
                    }
                    FragmentDeliveryBinding fragmentDeliveryBinding12 = fragment.binding;
                    TextView amountText3 = fragmentDeliveryBinding12 != null ? fragmentDeliveryBinding12.amountText : null;
                    if (amountText3 != null) {
                        // The amount text is filled from getBkashNo, passed through the formatter
                        // with false as its flag, whereas the monetary labels below pass true.
                        amountText3.setText(NumberFormatter.DateUtils.format(fragment.payableDetail.getBkashNo(), false));
                    }
                    FragmentDeliveryBinding fragmentDeliveryBinding13 = fragment.binding;
                    TextView accountNoText2 = fragmentDeliveryBinding13 != null ? fragmentDeliveryBinding13.accountNoText : null;
                    if (accountNoText2 != null) {
                        accountNoText2.setText(fragment.payableDetail.getBankAccountNo());
                    }
                    FragmentDeliveryBinding fragmentDeliveryBinding14 = fragment.binding;
                    TextView timeLimitText2 = fragmentDeliveryBinding14 != null ? fragmentDeliveryBinding14.timeLimitText : null;
                    if (timeLimitText2 != null) {
                        // Wraps the time limit in parentheses, so a limit value X is shown as (X).
                        timeLimitText2.setText(new StringBuilder().append('(').append(fragment.payableDetail.getInstantBankTransferTimeLimit()).append(')').toString());
                    }
                    FragmentDeliveryBinding fragmentDeliveryBinding15 = fragment.binding;
                    TextView textView = fragmentDeliveryBinding15 != null ? fragmentDeliveryBinding15.payableText : null;
                    if (textView != null) {
                        // Builds an HTML string with the taka sign in one color and the formatted
                        // payable amount in another, then renders it with HtmlCompat in legacy
                        // mode (flag 0).
                        textView.setText(androidx.core.text.HtmlCompat.fromHtml(new StringBuilder("<font color='#626366'>৳ </font> <font color='#f05a2b'>").append(NumberFormatter.DateUtils.format(Double.valueOf(fragment.payableDetail.getPayableAmount()), true)).append("</font>").toString(), 0));
                    }
                    FragmentDeliveryBinding fragmentDeliveryBinding16 = fragment.binding;
                    TextView textView2 = fragmentDeliveryBinding16 != null ? fragmentDeliveryBinding16.expressChargeText : null;
                    if (textView2 != null) {
                        // Each charge label below follows the same pattern: an opening
                        // parenthesis, the formatted charge in red, and a fixed closing Bengali
                        // phrase.
                        textView2.setText(androidx.core.text.HtmlCompat.fromHtml(new StringBuilder("(<font color='#E84545'>").append(NumberFormatter.DateUtils.format(Double.valueOf(fragment.payableDetail.getTorteTixCharge()), true)).append("</font> টাকা চার্জ প্রযোজ্য)").toString(), 0));
                    }
                    FragmentDeliveryBinding fragmentDeliveryBinding17 = fragment.binding;
                    TextView textView3 = fragmentDeliveryBinding17 != null ? fragmentDeliveryBinding17.instantChargeText : null;
                    if (textView3 != null) {
                        textView3.setText(androidx.core.text.HtmlCompat.fromHtml(new StringBuilder("(<font color='#E84545'>").append(NumberFormatter.DateUtils.format(fragment.payableDetail.getInstantBankCharge(), true)).append("</font> টাকা চার্জ প্রযোজ্য)").toString(), 0));
                    }
                    // The day-of-year signature makes the banner be fetched again once a day
                    RequestOptions signedOptions = RequestOptions.placeholderOf(R.drawable.ic_banner_place).signature(new ObjectKey(String.valueOf(Calendar.getInstance().get(6))));
                    RequestOptions noteisInd = signedOptions;
                    FragmentDeliveryBinding fragmentDeliveryBinding18 = fragment.binding;
                    ImageView target = fragmentDeliveryBinding18 != null ? fragmentDeliveryBinding18.bannerImage : null;
                    if (target != null) {
                        // The binding is read again for the target after the request is built, and
                        // the method falls back to the view already found if the binding is gone
                        // by then.
                        RequestBuilder<Drawable> bannerRequest = (RequestBuilder<Drawable>) Glide.with(target).load(fragment.payableDetail.getImageUrl()).apply(noteisInd);
                        FragmentDeliveryBinding fragmentDeliveryBinding19 = fragment.binding;
                        bannerRequest.into(fragmentDeliveryBinding19 != null ? fragmentDeliveryBinding19.bannerImage : target);
                    }
                    FragmentDeliveryBinding fragmentDeliveryBinding20 = fragment.binding;
                    if (fragmentDeliveryBinding20 != null && (sameDayButton = fragmentDeliveryBinding20.sameDayButton) != null) {
                        // Each speed button gets its time in hours, an English title, and an HTML
                        // charge line. Same Day uses the super express charge and Next Day the
                        // express charge.
                        sameDayButton.setTexts(fragment.payableDetail.getSuperExpressTime() + " ঘন্টা", "Same Day", androidx.core.text.HtmlCompat.fromHtml(new StringBuilder("(<font color='#E84545'>").append(NumberFormatter.DateUtils.format(Double.valueOf(fragment.payableDetail.getSuperExpressCharge()), true)).append("</font> টাকা চার্জ প্রযোজ্য)").toString(), 0), 0);
                    }
                    FragmentDeliveryBinding fragmentDeliveryBinding21 = fragment.binding;
                    if (fragmentDeliveryBinding21 != null && (nextDayButton = fragmentDeliveryBinding21.nextDayButton) != null) {
                        nextDayButton.setTexts(fragment.payableDetail.getExpressTime() + " ঘন্টা", "Next Day", androidx.core.text.HtmlCompat.fromHtml(new StringBuilder("(<font color='#E84545'>").append(NumberFormatter.DateUtils.format(Double.valueOf(fragment.payableDetail.getExpressCharge()), true)).append("</font> টাকা চার্জ প্রযোজ্য)").toString(), 0), 0);
                    }
                    FragmentDeliveryBinding fragmentDeliveryBinding22 = fragment.binding;
                    if (fragmentDeliveryBinding22 != null && (threeFourDayButton = fragmentDeliveryBinding22.threeFourDayButton) != null) {
                        // The 3-4 Days button gets a fixed HTML label instead of a computed
                        // charge, and passes 1 as its last argument where the other two buttons
                        // pass 0.
                        threeFourDayButton.setTexts(fragment.payableDetail.getNormalTime() + " ঘন্টা", "3-4 Days", androidx.core.text.HtmlCompat.fromHtml("(অতিরিক্ত চার্জ নেই, <font color='#E84545'><big>ফ্রি!</big></font>)", 0), 1);
                    }
                    FragmentDeliveryBinding fragmentDeliveryBinding23 = fragment.binding;
                    TextView textView4 = fragmentDeliveryBinding23 != null ? fragmentDeliveryBinding23.noteText : null;
                    if (textView4 != null) {
                        // The note shows the express charge, the same amount as the Next Day
                        // button.
                        textView4.setText(androidx.core.text.HtmlCompat.fromHtml(new StringBuilder("(<font color='#E84545'>").append(NumberFormatter.DateUtils.format(Double.valueOf(fragment.payableDetail.getExpressCharge()), true)).append("</font> টাকা চার্জ প্রযোজ্য)").toString(), 0));
                    }
                    TorteTixUpdateViewModel viewModel = fragment.getViewModel();
                    String bankName = fragment.payableDetail.getBankName();
                    // A missing bank name is sent as an empty string, so the check request is
                    // always built with a non-null name.
                    if (bankName == null) {
                        bankName = "";
                    }
                    // The result is tied to the view lifecycle; StateObserver kind 4 (R8-merged, in no
                    // file) is written back in the fragment as bankCheckObserver.
                    viewModel.checkBankNameForEFT(new BankCheckForEftRequest(bankName)).observe(fragment.getViewLifecycleOwner(), fragment.bankCheckObserver);
                    // The list is cleared before refilling, so repeated emissions replace the
                    // options instead of adding to them.
                    fragment.paymentOptions.clear();
                    for (PaymentOption option : response.getOptionImageUrls()) {
                        // Options with an empty image URL are skipped. For example, three options
                        // where one has an empty URL leave two in the list.
                        if (option.getImageUrl().length() > 0) {
                            fragment.paymentOptions.add(option);
                        }
                    }
                    // The adapter is updated only when at least one option survives the filter. If
                    // none do, the fragment's list is empty but the adapter keeps the options it
                    // was last given.
                    if (!fragment.paymentOptions.isEmpty()) {
                        fragment.paymentOptionAdapter.setPaymentMethods(fragment.paymentOptions);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // An instant rate is accepted only when both its charge and its discount are
                // non-empty. Otherwise the previously stored instantRate is left as it is.
                TorteTixRateModel rate = (TorteTixRateModel) obj;
                if (!rate.getCharge().isEmpty()) {
                    if (!rate.getDiscount().isEmpty()) {
                        fragment.instantRate = rate;
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any kind other than 0 or 1 reaches this branch. It follows the same rule as kind
                // 1 but writes to superEftRate.
                TorteTixRateModel superEftRate = (TorteTixRateModel) obj;
                if (!superEftRate.getCharge().isEmpty()) {
                    if (!superEftRate.getDiscount().isEmpty()) {
                        fragment.superEftRate = superEftRate;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
