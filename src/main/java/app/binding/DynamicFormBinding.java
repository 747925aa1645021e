/*
 * Holds the views of several unrelated layouts in one class, reusing one set of View fields whose
 * meaning depends on variant. The typed constructors fix variant at 0, 1 or 2, the no-argument one
 * at 7, and the general one takes it from the caller. inflate and inflateExchange start from
 * variant 7 and fill fields through findViewById; bind builds variant 3. getRoot reads variant to
 * choose which field holds the root and casts it, so callers must read each field by what it holds
 * in that variant, not by its name. All fields except variant are public and mutable, and any
 * field a path does not set stays null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class DynamicFormBinding {
    // Tells which layout's views this instance holds; the view fields are shared between layouts.
    public final int variant;
    /**
     * Declared as View, so any layout's view, or null, can be stored. getRoot is the only place here
     * that casts it.
     */
    public View rootView;
    /**
     * Each of these fields holds a different widget type from one variant to the next. For
     * example, footerView is a TextView in variant 2 but an EditText in variants 0 and 1, so check
     * variant before casting.
     */
    public View contentView;
    public View footerView;
    public View submitView;
    public View toolbarView;
    public View progressView;
    public View formView;
    public View titleView;
    public View buttonView;
    public View searchView;

    /**
     * Gives variant 7, which getRoot handles in its default branch by casting rootView to
     * ConstraintLayout. Every field starts null for the static factories to fill.
     */
    public DynamicFormBinding() {
        variant = 7;
    }

    /**
     * Variant 1 keeps its root, a LinearLayout, in progressView; every other variant keeps it in
     * rootView, a ConstraintLayout or null.
     */
    public final View getRoot() {
        // Variants 0, 2, 4 and 5 and the default branch all cast rootView. A null rootView returns
        // null without throwing, while a root of any other type throws ClassCastException.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (LinearLayout) progressView;
            case 2:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            case 5:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * The caller chooses variant, so getRoot's cast follows that number. bind passes 3, which
     * falls to the default branch, so its root must be a ConstraintLayout or null. titleView is
     * the second parameter even though the fields are declared in another order.
     */
    public DynamicFormBinding(ViewGroup root,
                              TextView titleView,
                              View contentView,
                              TextView footerView,
                              View submitView,
                              View toolbarView,
                              View progressView,
                              TextView formView,
                              View buttonView,
                              View searchView,
                              int variant) {
        this.variant = variant;
        this.rootView = root;
        this.contentView = contentView;
        this.footerView = footerView;
        this.submitView = submitView;
        this.toolbarView = toolbarView;
        this.progressView = progressView;
        this.formView = formView;
        this.titleView = titleView;
        this.buttonView = buttonView;
        this.searchView = searchView;
    }

    /**
     * Variant 2: rootView is the ConstraintLayout root, titleView holds an ImageView and
     * searchView a ProgressBar.
     */
    public DynamicFormBinding(ConstraintLayout rootView, LinearLayout progressView, LinearLayout formView,
                              TextView contentView, TextView footerView, ProgressBar searchView,
                              MaterialButton buttonView, TextView submitView, TextView toolbarView,
                              ImageView titleView) {
        variant = 2;
        this.rootView = rootView;
        this.progressView = progressView;
        this.formView = formView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.searchView = searchView;
        this.buttonView = buttonView;
        this.submitView = submitView;
        this.toolbarView = toolbarView;
        this.titleView = titleView;
    }

    /**
     * Variant 1 stores an ImageView in rootView; its root is progressView.
     */
    public DynamicFormBinding(LinearLayout progressView, EditText footerView, EditText submitView,
                              LinearLayout formView, LinearLayout titleView, ImageView rootView,
                              TextView contentView, ProgressBar searchView, MaterialButton buttonView,
                              TextView toolbarView) {
        // getRoot's case 1 casts progressView to LinearLayout, which this constructor's parameter
        // type guarantees.
        variant = 1;
        this.progressView = progressView;
        this.footerView = footerView;
        this.submitView = submitView;
        this.formView = formView;
        this.titleView = titleView;
        this.rootView = rootView;
        this.contentView = contentView;
        this.searchView = searchView;
        this.buttonView = buttonView;
        this.toolbarView = toolbarView;
    }

    /**
     * Variant 0: contentView is a ConstraintLayout and toolbarView an EditText, unlike the
     * TextViews that variant 2 stores in those fields.
     */
    public DynamicFormBinding(ConstraintLayout rootView, EditText footerView, EditText submitView,
                              EditText toolbarView, LinearLayout progressView, LinearLayout formView,
                              MaterialButton buttonView, ProgressBar searchView, ConstraintLayout contentView,
                              LinearLayout titleView) {
        variant = 0;
        this.rootView = rootView;
        this.footerView = footerView;
        this.submitView = submitView;
        this.toolbarView = toolbarView;
        this.progressView = progressView;
        this.formView = formView;
        this.buttonView = buttonView;
        this.searchView = searchView;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    /** The referral screen's share button (fragment_referral). */
    public MaterialButton referBtn;

    /**
     * Inflates fragment_referral (ReferralFragment): the root, the title, the referee's and the
     * referrer's offer (contentView, footerView), the progress bar and the share button.
     */
    public static DynamicFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is non-null, LayoutInflater.inflate returns
        // parent rather than the inflated layout. In that case rootView and every lookup below
        // start from parent.
        View root = inflater.inflate(com.bd.deliverytiger.app.R.layout.fragment_referral, parent, attachToParent);
        // Variant 7 makes getRoot cast rootView to ConstraintLayout, so the inflated root must be
        // one.
        DynamicFormBinding binding = new DynamicFormBinding();
        binding.rootView = root;
        // No lookup result is checked. An id absent from the layout leaves its field null, and
        // since the fields are typed View, a wrong widget class shows up only when a caller casts
        // it later.
        binding.titleView = root.findViewById(com.bd.deliverytiger.app.R.id.referralTitle);
        binding.contentView = root.findViewById(com.bd.deliverytiger.app.R.id.refereeOffer);
        binding.footerView = root.findViewById(com.bd.deliverytiger.app.R.id.referrerOffer);
        binding.progressView = root.findViewById(com.bd.deliverytiger.app.R.id.referralProgress);
        // referBtn is typed MaterialButton, so a view of another class under this id throws
        // ClassCastException here, unlike the View-typed fields above.
        binding.referBtn = root.findViewById(com.bd.deliverytiger.app.R.id.referBtn);
        return binding;
    }

    /**
     * Variant 3, a customer's order row (item_view_customer_details): the order id in progressView,
     * the POD number in buttonView, the date in toolbarView and the address in titleView.
     */
    public static DynamicFormBinding bind(View root) {
        // titleView is a TextView parameter, so addressTV's result is cast on the way in. The
        // (ViewGroup) cast requires the row's root to be a ViewGroup. contentView, footerView,
        // submitView, formView and searchView stay null in this variant.
        return new DynamicFormBinding((ViewGroup) root, root.findViewById(com.bd.deliverytiger.app.R.id.addressTV), null, null, null,
                root.findViewById(com.bd.deliverytiger.app.R.id.dateTV), root.findViewById(com.bd.deliverytiger.app.R.id.orderIdTV), null,
                root.findViewById(com.bd.deliverytiger.app.R.id.podNumberTV), null, 3);
    }
    /** The exchange sheet's option cards (deliveryOnlyView is unLockView, collectionView is progressView). */
    public View deliveryOnlyView;
    public View collectionView;
    public View unLockView;
    public View exchangeOrderFormView;
    public View exchangeOrderFormTitle;
    public View progressBar;

    /**
     * Inflates fragment_exchange_confirmation (ExchangeConfirmationSheet): the title, the two option
     * cards (delivery only, delivery with collection), the collection amount (footerView), the
     * product price (contentView), the description (submitView), the confirm button and the progress.
     */
    public static DynamicFormBinding inflateExchange(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The same attach rule as inflate applies: with attachToParent true and a non-null parent,
        // root is parent. Variant 7 again requires a ConstraintLayout root for getRoot.
        View root = inflater.inflate(com.bd.deliverytiger.app.R.layout.fragment_exchange_confirmation, parent, attachToParent);
        DynamicFormBinding binding = new DynamicFormBinding();
        binding.rootView = root;
        binding.titleView = root.findViewById(com.bd.deliverytiger.app.R.id.exchangeTitle);
        binding.unLockView = root.findViewById(com.bd.deliverytiger.app.R.id.deliveryOnlyOption);
        // deliveryOnlyView and unLockView refer to the same view object, as do collectionView and
        // progressView. Reassigning one field later does not change its twin.
        binding.deliveryOnlyView = binding.unLockView;
        binding.progressView = root.findViewById(com.bd.deliverytiger.app.R.id.collectionOption);
        binding.collectionView = binding.progressView;
        binding.footerView = root.findViewById(com.bd.deliverytiger.app.R.id.collectionAmountET);
        binding.contentView = root.findViewById(com.bd.deliverytiger.app.R.id.productPriceET);
        binding.submitView = root.findViewById(com.bd.deliverytiger.app.R.id.productDescriptionET);
        binding.buttonView = root.findViewById(com.bd.deliverytiger.app.R.id.exchangeConfirmBtn);
        binding.exchangeOrderFormView = root.findViewById(com.bd.deliverytiger.app.R.id.exchangeFormLayout);
        binding.exchangeOrderFormTitle = root.findViewById(com.bd.deliverytiger.app.R.id.exchangeFormTitle);
        // progressBar is separate from progressView, which in this layout holds the collection
        // option card.
        binding.progressBar = root.findViewById(com.bd.deliverytiger.app.R.id.exchangeProgress);
        return binding;
    }
}
