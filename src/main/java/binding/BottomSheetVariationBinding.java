/*
 * Finds the variation sheet's views once by id and keeps six of them under two fields each, so
 * code written against either name works on the same view. bind wraps a root that already exists,
 * and inflate builds one from fragment_lazy_chat_variation. Fields are fixed at construction.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/** Binding of the variation sheet of a GarnoBex product; each input also under the name its submit handler reads (layout fragment_lazy_chat_variation). */
public final class BottomSheetVariationBinding implements ViewBinding {

    @NonNull public final View root;
    public final TextView productAttributeNameTV;
    public final ImageView variationProductIcon;
    public final EditText productNameET;
    public final EditText variationSalePriceET;
    public final EditText variationProductCategoryDescriptionET;
    public final SwitchCompat braroTroStockStatusSwitch;
    public final TextView productStockNumberTV;
    public final EditText productStockNumberET;
    public final Button submitVariation;
    public final EditText nameInput;
    public final EditText priceInput;
    public final EditText descriptionInput;
    public final SwitchCompat stockCheckBox;
    public final TextView stockLayout;
    public final EditText stockInput;
    /** The attribute's values (FragmentObserver kind 25 fills it). */
    public final Spinner spinner;

    /**
     * Each pair comes from two lookups of one id, so nameInput and productNameET are the same
     * object. The same holds for priceInput and variationSalePriceET, descriptionInput and
     * variationProductCategoryDescriptionET, stockCheckBox and braroTroStockStatusSwitch,
     * stockLayout and productStockNumberTV, and stockInput and productStockNumberET. Text set
     * through one name is read through the other.
     */
    private BottomSheetVariationBinding(@NonNull View root) {
        this.root = root;
        this.productAttributeNameTV = root.findViewById(R.id.productAttributeNameTV);
        this.variationProductIcon = root.findViewById(R.id.variationProductIcon);
        this.productNameET = root.findViewById(R.id.variationNameET);
        this.variationSalePriceET = root.findViewById(R.id.variationSalePriceET);
        this.variationProductCategoryDescriptionET = root.findViewById(R.id.variationProductCategoryDescriptionET);
        this.braroTroStockStatusSwitch = root.findViewById(R.id.braroTroStockStatusSwitch);
        this.productStockNumberTV = root.findViewById(R.id.productStockNumberTV);
        this.productStockNumberET = root.findViewById(R.id.productStockNumberET);
        this.submitVariation = root.findViewById(R.id.submitVariation);
        this.nameInput = root.findViewById(R.id.variationNameET);
        this.priceInput = root.findViewById(R.id.variationSalePriceET);
        this.descriptionInput = root.findViewById(R.id.variationProductCategoryDescriptionET);
        this.stockCheckBox = root.findViewById(R.id.braroTroStockStatusSwitch);
        // stockLayout is typed TextView because productStockNumberTV is a TextView; it is not a
        // layout container.
        this.stockLayout = root.findViewById(R.id.productStockNumberTV);
        this.stockInput = root.findViewById(R.id.productStockNumberET);
        this.spinner = root.findViewById(R.id.variationAttributeSpinner);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BottomSheetVariationBinding bind(@NonNull View view) {
        return new BottomSheetVariationBinding(view);
    }

    @NonNull
    public static BottomSheetVariationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetVariationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new BottomSheetVariationBinding(inflater.inflate(R.layout.fragment_lazy_chat_variation, parent, attachToParent));
    }
}
