/*
 * Click handler for a ProductNumberDialog, where kind chooses between lowering the shown quantity
 * and sending the product to ShopViewModel.addShopProduct. The save path bumps the dialog's
 * productName counter, gathers every product field with defaults for nulls, and parses the
 * quantity from the input. It sends the request with a bearer token from AppPrefs and then
 * observes the answer with the dialog's view lifecycle. AppPrefs.pref must be set and the dialog's
 * view must exist when a save click happens.
 */
package app.brarotro.click;

import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Observer;
import category2.SubCategory;
import wellera.home.ShopViewModel;
import app.ui.common.Intrinsics;
import prefs.AppPrefs;

public final class QuantityClickListener implements View.OnClickListener {
    public final ProductNumberDialog fragment;
    public final int kind; // 0 = decrease quantity, otherwise save the product

    public QuantityClickListener(ProductNumberDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            ProductNumberDialog dialog = this.fragment;
            ProductNumberDialog.NumberDialogCompanion companion = ProductNumberDialog.FACTORY;
            Intrinsics.m(dialog, "this$0");
            // The counter rises before the input is checked, so a failed parse below has to lower
            // it again.
            dialog.productName++;
            ShopViewModel shopViewModel = (ShopViewModel) dialog.lazyService.getValue();
            SharedPreferences pref = AppPrefs.pref;
            // If AppPrefs.pref is still null, Intrinsics.y is called, and if it returns, throw
            // null raises a NullPointerException. Either way no request is sent.
            if (pref == null) {
                Intrinsics.y("pref");
                throw null;
            }
            // A missing welleraShopId key gives shop id 0.
            int shopId = pref.getInt("welleraShopId", 0);
            SubCategory subCategory = dialog.product.getSubCategory();
            // Null nested or boxed values fall back to 0 for numbers and "" for strings, so these
            // arguments are never null. barcode, pickupserviceType, productCode, keywords and note
            // are passed on unchecked.
            int subcategoryId = subCategory != null ? subCategory.getId() : 0;
            String productNam = dialog.product.getName();
            if (productNam == null) {
                productNam = "";
            }
            Integer productPrice = dialog.product.getPrice();
            int price = productPrice != null ? productPrice.intValue() : 0;
            String productDescription = dialog.product.getDescription();
            String description = productDescription != null ? productDescription : "";
            String productQuantity = dialog.product.getImageUrl();
            String quantityType = productQuantity != null ? productQuantity : "";
            ProductNumberBinding screenFactory = dialog.binding;
            EditText editText = screenFactory != null ? (EditText) screenFactory.quantityInput : null;
            Editable text = editText != null ? editText.getText() : null;
            // The quantity comes from the input text. A null binding yields "null", and that,
            // empty text or non-numeric text are not numbers, so nothing is sent for them.
            int quantity;
            try {
                // For example, an input of "12" sends quantity 12, while " 12", "" or "1.5" throw
                // NumberFormatException.
                quantity = Integer.parseInt(String.valueOf(text));
            } catch (NumberFormatException e) {
                // Lowering the counter again leaves it as it was before the click whenever nothing
                // is sent.
                dialog.productName--;
                return;
            }
            Integer productD = dialog.product.getPurchasePrice();
            int discount = productD != null ? productD.intValue() : 0;
            boolean active = dialog.product.getHasVat();
            String barcode = dialog.product.getBarcode();
            int type = dialog.product.getUnit();
            Integer productVat = dialog.product.getVatPercent();
            int vat = productVat != null ? productVat.intValue() : 0;
            int minimumOrder = dialog.product.getDeliveryCharge();
            int weight = dialog.product.getWholesalePrice();
            int height = dialog.product.getWholesaleAmount();
            String pickupserviceType = dialog.product.getGallery();
            Integer productBrandId = dialog.product.getWarranty();
            int brandId = productBrandId != null ? productBrandId.intValue() : 0;
            String productVideoLink = dialog.product.getWarrantyType();
            String videoLink = productVideoLink != null ? productVideoLink : "";
            Integer productWarranty = dialog.product.getLowStockAlert();
            int warranty = productWarranty != null ? productWarranty.intValue() : 0;
            Integer productCost = dialog.product.getDiscount();
            int cost = productCost != null ? productCost.intValue() : 0;
            String productImageFile = dialog.product.getDiscountType();
            String imageFile = productImageFile != null ? productImageFile : "";
            String productCode = dialog.product.getCreatedAt();
            String keywords = dialog.product.getUpdatedAt();
            // This is the counter after this click's increment. A counter of 2 before the click
            // sends 3.
            int quantity2 = dialog.productName;
            String note = dialog.product.getUniqueId();
            // The header value is "Bearer " followed by the stored welleraUserToken, or by
            // getString's default when the key is absent.
            StringBuilder p = new StringBuilder("Bearer ");
            Fragment fragment = dialog;
            SharedPreferences pref2 = AppPrefs.pref;
            if (pref2 == null) {
                Intrinsics.y("pref");
                throw null;
            }
            // Observing with getViewLifecycleOwner throws IllegalStateException when the dialog
            // has no view. Each save click adds another observer, which is removed when that view
            // is destroyed.
            shopViewModel.addShopProduct(shopId, subcategoryId, productNam, price, description, quantityType, quantity, discount, active, barcode, type, vat, true, minimumOrder, weight, height, pickupserviceType, brandId, videoLink, warranty, cost, imageFile, productCode, keywords, quantity2, note, p.append(pref2.getString("welleraUserToken", "")).toString()).observe(fragment.getViewLifecycleOwner(), (Observer<Object>) product -> {
                // ObserverDispatcher 15: the answer is not read; the quantity is taken from the
                // input and handed to the callback, if one is set.
                EditText input = dialog.binding != null ? dialog.binding.quantityInput : null;
                // quantity is reset from the input's text as it reads when the answer arrives,
                // which can differ from what was sent if the user edited it in between.
                dialog.quantity = Integer.parseInt(String.valueOf(input != null ? input.getText() : null));
                if (dialog.onQuantityChanged != null) {
                    dialog.onQuantityChanged.invoke(dialog.quantity);
                }
            });
            return;
        }
        ProductNumberDialog dialog2 = this.fragment;
        ProductNumberDialog.NumberDialogCompanion companion2 = ProductNumberDialog.FACTORY;
        Intrinsics.m(dialog2, "this$0");
        // There is no lower bound. A quantity of 0 becomes -1, and "-1" is written into the input.
        // The input is updated only when the binding and view exist, but the field changes
        // regardless.
        int d = dialog2.quantity - 1;
        dialog2.quantity = d;
        ProductNumberBinding screenFactory2 = dialog2.binding;
        EditText editText2 = screenFactory2 != null ? (EditText) screenFactory2.quantityInput : null;
        if (editText2 != null) {
            editText2.setText(String.valueOf(d));
        }
    }
}
