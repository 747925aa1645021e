/*
 * Each kind casts the held fragment to one screen type and acts on the checked id. Kind 0 sets the
 * loan repayment type, and kind 1 sets the merchant's gender. Kind 2 shows or hides the
 * bank-account container. Any other kind sets payment-day options and redraws the payment-type
 * backgrounds. The fragment is stored as a plain Fragment, so the kind and the fragment's type
 * must match when the listener is built. Otherwise the cast throws ClassCastException on the first
 * check change. An id that no branch recognises leaves all state unchanged.
 */
package dravorio;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.login.BankAccountFragment;
import app.binding.LayoutViews;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentLoanInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentPersonalInfo;
import com.bd.deliverytiger.app.ui.payment_type.PaymentTypeFragment;

/**
 * Radio-group listener shared by several screens; {@code kind} selects which screen it serves.
 */
public final class DalbeRenRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Fragment fragment;

    public DalbeRenRadioListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Boxed once and passed to setTorteTixOption by all three payment-day branches.
        Integer zero = 0;
        switch (this.kind) {
            case 0: {
                FragmentLoanInfo fragmentLoanInfo = (FragmentLoanInfo) this.fragment;
                // A weekly check stores "weekly" and a monthly check stores "monthly"; any other
                // id, including -1 from a cleared group, stores nothing.
                if (checkedId != R.id.loanRepayWeekly) {
                    if (checkedId == R.id.loanRepayMonthly) {
                        fragmentLoanInfo.getViewModel().requestBody.setRepaymentType("monthly");
                    }
                } else {
                    fragmentLoanInfo.getViewModel().requestBody.setRepaymentType("weekly");
                }
                return;
            }
            case 1: {
                FragmentPersonalInfo fragmentPersonalInfo = (FragmentPersonalInfo) this.fragment;
                // Only the female and male ids write a gender; others keep the previous value.
                switch (checkedId) {
                    case R.id.merchantGenderFemale:
                        fragmentPersonalInfo.getViewModel().requestBody.setGender("female");
                        break;
                    case R.id.merchantGenderMale:
                        fragmentPersonalInfo.getViewModel().requestBody.setGender("male");
                        break;
                    default:
                        break;
                }
                return;
            }
            case 2: {
                BankAccountFragment bankAccountFragment = (BankAccountFragment) this.fragment;
                // Starting at null lets one null check cover both a missing LayoutViews and a null
                // container.
                View view = null;
                switch (checkedId) {
                    case R.id.bankAcNo: {
                        LayoutViews layoutViews = bankAccountFragment.getLayoutViews();
                        if (layoutViews != null) {
                            view = layoutViews.container;
                        }
                        if (view == null) {
                            break;
                        }
                        // 8 is View.GONE, which hides the account container when "no" is checked.
                        view.setVisibility(8);
                        break;
                    }
                    case R.id.bankAcYes: {
                        LayoutViews layoutViews = bankAccountFragment.getLayoutViews();
                        if (layoutViews != null) {
                            view = layoutViews.container;
                        }
                        if (view == null) {
                            break;
                        }
                        // 0 is View.VISIBLE, which shows the container again when "yes" is
                        // checked.
                        view.setVisibility(0);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                PaymentTypeFragment paymentTypeFragment = (PaymentTypeFragment) this.fragment;
                // Maps each id to a stored option number: fourDaysR stores 1, sevenDaysR stores 3
                // and twoDaysR stores 2. Each branch also resets TorteTixOption to 0.
                if (checkedId != R.id.fourDaysR) {
                    if (checkedId != R.id.sevenDaysR) {
                        if (checkedId == R.id.twoDaysR) {
                            paymentTypeFragment.getPaymentRequestState().setTorteTixOption(zero);
                            paymentTypeFragment.getPaymentRequestState().setPaymentDayOption(2);
                            // Called after both setters so the redraw reads the updated state;
                            // swapping the order would paint the previous selection.
                            paymentTypeFragment.updatePaymentTypeBackgrounds();
                        }
                    } else {
                        paymentTypeFragment.getPaymentRequestState().setTorteTixOption(zero);
                        paymentTypeFragment.getPaymentRequestState().setPaymentDayOption(3);
                        // Same order as the other branches: set the state first, then refresh the
                        // backgrounds.
                        paymentTypeFragment.updatePaymentTypeBackgrounds();
                    }
                } else {
                    paymentTypeFragment.getPaymentRequestState().setTorteTixOption(zero);
                    paymentTypeFragment.getPaymentRequestState().setPaymentDayOption(1);
                    paymentTypeFragment.updatePaymentTypeBackgrounds();
                }
                return;
            }
        }
    }
}
