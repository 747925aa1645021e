/*
 * Click handler for BraroTroOneItemDetailsFragment with two actions chosen by mode. Mode 0 opens a
 * ProductNumberDialog for the fragment's productModel and wires its quantity callback to an
 * OnSliderIndexChanged for the fragment. Any other mode packs productModel into a bundle and
 * navigates to the details destination through the fragment's NavController.
 */
package app.brarotro.click;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroOneItemDetailsFragment;

import app.product4.Product;
import app.ui.common.Intrinsics;
import kotlin.Pair;

public final class BraroTroNavClickListener implements View.OnClickListener {

    public final BraroTroOneItemDetailsFragment fragment;
    public final int mode;

    public BraroTroNavClickListener(BraroTroOneItemDetailsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {

            case 0: {
                BraroTroOneItemDetailsFragment fragment
                        = this.fragment;

                int i = BraroTroOneItemDetailsFragment
                        .DEFAULT_ZERO;
                Intrinsics.m(fragment, "this$0");

                final ProductNumberDialog.NumberDialogCompanion companion
                        = ProductNumberDialog
                        .FACTORY;

                String tag = ProductNumberDialog.TAG;
                Product productModel = fragment.productModel;
                Intrinsics.m(productModel, "model");
                // The dialog is built with its constructor and given its product field directly,
                // so the model is in place before show() is called.
                ProductNumberDialog dialog = new ProductNumberDialog();

                dialog.product = productModel;
                dialog.show(fragment.getParentFragmentManager(), tag);
                // The callback is attached to the same instance after show(); each click builds a
                // fresh dialog, so no callback carries over between clicks.
                dialog.onQuantityChanged = new OnSliderIndexChanged(fragment);

            }

            break;

            default: {

                BraroTroOneItemDetailsFragment fragment
                        = this.fragment;

                int i = BraroTroOneItemDetailsFragment
                        .DEFAULT_ZERO;
                Intrinsics.m(fragment, "this$0");

                Product productModel = fragment.productModel;
                Pair[] pairArr = new Pair[2];
                // The keys are plain string literals, so any code reading this bundle must spell
                // "dataModel" and "clicked" exactly the same.
                pairArr[0] = new Pair<>("dataModel", productModel);
                pairArr[1] = new Pair<>("clicked", true);
                Bundle bundle = BundleKt.bundleOf(pairArr);

                NavHostFragment.findNavController(fragment)
                        .navigate(
                                R.id.nav_wellera_braroTroDetailsFragment,
                                bundle, null
                        );
                break;
            }
        }
    }
}
