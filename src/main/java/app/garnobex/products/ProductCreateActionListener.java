package app.garnobex.products;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.addorder.DialogDismissCallback;
import app.binding.LoanInfoBinding;
import app.callbacks.CallbackDispatcher;
import app.stock2.Stock;
import app.ui.common.DialogUtils;
import collections.EmptyListHolder;
import compat.PermissionCheck;
import imagepicker.ImagePickerBuilder;
import permissions.PermissionRationaleHelper;
import shop.product.ProductRequestBody;
import coroutines.CoroutineBuildersKt;

import com.bd.deliverytiger.app.ui.lazy_chat.garnoBex_products.GarnoBexBraroTroCreateFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Click handler for the product create screen. Kind 0 picks an image and kind 1 records the
 * featured switch. Kind 2 submits with a null id; any other kind submits with the fragment's
 * productId.
 */
public final class ProductCreateActionListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener runs.
    public final int kind;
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
                // The picker starts only when all three checks return 0. If any one is missing,
                // all three are requested again below.
                if (PermissionCheck.checkSelfPermission(this.fragment.l0(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    if (PermissionCheck.checkSelfPermission(this.fragment.l0(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        if (PermissionCheck.checkSelfPermission(this.fragment.l0(), "android.permission.CAMERA") == 0) {
                            granted = true;
                        }
                    }
                }
                if (granted) {
                    ImagePickerBuilder imagePickerBuilder = new ImagePickerBuilder(this.fragment);
                    // The picked image is cropped square, bounded to 200 by 200 and compressed
                    // with 300 before the result reaches BookingFragment.
                    imagePickerBuilder.crop(1.0f, 1.0f);
                    imagePickerBuilder.maxWidth = 200;
                    imagePickerBuilder.maxHeight = 200;
                    imagePickerBuilder.compress(300);
                    imagePickerBuilder.start(new BookingFragment(this.fragment));
                    return;
                }
                // The whole set is asked for even if only one was missing. The result comes back
                // with request code 100.
                PermissionRationaleHelper.requestPermissions(this.fragment.l0(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 100);
                return;
            }
            case 1: {
                int initialState = GarnoBexBraroTroCreateFragment.INITIAL_STATE;
                boolean unchecked = false;
                LoanInfoBinding binding = this.fragment.binding;
                CompoundButton featuredSwitch;
                // A missing binding or switch counts as featured.
                if (!(binding == null || (featuredSwitch = (SwitchMaterial) binding.featuredSwitch) == null || featuredSwitch.isChecked())) {
                    unchecked = true;
                }
                this.fragment.featuredChecked = !unchecked;
                return;
            }
            case 2: {
                int initialState = GarnoBexBraroTroCreateFragment.INITIAL_STATE;
                // Nothing is built or sent unless validateInputs passes. The progress dialog is
                // shown before any field is read.
                if (this.fragment.validateInputs()) {
                    GarnoBexBraroTroCreateFragment garnoBexBraroTroCreateFragment = this.fragment;
                    Dialog dialog = DialogUtils.createProgressDialog(garnoBexBraroTroCreateFragment, "অনুগ্রহ করে অপেক্ষা করুন...");
                    dialog.setCancelable(true);
                    dialog.show();
                    // The submission date as zero-padded year-month-day. It is stored on the
                    // fragment and read back below as the stock entry's date.
                    String format = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    garnoBexBraroTroCreateFragment.productDetails = format;
                    int selectedIndex = garnoBexBraroTroCreateFragment.selectedIndex;
                    // A selectedIndex of -1 sends an empty list instead of a one-element list.
                    List selectedIndexes = selectedIndex != -1 ? CoroutineBuildersKt.listOf(Integer.valueOf(selectedIndex)) : EmptyListHolder.INSTANCE;
                    List categoryIds = CoroutineBuildersKt.listOf(String.valueOf(garnoBexBraroTroCreateFragment.selectedCategoryId));
                    LoanInfoBinding nameBinding = garnoBexBraroTroCreateFragment.binding;
                    Objects.requireNonNull(nameBinding);
                    EditText productNameInput = (EditText) nameBinding.productNameInput;
                    Objects.requireNonNull(productNameInput);
                    String productName = productNameInput.getText().toString();
                    boolean featured = garnoBexBraroTroCreateFragment.featuredChecked;
                    LoanInfoBinding quantityBinding = garnoBexBraroTroCreateFragment.binding;
                    Objects.requireNonNull(quantityBinding);
                    // The quantity text must parse as a plain int here, or parseInt throws.
                    int quantity = Integer.parseInt(((EditText) quantityBinding.quantityInput).getText().toString());
                    boolean published = garnoBexBraroTroCreateFragment.publishedChecked;
                    boolean stockEnabled = garnoBexBraroTroCreateFragment.stockEnabled;
                    String date = garnoBexBraroTroCreateFragment.productDetails;
                    int stockQuantity;
                    // With stock disabled the single stock entry is still sent, with quantity 0.
                    // With it enabled, a missing binding or input gives null text. String.valueOf
                    // turns that into "null", which parseInt rejects.
                    if (stockEnabled) {
                        LoanInfoBinding stockBinding = garnoBexBraroTroCreateFragment.binding;
                        EditText stockQuantityInput;
                        Editable text;
                        if (stockBinding != null && (stockQuantityInput = (EditText) stockBinding.stockQuantityInput) != null) {
                            text = stockQuantityInput.getText();
                        } else {
                            text = null;
                        }
                        stockQuantity = Integer.parseInt(String.valueOf(text));
                    } else {
                        stockQuantity = 0;
                    }
                    List stocks = CoroutineBuildersKt.listOf(new Stock(date, "", stockQuantity));
                    String imageUrl = garnoBexBraroTroCreateFragment.imageUrl;
                    LoanInfoBinding detailsBinding = garnoBexBraroTroCreateFragment.binding;
                    Objects.requireNonNull(detailsBinding);
                    String details = ((EditText) detailsBinding.productDetailsInput).getText().toString();
                    // A variation is attached only when productState has a non-empty image URL.
                    List variations = garnoBexBraroTroCreateFragment.productState.getImageUrl().length() > 0 ? CoroutineBuildersKt.listOf(garnoBexBraroTroCreateFragment.productState) : EmptyListHolder.INSTANCE;
                    // Built with a null id and a trailing 3. The default branch differs only in
                    // passing productId and 2, and in using a different callback.
                    ProductRequestBody productRequestBody = new ProductRequestBody((Integer) null, selectedIndexes, categoryIds, productName, featured, quantity, published, stockEnabled, stocks, imageUrl, details, variations, 3);
                    // The progress dialog and the fragment are handed to the result callback.
                    garnoBexBraroTroCreateFragment.getViewModel().createProduct(productRequestBody).observe(garnoBexBraroTroCreateFragment.getViewLifecycleOwner(), new CallbackDispatcher(dialog, garnoBexBraroTroCreateFragment, 17));
                    return;
                }
                return;
            }
            default: {
                int initialState = GarnoBexBraroTroCreateFragment.INITIAL_STATE;
                // Same steps as kind 2. A field change in one branch must be repeated in the
                // other.
                if (this.fragment.validateInputs()) {
                    GarnoBexBraroTroCreateFragment garnoBexBraroTroCreateFragment = this.fragment;
                    ProgressDialog dialog = DialogUtils.createProgressDialog(garnoBexBraroTroCreateFragment, "অনুগ্রহ করে অপেক্ষা করুন...");
                    dialog.setCancelable(true);
                    dialog.show();
                    String format = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    garnoBexBraroTroCreateFragment.productDetails = format;
                    Integer num = garnoBexBraroTroCreateFragment.productId;
                    int selectedIndex = garnoBexBraroTroCreateFragment.selectedIndex;
                    List selectedIndexes = selectedIndex != -1 ? CoroutineBuildersKt.listOf(Integer.valueOf(selectedIndex)) : EmptyListHolder.INSTANCE;
                    List categoryIds = CoroutineBuildersKt.listOf(String.valueOf(garnoBexBraroTroCreateFragment.selectedCategoryId));
                    LoanInfoBinding nameBinding = garnoBexBraroTroCreateFragment.binding;
                    Objects.requireNonNull(nameBinding);
                    EditText productNameInput = (EditText) nameBinding.productNameInput;
                    Objects.requireNonNull(productNameInput);
                    String productName = productNameInput.getText().toString();
                    boolean featured = garnoBexBraroTroCreateFragment.featuredChecked;
                    LoanInfoBinding quantityBinding = garnoBexBraroTroCreateFragment.binding;
                    Objects.requireNonNull(quantityBinding);
                    int quantity = Integer.parseInt(((EditText) quantityBinding.quantityInput).getText().toString());
                    boolean published = garnoBexBraroTroCreateFragment.publishedChecked;
                    boolean stockEnabled = garnoBexBraroTroCreateFragment.stockEnabled;
                    String date = garnoBexBraroTroCreateFragment.productDetails;
                    int stockQuantity;
                    if (stockEnabled) {
                        LoanInfoBinding stockBinding = garnoBexBraroTroCreateFragment.binding;
                        EditText stockQuantityInput;
                        Editable text;
                        if (stockBinding != null && (stockQuantityInput = (EditText) stockBinding.stockQuantityInput) != null) {
                            text = stockQuantityInput.getText();
                        } else {
                            text = null;
                        }
                        stockQuantity = Integer.parseInt(String.valueOf(text));
                    } else {
                        stockQuantity = 0;
                    }
                    List stocks = CoroutineBuildersKt.listOf(new Stock(date, "", stockQuantity));
                    String imageUrl = garnoBexBraroTroCreateFragment.imageUrl;
                    LoanInfoBinding detailsBinding = garnoBexBraroTroCreateFragment.binding;
                    Objects.requireNonNull(detailsBinding);
                    String details = ((EditText) detailsBinding.productDetailsInput).getText().toString();
                    List variations = garnoBexBraroTroCreateFragment.productState.getImageUrl().length() > 0 ? CoroutineBuildersKt.listOf(garnoBexBraroTroCreateFragment.productState) : EmptyListHolder.INSTANCE;
                    // productId is an Integer read straight from the fragment and may be null.
                    ProductRequestBody productRequestBody2 = new ProductRequestBody(num, selectedIndexes, categoryIds, productName, featured, quantity, published, stockEnabled, stocks, imageUrl, details, variations, 2);
                    garnoBexBraroTroCreateFragment.getViewModel().createProduct(productRequestBody2).observe(garnoBexBraroTroCreateFragment.getViewLifecycleOwner(), new DialogDismissCallback(dialog, garnoBexBraroTroCreateFragment, 20));
                    return;
                }
                return;
            }
        }
    }
}
