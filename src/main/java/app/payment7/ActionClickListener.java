/*
 * Routes clicks on the booking screen to one of four actions on a shared BookingFragment, picked
 * by the index fixed at construction. Indexes 0 and 1 run ordered payment checks on the fragment's
 * paymentInfo and selection fields. Each check can end in a toast, a jump to a setup step, a limit
 * alert through processPayment, or a yes/no confirmation dialog whose handler carries the payment
 * on. Index 2 shows the blue rate breakdown, and any other index dials a fixed number. The limit
 * branches take their texts from alertMessages, which LiveDataObserver assigns.
 */
package app.payment7;

import android.content.Context;
import android.view.View;

import app.ui.common.DialogUtils;
import text.HtmlTextFormatter;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls through to the
     * dialing branch.
     */
    public final int caseIndex;
    public final BookingFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            // Single-account path: an amount of 0 is taken as data not yet loaded, and a payment
            // type other than 1 sends the user to setup step 1. Only after both checks is the
            // amount compared with the maximum. For example, amount 5000 with maxAmount 3000 skips
            // the dialog and shows the limit alert, while amount 3000 equals the maximum and still
            // gets the dialog.
            case 0:
                BookingFragment bookingFragment = this.fragment;
                BookingFragment.DynamicInputCompanion dynamicInputCompanion = BookingFragment.companion;
                if (bookingFragment.paymentInfo.getAmount() == 0) {
                    Context context = bookingFragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "আপনার তথ্য লোড হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন ।", 0);
                    }
                } else if (bookingFragment.paymentInfo.getPaymentType() != 1) {
                    bookingFragment.goToStep(1);
                } else if (bookingFragment.paymentInfo.getAmount() <= bookingFragment.paymentInfo.getMaxAmount()) {
                    // The confirmation names the account id, and the BranchListAdapter passed last
                    // handles the user's answer, so the payment continues only from that handler.
                    DialogUtils.showConfirmDialog(bookingFragment, "", HtmlTextFormatter.format("<font><b>আপনি কি এখনই আপনার বিকাশ একাউন্টে (" + bookingFragment.paymentInfo.getAccountId() + ") পেমেন্ট নিতে চান?</b></font>", 0), true, "হ্যাঁ", "না", new BranchListAdapter(bookingFragment)).show();
                } else {
                    bookingFragment.processPayment(bookingFragment.alertMessages.getTorteTixLimitAlert());
                }
                return;
            // Multi-type path: i2 starts at 0 and becomes 1 only when every check below passes.
            // The confirmation at the end runs only then, so a failed check stops with just its
            // toast, step jump or alert.
            case 1:
                BookingFragment bookingFragment2 = this.fragment;
                BookingFragment.DynamicInputCompanion dynamicInputCompanion2 = BookingFragment.companion;
                int i2 = 0;
                if (bookingFragment2.paymentInfo.getAmount() == 0 || bookingFragment2.paymentInfo.getItems().isEmpty()) {
                    Context context2 = bookingFragment2.getContext();
                    if (context2 != null) {
                        DialogUtils.showToast(context2, "আপনার তথ্য লোড হচ্ছে । অনুগ্রহ করে অপেক্ষা করুন ।", 0);
                    }
                } else {
                    // An amount and item list are present but no payment type has been picked yet,
                    // so the user is asked to choose one.
                    if (!bookingFragment2.typeSelected) {
                        Context context3 = bookingFragment2.getContext();
                        if (context3 != null) {
                            DialogUtils.showToast(context3, "পেমেন্ট টাইপ নির্বাচন করুন", 0);
                        }
                    } else if (bookingFragment2.typeSelected && bookingFragment2.paymentType == 1 && bookingFragment2.paymentInfo.getPaymentType() <= 0) {
                        bookingFragment2.goToStep(1);
                    } else if (bookingFragment2.typeSelected && bookingFragment2.paymentType == 5 && bookingFragment2.paymentInfo.getBranchCount() <= 0) {
                        bookingFragment2.goToStep(5);
                    } else if (bookingFragment2.typeSelected && bookingFragment2.paymentType == 3 && bookingFragment2.paymentInfo.getStatus() <= 0) {
                        bookingFragment2.goToStep(3);
                    } else {
                        // Type 3 also checks its sub-type. A sub-type of 0 means none is chosen
                        // yet, 1 is checked against the balance range, and any other value is
                        // checked against the minimum amount. For example, subType 1 with balance
                        // 50 and minBalance 100 shows the express minimum alert and no dialog.
                        int i3 = bookingFragment2.paymentType;
                        if (i3 == 3 && bookingFragment2.subType == 0) {
                            Context context4 = bookingFragment2.getContext();
                            if (context4 != null) {
                                DialogUtils.showToast(context4, "পেমেন্ট স্পিড নির্বাচন করুন", 0);
                            }
                        } else if (i3 == 3 && bookingFragment2.subType != 1 && bookingFragment2.paymentInfo.getAmount() < bookingFragment2.paymentInfo.getMinAmount()) {
                            bookingFragment2.processPayment(bookingFragment2.alertMessages.getBankTransferMinimumLimit());
                        } else if (bookingFragment2.paymentType == 3 && bookingFragment2.subType == 1 && bookingFragment2.paymentInfo.getBalance() < bookingFragment2.paymentInfo.getMinBalance()) {
                            bookingFragment2.processPayment(bookingFragment2.alertMessages.getExpressBankTransferMinimumLimit());
                        } else if (bookingFragment2.paymentType == 3 && bookingFragment2.subType == 1 && bookingFragment2.paymentInfo.getBalance() > bookingFragment2.paymentInfo.getMaxBalance()) {
                            bookingFragment2.processPayment(bookingFragment2.alertMessages.getExpressBankLimit());
                        } else {
                            i2 = 1;
                        }
                    }
                    if (i2 != 0) {
                        int i4 = bookingFragment2.paymentType;
                        // The message stays empty for a type other than 1, 3 or 5, and the dialog
                        // then shows only the empty bold markup.
                        String message = "";
                        if (i4 == 1) {
                            message = "আপনি কি বিকাশ অ্যাকাউন্টে (" + bookingFragment2.paymentInfo.getAccountId() + ") পেমেন্ট নিতে চান?";
                        } else if (i4 == 3) {
                            // A null account name is replaced with empty text so that the literal
                            // word null never appears in the prompt.
                            String accountName = bookingFragment2.paymentInfo.getAccountName();
                            message = "আপনি কি ব্যাংক অ্যাকাউন্টে (" + (accountName == null ? "" : accountName) + " অ্যাকাউন্ট নাম্বারঃ " + bookingFragment2.paymentInfo.getAccountNumber() + ") পেমেন্ট নিতে চান?";
                        } else if (i4 == 5) {
                            message = "আপনি কি নগদ অ্যাকাউন্টে পেমেন্ট নিতে চান?";
                        }
                        // OrderInfoEditViewModel receives the dialog's answer and carries the
                        // chosen payment forward from there.
                        DialogUtils.showConfirmDialog(bookingFragment2, "", HtmlTextFormatter.format("<font><b>" + message + "</b></font>", 0), true, "হ্যাঁ", "না", new OrderInfoEditViewModel(bookingFragment2)).show();
                    }
                }
                return;
            case 2:
                BookingFragment bookingFragment3 = this.fragment;
                BookingFragment.DynamicInputCompanion dynamicInputCompanion3 = BookingFragment.companion;
                // The rate sheet opens only when blueRate has both a charge list and a discount
                // list. If either list is empty, a no-data toast is shown instead.
                if (bookingFragment3.blueRate.getCharge().isEmpty() || bookingFragment3.blueRate.getDiscount().isEmpty()) {
                    Context context5 = bookingFragment3.getContext();
                    if (context5 != null) {
                        DialogUtils.showToast(context5, "কোন তথ্য পাওয়া যায়নি!", 0);
                    }
                } else {
                    bookingFragment3.showRate(bookingFragment3.blueRate, bookingFragment3.alertMessages.getSuperEftChargeTitle(), "blue");
                }
                return;
            default:
                BookingFragment bookingFragment4 = this.fragment;
                BookingFragment.DynamicInputCompanion dynamicInputCompanion4 = BookingFragment.companion;
                // Every index other than 0, 1 and 2 ends here and hands a fixed number to
                // DialogUtils.dialNumber with the fragment as host.
                DialogUtils.dialNumber(bookingFragment4, "01700000000");
                return;
        }
    }

    /**
     * The index picks the onClick branch, and the fragment is the one whose state those branches
     * read and change.
     */
    public ActionClickListener(BookingFragment bookingFragment, int i2) {
        this.caseIndex = i2;
        this.fragment = bookingFragment;
    }
}
