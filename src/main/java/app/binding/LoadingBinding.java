/*
 * Backs two layouts with one set of fields. inflate and bind look up every id in the given root,
 * and a view the layout lacks leaves its field null. The public constructor instead takes the
 * add-product sheet's views already found and sets the product-row fields to null. Callers must
 * therefore null-check any field that belongs to the other layout before using it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * One binding filled from two layouts (merged): the product row (inflate) and the add-product sheet,
 * whose views the sheet finds and passes in. A field whose view the used layout lacks is null.
 */
public final class LoadingBinding implements ViewBinding {

    @NonNull private final View rootView;
    /**
     * Views of the product row: icon, name, published and feature texts, sell price and stock
     * number. All six are null when built through the public constructor.
     */
    public final ImageView productIconIV;
    public final TextView productNameTV;
    public final TextView productPublishedTV;
    public final TextView productFeatureTV;
    public final TextView sellPriceTV;
    public final TextView stockNumberTV;
    /**
     * Views of the add-product sheet. Through inflate or bind they are looked up in the product
     * row as well, and each stays null if that row has no view with its id.
     */
    public final EditText etDistrict;
    public final ImageView image;
    public final View contentLayout;
    public final EditText productDescriptionTV;
    public final EditText productPriceTV;
    public final EditText productTitleTV;
    /**
     * Typed as View so that both a ProgressBar from the sheet and whatever view the row's
     * progressBar id holds can be stored here.
     */
    public final View progressBar;
    public final TextView titleTV;
    public final MaterialButton uploadBtn;

    /**
     * Private so that only inflate and bind reach it. It runs all fifteen lookups in the given
     * root regardless of which layout that root came from.
     */
    private LoadingBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.productIconIV = rootView.findViewById(R.id.productIconIV);
        this.productNameTV = rootView.findViewById(R.id.productNameTV);
        this.productPublishedTV = rootView.findViewById(R.id.productPublishedTV);
        this.productFeatureTV = rootView.findViewById(R.id.productFeatureTV);
        this.sellPriceTV = rootView.findViewById(R.id.sellPriceTV);
        this.stockNumberTV = rootView.findViewById(R.id.stockNumberTV);
        this.etDistrict = rootView.findViewById(R.id.etDistrict);
        this.image = rootView.findViewById(R.id.image);
        this.contentLayout = rootView.findViewById(R.id.contentLayout);
        this.productDescriptionTV = rootView.findViewById(R.id.productDescriptionTV);
        this.productPriceTV = rootView.findViewById(R.id.productPriceTV);
        this.productTitleTV = rootView.findViewById(R.id.productTitleTV);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.titleTV = rootView.findViewById(R.id.titleTV);
        this.uploadBtn = rootView.findViewById(R.id.uploadBtn);
    }

    /** The add-product sheet's views, found by the sheet. */
    public LoadingBinding(@NonNull LinearLayout rootView, EditText etDistrict, ImageView image, LinearLayout contentLayout, EditText productDescriptionTV, EditText productPriceTV, EditText productTitleTV, ProgressBar progressBar, TextView titleTV, MaterialButton uploadBtn) {
        // The sheet passes its own LinearLayout root; getRoot returns it unchanged.
        this.rootView = rootView;
        // The sheet layout has none of the row's views, so the six row fields are set to null
        // explicitly rather than searched for.
        this.productIconIV = null;
        this.productNameTV = null;
        this.productPublishedTV = null;
        this.productFeatureTV = null;
        this.sellPriceTV = null;
        this.stockNumberTV = null;
        this.etDistrict = etDistrict;
        this.image = image;
        this.contentLayout = contentLayout;
        this.productDescriptionTV = productDescriptionTV;
        this.productPriceTV = productPriceTV;
        this.productTitleTV = productTitleTV;
        this.progressBar = progressBar;
        this.titleTV = titleTV;
        this.uploadBtn = uploadBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates the product row layout. A sheet binding can only come from the public
        // constructor.
        View root = inflater.inflate(R.layout.item_view_garnobex_product_row, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        // Calls the constructor directly instead of bind; the result is the same, since bind does
        // nothing else.
        return new LoadingBinding(root);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View view) {
        // Unlike the other bindings, bind does no cast here, so any root view is accepted and only
        // its missing ids turn into null fields.
        return new LoadingBinding(view);
    }
}
