/*
 * Turns the product-create screen's button clicks into actions, choosing a path by kind. Kind 0
 * opens an image picker once permissions are granted, and kind 1 reads the featured switch. The
 * other kinds build a ProductRequestBody from the fragment's fields and form inputs and send it
 * through the fragment's product view model. Kind 2 sends a null id, while any kind other than 0,
 * 1 or 2 sends the fragment's productId. Both submit paths read state that
 * ProductCreateClickListener and ProductCreateObserver write earlier on the same fragment, such as
 * selectedIndex, categoryId, productState and the switch flags.
 */
package app.garnobex.products;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.LoanInfoBinding;
import app.stock2.Stock;
import app.ui.common.DialogUtils;
import imagepicker.ImagePickerBuilder;
import shop.product.ProductRequestBody;
import coroutines.CoroutineBuildersKt;

import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexBraroTroCreateFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ProductCreateActionListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener runs.
    public final int kind;
    /**
     * The fragment whose fields are read and written; the listener keeps no state of its own, so
     * several instances with different kinds can share one fragment.
     */
    public final GarnoBexBraroTroCreateFragment fragment;

    public ProductCreateActionListener(GarnoBexBraroTroCreateFragment garnoBexBraroTroCreateFragment, int kind) {
        this.kind = kind;
        this.fragment = garnoBexBraroTroCreateFragment;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (this.kind) {
            case 0: {
                int initialState = GarnoBexBraroTroCreateFragment.INITIAL_STATE;
                boolean granted = false;
                // The picker opens only when all three permissions are granted, that is when
                // checkSelfPermission returns 0 (PERMISSION_GRANTED); a single missing one skips
                // it and falls through to the request below.
                if (ContextCompat.checkSelfPermission(this.fragment.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    if (ContextCompat.checkSelfPermission(this.fragment.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        if (ContextCompat.checkSelfPermission(this.fragment.requireActivity(), "android.permission.CAMERA") == 0) {
                            granted = true;
                        }
                    }
                }
                if (granted) {
                    // The picker is given crop, size and compression settings and then launched,
                    // with a ProductCreateResultHandler bound to the same fragment passed to
                    // createIntent.
                    ImagePickerBuilder imagePickerBuilder = new ImagePickerBuilder(this.fragment);
                    imagePickerBuilder.crop(1.0f, 1.0f);
                    imagePickerBuilder.maxResultSize(200, 200);
                    imagePickerBuilder.compress(300);
                    imagePickerBuilder.createIntent(new ProductCreateResultHandler(this.fragment));
                    return;
                }
                // All three permissions are requested together, even ones already granted; 100 is
                // the request code the permission result callback receives, and this click ends
                // here without opening the picker.
                ActivityCompat.requestPermissions(this.fragment.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 100);
                return;
            }
            case 1: {
                int initialState = GarnoBexBraroTroCreateFragment.INITIAL_STATE;
                boolean unchecked = false;
                LoanInfoBinding binding = this.fragment.binding;
                CompoundButton featuredSwitch;
                // The flag ends up false only when the binding and switch both exist and the
                // switch is off; a null binding or switch leaves unchecked false, so
                // isFeaturedIsChecked becomes true.
                if (!(binding == null || (featuredSwitch = (SwitchMaterial) binding.onlineFeatureSwitch) == null || featuredSwitch.isChecked())) {
                    unchecked = true;
                }
                this.fragment.isFeaturedIsChecked = !unchecked;
                return;
            }
            case 2: {
                int initialState = GarnoBexBraroTroCreateFragment.INITIAL_STATE;
                // When validation fails nothing is built or sent, and the click simply returns.
                if (this.fragment.validateInputs()) {
                    GarnoBexBraroTroCreateFragment garnoBexBraroTroCreateFragment = this.fragment;
                    Dialog dialog = DialogUtils.createProgressDialog(garnoBexBraroTroCreateFragment, "অনুগ্রহ করে অপেক্ষা করুন...");
                    // Cancelable lets the user close the dialog, but no cancel handling is
                    // attached, so the request keeps running and the response callback still runs.
                    dialog.setCancelable(true);
                    dialog.show();
                    // Locale.US keeps the yyyy-MM-dd text in ASCII digits whatever the device
                    // locale is; the string is stored on the fragment and then read back as the
                    // stock entry date.
                    String format = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                    garnoBexBraroTroCreateFragment.productDetails = format;
                    int selectedIndex = garnoBexBraroTroCreateFragment.selectedIndex;
                    // A selectedIndex of -1 means no attribute was chosen and sends an empty list;
                    // any other value, for example 3, is sent as the one-element list [3].
                    List selectedIndexes = selectedIndex != -1 ? CoroutineBuildersKt.listOf(Integer.valueOf(selectedIndex)) : Collections.emptyList();
                    List categoryIds = CoroutineBuildersKt.listOf(String.valueOf(garnoBexBraroTroCreateFragment.categoryId));
                    LoanInfoBinding nameBinding = garnoBexBraroTroCreateFragment.binding;
                    // Objects.requireNonNull throws NullPointerException here if the binding is
                    // null, so no request with missing fields is sent.
                    Objects.requireNonNull(nameBinding);
                    EditText productNameInput = (EditText) nameBinding.productNameET;
                    Objects.requireNonNull(productNameInput);
                    String productName = productNameInput.getText().toString();
                    boolean featured = garnoBexBraroTroCreateFragment.isFeaturedIsChecked;
                    LoanInfoBinding quantityBinding = garnoBexBraroTroCreateFragment.binding;
                    Objects.requireNonNull(quantityBinding);
                    // The number in the quantity position of the request is parsed from the
                    // salePriceET field; Integer.parseInt throws NumberFormatException on empty
                    // text, on decimals such as 12.5 and on values outside int range.
                    int quantity = Integer.parseInt(((EditText) quantityBinding.salePriceET).getText().toString());
                    boolean published = garnoBexBraroTroCreateFragment.isPublishedIsChecked;
                    boolean stockEnabled = garnoBexBraroTroCreateFragment.stockEnabled;
                    String date = garnoBexBraroTroCreateFragment.productDetails;
                    int stockQuantity;
                    // With the stock switch off, a quantity of 0 is sent without reading the stock
                    // field. With it on, the field must hold an integer. A missing binding gives
                    // null text, which String.valueOf turns into "null" and parseInt rejects.
                    if (stockEnabled) {
                        LoanInfoBinding stockBinding = garnoBexBraroTroCreateFragment.binding;
                        EditText stockQuantityInput;
                        Editable text;
                        if (stockBinding != null && (stockQuantityInput = (EditText) stockBinding.productStockNumberET) != null) {
                            text = stockQuantityInput.getText();
                        } else {
                            text = null;
                        }
                        stockQuantity = Integer.parseInt(String.valueOf(text));
                    } else {
                        stockQuantity = 0;
                    }
                    // Exactly one Stock entry is sent, pairing the date above with the quantity,
                    // for example 0 when stock tracking is off.
                    List stocks = CoroutineBuildersKt.listOf(new Stock(date, "", stockQuantity));
                    String imageUrl = garnoBexBraroTroCreateFragment.imageUrl;
                    LoanInfoBinding detailsBinding = garnoBexBraroTroCreateFragment.binding;
                    Objects.requireNonNull(detailsBinding);
                    String details = ((EditText) detailsBinding.productCategoryDescriptionET).getText().toString();
                    // productState is sent as the single variation only when it has at least one
                    // image; otherwise the variation list is empty.
                    List variations = !garnoBexBraroTroCreateFragment.productState.getImages().isEmpty() ? CoroutineBuildersKt.listOf(garnoBexBraroTroCreateFragment.productState) : Collections.emptyList();
                    // The leading null is the product id, which this path leaves unset; the
                    // default path passes productId in the same position.
                    ProductRequestBody productRequestBody = new ProductRequestBody((Integer) null, selectedIndexes, categoryIds, productName, featured, quantity, published, stockEnabled, stocks, imageUrl, details, variations);
                    // observe is tied to the view lifecycle owner, so the callback is removed once
                    // the fragment's view is destroyed.
                    garnoBexBraroTroCreateFragment.getProductViewModel().createProduct(productRequestBody).observe(garnoBexBraroTroCreateFragment.getViewLifecycleOwner(), response -> {
                        // CallbackDispatcher 17's answer (no branch in the tree), as the update's below.
                        dialog.dismiss();
                        // Any other status only closes the dialog and leaves the filled form in
                        // place.
                        if (response.getStatusCode() == 200) {
                            NavHostFragment.findNavController(garnoBexBraroTroCreateFragment).popBackStack();
                        }
                    });
                    return;
                }
                return;
            }
            default: {
                int initialState = GarnoBexBraroTroCreateFragment.INITIAL_STATE;
                // Same steps as the kind 2 path, except that the request carries the fragment's
                // productId instead of null.
                if (this.fragment.validateInputs()) {
                    GarnoBexBraroTroCreateFragment garnoBexBraroTroCreateFragment = this.fragment;
                    ProgressDialog dialog = DialogUtils.createProgressDialog(garnoBexBraroTroCreateFragment, "অনুগ্রহ করে অপেক্ষা করুন...");
                    dialog.setCancelable(true);
                    dialog.show();
                    String format = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                    garnoBexBraroTroCreateFragment.productDetails = format;
                    // productId is an Integer that may be null; it is passed unchanged as the
                    // first argument of the request body.
                    Integer num = garnoBexBraroTroCreateFragment.productId;
                    int selectedIndex = garnoBexBraroTroCreateFragment.selectedIndex;
                    List selectedIndexes = selectedIndex != -1 ? CoroutineBuildersKt.listOf(Integer.valueOf(selectedIndex)) : Collections.emptyList();
                    List categoryIds = CoroutineBuildersKt.listOf(String.valueOf(garnoBexBraroTroCreateFragment.categoryId));
                    LoanInfoBinding nameBinding = garnoBexBraroTroCreateFragment.binding;
                    Objects.requireNonNull(nameBinding);
                    EditText productNameInput = (EditText) nameBinding.productNameET;
                    Objects.requireNonNull(productNameInput);
                    String productName = productNameInput.getText().toString();
                    boolean featured = garnoBexBraroTroCreateFragment.isFeaturedIsChecked;
                    LoanInfoBinding quantityBinding = garnoBexBraroTroCreateFragment.binding;
                    Objects.requireNonNull(quantityBinding);
                    int quantity = Integer.parseInt(((EditText) quantityBinding.salePriceET).getText().toString());
                    boolean published = garnoBexBraroTroCreateFragment.isPublishedIsChecked;
                    boolean stockEnabled = garnoBexBraroTroCreateFragment.stockEnabled;
                    String date = garnoBexBraroTroCreateFragment.productDetails;
                    int stockQuantity;
                    if (stockEnabled) {
                        LoanInfoBinding stockBinding = garnoBexBraroTroCreateFragment.binding;
                        EditText stockQuantityInput;
                        Editable text;
                        if (stockBinding != null && (stockQuantityInput = (EditText) stockBinding.productStockNumberET) != null) {
                            text = stockQuantityInput.getText();
                        } else {
                            text = null;
                        }
                        stockQuantity = Integer.parseInt(String.valueOf(text));
                    } else {
                        stockQuantity = 0;
                    }
                    // As in the kind 2 path, one stock entry is built from the formatted date and
                    // the parsed or zero quantity.
                    List stocks = CoroutineBuildersKt.listOf(new Stock(date, "", stockQuantity));
                    String imageUrl = garnoBexBraroTroCreateFragment.imageUrl;
                    LoanInfoBinding detailsBinding = garnoBexBraroTroCreateFragment.binding;
                    Objects.requireNonNull(detailsBinding);
                    String details = ((EditText) detailsBinding.productCategoryDescriptionET).getText().toString();
                    List variations = !garnoBexBraroTroCreateFragment.productState.getImages().isEmpty() ? CoroutineBuildersKt.listOf(garnoBexBraroTroCreateFragment.productState) : Collections.emptyList();
                    ProductRequestBody productRequestBody2 = new ProductRequestBody(num, selectedIndexes, categoryIds, productName, featured, quantity, published, stockEnabled, stocks, imageUrl, details, variations);
                    garnoBexBraroTroCreateFragment.getProductViewModel().createProduct(productRequestBody2).observe(garnoBexBraroTroCreateFragment.getViewLifecycleOwner(), response -> {
                        // DialogDismissCallback 20: the dialog closes, and only a 200 goes back.
                        dialog.dismiss();
                        if (response.getStatusCode() == 200) {
                            NavHostFragment.findNavController(garnoBexBraroTroCreateFragment).popBackStack();
                        }
                    });
                    return;
                }
                return;
            }
        }
    }
}
