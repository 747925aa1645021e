/*
 * Fills a fragment's balance summary views each time balance info arrives. It shows the amount
 * given at construction, the service charge with a leading minus, and the adjusted balance, each
 * formatted by NumberFormatter with a taka sign. When the adjusted balance is negative, it also
 * shows a suggested load amount and turns the adjusted balance red. Every view lookup goes through
 * fragment.binding, which may be null; a missing binding or view skips only that one update.
 */
package app.sybera;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.LoanHistoryItemBinding;
import app.settlement.data.BalanceInfo;
import app.ui.common.NumberFormatter;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.balance_load.SybeRaFragment;

import androidx.core.content.ContextCompat;

import logging.ErrorLogger;

public final class BalanceDisplayObserver implements Observer {

    /**
     * Fixed when the observer is created; the displayed amount never comes from the observed
     * value.
     */
    public final int amount;
    public final SybeRaFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int amount = this.amount;
        SybeRaFragment fragment = this.fragment;

        int serviceCharge;
        int adjustBalance;
        int credit;
        String displayTxt;
        TextView textView3;
        TextView textView;
        TextView textView2;
        // The observed value is cast to BalanceInfo, so any other type throws ClassCastException
        // here.
        BalanceInfo item = (BalanceInfo) obj;
        int request_code = SybeRaFragment.REQUEST_CODE;

        // staticVal appears only in this log line and is not shown in any view.
        ErrorLogger.tag("adjustBalance").log("serviceCharge: " + item.getServiceCharge() + " + credit: " + item.getCredit() + " + staticVal: " + item.getStaticVal());

        serviceCharge = item.getServiceCharge();
        adjustBalance = item.getAdjustBalance();
        credit = item.getCredit();
        NumberFormatter formatter = NumberFormatter.INSTANCE;
        displayTxt = formatter.format(Integer.valueOf(amount), true) + " ৳";
        final LoanHistoryItemBinding loanHistoryItemBinding = fragment.binding;
        if (loanHistoryItemBinding != null) {
            textView3 = loanHistoryItemBinding.amountText;
        } else
            textView3 = null;
        if (textView3 != null) {
            textView3.setText(displayTxt);
        }
        // The minus prefix presents the service charge as a deduction from the amount.
        String str = "- " + formatter.format(Integer.valueOf(serviceCharge), true) + " ৳";
        final LoanHistoryItemBinding loanHistoryItemBinding2 = fragment.binding;
        if (loanHistoryItemBinding2 != null) {
            textView = loanHistoryItemBinding2.serviceChargeText;
        } else
            textView = null;
        if (textView != null) {
            textView.setText(str);
        }

        String balanceTxt = formatter.format(Integer.valueOf(adjustBalance), true) + " ৳";
        final LoanHistoryItemBinding loanHistoryItemBinding3 = fragment.binding;
        if (loanHistoryItemBinding3 != null) {
            textView = loanHistoryItemBinding3.adjustBalanceText;
        } else
            textView = null;
        if (textView != null) {
            textView.setText(balanceTxt);
        }
        // A negative balance suggests loading enough to cover the deficit plus the credit
        if (adjustBalance < 0) {
            // Example: adjustBalance -500 with credit 200 gives abs(-500) + 200 = 700, shown as
            // the suggested load amount.
            final String due = "সাজেস্টেড ব্যালান্স লোড অ্যামাউন্ট " + formatter.format(Integer.valueOf(Math.abs(adjustBalance) + credit), true) + '৳';
            final LoanHistoryItemBinding loanHistoryItemBinding4 = fragment.binding;
            if (loanHistoryItemBinding4 != null) {

                textView = loanHistoryItemBinding4.suggestedAmountText;

            } else
                textView = null;
            if (textView != null) {
                textView.setText(due);
            }
            final LoanHistoryItemBinding loanHistoryItemBinding5 = fragment.binding;
            if (loanHistoryItemBinding5 != null) {
                textView2 = loanHistoryItemBinding5.suggestedAmountText;
            } else
                textView2 = null;
            if (textView2 != null) {
                // The suggested amount is made visible only in this branch; nothing in this
                // observer hides it again or resets the red colour when a later balance is
                // non-negative.
                textView2.setVisibility(View.VISIBLE);
            }
            final LoanHistoryItemBinding loanHistoryItemBinding6 = fragment.binding;
            if (loanHistoryItemBinding6 != null) {
                textView = loanHistoryItemBinding6.adjustBalanceText;
            } else {
                textView = null;
            }
            if (textView != null) {
                // requireContext throws if the fragment is detached, unlike the null checks used
                // for the binding above.
                textView.setTextColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.red));
            }
        }

    }

    public BalanceDisplayObserver(int amount, SybeRaFragment fragment) {
        super();
        this.amount = amount;
        this.fragment = fragment;
    }
}
