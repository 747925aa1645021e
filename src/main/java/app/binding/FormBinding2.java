/*
 * Holds references to the widgets of a form for one of three different view trees. Each of the
 * three constructors takes that tree's widgets, stores them into the same set of final fields and
 * stamps layoutKind with its own constant. The fields are typed loosely (View, ViewGroup,
 * TextView) so that one field can hold different widget classes depending on which constructor
 * ran. Nothing here looks views up: callers build the widgets, pass them in, and then read the
 * fields or call getScrollView.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bd.deliverytiger.app.utils.VerticalTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding2 {
    // Tells which of the three layouts filled the fields (0, 1 or 2).
    public final int layoutKind;

    /**
     * Declared as ConstraintLayout. Kind 0 stores its rightButtonLayout argument here, kind 1 its
     * leftStatusLayout and kind 2 its rootView, so code reading rootView gets a different
     * container for each kind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View because what is stored depends on the constructor; kinds 0 and 1 store
     * the NestedScrollView they receive.
     */
    @NonNull
    public final View contentView;

    /**
     * Holds a LinearLayout for kinds 0 and 2 and a ConstraintLayout for kind 1, hence the
     * ViewGroup type.
     */
    @NonNull
    public final ViewGroup firstRow;

    @NonNull
    public final View labelOne;

    /**
     * Kind 1 stores a TextInputEditText here, which the field accepts because it is a TextView
     * subclass.
     */
    @NonNull
    public final TextView valueOne;

    @NonNull
    public final View labelTwo;

    @NonNull
    public final TextView labelThree;

    /**
     * Receives a TextView in kinds 0 and 2 but a ConstraintLayout in kind 1, so callers must check
     * layoutKind before casting it to anything narrower.
     */
    @NonNull
    public final View valueThree;

    @NonNull
    public final View secondRow;

    @NonNull
    public final View labelFour;

    @NonNull
    public final ViewGroup thirdRow;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final View valueFour;

    @NonNull
    public final View valueFive;

    @NonNull
    public final TextView valueSix;

    @NonNull
    public final View panel;

    @NonNull
    public final View imageTwo;

    @NonNull
    public final View imageThree;

    @NonNull
    public final View imageFour;

    @NonNull
    public final View verticalLabel;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    /**
     * Gets a MaterialButton from every constructor: button for kind 0, proceedButton for kind 1
     * and submitButton for kind 2.
     */
    @NonNull
    public final MaterialButton submitButton;

    /**
     * Fills the fields for layout kind 2, with each argument going to the field of the same name.
     * Java requires every final field, layoutKind included, to be assigned exactly once here, so a
     * new field must be set in all three constructors.
     */
    public FormBinding2(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton submitButton,
            @NonNull ImageView contentView,
            @NonNull LinearLayout firstRow,
            @NonNull TextView labelOne,
            @NonNull TextView valueOne,
            @NonNull TextView labelTwo,
            @NonNull LinearLayout secondRow,
            @NonNull LinearLayout thirdRow,
            @NonNull TextView labelThree,
            @NonNull TextView valueThree,
            @NonNull ConstraintLayout panel,
            @NonNull ImageView imageTwo,
            @NonNull TextView labelFour,
            @NonNull TextView valueFour,
            @NonNull ImageView imageThree,
            @NonNull ImageView imageFour,
            @NonNull TextView labelFive,
            @NonNull VerticalTextView verticalLabel,
            @NonNull TextView valueFive,
            @NonNull TextView valueSix,
            @NonNull View dividerOne,
            @NonNull View dividerTwo) {
        // Fixed rather than passed in, so the kind always matches the constructor that ran.
        this.layoutKind = 2;
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.contentView = contentView;
        this.firstRow = firstRow;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.labelTwo = labelTwo;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.labelThree = labelThree;
        this.valueThree = valueThree;
        this.panel = panel;
        this.imageTwo = imageTwo;
        this.labelFour = labelFour;
        this.valueFour = valueFour;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.labelFive = labelFive;
        this.verticalLabel = verticalLabel;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

    /**
     * Both branches of the switch cast contentView to NestedScrollView, so the result is the same
     * for every layoutKind. The cast throws ClassCastException if the stored view is of another
     * class; the kind 0 and kind 1 constructors store a NestedScrollView there.
     */
    @NonNull
    public NestedScrollView getScrollView() {
        switch (this.layoutKind) {
            case 0:
                return (NestedScrollView) this.contentView;
            default:
                return (NestedScrollView) this.contentView;
        }
    }

    /**
     * Fills the fields for layout kind 0 by the assignments below, not by parameter names. For
     * example, the ConstraintLayout rightButtonLayout becomes rootView, textView10 becomes panel
     * and linearLayout4 becomes verticalLabel, so read the assignments when mapping a field back
     * to a widget.
     */
    public FormBinding2(@NonNull NestedScrollView nestedScrollView,
            @NonNull TextView titleTextView,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull MaterialButton button,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull ConstraintLayout rightButtonLayout,
            @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView6,
            @NonNull LinearLayout linearLayout3,
            @NonNull TextView textView7,
            @NonNull TextView textView8,
            @NonNull LinearLayout linearLayout4,
            @NonNull TextView textView9,
            @NonNull TextView textView10,
            @NonNull LinearLayout linearLayout5,
            @NonNull TextView textView11,
            @NonNull TextView textView12,
            @NonNull LinearLayout linearLayout6,
            @NonNull TextView textView13) {
        this.layoutKind = 0;
        // In this kind the scrolling container goes to contentView, while rootView receives the
        // ConstraintLayout argument.
        this.contentView = nestedScrollView;
        this.labelOne = titleTextView;
        this.firstRow = linearLayout;
        this.valueOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.submitButton = button;
        this.valueThree = textView4;
        this.labelFour = textView5;
        this.rootView = rightButtonLayout;
        this.secondRow = linearLayout2;
        this.valueFour = textView6;
        this.thirdRow = linearLayout3;
        this.labelFive = textView7;
        this.valueFive = textView8;
        this.verticalLabel = linearLayout4;
        this.valueSix = textView9;
        this.panel = textView10;
        this.dividerOne = linearLayout5;
        this.imageTwo = textView11;
        this.imageThree = textView12;
        this.dividerTwo = linearLayout6;
        this.imageFour = textView13;
    }

    /**
     * Fills the fields for layout kind 1. As in kind 0, the parameter names do not line up with
     * the fields: statusTextView, a TextInputLayout, lands in valueFour, and proceedButton lands
     * in submitButton. Follow the assignments, not the names.
     */
    public FormBinding2(@NonNull NestedScrollView nestedScrollView,
            @NonNull ConstraintLayout leftStatusLayout,
            @NonNull TextInputLayout emailIdTextInputLayout,
            @NonNull TextInputEditText emailIdEditText,
            @NonNull TextInputLayout phoneNumberTextInputLayout,
            @NonNull TextInputEditText middleLayout,
            @NonNull ConstraintLayout phoneNumberEditText,
            @NonNull ConstraintLayout rightStatusLayout,
            @NonNull TextInputLayout statusTextView,
            @NonNull TextInputEditText storeNameEditText,
            @NonNull TextInputLayout topNumberEditText,
            @NonNull TextInputEditText storeNameTextInputLayout,
            @NonNull ConstraintLayout pickAddressEditText,
            @NonNull ConstraintLayout rightButtonLayout,
            @NonNull TextInputLayout topLayout,
            @NonNull TextInputEditText cityAreaEditText,
            @NonNull ConstraintLayout catAreaEditText,
            @NonNull TextInputEditText catAreTextInputLayout,
            @NonNull ConstraintLayout storeAddressEditText,
            @NonNull TextInputLayout donateSubCategoryTextInputLayout,
            @NonNull TextInputEditText donateSubCategoryEditText,
            @NonNull ConstraintLayout charityCategoryEditText,
            @NonNull MaterialButton proceedButton) {
        this.layoutKind = 1;
        this.contentView = nestedScrollView;
        this.rootView = leftStatusLayout;
        this.labelOne = emailIdTextInputLayout;
        this.valueOne = emailIdEditText;
        this.labelTwo = phoneNumberTextInputLayout;
        this.labelThree = middleLayout;
        this.valueThree = phoneNumberEditText;
        this.labelFour = rightStatusLayout;
        this.valueFour = statusTextView;
        this.labelFive = storeNameEditText;
        this.valueFive = topNumberEditText;
        this.valueSix = storeNameTextInputLayout;
        this.panel = pickAddressEditText;
        this.imageTwo = rightButtonLayout;
        this.imageThree = topLayout;
        this.imageFour = cityAreaEditText;
        this.firstRow = catAreaEditText;
        this.secondRow = catAreTextInputLayout;
        this.thirdRow = storeAddressEditText;
        this.verticalLabel = donateSubCategoryTextInputLayout;
        this.dividerOne = donateSubCategoryEditText;
        this.dividerTwo = charityCategoryEditText;
        this.submitButton = proceedButton;
    }
}
