/*
 * Handles two clicks in the variation bottom sheet, chosen by the type given at construction. One
 * click shows or hides the stock layout and input to match the stock checkbox and records the
 * choice in stockEnabled. The other click hides the keyboard and checks image, name, price,
 * description, stock (when enabled) and attribute value in that order, stopping at the first gap
 * with a toast. If all pass, it parses price and stock, builds a VariationProductModel and hands
 * it with variationId to the sheet's content callback. The submit click depends on the
 * stockEnabled flag that the toggle click writes.
 */
package emi.collection.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import binding.BottomSheetVariationBinding;
import app.ui.common.DialogUtils;
import product.ProductAttribute;
import product.VariationProductModel;
import app.stock2.Stock;
import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class PaymentDialogClickListener implements View.OnClickListener {

    // 0 toggles the stock fields, any other value validates and submits the variation.
    public final int type;
    /**
     * Both branches read the binding, imageUrl, selectedAttributeValue, variationId, stockEnabled
     * and the content callback from this sheet. This class also writes stockEnabled and
     * attributeValueType back to it.
     */
    public final VariationBottomSheet sheet;

    /**
     * i fixes which branch every click on this instance takes.
     */
    public PaymentDialogClickListener(VariationBottomSheet variationBottomSheet, int i) {
        this.type = i;
        this.sheet = variationBottomSheet;
    }

    /**
     * Each click runs one branch to completion, and the listener keeps no state of its own between
     * clicks.
     */
    @Override
    public final void onClick(View view) {
        boolean valid;
        boolean nameMissing;
        boolean priceMissing;
        boolean descriptionMissing;
        boolean stockMissing;
        CompoundButton stockCheckBox;
        EditText editText;
        Editable text;
        switch (this.type) {
            case 0:
                VariationBottomSheet variationBottomSheet = this.sheet;
                VariationBottomSheet.Companion companion = VariationBottomSheet.Companion;
                BottomSheetVariationBinding checkBinding = variationBottomSheet.binding;
                // This first branch runs when the checkbox is checked, and also when the binding
                // or the checkbox is null, so a missing view counts as checked and enables stock.
                // Only a present, unchecked box disables it.
                if (!((checkBinding == null || (stockCheckBox = checkBinding.stockCheckBox) == null || stockCheckBox.isChecked()) ? false : true)) {
                    // The submit branch uses this flag to decide whether to validate and parse the
                    // stock input, so it has to be set here together with the visibility change.
                    variationBottomSheet.stockEnabled = true;
                    BottomSheetVariationBinding showLayoutBinding = variationBottomSheet.binding;
                    View shownLayout = showLayoutBinding != null ? showLayoutBinding.stockLayout : null;
                    if (shownLayout != null) {
                        shownLayout.setVisibility(0);
                    }
                    BottomSheetVariationBinding showInputBinding = variationBottomSheet.binding;
                    editText = showInputBinding != null ? showInputBinding.stockInput : null;
                    if (editText != null) {
                        editText.setVisibility(0);
                        return;
                    }
                    return;
                }
                // When unchecked, the flag is cleared and both views are hidden (8 is View.GONE).
                // Any text left in the stock input stays but is ignored on submit, which then uses
                // a quantity of 0.
                variationBottomSheet.stockEnabled = false;
                BottomSheetVariationBinding hideLayoutBinding = variationBottomSheet.binding;
                View hiddenLayout = hideLayoutBinding != null ? hideLayoutBinding.stockLayout : null;
                if (hiddenLayout != null) {
                    hiddenLayout.setVisibility(8);
                }
                BottomSheetVariationBinding hideInputBinding = variationBottomSheet.binding;
                editText = hideInputBinding != null ? hideInputBinding.stockInput : null;
                if (editText != null) {
                    editText.setVisibility(8);
                    return;
                }
                return;
            default:
                VariationBottomSheet bottomSheet = this.sheet;
                VariationBottomSheet.Companion sheetCompanion = VariationBottomSheet.Companion;
                // The keyboard is closed first, so it is closed whether validation passes or
                // fails.
                DialogUtils.hideKeyboard(bottomSheet);
                // The checks run in a fixed order: image, name, price, description, stock,
                // attribute value. Each failure sets valid to false and shows its own toast, so
                // the user sees only the first gap.
                if (bottomSheet.imageUrl.length() == 0) {
                    Context imageContext = bottomSheet.getContext();
                    if (imageContext != null) {
                        DialogUtils.showToast(imageContext, "\u09ad\u09c7\u09b0\u09bf\u09df\u09c7\u09b6\u09a8 \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f\u09c7\u09b0 \u099b\u09ac\u09bf \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8", 0);
                    }
                    valid = false;
                } else {
                    BottomSheetVariationBinding nameBinding = bottomSheet.binding;
                    // A field counts as missing only when the binding, the input and its text are
                    // all present and the text has length 0. A null binding lets the check pass,
                    // and a single space passes as well, because only the length is tested.
                    if (nameBinding != null && (editText = nameBinding.nameInput) != null && (text = editText.getText()) != null && text.length() == 0) {
                        nameMissing = true;
                    } else {
                        nameMissing = false;
                    }
                    if (nameMissing) {
                        Context nameContext = bottomSheet.getContext();
                        if (nameContext != null) {
                            DialogUtils.showToast(nameContext, "\u09ad\u09c7\u09b0\u09bf\u09df\u09c7\u09b6\u09a8 \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f\u09c7\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                        }
                        valid = false;
                    } else {
                        BottomSheetVariationBinding priceBinding = bottomSheet.binding;
                        if (priceBinding != null && (editText = priceBinding.priceInput) != null && (text = editText.getText()) != null && text.length() == 0) {
                            priceMissing = true;
                        } else {
                            priceMissing = false;
                        }
                        if (priceMissing) {
                            Context priceContext = bottomSheet.getContext();
                            if (priceContext != null) {
                                DialogUtils.showToast(priceContext, "\u09ad\u09c7\u09b0\u09bf\u09df\u09c7\u09b6\u09a8 \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f\u09c7\u09b0 \u09ac\u09bf\u0995\u09cd\u09b0\u09df\u09ae\u09c2\u09b2\u09cd\u09af \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                            }
                            valid = false;
                        } else {
                            BottomSheetVariationBinding descriptionBinding = bottomSheet.binding;
                            if (descriptionBinding != null && (editText = descriptionBinding.descriptionInput) != null && (text = editText.getText()) != null && text.length() == 0) {
                                descriptionMissing = true;
                            } else {
                                descriptionMissing = false;
                            }
                            if (descriptionMissing) {
                                Context descriptionContext = bottomSheet.getContext();
                                if (descriptionContext != null) {
                                    DialogUtils.showToast(descriptionContext, "\u09ad\u09c7\u09b0\u09bf\u09df\u09c7\u09b6\u09a8 \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f\u09c7\u09b0 \u09ac\u09b0\u09cd\u09a3\u09a8\u09be \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                                }
                                valid = false;
                            } else {
                                stockMissing = false;
                                // Stock is required only while the checkbox branch has set
                                // stockEnabled; otherwise the stock input is not read at all.
                                if (bottomSheet.stockEnabled) {
                                    BottomSheetVariationBinding stockBinding = bottomSheet.binding;
                                    if (String.valueOf((stockBinding == null || (editText = stockBinding.stockInput) == null) ? null : editText.getText()).length() == 0) {
                                        Context stockContext = bottomSheet.getContext();
                                        if (stockContext != null) {
                                            DialogUtils.showToast(stockContext, "\u09ad\u09c7\u09b0\u09bf\u09df\u09c7\u09b6\u09a8 \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f\u09c7\u09b0 \u09b8\u09cd\u099f\u0995 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                                        }
                                        stockMissing = true;
                                    }
                                }
                                // The attribute value is checked last and is the only place valid
                                // becomes true, so a true result means every earlier check passed.
                                if (stockMissing) {
                                    valid = false;
                                } else if (!(bottomSheet.selectedAttributeValue.length() == 0)) {
                                    valid = true;
                                } else {
                                    Context attributeContext = bottomSheet.getContext();
                                    if (attributeContext != null) {
                                        DialogUtils.showToast(attributeContext, "\u09ad\u09c7\u09b0\u09bf\u09df\u09c7\u09b6\u09a8 \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f\u09c7\u09b0 \u098f\u099f\u09cd\u09b0\u09bf\u09ac\u09bf\u0989\u099f \u09ad\u09cd\u09af\u09be\u09b2\u09c1 \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8", 0);
                                    }
                                    valid = false;
                                }
                            }
                        }
                    }
                }
                if (valid) {
                    // The cancelable progress dialog is dismissed on each exit below, including
                    // both parse failures and the success path.
                    Dialog progressDialog = DialogUtils.createProgressDialog(bottomSheet, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8...");
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                    // Today's date in yyyy-MM-dd form, taken in the default locale and time zone,
                    // is stored as attributeValueType and later placed in the Stock entry.
                    String format = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    bottomSheet.attributeValueType = format;
                    BottomSheetVariationBinding nameValueBinding = bottomSheet.binding;
                    String name = String.valueOf((nameValueBinding == null || (editText = nameValueBinding.nameInput) == null) ? null : editText.getText());
                    BottomSheetVariationBinding descriptionValueBinding = bottomSheet.binding;
                    String description = String.valueOf((descriptionValueBinding == null || (editText = descriptionValueBinding.descriptionInput) == null) ? null : editText.getText());
                    BottomSheetVariationBinding priceValueBinding = bottomSheet.binding;
                    // Only emptiness was checked above, so text that is not an integer (for
                    // example 12.5) is rejected here with the price prompt.
                    int parseInt;
                    try {
                        parseInt = Integer.parseInt(String.valueOf((priceValueBinding == null || (editText = priceValueBinding.priceInput) == null) ? null : editText.getText()));
                    } catch (NumberFormatException e) {
                        // The dialog is dismissed before returning, so it does not stay up after a
                        // rejected price.
                        progressDialog.dismiss();
                        Context priceFormatContext = bottomSheet.getContext();
                        if (priceFormatContext != null) {
                            DialogUtils.showToast(priceFormatContext, "\u09ad\u09c7\u09b0\u09bf\u09df\u09c7\u09b6\u09a8 \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f\u09c7\u09b0 \u09ac\u09bf\u0995\u09cd\u09b0\u09df\u09ae\u09c2\u09b2\u09cd\u09af \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                        }
                        return;
                    }
                    // Images and attributes are single-element lists: the one uploaded image URL,
                    // and one ProductAttribute pairing variationId with the selected value.
                    List images = CollectionsKt.listOf(bottomSheet.imageUrl);
                    int i = bottomSheet.variationId;
                    String str = bottomSheet.selectedAttributeValue;
                    // The attribute takes variationId from i here, before i is reused below for
                    // the stock quantity.
                    List attributes = CollectionsKt.listOf(new ProductAttribute(i, str));
                    String str2 = bottomSheet.attributeValueType;
                    // The stock quantity is parsed from the input when stock is enabled: "12"
                    // gives 12, while "12.5" or "abc" dismisses the dialog, shows the stock toast
                    // and aborts. When stock is disabled the quantity is 0.
                    if (bottomSheet.stockEnabled) {
                        BottomSheetVariationBinding stockValueBinding = bottomSheet.binding;
                        editText = stockValueBinding != null ? stockValueBinding.stockInput : null;
                        try {
                            i = Integer.parseInt(String.valueOf(editText != null ? editText.getText() : null));
                        } catch (NumberFormatException e) {
                            progressDialog.dismiss();
                            Context stockFormatContext = bottomSheet.getContext();
                            if (stockFormatContext != null) {
                                DialogUtils.showToast(stockFormatContext, "\u09ad\u09c7\u09b0\u09bf\u09df\u09c7\u09b6\u09a8 \u09aa\u09cd\u09b0\u09cb\u09a1\u09be\u0995\u09cd\u099f\u09c7\u09b0 \u09b8\u09cd\u099f\u0995 \u09b2\u09bf\u0996\u09c1\u09a8", 0);
                            }
                            return;
                        }
                    } else {
                        i = 0;
                    }
                    // The model carries the name, the description, the parsed price, the image and
                    // attribute lists, one Stock built from the date, an empty string and the
                    // quantity, and the stockEnabled flag; its first argument is null.
                    VariationProductModel variationProductModel = new VariationProductModel(null, name, description, parseInt, images, attributes, CollectionsKt.listOf(new Stock(str2, "", i)), bottomSheet.stockEnabled);
                    // The dialog is dismissed before the model is handed off, so the callback runs
                    // with no progress dialog showing.
                    progressDialog.dismiss();
                    // Without a content callback the built model is dropped and no message is
                    // shown; otherwise the callback receives the model and variationId.
                    kotlin.jvm.functions.Function2 binaryFunction = bottomSheet.content;
                    if (binaryFunction != null) {
                        binaryFunction.invoke(variationProductModel, Integer.valueOf(bottomSheet.variationId));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
