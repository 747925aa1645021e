/*
 * Serves two unrelated roles chosen by constructor. Seven constructors store the views of seven
 * different layouts in nine generic Object slots, each tagging itself with a variant from 0 to 6.
 * The eighth stores nine Providers and tags variant 7; its create() then builds a Statement from
 * them. Which types sit in which slot depends entirely on variant. Callers must therefore use the
 * accessor or method that fits the constructor they used.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.util2.Adjustment;
import app.util2.Charge;
import model.Collection;
import app.util2.Detail;
import app.util2.Filter;
import app.util2.Header;
import app.util2.Payment;
import app.util2.Statement;
import app.util2.Summary;
import oblanex.Deferred;
import oblanex.Deferreds;
import oblanex.Provider;

/**
 * Either holds the views of one layout or, as a provider, creates a {@link Statement}
 * from the providers it was given; {@code variant} tells which.
 */
public final class ScreenFactory implements Provider {

    /**
     * Set once by the constructor: 0 to 6 for the view-holding layouts and 7 for the provider
     * form. create, getLayout and getScrollView cast the slots according to what that constructor
     * stored.
     */
    public final int variant;

    /**
     * Each slot holds a Provider in variant 7 and a view otherwise. For example, header is a
     * NestedScrollView in variants 0 and 1, an ImageView in 2, 3 and 5, and a ConstraintLayout in
     * 4 and 6.
     */
    public final Object collection;
    public final Object filter;
    public final Object header;
    public final Object summary;

    public final Object charge;
    public final Object adjustment;
    public final Object payment;
    public final Object detail;
    /**
     * In the provider form this is wrapped by Deferreds.of instead of being created, unlike the
     * other eight slots.
     */
    public final Object deferred;

    /**
     * Only this constructor stores Providers, so it is the only form in which create() can cast
     * every slot successfully.
     */
    public ScreenFactory(final Provider header, final Provider deferred,
                         final Provider filter, final Provider summary,
                         final Provider charge, final Provider adjustment,
                         final Provider collection, final Provider payment,
                         final Provider detail
    ) {
        this.variant = 7;
        this.header = header;
        this.deferred = deferred;
        this.filter = filter;
        this.summary = summary;
        this.charge = charge;
        this.adjustment = adjustment;
        this.collection = collection;
        this.payment = payment;
        this.detail = detail;
    }

    public ScreenFactory(final NestedScrollView header, final MaterialButton deferred,
                         final TextView filter, final TextView summary, final TextView charge,
                         final LinearLayout collection, final LinearLayout payment,
                         final TextView adjustment, final ConstraintLayout detail
    ) {
        this.variant = 0;
        this.header = header;
        this.deferred = deferred;
        this.filter = filter;
        this.summary = summary;
        this.charge = charge;
        this.collection = collection;
        this.payment = payment;
        this.adjustment = adjustment;
        this.detail = detail;
    }

    /**
     * Here detail is an AppCompatSpinner, not a ConstraintLayout, so getLayout cannot cast it in
     * this variant.
     */
    public ScreenFactory(final NestedScrollView header, final RecyclerView deferred,
                         final TextView filter, final LinearLayout collection,
                         final TextView summary, final TextView charge,
                         final ProgressBar payment, final TextView adjustment,
                         final AppCompatSpinner detail
    ) {
        this.variant = 1;
        this.header = header;
        this.deferred = deferred;
        this.filter = filter;
        this.collection = collection;
        this.summary = summary;
        this.charge = charge;
        this.payment = payment;
        this.adjustment = adjustment;
        this.detail = detail;
    }

    /**
     * The parameters come in a different order from the fields. Each argument is stored under its
     * parameter name, so passing the views in field order would silently swap slots of the same
     * type.
     */
    public ScreenFactory(final ConstraintLayout detail, final LinearLayout collection,
                         final ImageView header, final LinearLayout payment,
                         final ConstraintLayout deferred, final RecyclerView summary,
                         final TextView filter, final View charge, final View adjustment
    ) {
        this.variant = 5;
        this.detail = detail;
        this.collection = collection;
        this.header = header;
        this.payment = payment;
        this.deferred = deferred;
        this.summary = summary;
        this.filter = filter;
        this.charge = charge;
        this.adjustment = adjustment;
   }

    public ScreenFactory(final LinearLayout collection, final ImageView header,
                         final TextView filter, final ConstraintLayout detail, final LinearLayout payment,
                         final RecyclerView deferred, final TextView summary, final View charge,
                         final View adjustment) {
        this.variant = 2;
        this.collection = collection;
        this.header = header;
        this.filter = filter;
        this.detail = detail;
        this.payment = payment;
        this.deferred = deferred;
        this.summary = summary;
        this.charge = charge;
        this.adjustment = adjustment;
    }

    /**
     * In this variant collection holds the RecyclerView and adjustment the ProgressBar. The slot
     * names say nothing about the view each slot holds.
     */
    public ScreenFactory(final ConstraintLayout detail, final TextView filter,
                         final ConstraintLayout header, final ConstraintLayout charge,
                         final ProgressBar adjustment, final RecyclerView collection,
                         final View payment, final MaterialButton deferred,
                         final TextView summary
    ) {
        this.variant = 4;
        this.detail = detail;
        this.filter = filter;
        this.header = header;
        this.charge = charge;
        this.adjustment = adjustment;
        this.collection = collection;
        this.payment = payment;
        this.deferred = deferred;
        this.summary = summary;
    }

    public ScreenFactory(final ConstraintLayout detail, final ImageView header,
                         final MaterialButton deferred, final ConstraintLayout summary,
                         final MaterialButton charge, final EditText adjustment,
                         final TextView filter, final LinearLayout collection,
                         final MaterialButton payment
    ) {
        this.variant = 3;
        this.detail = detail;
        this.header = header;
        this.deferred = deferred;
        this.summary = summary;
        this.charge = charge;
        this.adjustment = adjustment;
        this.filter = filter;
        this.collection = collection;
        this.payment = payment;
    }

    public ScreenFactory(final ConstraintLayout detail, final ConstraintLayout header,
                         final TextView filter, final ImageView deferred,
                         final ConstraintLayout charge, final ImageView adjustment,
                         final TextView summary, final View collection, final View payment) {
        this.variant = 6;
        this.detail = detail;
        this.header = header;
        this.filter = filter;
        this.deferred = deferred;
        this.charge = charge;
        this.adjustment = adjustment;
        this.summary = summary;
        this.collection = collection;
        this.payment = payment;
    }

    /**
     * Every branch casts detail to ConstraintLayout. detail holds one in variants 0 and 2 to 6; in
     * variant 1 it holds a spinner and in variant 7 a Provider, and there the cast throws
     * ClassCastException.
     */
    public final ConstraintLayout getLayout() {
        switch (variant) {
            case 3:
                return (ConstraintLayout) detail;
            case 4:
                return (ConstraintLayout) detail;
            case 5:
                return (ConstraintLayout) detail;
            default:
                return (ConstraintLayout) detail;
        }
    }

    /**
     * header is a NestedScrollView only in variants 0 and 1. In any other variant this cast throws
     * ClassCastException.
     */
    public final NestedScrollView getScrollView() {
        switch (variant) {
            case 0:
                return (NestedScrollView) header;
            default:
                return (NestedScrollView) header;
        }
    }

    /**
     * Providers are called in a fixed order: header first, then the deferred wrapper, then filter
     * through detail. Any side effects the providers have happen in that order, and an exception
     * from one stops the later ones from being called.
     */
    @Override
    public final Object create() {
        Object headerValue = ((Provider) header).create();
        // deferred is passed to Deferreds.of as a Provider rather than having create() called on
        // it, so the Statement receives a Deferred wrapper instead of a value.
        Deferred deferredValue = Deferreds.of((Provider) deferred);
        Object filterValue = ((Provider) filter).create();
        Object summaryValue = ((Provider) summary).create();
        Object chargeValue = ((Provider) charge).create();
        Object adjustmentValue = ((Provider) adjustment).create();
        Object collectionValue = ((Provider) collection).create();
        Object paymentValue = ((Provider) payment).create();
        Object detailValue = ((Provider) detail).create();
        // Each value is cast to the type the Statement constructor expects. A Provider that
        // returns a different type fails here with ClassCastException, after all nine providers
        // have already run.
        return new Statement(
                (Header) headerValue,
                deferredValue,
                (Filter) filterValue,
                (Summary) summaryValue,
                (Charge) chargeValue,
                (Adjustment) adjustmentValue,
                (Collection) collectionValue,
                (Payment) paymentValue,
                (Detail) detailValue
        );
    }
}
