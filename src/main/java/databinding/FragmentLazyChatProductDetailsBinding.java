/*
 * Holds the views of fragment_lazy_chat_product_details.xml: a product's icon, name, price, stock
 * switch and count, its edit and delete controls, and a right card and a header card with their
 * texts. Both inflate methods and bind end in the private constructor, which looks up each id once
 * under the given root. The root may be any View type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/** Binding of one GarnoBex product's details and its category card (layout fragment_lazy_chat_product_details). */
public final class FragmentLazyChatProductDetailsBinding implements ViewBinding {

    @NonNull public final View root;
    public final ImageView productIconIV;
    public final TextView productNameTV;
    public final TextView productPriceTV;
    /**
     * A SwitchCompat from appcompat, so the layout's switch must be that class or a subclass, or
     * the assignment in the constructor throws ClassCastException.
     */
    public final SwitchCompat productStockStatusSwitch;
    public final TextView stockQuantityTV;
    public final LinearLayout editLinearLayout;
    public final ImageView deleteIV;
    public final TextView hintView;
    public final CardView rightCard;
    public final ImageView iconView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView labelView;
    public final TextView countView;
    /** The first variation's card (ProductDetailsObserver): header, image and texts. */
    public final TextView subtitleView;
    public final CardView headerCard;
    public final ImageView dividerView;
    public final TextView totalView;
    /**
     * Typed TextView, so an EditText or any other TextView subclass in the layout fits.
     */
    public final TextView noteInput;
    public final TextView chargeView;
    /**
     * Also a TextView, so a Button fits the same way, since Button extends TextView.
     */
    public final TextView confirmButton;
    public final TextView nameView;

    private FragmentLazyChatProductDetailsBinding(@NonNull View root) {
        this.root = root;
        this.productIconIV = root.findViewById(R.id.productIconIV);
        this.productNameTV = root.findViewById(R.id.productNameTV);
        this.productPriceTV = root.findViewById(R.id.productPriceTV);
        this.productStockStatusSwitch = root.findViewById(R.id.productStockStatusSwitch);
        this.stockQuantityTV = root.findViewById(R.id.stockQuantityTV);
        this.editLinearLayout = root.findViewById(R.id.editLinearLayout);
        this.deleteIV = root.findViewById(R.id.deleteIV);
        this.hintView = root.findViewById(R.id.hintView);
        this.rightCard = root.findViewById(R.id.rightCard);
        this.iconView = root.findViewById(R.id.iconView);
        this.amountView = root.findViewById(R.id.amountView);
        this.dateView = root.findViewById(R.id.dateView);
        this.labelView = root.findViewById(R.id.labelView);
        this.countView = root.findViewById(R.id.countView);
        this.subtitleView = root.findViewById(R.id.subtitleView);
        this.headerCard = root.findViewById(R.id.headerCard);
        this.dividerView = root.findViewById(R.id.dividerView);
        this.totalView = root.findViewById(R.id.totalView);
        this.noteInput = root.findViewById(R.id.noteInput);
        this.chargeView = root.findViewById(R.id.chargeView);
        this.confirmButton = root.findViewById(R.id.confirmButton);
        this.nameView = root.findViewById(R.id.nameView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Wraps an already inflated view without inflating or attaching anything.
     */
    @NonNull
    public static FragmentLazyChatProductDetailsBinding bind(@NonNull View view) {
        return new FragmentLazyChatProductDetailsBinding(view);
    }

    @NonNull
    public static FragmentLazyChatProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root's layout_
        // attributes get no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLazyChatProductDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes parent and attachToParent straight to LayoutInflater and binds whatever view it
        // returns, unlike the other inflate methods here, which add the view themselves.
        return new FragmentLazyChatProductDetailsBinding(inflater.inflate(R.layout.fragment_lazy_chat_product_details, parent, attachToParent));
    }
}
