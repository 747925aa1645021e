/*
 * Handles the clicks on a product details form. There is one listener per button, and the fixed
 * action code picks the behaviour. Action 0 checks the form's inputs in a fixed order and toasts
 * the first empty one. When all pass, it reads the inputs and values held on the fragment into one
 * addShopProduct call on the fragment's view model. Actions 1 to 5 start barcode scanning, show or
 * hide the options block, and show or hide the wholesale, VAT and discount rows, and any other
 * code opens the sub-category sheet. The visibility set by actions 3 to 5 decides which inputs
 * action 0 requires.
 */
package app.brarotro.click;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BarcodeScanningActivity;
import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroDetailsFragment;

import app.binding.SettingsFormBinding;
import app.ui.common.DialogUtils;
import prefs.AppPrefs;
import wellera.home.ShopViewModel;
import text.StringExtensions;
import app.subcategory.SubCategorySelectionSheet;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Keeps no state of its own beyond its two final fields. Every action reads and writes the
 * fragment's public fields, such as binding, randomCode, imagesJson and optionsHidden, so the
 * effect of a tap depends on what other code last left there.
 */
public final class ProductDetailsClickListener implements View.OnClickListener {
    // Selects which button of the product details screen this listener serves.
    public final int action;
    /**
     * Every action reaches the views through this fragment's binding. The binding is read again
     * before each view, and when it is null the view step is skipped rather than failing.
     */
    public final BraroTroDetailsFragment fragment;

    /**
     * The fragment comes first and the action code second, and both stay fixed for the life of the
     * listener.
     */
    public ProductDetailsClickListener(BraroTroDetailsFragment braroTroDetailsFragment,
                                       int i) {
        this.action = i;
        this.fragment = braroTroDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 have their own cases, and every other value, negative ones included, falls
        // to the default case and opens the sub-category sheet.
        switch (this.action) {
            case 0: {
                BraroTroDetailsFragment braroTroDetailsFragment = this.fragment;
                // The code and the images JSON are stored on the fragment on every tap, before
                // validation, so a tap that fails a check still replaces both. UUID.toString
                // begins with eight hex digits, so the five-character prefix is always hex:
                // 3f2a9c1e-... gives 3f2a9.
                String uuid = UUID.randomUUID().toString();
                String substring = uuid.substring(0, 5);
                braroTroDetailsFragment.randomCode = substring;
                // The image list is serialised with the fragment's Gson at tap time, so images
                // added since an earlier tap are included in this request.
                String imagesJson = braroTroDetailsFragment.gson.toJson(braroTroDetailsFragment.imageListForApi);
                braroTroDetailsFragment.imagesJson = imagesJson;
                // The keyboard is hidden first, so it does not cover the toast that a failed check
                // shows.
                DialogUtils.hideKeyboard(braroTroDetailsFragment);
                // Only set once every required field has been filled in.
                boolean ready = false;
                // Each check runs only when every earlier field was non-empty, so one tap toasts
                // at most one field and the user fixes them one at a time. A check counts as
                // passed when the binding or the view is null, because the null guard ends the
                // condition early.
                SettingsFormBinding binding = braroTroDetailsFragment.binding;
                EditText editText;
                CharSequence text;
                // The required order is: name, sale price, stock, cost price, VAT, delivery
                // charge, wholesale price, minimum quantity, time, minimum stock, discount, then
                // barcode. The description input is never checked, and a value of only spaces has
                // nonzero length and passes.
                if (binding != null && (editText = binding.productNameInput) != null
                        && (text = editText.getText()) != null && text.length() == 0) {
                    // When the fragment is detached, getContext returns null, so no toast appears
                    // and the tap silently does nothing more.
                    Context context = braroTroDetailsFragment.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "Please Enter Product Name", 0);
                    }
                } else {
                    SettingsFormBinding binding2 = braroTroDetailsFragment.binding;
                    EditText editText2;
                    CharSequence text2;
                    if (binding2 != null && (editText2 = binding2.salePriceInput) != null
                            && (text2 = editText2.getText()) != null && text2.length() == 0) {
                        Context context2 = braroTroDetailsFragment.getContext();
                        if (context2 != null) {
                            DialogUtils.showToast(context2, "Please Enter Sale Price", 0);
                        }
                    } else {
                        SettingsFormBinding binding3 = braroTroDetailsFragment.binding;
                        EditText editText3;
                        CharSequence text3;
                        if (binding3 != null && (editText3 = binding3.stockInput) != null
                                && (text3 = editText3.getText()) != null && text3.length() == 0) {
                            Context context3 = braroTroDetailsFragment.getContext();
                            if (context3 != null) {
                                DialogUtils.showToast(context3, "Please input product stock", 0);
                            }
                        } else {
                            SettingsFormBinding binding4 = braroTroDetailsFragment.binding;
                            EditText editText4;
                            CharSequence text4;
                            if (binding4 != null && (editText4 = binding4.costPriceInput) != null
                                    && (text4 = editText4.getText()) != null && text4.length() == 0) {
                                Context context4 = braroTroDetailsFragment.getContext();
                                if (context4 != null) {
                                    DialogUtils.showToast(context4, "Please input cost price", 0);
                                }
                            } else {
                                SettingsFormBinding binding5 = braroTroDetailsFragment.binding;
                                EditText editText5;
                                CharSequence text5;
                                // A VAT input hidden by action 4 is not required. The same applies
                                // to the wholesale price, minimum quantity and discount inputs.
                                if (binding5 != null && (editText5 = binding5.vatInput) != null
                                        && editText5.getVisibility() == View.VISIBLE
                                        && (text5 = editText5.getText()) != null && text5.length() == 0) {
                                    Context context5 = braroTroDetailsFragment.getContext();
                                    if (context5 != null) {
                                        DialogUtils.showToast(context5, "Please input vat", 0);
                                    }
                                } else {
                                    SettingsFormBinding binding6 = braroTroDetailsFragment.binding;
                                    EditText editText6;
                                    CharSequence text6;
                                    // Delivery charge has no switch that hides it, so unlike VAT
                                    // it is required whenever the binding and input exist.
                                    if (binding6 != null && (editText6 = binding6.deliveryChargeInput) != null
                                            && (text6 = editText6.getText()) != null && text6.length() == 0) {
                                        Context context6 = braroTroDetailsFragment.getContext();
                                        if (context6 != null) {
                                            DialogUtils.showToast(context6, "Please input delivery charge", 0);
                                        }
                                    } else {
                                        SettingsFormBinding binding7 = braroTroDetailsFragment.binding;
                                        EditText editText7;
                                        CharSequence text7;
                                        if (binding7 != null && (editText7 = binding7.wholesalePriceInput) != null
                                                && editText7.getVisibility() == View.VISIBLE
                                                && (text7 = editText7.getText()) != null && text7.length() == 0) {
                                            Context context7 = braroTroDetailsFragment.getContext();
                                            if (context7 != null) {
                                                DialogUtils.showToast(context7, "Please input whole sell price", 0);
                                            }
                                        } else {
                                            SettingsFormBinding binding8 = braroTroDetailsFragment.binding;
                                            EditText editText8;
                                            CharSequence text8;
                                            if (binding8 != null && (editText8 = binding8.minimumQuantityInput) != null
                                                    && editText8.getVisibility() == View.VISIBLE
                                                    && (text8 = editText8.getText()) != null && text8.length() == 0) {
                                                Context context8 = braroTroDetailsFragment.getContext();
                                                if (context8 != null) {
                                                    DialogUtils.showToast(context8, "Please input minimum quantity", 0);
                                                }
                                            } else {
                                                SettingsFormBinding binding9 = braroTroDetailsFragment.binding;
                                                EditText editText9;
                                                CharSequence text9;
                                                // Time and minimum stock are likewise always
                                                // required, since their checks ignore visibility.
                                                if (binding9 != null && (editText9 = binding9.timeInput) != null
                                                        && (text9 = editText9.getText()) != null && text9.length() == 0) {
                                                    Context context9 = braroTroDetailsFragment.getContext();
                                                    if (context9 != null) {
                                                        DialogUtils.showToast(context9, "Please input time", 0);
                                                    }
                                                } else {
                                                    SettingsFormBinding binding10 = braroTroDetailsFragment.binding;
                                                    EditText editText10;
                                                    CharSequence text10;
                                                    if (binding10 != null && (editText10 = binding10.minimumStockInput) != null
                                                            && (text10 = editText10.getText()) != null && text10.length() == 0) {
                                                        Context context10 = braroTroDetailsFragment.getContext();
                                                        if (context10 != null) {
                                                            DialogUtils.showToast(context10, "Please input minimum stock", 0);
                                                        }
                                                    } else {
                                                        SettingsFormBinding binding11 = braroTroDetailsFragment.binding;
                                                        EditText editText11;
                                                        CharSequence text11;
                                                        // The discount check, like the VAT, wholesale and
                                                        // minimum quantity checks, also requires the input
                                                        // to be VISIBLE. An input that is INVISIBLE or GONE
                                                        // is skipped.
                                                        if (binding11 != null && (editText11 = binding11.discountInput) != null
                                                                && editText11.getVisibility() == View.VISIBLE
                                                                && (text11 = editText11.getText()) != null && text11.length() == 0) {
                                                            Context context11 = braroTroDetailsFragment.getContext();
                                                            if (context11 != null) {
                                                                DialogUtils.showToast(context11, "Please input discount", 0);
                                                            }
                                                        } else {
                                                            SettingsFormBinding binding12 = braroTroDetailsFragment.binding;
                                                            TextView textView;
                                                            CharSequence text12;
                                                            // The barcode is the last check and the only branch
                                                            // that sets ready. The condition is negated, so a
                                                            // non-empty barcode, or a null binding or view, lets
                                                            // the submit run.
                                                            if (!(binding12 != null && (textView = binding12.barcodeText) != null
                                                                    && (text12 = textView.getText()) != null && text12.length() == 0)) {
                                                                ready = true;
                                                            } else {
                                                                // An empty barcode gets the fixed text shown, and
                                                                // ready stays false. This tap submits nothing and
                                                                // shows no toast, and a second tap then finds the
                                                                // barcode filled and submits it.
                                                                SettingsFormBinding binding13 = braroTroDetailsFragment.binding;
                                                                if (binding13 != null) {
                                                                    TextView barcodeText = binding13.barcodeText;
                                                                    if (barcodeText != null) {
                                                                        barcodeText.setText("12345");
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every field parsed below has just passed the non-empty check, in the same order,
                // so the values match what the user sees. Hidden inputs left empty are sent as 0.
                if (ready) {
                    // Besides the inputs, the request uses fragment fields set elsewhere, such as
                    // categoryId, subCategoryId, unitName, timeUnit, discountType and
                    // productImage. These are read as they stand at this moment.
                    ShopViewModel shopViewModel = braroTroDetailsFragment.getViewModel();
                    SharedPreferences sharedPreferences = AppPrefs.pref;
                    // Falls back to shop id 0 when none has been stored in the shared preferences.
                    int shopId = sharedPreferences.getInt("welleraShopId", 0);
                    int categoryId = braroTroDetailsFragment.categoryId;
                    SettingsFormBinding binding14 = braroTroDetailsFragment.binding;
                    // The name is sent exactly as typed, surrounding spaces included, because
                    // nothing trims it.
                    String productName = String.valueOf(binding14 == null || binding14.productNameInput == null
                            ? null : binding14.productNameInput.getText());
                    SettingsFormBinding binding15 = braroTroDetailsFragment.binding;
                    // Integer.parseInt takes only whole numbers within int range, so text such as
                    // 12.5, 1,000 or 3000000000 throws NumberFormatException here. The same holds
                    // for stock, cost price, delivery charge, time and minimum stock below.
                    int salePrice = Integer.parseInt(String.valueOf(binding15 == null || binding15.salePriceInput == null
                            ? null : binding15.salePriceInput.getText()));
                    SettingsFormBinding binding16 = braroTroDetailsFragment.binding;
                    // The description was never checked, so an empty description input is sent as
                    // an empty string.
                    String description = String.valueOf(binding16 == null || binding16.descriptionInput == null
                            ? null : binding16.descriptionInput.getText());
                    String unitName = braroTroDetailsFragment.unitName;
                    SettingsFormBinding binding17 = braroTroDetailsFragment.binding;
                    int stock = Integer.parseInt(String.valueOf(binding17 == null || binding17.stockInput == null
                            ? null : binding17.stockInput.getText()));
                    SettingsFormBinding binding18 = braroTroDetailsFragment.binding;
                    int costPrice = Integer.parseInt(String.valueOf(binding18 == null || binding18.costPriceInput == null
                            ? null : binding18.costPriceInput.getText()));
                    SettingsFormBinding binding19 = braroTroDetailsFragment.binding;
                    // The barcode is sent as its text, so a 13-digit retail code or one with
                    // leading zeros reaches the server as scanned.
                    String barcode = String.valueOf(binding19 == null || binding19.barcodeText == null
                            ? null : binding19.barcodeText.getText());
                    // subCategoryId is whatever the sub-category sheet opened by the default case
                    // last left on the fragment.
                    int subCategoryId = braroTroDetailsFragment.subCategoryId;
                    SettingsFormBinding binding20 = braroTroDetailsFragment.binding;
                    // VAT, wholesale price, minimum quantity and discount go through parseOrZero
                    // because their inputs can be hidden. A hidden input that still holds text is
                    // parsed and sent as that number, not as 0.
                    int vat = parseOrZero(binding20 == null || binding20.vatInput == null
                            ? null : binding20.vatInput.getText());
                    // The VAT-included flag is sent whether or not the VAT row is visible.
                    boolean z = braroTroDetailsFragment.vatIncluded;
                    SettingsFormBinding binding21 = braroTroDetailsFragment.binding;
                    int deliveryCharge = Integer.parseInt(String.valueOf(binding21 == null || binding21.deliveryChargeInput == null
                            ? null : binding21.deliveryChargeInput.getText()));
                    SettingsFormBinding binding22 = braroTroDetailsFragment.binding;
                    int wholesalePrice = parseOrZero(binding22 == null || binding22.wholesalePriceInput == null
                            ? null : binding22.wholesalePriceInput.getText());
                    SettingsFormBinding binding23 = braroTroDetailsFragment.binding;
                    int minimumQuantity = parseOrZero(binding23 == null || binding23.minimumQuantityInput == null
                            ? null : binding23.minimumQuantityInput.getText());
                    // This is the JSON serialised at the top of this tap, not one from an earlier
                    // tap.
                    String str2 = braroTroDetailsFragment.imagesJson;
                    SettingsFormBinding binding24 = braroTroDetailsFragment.binding;
                    int time = Integer.parseInt(String.valueOf(binding24 == null || binding24.timeInput == null
                            ? null : binding24.timeInput.getText()));
                    String str3 = braroTroDetailsFragment.timeUnit;
                    SettingsFormBinding binding25 = braroTroDetailsFragment.binding;
                    int minimumStock = Integer.parseInt(String.valueOf(binding25 == null || binding25.minimumStockInput == null
                            ? null : binding25.minimumStockInput.getText()));
                    SettingsFormBinding binding26 = braroTroDetailsFragment.binding;
                    Editable discountText = binding26 == null || binding26.discountInput == null
                            ? null : binding26.discountInput.getText();
                    // The discount text is kept in a variable before parsing, but parseOrZero
                    // treats it like the other optional inputs.
                    int discount = parseOrZero(discountText);
                    String str4 = braroTroDetailsFragment.discountType;
                    String str5 = braroTroDetailsFragment.productImage;
                    String str6 = braroTroDetailsFragment.randomCode;
                    // The header is Bearer followed by the stored token, or by nothing when no
                    // token is stored.
                    StringBuilder builder = new StringBuilder("Bearer ");
                    SharedPreferences sharedPreferences2 = AppPrefs.pref;
                    // Passes fixed false and 0 values and the random code from this tap along with
                    // the form values. The result is observed with the fragment's view lifecycle
                    // owner, which ties the observation to the fragment's view, and
                    // DetailsObserver built with code 1 handles the response.
                    shopViewModel.addShopProduct(shopId, categoryId, productName, salePrice, description, unitName, stock,
                            costPrice, false, barcode, subCategoryId, vat, z, deliveryCharge, wholesalePrice,
                            minimumQuantity, str2, time, str3, minimumStock, discount, str4, str5, str5, 0, str6,
                            builder.append(sharedPreferences2.getString("welleraUserToken", "")).toString())
                            .observe(braroTroDetailsFragment.getViewLifecycleOwner(), new DetailsObserver(braroTroDetailsFragment, 1));
                }
                return;
            }
            case 1: {
                BraroTroDetailsFragment braroTroDetailsFragment2 = this.fragment;
                // Scanning starts only when the fragment reports camera permission. Otherwise this
                // listener ignores the tap and does nothing to ask for permission.
                if (braroTroDetailsFragment2.hasCameraPermission()) {
                    Intent intent = new Intent(braroTroDetailsFragment2.requireContext(), BarcodeScanningActivity.class);
                    intent.putExtra("pattern", "");
                    // The scanner runs through the fragment's activity result launcher. Its result
                    // goes to the callback the fragment registered with that launcher, not back to
                    // this listener.
                    braroTroDetailsFragment2.barcodeScanLauncher.launch(intent);
                    return;
                }
                return;
            }
            case 2: {
                BraroTroDetailsFragment braroTroDetailsFragment3 = this.fragment;
                // optionsHidden tracks the options block. Each tap sets the same eight views to
                // one visibility and then flips the flag, so flag and views stay in step only
                // while nothing else changes those views.
                if (braroTroDetailsFragment3.optionsHidden) {
                    SettingsFormBinding binding27 = braroTroDetailsFragment3.binding;
                    View optionsCard = binding27 == null ? null : binding27.optionsCard;
                    if (optionsCard != null) {
                        // 0 is View.VISIBLE.
                        optionsCard.setVisibility(0);
                    }
                    SettingsFormBinding binding28 = braroTroDetailsFragment3.binding;
                    View optionsLabel = binding28 == null ? null : binding28.optionsLabel;
                    if (optionsLabel != null) {
                        optionsLabel.setVisibility(0);
                    }
                    SettingsFormBinding binding29 = braroTroDetailsFragment3.binding;
                    View optionsInput = binding29 == null ? null : binding29.optionsInput;
                    if (optionsInput != null) {
                        optionsInput.setVisibility(0);
                    }
                    SettingsFormBinding binding30 = braroTroDetailsFragment3.binding;
                    View optionsSpinner = binding30 == null ? null : binding30.optionsSpinner;
                    if (optionsSpinner != null) {
                        optionsSpinner.setVisibility(0);
                    }
                    SettingsFormBinding binding31 = braroTroDetailsFragment3.binding;
                    View optionsIcon = binding31 == null ? null : binding31.optionsIcon;
                    if (optionsIcon != null) {
                        optionsIcon.setVisibility(0);
                    }
                    SettingsFormBinding binding32 = braroTroDetailsFragment3.binding;
                    View optionsDivider = binding32 == null ? null : binding32.optionsDivider;
                    if (optionsDivider != null) {
                        optionsDivider.setVisibility(0);
                    }
                    SettingsFormBinding binding33 = braroTroDetailsFragment3.binding;
                    View optionsLayout = binding33 == null ? null : binding33.optionsLayout;
                    if (optionsLayout != null) {
                        optionsLayout.setVisibility(0);
                    }
                    SettingsFormBinding binding34 = braroTroDetailsFragment3.binding;
                    View optionsImage = binding34 == null ? null : binding34.optionsImage;
                    if (optionsImage != null) {
                        optionsImage.setVisibility(0);
                    }
                    // The flag flips only after all eight views are shown, so the next tap takes
                    // the hiding branch.
                    braroTroDetailsFragment3.optionsHidden = false;
                    return;
                } else if (!braroTroDetailsFragment3.optionsHidden) {
                    SettingsFormBinding binding35 = braroTroDetailsFragment3.binding;
                    View optionsCard2 = binding35 == null ? null : binding35.optionsCard;
                    if (optionsCard2 != null) {
                        // 8 is View.GONE, which also removes the view from the layout, so the form
                        // closes up the space.
                        optionsCard2.setVisibility(8);
                    }
                    SettingsFormBinding binding36 = braroTroDetailsFragment3.binding;
                    View optionsLabel2 = binding36 == null ? null : binding36.optionsLabel;
                    if (optionsLabel2 != null) {
                        optionsLabel2.setVisibility(8);
                    }
                    SettingsFormBinding binding37 = braroTroDetailsFragment3.binding;
                    View optionsInput2 = binding37 == null ? null : binding37.optionsInput;
                    if (optionsInput2 != null) {
                        optionsInput2.setVisibility(8);
                    }
                    SettingsFormBinding binding38 = braroTroDetailsFragment3.binding;
                    View optionsSpinner2 = binding38 == null ? null : binding38.optionsSpinner;
                    if (optionsSpinner2 != null) {
                        optionsSpinner2.setVisibility(8);
                    }
                    SettingsFormBinding binding39 = braroTroDetailsFragment3.binding;
                    View optionsIcon2 = binding39 == null ? null : binding39.optionsIcon;
                    if (optionsIcon2 != null) {
                        optionsIcon2.setVisibility(8);
                    }
                    SettingsFormBinding binding40 = braroTroDetailsFragment3.binding;
                    View optionsDivider2 = binding40 == null ? null : binding40.optionsDivider;
                    if (optionsDivider2 != null) {
                        optionsDivider2.setVisibility(8);
                    }
                    SettingsFormBinding binding41 = braroTroDetailsFragment3.binding;
                    View optionsLayout2 = binding41 == null ? null : binding41.optionsLayout;
                    if (optionsLayout2 != null) {
                        optionsLayout2.setVisibility(8);
                    }
                    SettingsFormBinding binding42 = braroTroDetailsFragment3.binding;
                    View optionsImage2 = binding42 == null ? null : binding42.optionsImage;
                    if (optionsImage2 != null) {
                        optionsImage2.setVisibility(8);
                    }
                    // After hiding, the next tap takes the showing branch again, so repeated taps
                    // alternate.
                    braroTroDetailsFragment3.optionsHidden = true;
                    return;
                } else {
                    return;
                }
            }
            case 3: {
                BraroTroDetailsFragment braroTroDetailsFragment4 = this.fragment;
                SettingsFormBinding binding43 = braroTroDetailsFragment4.binding;
                CompoundButton wholesaleSwitch;
                // unchecked is false when the binding or switch is null, so that case takes the
                // showing branch, whose view steps then do nothing.
                boolean unchecked = binding43 != null && (wholesaleSwitch = binding43.wholesaleSwitch) != null
                        && !wholesaleSwitch.isChecked();
                // The wholesale price and minimum quantity rows are hidden together, and their
                // label and input always change as a pair. Hiding them does not clear their text,
                // but lifts their required check in action 0.
                if (unchecked) {
                    SettingsFormBinding binding44 = braroTroDetailsFragment4.binding;
                    View view4 = binding44 == null ? null : binding44.wholesalePriceLabel;
                    if (view4 != null) {
                        view4.setVisibility(8);
                    }
                    SettingsFormBinding binding45 = braroTroDetailsFragment4.binding;
                    View view5 = binding45 == null ? null : binding45.wholesalePriceInput;
                    if (view5 != null) {
                        view5.setVisibility(8);
                    }
                    SettingsFormBinding binding46 = braroTroDetailsFragment4.binding;
                    View view6 = binding46 == null ? null : binding46.minimumQuantityLabel;
                    if (view6 != null) {
                        view6.setVisibility(8);
                    }
                    SettingsFormBinding binding47 = braroTroDetailsFragment4.binding;
                    View view7 = binding47 == null ? null : binding47.minimumQuantityInput;
                    if (view7 != null) {
                        view7.setVisibility(8);
                    }
                } else {
                    // A checked switch shows both rows again, with any text left in them
                    // unchanged, and action 0 requires them once more.
                    SettingsFormBinding binding48 = braroTroDetailsFragment4.binding;
                    View view8 = binding48 == null ? null : binding48.wholesalePriceLabel;
                    if (view8 != null) {
                        view8.setVisibility(0);
                    }
                    SettingsFormBinding binding49 = braroTroDetailsFragment4.binding;
                    View view9 = binding49 == null ? null : binding49.wholesalePriceInput;
                    if (view9 != null) {
                        view9.setVisibility(0);
                    }
                    SettingsFormBinding binding50 = braroTroDetailsFragment4.binding;
                    View view10 = binding50 == null ? null : binding50.minimumQuantityLabel;
                    if (view10 != null) {
                        view10.setVisibility(0);
                    }
                    SettingsFormBinding binding51 = braroTroDetailsFragment4.binding;
                    View view11 = binding51 == null ? null : binding51.minimumQuantityInput;
                    if (view11 != null) {
                        view11.setVisibility(0);
                    }
                }
                return;
            }
            case 4: {
                BraroTroDetailsFragment braroTroDetailsFragment5 = this.fragment;
                SettingsFormBinding binding52 = braroTroDetailsFragment5.binding;
                CompoundButton vatSwitch;
                // As in action 3, a null binding or switch counts as checked. Hiding the VAT label
                // and input keeps their text, which action 0 still sends when non-empty.
                boolean unchecked2 = binding52 != null && (vatSwitch = binding52.vatSwitch) != null
                        && !vatSwitch.isChecked();
                if (unchecked2) {
                    SettingsFormBinding binding53 = braroTroDetailsFragment5.binding;
                    View view12 = binding53 == null ? null : binding53.vatLabel;
                    if (view12 != null) {
                        view12.setVisibility(8);
                    }
                    SettingsFormBinding binding54 = braroTroDetailsFragment5.binding;
                    View view13 = binding54 == null ? null : binding54.vatInput;
                    if (view13 != null) {
                        view13.setVisibility(8);
                    }
                } else {
                    // Showing the VAT row again makes an empty VAT input block the submit at the
                    // VAT check in action 0.
                    SettingsFormBinding binding55 = braroTroDetailsFragment5.binding;
                    View view14 = binding55 == null ? null : binding55.vatLabel;
                    if (view14 != null) {
                        view14.setVisibility(0);
                    }
                    SettingsFormBinding binding56 = braroTroDetailsFragment5.binding;
                    View view15 = binding56 == null ? null : binding56.vatInput;
                    if (view15 != null) {
                        view15.setVisibility(0);
                    }
                }
                return;
            }
            case 5: {
                BraroTroDetailsFragment braroTroDetailsFragment6 = this.fragment;
                SettingsFormBinding binding57 = braroTroDetailsFragment6.binding;
                CompoundButton discountSwitch;
                boolean unchecked3 = binding57 != null && (discountSwitch = binding57.discountSwitch) != null
                        && !discountSwitch.isChecked();
                // Hiding the discount row leaves the discount input's text alone. Action 0 no
                // longer requires it, and sends 0 when it is empty.
                if (unchecked3) {
                    SettingsFormBinding binding58 = braroTroDetailsFragment6.binding;
                    View view16 = binding58 == null ? null : binding58.discountLabel;
                    if (view16 != null) {
                        view16.setVisibility(8);
                    }
                    SettingsFormBinding binding59 = braroTroDetailsFragment6.binding;
                    View view17 = binding59 == null ? null : binding59.discountInput;
                    if (view17 != null) {
                        view17.setVisibility(8);
                    }
                    SettingsFormBinding binding60 = braroTroDetailsFragment6.binding;
                    // The discount type button is hidden along with the row, but action 0 still
                    // sends the fragment's discountType whatever the row's state.
                    View view18 = binding60 == null ? null : binding60.discountTypeButton;
                    if (view18 != null) {
                        view18.setVisibility(8);
                        return;
                    }
                    return;
                }
                // This point is reached when the discount switch is checked, or when the binding
                // or switch is null, and it shows the label, input and type button.
                SettingsFormBinding binding61 = braroTroDetailsFragment6.binding;
                View view19 = binding61 == null ? null : binding61.discountLabel;
                if (view19 != null) {
                    view19.setVisibility(0);
                }
                SettingsFormBinding binding62 = braroTroDetailsFragment6.binding;
                View view20 = binding62 == null ? null : binding62.discountInput;
                if (view20 != null) {
                    view20.setVisibility(0);
                }
                SettingsFormBinding binding63 = braroTroDetailsFragment6.binding;
                View view21 = binding63 == null ? null : binding63.discountTypeButton;
                if (view21 != null) {
                    view21.setVisibility(0);
                    return;
                }
                return;
            }
            default: {
                BraroTroDetailsFragment braroTroDetailsFragment7 = this.fragment;
                SettingsFormBinding binding64 = braroTroDetailsFragment7.binding;
                EditText categoryInput;
                Editable categoryText;
                // categoryBlank is false when the binding or input is null, so the sheet still
                // opens in that case. Blankness is judged by StringExtensions.isBlank on the
                // input's text.
                boolean categoryBlank = binding64 != null && (categoryInput = binding64.categoryInput) != null
                        && (categoryText = categoryInput.getText()) != null
                        && StringExtensions.isBlank(categoryText);
                if (categoryBlank) {
                    Context context12 = braroTroDetailsFragment7.getContext();
                    if (context12 != null) {
                        // Returning here means no sheet opens until a category has been chosen.
                        DialogUtils.showToast(context12, "Please select Category first!", 0);
                        return;
                    }
                    return;
                }
                // The sheet gets a reference to the fragment's current sub-category list, so later
                // changes to that list are seen by the sheet.
                ArrayList arrayList = braroTroDetailsFragment7.subCategoryList;
                SubCategorySelectionSheet subCategorySelectionSheet = new SubCategorySelectionSheet();
                subCategorySelectionSheet.dataList = arrayList;
                // The sheet is tagged with its own TAG in the parent fragment manager. Each tap
                // builds a new sheet instance.
                subCategorySelectionSheet.show(braroTroDetailsFragment7.getParentFragmentManager(), SubCategorySelectionSheet.TAG);
                // The selection listener is assigned after show is called. The user's choice is
                // reported through UnitSelectedCallback built on this fragment.
                subCategorySelectionSheet.selectionListener = new UnitSelectedCallback(braroTroDetailsFragment7);
                return;
            }
        }
    }

    /**
     * Returns 0 for null or empty text and otherwise parses it, so "15" gives 15. A lone space is
     * neither null nor empty, so it reaches Integer.parseInt and throws NumberFormatException, as
     * do decimals and numbers beyond int range.
     */
    private static int parseOrZero(CharSequence text) {
        return text == null || text.length() == 0 ? 0 : Integer.parseInt(text.toString());
    }
}
