/*
 * Handles clicks on the bank-transfer part of the booking screen, with the index fixed at
 * construction picking the action on a shared BookingFragment. Index 0 registers an account
 * observer, then checks paymentInfo, bankCheckState and the fragment's flags in a fixed order. It
 * can end in a toast, a step jump, a limit alert, a popup listing banks or a confirmation dialog.
 * Indexes 1 and 2 open the orange and green rate sheets, and any other index shows
 * InfoBottomSheet. The bank popup built under index 0 wires its second text view back to this
 * class with index 3, so that text opens the info sheet.
 */
package app.payment7;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PopupBankBinding;
import app.chat.DismissOnClickListener;
import app.ui.common.DialogUtils;
import app.observers.ResultObserver;
import app.settlement.data.Bank;
import sheet.InfoBottomSheet;
import text.HtmlTextFormatter;

import java.util.ArrayList;

public final class PopupClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final BookingFragment fragment;

    @Override
    public final void onClick(View view) {
        // i3 is the index given to the listener on the popup's second text view. i5 is set to 1
        // only when the total amount passes its range check, and it gates the confirmation step
        // below.
        int i2 = this.caseIndex;
        int i3 = 3;
        int i5 = 0;
        switch (i2) {
            case 0:
                BookingFragment bookingFragment = this.fragment;
                BookingFragment.DynamicInputCompanion dynamicInputCompanion = BookingFragment.companion;
                String fromDate = bookingFragment.paymentInfo.getFromDate();
                String toDate = bookingFragment.paymentInfo.getToDate();
                // Each click on this branch adds a ResultObserver on the account LiveData, tied to
                // the view lifecycle and given the current from and to dates, before any check
                // runs.
                bookingFragment.getPaymentViewModel().getAccountLiveData().observe(bookingFragment.getViewLifecycleOwner(), new ResultObserver(fromDate, bookingFragment, toDate, 14));
                // A total of 0 is taken as data still loading, and a status other than 1 sends the
                // user to setup step 3.
                if (bookingFragment.paymentInfo.getTotalAmount() == 0) {
                    Context context = bookingFragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "আপনার তথ্য লোড হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন..", 0);
                    }
                } else if (bookingFragment.paymentInfo.getStatus() != 1) {
                    bookingFragment.goToStep(3);
                } else {
                    // A bankCheckState of 0 means still loading, and 2 opens the bank list popup.
                    // Any other value goes to the range check, which runs only if amountValid or
                    // instantEnabled is set.
                    int i6 = bookingFragment.bankCheckState;
                    if (i6 == 0) {
                        Context context2 = bookingFragment.getContext();
                        if (context2 != null) {
                            DialogUtils.showToast(context2, "আপনার তথ্য লোড হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন", 0);
                        }
                    } else if (i6 != 2) {
                        if (bookingFragment.amountValid || bookingFragment.instantEnabled) {
                            // Both bounds are inclusive. For example, with minTotal 500 and
                            // maxTotal 200000, a total of 100 gives the instant minimum alert, a
                            // total of 500 passes, and a total of 200001 gives the super express
                            // limit alert.
                            if (bookingFragment.paymentInfo.getTotalAmount() < bookingFragment.paymentInfo.getMinTotal()) {
                                bookingFragment.processPayment(bookingFragment.alertMessages.getInstantBankTransferMinimumLimit());
                            } else if (bookingFragment.paymentInfo.getTotalAmount() > bookingFragment.paymentInfo.getMaxTotal()) {
                                bookingFragment.processPayment(bookingFragment.alertMessages.getSuperExpressBankLimit());
                            } else {
                                i5 = 1;
                            }
                        } else {
                            Context context3 = bookingFragment.getContext();
                            if (context3 != null) {
                                DialogUtils.showToast(context3, "আপনার তথ্য লোড হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন..", 0);
                            }
                        }
                    } else if (!bookingFragment.branchList.isEmpty()) {
                        ArrayList list = bookingFragment.branchList;
                        PopupBankBinding inflate = PopupBankBinding.inflate(bookingFragment.getLayoutInflater());
                        ConstraintLayout root = inflate.getRoot();
                        int i7 = bookingFragment.calendar.get(7);
                        // On Friday and Saturday, offer only banks whose Friday service flag is set
                        if (i7 == 6 || i7 == 7) {
                            // Filtering builds a new list, so branchList itself keeps every bank
                            // for later clicks on other days.
                            ArrayList arrayList = new ArrayList();
                            for (Object obj : list) {
                                if (((Bank) obj).getFridayService() == 1) {
                                    arrayList.add(obj);
                                }
                            }
                            list = arrayList;
                        }
                        RecyclerView recyclerView = (RecyclerView) inflate.fourthView;
                        if (recyclerView != null) {
                            // The grid has three vertical columns and is not reversed. Clearing
                            // the item animator stops the list from animating when submitList
                            // swaps its contents.
                            recyclerView.setLayoutManager(new GridLayoutManager(bookingFragment.requireContext(), 3, 1, false));
                            recyclerView.setAdapter(bookingFragment.adapter);
                            recyclerView.setItemAnimator(null);
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(bookingFragment.requireContext());
                        // The shared adapter receives the possibly filtered list, so the popup
                        // shows only the banks valid for today.
                        bookingFragment.adapter.submitList(list);
                        TextView textView = (TextView) inflate.sixthView;
                        if (textView != null) {
                            textView.setText(HtmlTextFormatter.format("নিচের যেকোনো ব্যাংকে আপনার একাউন্ট থাকলে আপনি <font color='#2E7D32'><b>Same Day</b></font> পেমেন্ট ট্রান্সফার করতে পারবেন", 0));
                        }
                        builder.setView(root);
                        final AlertDialog create = builder.create();
                        Window window = create.getWindow();
                        WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
                        if (attributes != null) {
                            // The window width is 95% of the screen width, truncated to whole
                            // pixels; for example, a 1080-pixel-wide screen gives 1026.
                            attributes.width = Integer.valueOf((int) (bookingFragment.getScreenMetrics(bookingFragment.requireContext()).widthPixels * 0.95d));
                        }
                        Window window2 = create.getWindow();
                        if (window2 != null) {
                            // A transparent background lets only the inflated layout's own
                            // background show around the content.
                            window2.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        create.show();
                        ImageView imageView = (ImageView) inflate.thirdView;
                        if (imageView != null) {
                            // The third view closes this dialog through DismissOnClickListener.
                            imageView.setOnClickListener(new DismissOnClickListener(create, 3));
                        }
                        TextView textView2 = (TextView) inflate.secondView;
                        if (textView2 != null) {
                            // The second view gets a new listener with index 3, which reaches the
                            // default branch and opens InfoBottomSheet.
                            textView2.setOnClickListener(new PopupClickListener(bookingFragment, i3));
                        }
                    }
                }
                // For an in-range total with retryEnabled, the user confirms the bank account
                // named from paymentInfo, and ProgressAdapter handles the answer. Otherwise, if
                // instantEnabled is set, the instant transfer limit alert is shown. With neither
                // flag set, nothing more happens.
                if (i5 != 0) {
                    if (bookingFragment.retryEnabled) {
                        String accountName = bookingFragment.paymentInfo.getAccountName();
                        DialogUtils.showConfirmDialog(bookingFragment, "", HtmlTextFormatter.format("<font><b>আপনি কি ব্যাংক অ্যাকাউন্টে (" + (accountName == null ? "" : accountName) + " অ্যাকাউন্ট নাম্বারঃ " + bookingFragment.paymentInfo.getAccountNumber() + ") পেমেন্ট নিতে চান?</b></font>", 0), true, "হ্যাঁ", "না", new ProgressAdapter(bookingFragment)).show();
                        return;
                    }
                    if (bookingFragment.instantEnabled) {
                        bookingFragment.processPayment(bookingFragment.alertMessages.getInstantBankTransferLimit());
                    }
                }
                return;
            case 1:
                BookingFragment bookingFragment2 = this.fragment;
                BookingFragment.DynamicInputCompanion dynamicInputCompanion2 = BookingFragment.companion;
                // The same rule applies as for the other rate buttons: both the charge list and
                // the discount list must be non-empty, or a no-data toast is shown.
                if (bookingFragment2.orangeRate.getCharge().isEmpty() || bookingFragment2.orangeRate.getDiscount().isEmpty()) {
                    Context context4 = bookingFragment2.getContext();
                    if (context4 != null) {
                        DialogUtils.showToast(context4, "কোন তথ্য পাওয়া যায়নি!", 0);
                    }
                } else {
                    bookingFragment2.showRate(bookingFragment2.orangeRate, bookingFragment2.alertMessages.getInstantChargeTitle(), "orange");
                }
                return;
            case 2:
                BookingFragment bookingFragment3 = this.fragment;
                BookingFragment.DynamicInputCompanion dynamicInputCompanion3 = BookingFragment.companion;
                // greenRate is assigned only by LiveDataObserver and only with a complete rate.
                // Here the sheet is titled with the default action text from the alert messages.
                if (bookingFragment3.greenRate.getCharge().isEmpty() || bookingFragment3.greenRate.getDiscount().isEmpty()) {
                    Context context5 = bookingFragment3.getContext();
                    if (context5 != null) {
                        DialogUtils.showToast(context5, "কোন তথ্য পাওয়া যায়নি!", 0);
                    }
                } else {
                    bookingFragment3.showRate(bookingFragment3.greenRate, bookingFragment3.alertMessages.getDefaultAction(), "green");
                }
                return;
            default:
                // Every index other than 0, 1 and 2, including the 3 given on the bank popup,
                // shows a new InfoBottomSheet through the parent fragment manager under its TAG.
                Fragment fragment = this.fragment;
                BookingFragment.DynamicInputCompanion dynamicInputCompanion4 = BookingFragment.companion;
                InfoBottomSheet.Companion companion2 = InfoBottomSheet.companion;
                String tag = InfoBottomSheet.TAG;
                InfoBottomSheet infoBottomSheet = new InfoBottomSheet();
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                infoBottomSheet.show(parentFragmentManager, tag);
                return;
        }
    }

    /**
     * The index picks the onClick branch, and the fragment supplies all state and hosts every
     * dialog and sheet.
     */
    public PopupClickListener(BookingFragment fragment, int i2) {
        this.caseIndex = i2;
        this.fragment = fragment;
    }
}
