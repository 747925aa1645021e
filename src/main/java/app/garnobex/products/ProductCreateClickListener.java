/*
 * Handles three clicks on the product-create screen by kind. Kind 0 copies the publish switch into
 * isPublishedIsChecked. Kind 1 copies the stock switch into stockEnabled and shows or hides the
 * stock label and input to match. Any other kind navigates to the product attribute screen.
 * ProductCreateActionListener reads these flags later, when it builds the request.
 */
package app.garnobex.products;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.binding.LoanInfoBinding;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexBraroTroCreateFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ProductCreateClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener runs.
    public final int kind;
    /**
     * The fragment whose flags and views this listener updates; it keeps no state of its own.
     */
    public final GarnoBexBraroTroCreateFragment fragment;

    public ProductCreateClickListener(GarnoBexBraroTroCreateFragment garnoBexBraroTroCreateFragment, int kind) {
        this.kind = kind;
        this.fragment = garnoBexBraroTroCreateFragment;
    }

    @Override
    public final void onClick(View clickedView) {
        boolean unchecked = false;
        View view = null;
        switch (this.kind) {
            case 0: {
                int initialState = GarnoBexBraroTroCreateFragment.INITIAL_STATE;
                LoanInfoBinding binding = this.fragment.binding;
                CompoundButton publishedSwitch;
                // Only a switch that exists and is off clears the flag; with no binding or switch,
                // isPublishedIsChecked is set to true.
                if (!(binding == null || (publishedSwitch = (SwitchMaterial) binding.onlinePublishSwitch) == null || publishedSwitch.isChecked())) {
                    unchecked = true;
                }
                this.fragment.isPublishedIsChecked = !unchecked;
                return;
            }
            case 1: {
                int initialState = GarnoBexBraroTroCreateFragment.INITIAL_STATE;
                LoanInfoBinding binding = this.fragment.binding;
                CompoundButton stockSwitch;
                // A missing binding or switch counts as checked, so stockEnabled becomes true, and
                // with no views to find nothing is shown.
                if (binding != null && (stockSwitch = (SwitchMaterial) binding.braroTroStockStatusSwitch) != null && !stockSwitch.isChecked()) {
                    unchecked = true;
                }
                if (unchecked) {
                    this.fragment.stockEnabled = false;
                    LoanInfoBinding labelBinding = this.fragment.binding;
                    TextView stockLabel = labelBinding != null ? (TextView) labelBinding.productStockNumberTV : null;
                    if (stockLabel != null) {
                        // 8 is View.GONE, so the hidden label and input also give up their layout
                        // space.
                        stockLabel.setVisibility(8);
                    }
                    LoanInfoBinding inputBinding = this.fragment.binding;
                    if (inputBinding != null) {
                        view = (EditText) inputBinding.productStockNumberET;
                    }
                    if (view != null) {
                        view.setVisibility(8);
                        return;
                    }
                    return;
                }
                // With stock enabled, the submit path parses productStockNumberET, so the field is
                // made visible (0 is View.VISIBLE) for the user to fill in.
                this.fragment.stockEnabled = true;
                LoanInfoBinding labelBinding2 = this.fragment.binding;
                TextView stockLabel2 = labelBinding2 != null ? (TextView) labelBinding2.productStockNumberTV : null;
                if (stockLabel2 != null) {
                    stockLabel2.setVisibility(0);
                }
                LoanInfoBinding inputBinding2 = this.fragment.binding;
                if (inputBinding2 != null) {
                    view = (EditText) inputBinding2.productStockNumberET;
                }
                if (view != null) {
                    view.setVisibility(0);
                    return;
                }
                return;
            }
            default: {
                int initialState = GarnoBexBraroTroCreateFragment.INITIAL_STATE;
                // Navigates with no arguments or options, so nothing from the current form is
                // passed to the attribute screen.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.garnoBexProductAttributeFragment, null, null);
                return;
            }
        }
    }
}
