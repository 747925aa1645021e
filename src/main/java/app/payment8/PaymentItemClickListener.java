/*
 * Turns a clicked list position into a value stored on a fragment. In the week branch, the
 * position indexes the keys of weekDayNames in their insertion order, and the mapped value becomes
 * the week name in the shared paymentRequestState. In the tenure branch, the position indexes
 * tenureOptions, and the chosen number becomes the fragment's tenure. An EMI preview follows only
 * if validateInput passes. Adapter positions must line up with these collections, or get(i) throws
 * IndexOutOfBoundsException.
 */
package app.payment8;

import android.view.View;
import android.widget.AdapterView;

import com.bd.deliverytiger.app.ui.payment_type.PaymentTypeFragment;
import com.bd.deliverytiger.app.ui.cynovel.CynovelLoanApplyFragment;

import app.payment5.ChangePaymentModeRequestResponseBody;

import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

import vs.p_2;

/**
 * Item-click handler for two lists. ActionId 0 picks a week name in PaymentTypeFragment; any other
 * value picks a loan tenure in CynovelLoanApplyFragment. The fragment must be of the matching type.
 */
public final class PaymentItemClickListener implements AdapterView.OnItemClickListener {
        public final int actionId;
        public final androidx.fragment.app.Fragment fragment;

        public PaymentItemClickListener(androidx.fragment.app.Fragment fragment, int i) {
            this.actionId = i;
            this.fragment = fragment;
        }

        @Override // android.widget.AdapterView.OnItemClickListener
        public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
            switch (this.actionId) {
                case 0:
                    PaymentTypeFragment paymentFragment = (PaymentTypeFragment)this.fragment;
                    int i2 = PaymentTypeFragment.defaultValue;
                    ChangePaymentModeRequestResponseBody changePaymentModeRequestResponseBody = paymentFragment.paymentRequestState;
                    LinkedHashMap weekDayNames = paymentFragment.weekDayNames;
                    // The key set is copied to a list on every click so that position i maps to
                    // the i-th inserted key; for keys A, B, C, position 1 picks B.
                    Object key = CollectionsKt.toList(weekDayNames.keySet()).get(i);
                    // A key missing from the map is an error, not a null value.
                    Object value;
                    // A p_2 map supplies its value from k() instead of a lookup by key.
                    if (weekDayNames instanceof p_2) {
                        value = ((p_2) weekDayNames).k();
                    } else {
                        value = weekDayNames.get(key);
                        if (value == null && !weekDayNames.containsKey(key)) {
                            throw new NoSuchElementException("Key " + key + " is missing in the map.");
                        }
                    }
                    // The value must be a String, or this cast throws ClassCastException.
                    changePaymentModeRequestResponseBody.setWeekName((String) value);
                    return;
                default:
                    CynovelLoanApplyFragment loanFragment = (CynovelLoanApplyFragment)this.fragment;
                    int i3 = CynovelLoanApplyFragment.INITIAL_VALUE;
                    // tenure is assigned before validation, so the fragment keeps the new choice
                    // even when no preview is loaded.
                    loanFragment.tenure = ((Number) loanFragment.tenureOptions.get(i)).intValue();
                    if (loanFragment.validateInput()) {
                        loanFragment.loadEmiPreview();
                        return;
                    }
                    return;
            }
        }
    }
