/*
 * Holds the views of several screens under thirteen generic field names, with variant recording
 * which constructor or factory filled them. Variants 0 to 5 come from public constructors that
 * take every view as an argument. Variants 6 to 8 come from static factories that wrap a root
 * through a private constructor and leave the generic fields other than baseView null. Those
 * factories look up their own views by id into extra non-final fields, which stay null in every
 * other variant. The two typed getters cast one fixed field whatever the variant, so each works
 * only where its constructor put that widget type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ScreenViewsAlt {
    /**
     * Each generic field's widget type depends on the variant. secondView, for example, is an
     * ImageView in variant 2, a TextInputLayout in variant 5 and a NestedScrollView in variant 0.
     */
    public final View secondView;
    public final View endView;
    public final View sixthView;
    public final View firstView;
    public final View baseView;
    public final View seventhView;
    public final View fifthView;
    /**
     * Every public constructor passes a TextView here; variants 6 to 8 leave it null.
     */
    public final TextView labelView;
    public final View fourthView;
    public final View thirdView;
    public final View rowView;
    public final View eighthView;
    public final View ninthView;
    // Identifies which layout filled the views
    public final int variant;

    /**
     * Variant 4: a CardView goes to seventhView, an ImageView to secondView and a Guideline to
     * baseView. Every other slot takes a TextView.
     */
    public ScreenViewsAlt(CardView seventhView, TextView labelView, TextView thirdView, TextView fourthView, TextView firstView, ImageView secondView, TextView fifthView, TextView sixthView, Guideline baseView, TextView rowView, TextView eighthView, TextView ninthView, TextView endView) {
        this.variant = 4;
        this.seventhView = seventhView;
        this.labelView = labelView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.baseView = baseView;
        this.rowView = rowView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.endView = endView;
    }

    /**
     * Variant 3: firstView holds the NestedScrollView passed first, which getNestedScrollView
     * returns. The remaining slots take ImageViews, LinearLayouts and TextViews.
     */
    public ScreenViewsAlt(NestedScrollView scrollView, ImageView armText, LinearLayout dueDate, LinearLayout amcStatusText, TextView paymentMode, ImageView totalAmc, ImageView stackRouter1, ImageView offlinePaymentLayout, LinearLayout router, LinearLayout jobStatusLayout, TextView bookingId, TextView remainingBalance, TextView armLabel) {
        this.variant = 3;
        this.firstView = scrollView;
        this.secondView = armText;
        this.rowView = dueDate;
        this.fifthView = amcStatusText;
        this.labelView = paymentMode;
        this.sixthView = totalAmc;
        this.baseView = stackRouter1;
        this.seventhView = offlinePaymentLayout;
        this.eighthView = router;
        this.ninthView = jobStatusLayout;
        this.thirdView = bookingId;
        this.fourthView = remainingBalance;
        this.endView = armLabel;
    }

    /**
     * Both branches return firstView. The cast succeeds only where firstView is a NestedScrollView
     * (variants 0 and 3) or null (variants 6 to 8, giving null). It throws ClassCastException for
     * variants 1, 2, 4 and 5, where firstView is an ImageView, CheckBox, TextView or
     * TextInputEditText.
     */
    public NestedScrollView getNestedScrollView() {
        switch (this.variant) {
            case 0:
                return (NestedScrollView) this.firstView;
            default:
                return (NestedScrollView) this.firstView;
        }
    }

    /**
     * Variant 2: rowView and thirdView are LinearLayouts. The EditTexts go to fifthView,
     * sixthView, fourthView, baseView and seventhView, and a CheckBox goes to firstView.
     */
    public ScreenViewsAlt(LinearLayout defaultLocationLayout, CheckBox defaultCheckBox, EditText cashPaymentAmount, ImageView chequeImage, EditText onlineTransactionId, LinearLayout onlinePaymentLayout, EditText onlinePaymentAmount, EditText chequeBankInput, EditText chequePaymentAmount, TextView chequeNumberInput, MaterialButton chequeDateInput, View paymentSelfieImage, View analytics) {
        this.variant = 2;
        this.rowView = defaultLocationLayout;
        this.firstView = defaultCheckBox;
        this.fifthView = cashPaymentAmount;
        this.secondView = chequeImage;
        this.sixthView = onlineTransactionId;
        this.thirdView = onlinePaymentLayout;
        this.fourthView = onlinePaymentAmount;
        this.baseView = chequeBankInput;
        this.seventhView = chequePaymentAmount;
        this.labelView = chequeNumberInput;
        this.ninthView = chequeDateInput;
        this.eighthView = paymentSelfieImage;
        this.endView = analytics;
    }

    /**
     * Both branches cast baseView. This succeeds for variants 0, 1 and 5, where baseView is a
     * ConstraintLayout. It throws ClassCastException for variants 2, 3 and 4 (an EditText, an
     * ImageView, a Guideline) and for variant 7 (a NestedScrollView root). For variants 6 and 8 it
     * depends on the inflated layout's root type.
     */
    public ConstraintLayout getConstraintLayout() {
        switch (this.variant) {
            case 1: return (ConstraintLayout) this.baseView;
            default: return (ConstraintLayout) this.baseView;
        }
    }

    /**
     * Variant 1: baseView and secondView are ConstraintLayouts. The slots also hold a ProgressBar
     * (fifthView), a RecyclerView (endView), a SwipeRefreshLayout (seventhView) and a TabLayout
     * (eighthView).
     */
    public ScreenViewsAlt(androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.ImageView workRecyclerview, androidx.constraintlayout.widget.ConstraintLayout statusLayout, android.widget.TextView assetRecyclerView, android.widget.ImageView assetPdfBtn, android.widget.LinearLayout textView14, android.widget.ImageView stackRouter, android.widget.ProgressBar stackRouter1, androidx.recyclerview.widget.RecyclerView stackRouter2, android.view.View stackRouter3, androidx.swiperefreshlayout.widget.SwipeRefreshLayout stackRouter4, com.google.android.material.tabs.TabLayout stackRouter5, android.view.View paymentName) {
        this.variant = 1;
        this.baseView = constraintLayout;
        this.firstView = workRecyclerview;
        this.secondView = statusLayout;
        this.labelView = assetRecyclerView;
        this.thirdView = assetPdfBtn;
        this.rowView = textView14;
        this.fourthView = stackRouter;
        this.fifthView = stackRouter1;
        this.endView = stackRouter2;
        this.sixthView = stackRouter3;
        this.seventhView = stackRouter4;
        this.eighthView = stackRouter5;
        this.ninthView = paymentName;
    }

    /**
     * Variant 5: TextInputEditTexts go to firstView, fourthView and sixthView, and
     * TextInputLayouts to secondView, fifthView and rowView. An AppCompatSpinner goes to endView.
     */
    public ScreenViewsAlt(androidx.constraintlayout.widget.ConstraintLayout defaultLocationLayout, com.google.android.material.textfield.TextInputEditText invoiceInput, com.google.android.material.textfield.TextInputLayout upiInput, com.google.android.material.textfield.TextInputEditText refIdInput, com.google.android.material.textfield.TextInputLayout upiAmountInput, com.google.android.material.textfield.TextInputEditText upiAmountInput2, com.google.android.material.textfield.TextInputLayout invoiceInput2, android.widget.ImageView urlView, androidx.constraintlayout.widget.ConstraintLayout defaultSelfieInput, android.widget.TextView cashPaymentLayout, androidx.constraintlayout.widget.ConstraintLayout assetIdText, android.widget.TextView onlinePaymentLayout, androidx.appcompat.widget.AppCompatSpinner example) {
        this.variant = 5;
        this.baseView = defaultLocationLayout;
        this.firstView = invoiceInput;
        this.secondView = upiInput;
        this.fourthView = refIdInput;
        this.fifthView = upiAmountInput;
        this.sixthView = upiAmountInput2;
        this.rowView = invoiceInput2;
        this.seventhView = urlView;
        this.eighthView = defaultSelfieInput;
        this.labelView = cashPaymentLayout;
        this.ninthView = assetIdText;
        this.thirdView = onlinePaymentLayout;
        this.endView = example;
    }

    /**
     * Variant 0: firstView and secondView both receive a NestedScrollView, and getNestedScrollView
     * returns the first. baseView is a ConstraintLayout, so getConstraintLayout also works here.
     */
    public ScreenViewsAlt(NestedScrollView ledgerPaySection, TextView paymentLedgerPayDueAmountText, EditText ledgerPayAmountText, androidx.constraintlayout.widget.ConstraintLayout ledgerPayCollectionLayout, LinearLayout paymentByLayout, CardView cralPayBtn, SwitchMaterial isUseWalletSwitch, TextView paymentUseWalletText, MaterialButton paymentPaymentVoucherBtn, TextView collectedPaymentText, EditText paymentAmountText, androidx.recyclerview.widget.RecyclerView paymentPaymentByList, NestedScrollView scrollView) {
        this.variant = 0;
        this.firstView = ledgerPaySection;
        this.labelView = paymentLedgerPayDueAmountText;
        this.fifthView = ledgerPayAmountText;
        this.baseView = ledgerPayCollectionLayout;
        this.rowView = paymentByLayout;
        this.seventhView = cralPayBtn;
        this.eighthView = isUseWalletSwitch;
        this.thirdView = paymentUseWalletText;
        this.ninthView = paymentPaymentVoucherBtn;
        this.fourthView = collectedPaymentText;
        this.sixthView = paymentAmountText;
        this.endView = paymentPaymentByList;
        this.secondView = scrollView;
    }

    /** The live schedule list's refresh layout and empty text (variant 6); null in the other variants. */
    public SwipeRefreshLayout swipeRefresh;
    public View emptyView;

    /** Variants 6 to 8, the live schedule list, the delivery areas and the user role screen: baseView is the screen's root. */
    private ScreenViewsAlt(View root, int variant) {
        this.variant = variant;
        this.baseView = root;
        // Java requires every final field to be assigned in each constructor, so all generic
        // fields except baseView are set to null here. Code using a variant 6 to 8 instance must
        // read the extra fields instead.
        this.firstView = null;
        this.secondView = null;
        this.thirdView = null;
        this.fourthView = null;
        this.fifthView = null;
        this.sixthView = null;
        this.seventhView = null;
        this.eighthView = null;
        this.ninthView = null;
        this.endView = null;
        this.rowView = null;
        this.labelView = null;
    }

    /** The live schedule list's views (LiveScheduleListFragment). */
    public static ScreenViewsAlt liveScheduleList(View root) {
        // Unlike the other factories, this one inflates nothing; it wraps a root the caller
        // already has. findViewById returns null for an id that root does not contain, and the
        // field then stays null.
        ScreenViewsAlt views = new ScreenViewsAlt(root, 6);
        views.swipeRefresh = root.findViewById(com.bd.deliverytiger.app.R.id.live_schedule_refresh);
        views.emptyView = root.findViewById(com.bd.deliverytiger.app.R.id.live_schedule_empty);
        return views;
    }

    /** The GarnoBex delivery areas' form and list (variant 7); null in the other variants. */
    public RecyclerView deliveryAreaRV;
    public View deliveryAreaAddBtn;
    public SwitchMaterial deliveryAreaActiveSwitch;
    public NestedScrollView nestedScroll;
    public EditText areaNameInput;
    public EditText areaChargeInput;

    /** The screen's root in variants 6 to 8 (baseView). */
    public View getRoot() {
        // In variants 0 to 5 this returns whatever view the constructor put in baseView, such as
        // the Guideline of variant 4, not necessarily a screen root.
        return baseView;
    }

    /** Variant 7: the GarnoBex delivery areas (GarnoBexDeliveryAreaFragment). */
    public static ScreenViewsAlt inflate(LayoutInflater inflater) {
        // With a null parent, the returned view is the layout's own root, unattached; the caller
        // must add it to a hierarchy.
        View root = inflater.inflate(com.bd.deliverytiger.app.R.layout.fragment_lazy_chat_delivery_area, null, false);
        ScreenViewsAlt views = new ScreenViewsAlt(root, 7);
        // Requires the layout's root to be a NestedScrollView; otherwise this cast throws
        // ClassCastException before any view is looked up.
        views.nestedScroll = (NestedScrollView) root;
        // findViewById's return type is inferred from each field. A view whose type differs from
        // its field throws ClassCastException on assignment, and a missing id leaves the field
        // null.
        views.deliveryAreaRV = root.findViewById(com.bd.deliverytiger.app.R.id.deliveryAreaRV);
        views.deliveryAreaAddBtn = root.findViewById(com.bd.deliverytiger.app.R.id.deliveryAreaAddBtn);
        views.deliveryAreaActiveSwitch = root.findViewById(com.bd.deliverytiger.app.R.id.deliveryAreaActiveSwitch);
        views.areaNameInput = root.findViewById(com.bd.deliverytiger.app.R.id.areaNameInput);
        views.areaChargeInput = root.findViewById(com.bd.deliverytiger.app.R.id.areaChargeInput);
        return views;
    }

    /** The user role screen's banner and buttons (variant 8); null in the other variants. */
    public ImageView bannerImage;
    public View customerBtn;
    public View merchantBtn;

    /** Variant 8: the user role screen (UserRoleFragment), layout fragment_user_role. */
    public static ScreenViewsAlt inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is non-null, LayoutInflater.inflate returns
        // parent instead of the layout root, so baseView and getRoot then give the parent. The
        // lookups below still work, because findViewById searches the parent's descendants.
        View root = inflater.inflate(com.bd.deliverytiger.app.R.layout.fragment_user_role, parent, attachToParent);
        ScreenViewsAlt views = new ScreenViewsAlt(root, 8);
        views.bannerImage = root.findViewById(com.bd.deliverytiger.app.R.id.bannerImage);
        views.customerBtn = root.findViewById(com.bd.deliverytiger.app.R.id.customerBtn);
        views.merchantBtn = root.findViewById(com.bd.deliverytiger.app.R.id.merchantBtn);
        return views;
    }
}
