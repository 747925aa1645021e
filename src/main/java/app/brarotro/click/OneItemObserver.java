/*
 * Observer on a BraroTroOneItemDetailsFragment whose kind chooses between two uses. For kind 0 the
 * emitted product's slug is stored in the fragment. For any other kind the emitted save result is
 * ignored and the fragment navigates up.
 */
package app.brarotro.click;

import androidx.navigation.fragment.NavHostFragment;

import app.product5.SingleShopProductModel;
import app.shop.product.AddShopProductModel;

import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroOneItemDetailsFragment;

import app.ui.common.Intrinsics;

public final class OneItemObserver implements androidx.lifecycle.Observer {
    public final BraroTroOneItemDetailsFragment fragment;
    public final int kind; // 0 = store product value in the fragment, otherwise navigate back

    public OneItemObserver(BraroTroOneItemDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (kind == 0) {
            BraroTroOneItemDetailsFragment fragment = this.fragment;
            SingleShopProductModel product = (SingleShopProductModel) obj;
            int i = BraroTroOneItemDetailsFragment.DEFAULT_ZERO;
            Intrinsics.m(fragment, "this$0");
            // Only the slug is kept, in secondText, and the rest of the product is dropped.
            fragment.secondText = product.getSlug();
        } else {
            BraroTroOneItemDetailsFragment fragment = this.fragment;
            AddShopProductModel addShopProductModel = (AddShopProductModel) obj;
            Intrinsics.m(fragment, "this$0");
            // Nothing from the saved model is read. Its arrival alone triggers navigateUp, which
            // throws IllegalStateException if the fragment has no navigation host.
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
