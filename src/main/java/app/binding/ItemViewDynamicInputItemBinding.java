/*
 * Wraps one question row of the dynamic input form, a LinearLayout holding every kind of answer
 * view at once. These are a text field with its layout, a radio group with two options, an option
 * list, a spinner, single-image and multi-image pickers, and a list of dependent inputs. The
 * inflate overloads create the row and pass it to bind, which calls the private constructor where
 * all lookups happen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of item_view_dynamic_input_item.xml.
 */
public final class ItemViewDynamicInputItemBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    /**
     * Single-image views are imageIdLayout, imageIdAddIV and imageIdPickedIV; the multi-image
     * views are multiImageIdAddIV and multiImageRecycler. Both sets are looked up for every row.
     */
    @NonNull public final LinearLayout imageIdLayout;
    @NonNull public final ImageView multiImageIdAddIV;
    @NonNull public final TextView requiredTV;
    @NonNull public final TextView questionNameTV;
    @NonNull public final TextInputLayout answerEtLayout;
    @NonNull public final TextInputEditText answerET;
    @NonNull public final RecyclerView multiImageRecycler;
    @NonNull public final RadioGroup optionsRadioGroup;
    @NonNull public final RadioButton radioOption1;
    @NonNull public final RadioButton radioOption2;
    /**
     * A list nested in the question row, distinct from optionRecyclerView, which holds the
     * question's own options.
     */
    @NonNull public final RecyclerView dependentInputsRV;
    @NonNull public final RecyclerView optionRecyclerView;
    @NonNull public final AppCompatSpinner optionSpinner;
    @NonNull public final ImageView imageIdAddIV;
    @NonNull public final ImageView imageIdPickedIV;

    /**
     * All fifteen public fields are filled here, each by one id search in the root's subtree. The
     * searches run once per binding, so a recycled row reuses them instead of searching again.
     */
    private ItemViewDynamicInputItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.imageIdLayout = rootView.findViewById(R.id.imageIdLayout);
        this.multiImageIdAddIV = rootView.findViewById(R.id.multiImageIdAddIV);
        this.requiredTV = rootView.findViewById(R.id.requiredTV);
        this.questionNameTV = rootView.findViewById(R.id.questionNameTV);
        this.answerEtLayout = rootView.findViewById(R.id.answerEtLayout);
        this.answerET = rootView.findViewById(R.id.answerET);
        this.multiImageRecycler = rootView.findViewById(R.id.multiImageRecycler);
        this.optionsRadioGroup = rootView.findViewById(R.id.optionsRadioGroup);
        this.radioOption1 = rootView.findViewById(R.id.radioOption1);
        this.radioOption2 = rootView.findViewById(R.id.radioOption2);
        this.dependentInputsRV = rootView.findViewById(R.id.dependentInputsRV);
        this.optionRecyclerView = rootView.findViewById(R.id.optionRecyclerView);
        this.optionSpinner = rootView.findViewById(R.id.optionSpinner);
        this.imageIdAddIV = rootView.findViewById(R.id.imageIdAddIV);
        this.imageIdPickedIV = rootView.findViewById(R.id.imageIdPickedIV);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewDynamicInputItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewDynamicInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses the parent's layout params, while adding
        // the row stays under the caller's control on the next line.
        View root = inflater.inflate(R.layout.item_view_dynamic_input_item, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemViewDynamicInputItemBinding bind(@NonNull View view) {
        // The cast requires the root of the given view to be a LinearLayout; any other root type
        // throws ClassCastException.
        return new ItemViewDynamicInputItemBinding((LinearLayout) view);
    }
}
