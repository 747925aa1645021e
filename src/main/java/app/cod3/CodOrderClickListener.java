/*
 * Handles two click actions on an ExchangeConfirmationSheet, chosen by the action code given at
 * construction. Action 0 puts the sheet into delivery-only mode. It clears isCollectionSelected,
 * swaps the dotted backgrounds so the delivery-only option looks selected, hides and empties the
 * footer amount field, and shows the content and submit fields. Any other action validates the
 * fields in a fixed order and stores the parsed values on the sheet. Only when every check passes
 * does it hand those values to the sheet's onConfirmed callback. In the action-0 path, each view
 * step is skipped when the binding or that view is null.
 */
package app.cod3;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bd.deliverytiger.app.R;

import app.binding.DynamicFormBinding;
import kotlin.jvm.functions.Function5;
import app.ui.common.DialogUtils;
import app.ui.common.NumberFormatter;

import kotlin.text.StringsKt;

public final class CodOrderClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 switches to delivery-only mode, and any other value runs
     * validation and confirmation.
     */
    public final int action;
    /**
     * The sheet whose fields are read and written. Apart from this reference and the action code,
     * the listener keeps no state.
     */
    public final ExchangeConfirmationSheet sheet;

    public CodOrderClickListener(ExchangeConfirmationSheet exchangeConfirmationSheet, int i) {
        this.action = i;
        this.sheet = exchangeConfirmationSheet;
    }

    @Override
    public final void onClick(View view) {
        ExchangeConfirmationSheet exchangeConfirmationSheet = this.sheet;
        switch (this.action) {
            case 0: {
                // Cleared first so that a later confirm click skips the collection-amount checks
                // and picks the second of the two prompt strings.
                exchangeConfirmationSheet.isCollectionSelected = false;
                DynamicFormBinding dynamicFormBinding = exchangeConfirmationSheet.binding;
                View deliveryOnlyView = dynamicFormBinding != null ? (LinearLayout) dynamicFormBinding.deliveryOnlyView : null;
                if (deliveryOnlyView != null) {
                    // dotted_selected marks the delivery-only option and the collection option
                    // gets plain dotted, so only one of the two looks chosen.
                    deliveryOnlyView.setBackground(ContextCompat.getDrawable(exchangeConfirmationSheet.requireContext(), R.drawable.dotted_selected));
                }
                DynamicFormBinding dynamicFormBinding2 = exchangeConfirmationSheet.binding;
                View collectionView = dynamicFormBinding2 != null ? (LinearLayout) dynamicFormBinding2.collectionView : null;
                if (collectionView != null) {
                    collectionView.setBackground(ContextCompat.getDrawable(exchangeConfirmationSheet.requireContext(), R.drawable.dotted));
                }
                DynamicFormBinding dynamicFormBinding3 = exchangeConfirmationSheet.binding;
                View footerView = dynamicFormBinding3 != null ? (EditText) dynamicFormBinding3.footerView : null;
                if (footerView != null) {
                    // 8 is View.GONE, so the footer amount field is hidden in delivery-only mode.
                    // The 0 used below is View.VISIBLE.
                    footerView.setVisibility(8);
                }
                DynamicFormBinding dynamicFormBinding4 = exchangeConfirmationSheet.binding;
                View contentView = dynamicFormBinding4 != null ? (EditText) dynamicFormBinding4.contentView : null;
                if (contentView != null) {
                    contentView.setVisibility(0);
                }
                DynamicFormBinding dynamicFormBinding5 = exchangeConfirmationSheet.binding;
                EditText submitView = dynamicFormBinding5 != null ? (EditText) dynamicFormBinding5.submitView : null;
                if (submitView != null) {
                    submitView.setVisibility(0);
                }
                DynamicFormBinding dynamicFormBinding6 = exchangeConfirmationSheet.binding;
                if (dynamicFormBinding6 != null) {
                    EditText footerText = (EditText) dynamicFormBinding6.footerView;
                    if (footerText != null) {
                        // The footer text is emptied after hiding so that no earlier amount stays
                        // in the hidden field.
                        footerText.setText("");
                    }
                }
                return;
            }
            default: {
                // The prompt passed to onConfirmed depends on the mode at confirm time. It is set
                // before any validation runs.
                exchangeConfirmationSheet.reference = exchangeConfirmationSheet.isCollectionSelected
                        ? "আপনি কি ডেলিভারি+টাকা কালেকশন (COD) এক্সচেঞ্জ অর্ডার করতে ইচ্ছুক?"
                        : "আপনি কি শুধু ডেলিভারি (প্রি-পেইড) এক্সচেঞ্জ অর্ডার করতে ইচ্ছুক?";
                DialogUtils.hideKeyboard(exchangeConfirmationSheet);
                // Reset to 0 before validation. In delivery-only mode the collection block is
                // skipped, so the callback receives 0 as its first argument.
                exchangeConfirmationSheet.selectedIndex = 0;
                boolean isValid = false;
                // Every failed check shows its message and leaves the block unconfirmed
                validation:
                {
                    // The collection-amount checks run only in collection mode. Delivery-only mode
                    // goes straight to the content check.
                    if (exchangeConfirmationSheet.isCollectionSelected) {
                        DynamicFormBinding dynamicFormBinding = exchangeConfirmationSheet.binding;
                        EditText footerView = dynamicFormBinding != null ? (EditText) dynamicFormBinding.footerView : null;
                        CharSequence footerText = footerView != null ? footerView.getText() : null;
                        // isEmpty is true only when the text exists and has length 0. The string
                        // is read separately so that a lone "0" is rejected the same way as blank
                        // input.
                        boolean isEmpty = footerText != null && footerText.length() == 0;
                        String str = null;
                        if (!isEmpty) {
                            dynamicFormBinding = exchangeConfirmationSheet.binding;
                            footerView = dynamicFormBinding != null ? (EditText) dynamicFormBinding.footerView : null;
                            Editable editable = footerView != null ? footerView.getText() : null;
                            str = editable != null ? editable.toString() : null;
                        }
                        if (isEmpty || "0".equals(str)) {
                            Context context = exchangeConfirmationSheet.getContext();
                            if (context != null) {
                                DialogUtils.showToast(context, "কালেকশন এমাউন্ট লিখুন", 0);
                            }
                            break validation;
                        }
                        dynamicFormBinding = exchangeConfirmationSheet.binding;
                        footerView = dynamicFormBinding != null ? (EditText) dynamicFormBinding.footerView : null;
                        // The footer text is parsed as an int into selectedIndex, then widened to
                        // double for the bound checks. For example, with packagePrice 1000 and
                        // collectionFee 50, "500" passes both bounds, "1200" triggers the
                        // upper-bound alert and "30" the lower-bound one.
                        exchangeConfirmationSheet.selectedIndex = Integer.parseInt(String.valueOf(footerView != null ? footerView.getText() : null));
                        double amount = exchangeConfirmationSheet.selectedIndex;
                        // The upper bound is checked first. The alert shows packagePrice truncated
                        // to an int and formatted by NumberFormatter.
                        if (amount > exchangeConfirmationSheet.packagePrice) {
                            Context context = exchangeConfirmationSheet.getContext();
                            if (context != null) {
                                DialogUtils.showAlert(context, "কালেকশন অ্যামাউন্ট " + NumberFormatter.INSTANCE.format(Integer.valueOf((int) exchangeConfirmationSheet.packagePrice), false) + " টাকার থেকে বেশি হতে পারবে না");
                            }
                            break validation;
                        }
                        // Only values strictly below collectionFee are rejected, so an amount
                        // equal to the fee passes.
                        if (amount < exchangeConfirmationSheet.collectionFee) {
                            Context context = exchangeConfirmationSheet.getContext();
                            if (context != null) {
                                DialogUtils.showAlert(context, "কালেকশন অ্যামাউন্ট " + NumberFormatter.INSTANCE.format(Integer.valueOf((int) exchangeConfirmationSheet.collectionFee), false) + " টাকার থেকে বেশি হতে হবে");
                            }
                            break validation;
                        }
                    }
                    // The content check runs in both modes, and blank or "0" text is rejected with
                    // a toast before any parsing.
                    DynamicFormBinding dynamicFormBinding2 = exchangeConfirmationSheet.binding;
                    EditText contentView = dynamicFormBinding2 != null ? (EditText) dynamicFormBinding2.contentView : null;
                    CharSequence contentText = contentView != null ? contentView.getText() : null;
                    boolean isContentEmpty = contentText != null && contentText.length() == 0;
                    String str2 = null;
                    if (!isContentEmpty) {
                        dynamicFormBinding2 = exchangeConfirmationSheet.binding;
                        contentView = dynamicFormBinding2 != null ? (EditText) dynamicFormBinding2.contentView : null;
                        Editable editable2 = contentView != null ? contentView.getText() : null;
                        str2 = editable2 != null ? editable2.toString() : null;
                    }
                    if (isContentEmpty || "0".equals(str2)) {
                        Context context = exchangeConfirmationSheet.getContext();
                        if (context != null) {
                            DialogUtils.showToast(context, "প্যাকেজের ভিতরে প্রোডাক্টের দাম লিখুন", 0);
                        }
                        break validation;
                    }
                    dynamicFormBinding2 = exchangeConfirmationSheet.binding;
                    contentView = dynamicFormBinding2 != null ? (EditText) dynamicFormBinding2.contentView : null;
                    // The parsed content value is stored in retryCount and may equal
                    // collectionAmount but not exceed it. For example, with collectionAmount 2000,
                    // the value 2000 passes and 2001 shows the alert.
                    exchangeConfirmationSheet.retryCount = Integer.parseInt(String.valueOf(contentView != null ? contentView.getText() : null));
                    if (exchangeConfirmationSheet.retryCount > exchangeConfirmationSheet.collectionAmount) {
                        Context context = exchangeConfirmationSheet.getContext();
                        if (context != null) {
                            DialogUtils.showAlert(context, "প্যাকেজের ভিতরে প্রোডাক্টের দাম " + NumberFormatter.INSTANCE.format(Integer.valueOf((int) exchangeConfirmationSheet.collectionAmount), false) + " টাকার থেকে বেশি হতে পারবে না");
                        }
                        break validation;
                    }
                    DynamicFormBinding dynamicFormBinding3 = exchangeConfirmationSheet.binding;
                    EditText submitView = dynamicFormBinding3 != null ? (EditText) dynamicFormBinding3.submitView : null;
                    CharSequence submitText = submitView != null ? submitView.getText() : null;
                    // The submit field is checked only for empty text, so "0" is accepted here,
                    // unlike the two numeric fields.
                    if (submitText != null && submitText.length() == 0) {
                        Context context = exchangeConfirmationSheet.getContext();
                        if (context != null) {
                            DialogUtils.showToast(context, "প্যাকেজের বিবরণ লিখুন", 0);
                        }
                        break validation;
                    }
                    dynamicFormBinding3 = exchangeConfirmationSheet.binding;
                    submitView = dynamicFormBinding3 != null ? (EditText) dynamicFormBinding3.submitView : null;
                    Object description = submitView != null ? submitView.getText() : null;
                    // selectedType holds the trimmed submit text. isValid is set only after this
                    // last step, so any earlier break leaves it false.
                    exchangeConfirmationSheet.selectedType = StringsKt.trim(String.valueOf(description)).toString();
                    isValid = true;
                }
                if (isValid) {
                    // The callback receives selectedIndex, retryCount, selectedType, reference and
                    // orderId in that order. If no callback is set, valid input also ends here
                    // with no effect.
                    Function5 arity5Function = exchangeConfirmationSheet.onConfirmed;
                    if (arity5Function != null) {
                        arity5Function.invoke(Integer.valueOf(exchangeConfirmationSheet.selectedIndex), Integer.valueOf(exchangeConfirmationSheet.retryCount), exchangeConfirmationSheet.selectedType, exchangeConfirmationSheet.reference, exchangeConfirmationSheet.orderId);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
