/*
 * Holds a screen's views under generic field names, with three constructors that each fill the
 * same thirteen public fields from differently typed views. Only the second constructor is used
 * here, by inflate, which builds the payment type screen, records its root and returns the
 * binding. The typed getters cast the generic fields back to the types that second constructor
 * stored, such as the radio group kept in detailText1. Their casts match only on bindings made
 * through inflate or the second constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.utils.CustomRadioPayment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Field names do not reflect their contents: what each field holds depends on which constructor
 * filled it.
 */
public final class CheckoutBinding {

    @NonNull
    public final View amountText;

    @NonNull
    public final TextView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final View detailText1;

    @NonNull
    public final View detailText2;

    @NonNull
    public final TextView detailText3;

    @NonNull
    public final TextView footerLayout;

    @NonNull
    public final LinearLayout feeText;

    @NonNull
    public final ViewGroup cardRoot;

    @NonNull
    public final View secondaryView;

    @NonNull
    public final View subtitleText;

    @NonNull
    public final TextView totalText;

    /**
     * Takes a CardView root and mostly TextViews; it does not set root, so getRoot returns null on
     * these bindings.
     */
    public CheckoutBinding(
            @NonNull CardView cardRoot,
            @NonNull LinearLayout headerLayout,
            @NonNull TextView iconView,
            @NonNull TextView titleText,
            @NonNull ImageView subtitleText,
            @NonNull TextView detailText1,
            @NonNull TextView detailText2,
            @NonNull ConstraintLayout layout,
            @NonNull TextView secondaryView,
            @NonNull TextView amountText,
            @NonNull LinearLayout feeText,
            @NonNull TextView totalText,
            @NonNull TextView footerLayout,
            @NonNull TextView detailText3) {
        this.cardRoot = cardRoot;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.secondaryView = secondaryView;
        this.amountText = amountText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.footerLayout = footerLayout;
        this.detailText3 = detailText3;
    }

    /**
     * The constructor inflate uses: the three CustomRadioPayment schedule options go to
     * subtitleText, totalText and detailText3.
     */
    public CheckoutBinding(
            @NonNull ConstraintLayout layout,
            @NonNull CustomRadioPayment subtitleText,
            @NonNull LinearLayout headerLayout,
            @NonNull TextView iconView,
            @NonNull RadioGroup detailText1,
            @NonNull ProgressBar detailText2,
            @NonNull LinearLayout feeText,
            @NonNull ConstraintLayout amountText,
            @NonNull LinearLayout secondaryView,
            @NonNull TextView titleText,
            @NonNull LinearLayout cardRoot,
            @NonNull CustomRadioPayment totalText,
            @NonNull TextView footerLayout,
            @NonNull CustomRadioPayment detailText3) {
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.feeText = feeText;
        this.amountText = amountText;
        this.secondaryView = secondaryView;
        this.titleText = titleText;
        this.cardRoot = cardRoot;
        this.totalText = totalText;
        this.footerLayout = footerLayout;
        this.detailText3 = detailText3;
    }

    /**
     * Takes a NestedScrollView, RecyclerView, SwitchMaterial, EditText and buttons; none of the
     * typed getters match these types except by coincidence.
     */
    public CheckoutBinding(
            @NonNull NestedScrollView subtitleText,
            @NonNull Button detailText2,
            @NonNull LinearLayout headerLayout,
            @NonNull RecyclerView amountText,
            @NonNull ConstraintLayout layout,
            @NonNull LinearLayout feeText,
            @NonNull LinearLayout secondaryView,
            @NonNull CardView cardRoot,
            @NonNull NestedScrollView detailText1,
            @NonNull SwitchMaterial totalText,
            @NonNull TextView iconView,
            @NonNull MaterialButton footerLayout,
            @NonNull EditText detailText3,
            @NonNull TextView titleText) {
        this.subtitleText = subtitleText;
        this.detailText2 = detailText2;
        this.headerLayout = headerLayout;
        this.amountText = amountText;
        this.feeText = feeText;
        this.secondaryView = secondaryView;
        this.cardRoot = cardRoot;
        this.detailText1 = detailText1;
        this.totalText = totalText;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.detailText3 = detailText3;
        this.titleText = titleText;
    }

    /** The layout's root, kept by {@link #inflate} (the constructors don't keep it). */
    @Nullable
    private View root;

    /**
     * Inflates the payment type screen (fragment_payment_type) and binds it through the second
     * constructor: its three schedule buttons, radio group and progress bar.
     */
    @NonNull
    public static CheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, then adds the view by hand when attachToParent is
        // true and parent is non-null; with a null parent the view is never added.
        View view = inflater.inflate(R.layout.fragment_payment_type, parent, false);
        if (attachToParent && parent != null) parent.addView(view);
        // Argument position decides the field: fourDaysR goes to subtitleText,
        // paymentTypeRadioGroup to detailText1, progressBar to detailText2, contentLayout to
        // amountText, twoDaysR to detailText3 and sevenDaysR to totalText. The getters read these
        // back. The lookups are not null-checked, so each ID must exist in fragment_payment_type.
        CheckoutBinding binding = new CheckoutBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.fourDaysR),
                view.findViewById(R.id.headerLayout),
                view.findViewById(R.id.headerTitle),
                view.findViewById(R.id.paymentTypeRadioGroup),
                view.findViewById(R.id.progressBar),
                view.findViewById(R.id.feeLayout),
                view.findViewById(R.id.contentLayout),
                view.findViewById(R.id.secondaryView),
                view.findViewById(R.id.titleText),
                view.findViewById(R.id.cardRoot),
                view.findViewById(R.id.sevenDaysR),
                view.findViewById(R.id.footerLayout),
                view.findViewById(R.id.twoDaysR));
        // Set after construction because no constructor takes the root.
        binding.root = view;
        return binding;
    }

    public View getRoot() {
        return root;
    }

    @NonNull
    public ProgressBar getProgressBar() {
        // Reads detailText2, where the second constructor stores the ProgressBar.
        return (ProgressBar) detailText2;
    }

    @NonNull
    public RadioGroup getPaymentTypeRadioGroup() {
        // Reads detailText1, where inflate passes paymentTypeRadioGroup.
        return (RadioGroup) detailText1;
    }

    @NonNull
    public ConstraintLayout getContentLayout() {
        // Reads amountText, which holds contentLayout after inflate.
        return (ConstraintLayout) amountText;
    }

    @NonNull
    public CustomRadioPayment getTwoDaysR() {
        // Each of the three schedule getters reads the field its ID was placed in by inflate:
        // twoDaysR is in detailText3.
        return (CustomRadioPayment) detailText3;
    }

    @NonNull
    public CustomRadioPayment getFourDaysR() {
        // fourDaysR was passed as the second constructor's first view argument, which lands in
        // subtitleText.
        return (CustomRadioPayment) subtitleText;
    }

    @NonNull
    public CustomRadioPayment getSevenDaysR() {
        // sevenDaysR is stored in totalText.
        return (CustomRadioPayment) totalText;
    }
}
