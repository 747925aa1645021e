/*
 * Groups the views of one dependent question row, which the caller hands in ready-found instead of
 * this class looking them up. The row offers an answer field and its layout, the image picker
 * views, the option list, the spinner, a two-button radio group, and the question's name and
 * required mark. Each field keeps the name given in the class comment rather than the name of the
 * view it holds.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of item_view_dependent_input_item.xml (one dependent question of the dynamic form),
 * its views under the names DependentInputAdapter reads: bankTypeLayout is the answer field,
 * bankStatementRadioGroup its layout, bankStatementLayout the image picker, bankTypeRadioButtonNo
 * the box list, bankTypeRadioButtonYes the spinner, bankTypeRadioGroup the radio group with
 * bankStatementMonthNumText and bankStatementRadioButtonYes, bankStatementRadioGroupText the
 * question's name and bankTypeRadioGroupText its required mark.
 */
public final class ItemViewDependentInputItemBinding implements ViewBinding {

    @NonNull private final NestedScrollView rootView;
    @NonNull public final TextInputEditText bankTypeLayout;
    @NonNull public final TextInputLayout bankStatementRadioGroup;
    @NonNull public final ImageView imageIdAddIV;
    @NonNull public final ConstraintLayout bankStatementLayout;
    @NonNull public final ImageView imageIdPickedIV;
    @NonNull public final RecyclerView bankTypeRadioButtonNo;
    @NonNull public final AppCompatSpinner bankTypeRadioButtonYes;
    @NonNull public final RadioGroup bankTypeRadioGroup;
    @NonNull public final TextView bankStatementRadioGroupText;
    @NonNull public final RadioButton bankStatementMonthNumText;
    @NonNull public final RadioButton bankStatementRadioButtonYes;
    @NonNull public final TextView bankTypeRadioGroupText;

    /**
     * This constructor is the only way to build the binding, so the caller must find every view in
     * the inflated layout and pass it in. Parameters carry the layout's view names and fields
     * carry the adapter's names. The two sets differ, so each assignment below is the only record
     * of which view a field holds.
     */
    public ItemViewDependentInputItemBinding(@NonNull NestedScrollView rootView,
            @NonNull TextInputEditText answerET, @NonNull TextInputLayout answerEtLayout,
            @NonNull ImageView imageIdAddIV, @NonNull ConstraintLayout imageIdLayout,
            @NonNull ImageView imageIdPickedIV, @NonNull RecyclerView optionRecyclerView,
            @NonNull AppCompatSpinner optionSpinner, @NonNull RadioGroup optionsRadioGroup,
            @NonNull TextView questionNameTV, @NonNull RadioButton radioOption1,
            @NonNull RadioButton radioOption2, @NonNull TextView requiredTV) {
        this.rootView = rootView;
        this.bankTypeLayout = answerET;
        this.bankStatementRadioGroup = answerEtLayout;
        this.imageIdAddIV = imageIdAddIV;
        this.bankStatementLayout = imageIdLayout;
        this.imageIdPickedIV = imageIdPickedIV;
        this.bankTypeRadioButtonNo = optionRecyclerView;
        this.bankTypeRadioButtonYes = optionSpinner;
        this.bankTypeRadioGroup = optionsRadioGroup;
        this.bankStatementRadioGroupText = questionNameTV;
        // radioOption1 and radioOption2 fill bankStatementMonthNumText and
        // bankStatementRadioButtonYes in that order. Swapping these two lines would swap which
        // button a reader of either field receives.
        this.bankStatementMonthNumText = radioOption1;
        this.bankStatementRadioButtonYes = radioOption2;
        this.bankTypeRadioGroupText = requiredTV;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
