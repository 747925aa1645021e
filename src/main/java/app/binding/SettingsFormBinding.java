/*
 * Holds the views of a scrolling form in final fields, all passed to one constructor: five cards,
 * fifteen EditTexts, nine labels, six switches, three buttons, two spinners, a header, an image, a
 * container and a list. The constructor then copies twenty-two of those references into a second
 * set of product-named fields, so each such pair of names points to one view object. A change made
 * through either name affects the same widget.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsFormBinding {
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText10;

  @NonNull
  public final EditText editText11;

  @NonNull
  public final EditText editText12;

  @NonNull
  public final EditText editText13;

  @NonNull
  public final EditText editText14;

  @NonNull
  public final EditText editText15;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final EditText editText8;

  @NonNull
  public final EditText editText9;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final TextView labelText9;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final SwitchMaterial switch1;

  @NonNull
  public final SwitchMaterial switch2;

  @NonNull
  public final SwitchMaterial switch3;

  @NonNull
  public final SwitchMaterial switch4;

  @NonNull
  public final SwitchMaterial switch5;

  @NonNull
  public final SwitchMaterial switch6;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final AppCompatSpinner spinner1;

  @NonNull
  public final AppCompatSpinner spinner2;

  // The product form's second naming (ProductDetailsClickListener's), the same views as above.
  public final EditText productNameInput;
  public final EditText salePriceInput;
  public final EditText descriptionInput;
  public final EditText stockInput;
  public final EditText costPriceInput;
  public final EditText deliveryChargeInput;
  public final EditText wholesalePriceInput;
  public final EditText minimumQuantityInput;
  public final EditText timeInput;
  public final EditText minimumStockInput;
  public final EditText discountInput;
  public final EditText vatInput;
  public final EditText categoryInput;
  /**
   * barcodeText is a TextView taken from the labelText fields, not one of the EditTexts.
   */
  public final TextView barcodeText;
  public final SwitchMaterial wholesaleSwitch;
  public final SwitchMaterial vatSwitch;
  public final SwitchMaterial discountSwitch;
  public final TextView wholesalePriceLabel;
  public final TextView minimumQuantityLabel;
  public final TextView vatLabel;
  public final TextView discountLabel;
  public final MaterialButton discountTypeButton;

  // The options block: this form's layout has none, so these stay null.
  public View optionsCard;
  public View optionsLabel;
  public View optionsInput;
  public View optionsSpinner;
  public View optionsIcon;
  public View optionsDivider;
  public View optionsLayout;
  public View optionsImage;

  /**
   * Parameters are positional and ordered differently from the field declarations, so a caller
   * must match this list exactly. Swapping two views of the same type compiles but binds the wrong
   * widget, and the second names copy that mistake.
   */
  public SettingsFormBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton saveButton,
      @NonNull TextView headerText,
      @NonNull CardView cardView1,
      @NonNull CardView cardView2,
      @NonNull CardView cardView3,
      @NonNull CardView cardView4,
      @NonNull CardView cardView5,
      @NonNull EditText editText1,
      @NonNull EditText editText2,
      @NonNull EditText editText3,
      @NonNull TextView labelText1,
      @NonNull EditText editText4,
      @NonNull SwitchMaterial switch1,
      @NonNull TextView labelText2,
      @NonNull LinearLayout containerLayout,
      @NonNull EditText editText5,
      @NonNull TextView labelText3,
      @NonNull EditText editText6,
      @NonNull TextView labelText4,
      @NonNull SwitchMaterial switch2,
      @NonNull MaterialButton button2,
      @NonNull EditText editText7,
      @NonNull ImageView imageView,
      @NonNull EditText editText8,
      @NonNull RecyclerView recyclerView,
      @NonNull EditText editText9,
      @NonNull TextView labelText5,
      @NonNull EditText editText10,
      @NonNull MaterialButton button3,
      @NonNull TextView labelText6,
      @NonNull AppCompatSpinner spinner1,
      @NonNull AppCompatSpinner spinner2,
      @NonNull EditText editText11,
      @NonNull SwitchMaterial switch3,
      @NonNull EditText editText12,
      @NonNull EditText editText13,
      @NonNull EditText editText14,
      @NonNull SwitchMaterial switch4,
      @NonNull TextView labelText7,
      @NonNull SwitchMaterial switch5,
      @NonNull TextView labelText8,
      @NonNull EditText editText15,
      @NonNull SwitchMaterial switch6,
      @NonNull TextView labelText9) {
    // The alias block below reads only the parameters, so its position relative to these
    // assignments does not matter.
    this.saveButton = saveButton;
    this.headerText = headerText;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.labelText1 = labelText1;
    this.editText4 = editText4;
    this.switch1 = switch1;
    this.labelText2 = labelText2;
    this.containerLayout = containerLayout;
    this.editText5 = editText5;
    this.labelText3 = labelText3;
    this.editText6 = editText6;
    this.labelText4 = labelText4;
    this.switch2 = switch2;
    this.button2 = button2;
    this.editText7 = editText7;
    this.imageView = imageView;
    this.editText8 = editText8;
    this.recyclerView = recyclerView;
    this.editText9 = editText9;
    this.labelText5 = labelText5;
    this.editText10 = editText10;
    this.button3 = button3;
    this.labelText6 = labelText6;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.editText11 = editText11;
    this.switch3 = switch3;
    this.editText12 = editText12;
    this.editText13 = editText13;
    this.editText14 = editText14;
    this.switch4 = switch4;
    this.labelText7 = labelText7;
    this.switch5 = switch5;
    this.labelText8 = labelText8;
    this.editText15 = editText15;
    this.switch6 = switch6;
    this.labelText9 = labelText9;
    // For example, productNameInput is editText8 and salePriceInput is editText10. editText9 and
    // editText12 get no second name.
    this.productNameInput = editText8;
    this.salePriceInput = editText10;
    this.descriptionInput = editText7;
    this.stockInput = editText11;
    this.costPriceInput = editText2;
    this.deliveryChargeInput = editText3;
    // wholesalePriceInput is editText15 and minimumQuantityInput is editText5, matching
    // wholesaleSwitch (switch6), wholesalePriceLabel (labelText9) and minimumQuantityLabel
    // (labelText3) below.
    this.wholesalePriceInput = editText15;
    this.minimumQuantityInput = editText5;
    this.timeInput = editText13;
    this.minimumStockInput = editText6;
    this.discountInput = editText4;
    this.vatInput = editText14;
    this.categoryInput = editText1;
    this.barcodeText = labelText6;
    // Switches map out of numeric order: wholesale is switch6, VAT is switch4 and discount is
    // switch1. switch2, switch3 and switch5 have no second name.
    this.wholesaleSwitch = switch6;
    this.vatSwitch = switch4;
    this.discountSwitch = switch1;
    // Labels pair as labelText9, labelText3, labelText7 and labelText2. labelText1, labelText4,
    // labelText5 and labelText8 keep only their first name.
    this.wholesalePriceLabel = labelText9;
    this.minimumQuantityLabel = labelText3;
    this.vatLabel = labelText7;
    this.discountLabel = labelText2;
    // discountTypeButton is button2; saveButton and button3 have no second name.
    this.discountTypeButton = button2;
  }
}
