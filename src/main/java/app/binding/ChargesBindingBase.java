/*
 * Holds eleven TextViews for a data-binding layout, each stored once in a final field.
 * OrderChargesBinding extends it and passes in the views that ViewDataBinding.mapBindings found
 * for its layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChargesBindingBase extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView CODCharge;

  @NonNull
  public final TextView breakingCharge;

  @NonNull
  public final TextView collectedAmount;

  @NonNull
  public final TextView collectionCharge;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView netAmount;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView packagingCharge;

  @NonNull
  public final TextView returnCharge;

  @NonNull
  public final TextView shipmentsCharge;

  /**
   * Parameters are positional and sorted by name, uppercase first. A caller must pass each view in
   * exactly this order; OrderChargesBinding picks them from its bindings array by slot, so
   * CODCharge comes from bindings[10].
   */
  public ChargesBindingBase(Object _bindingComponent, View _root,
      TextView CODCharge, TextView breakingCharge, TextView collectedAmount,
      TextView collectionCharge, TextView key2, TextView key3, TextView netAmount,
      TextView orderCode, TextView packagingCharge, TextView returnCharge,
      TextView shipmentsCharge) {
    // The third argument is the count of observed local fields. 0 matches LOCAL_FIELD_COUNT:
    // nothing in the layout is observed, so OrderChargesBinding.onFieldChange has nothing to react
    // to.
    super(_bindingComponent, _root, 0);
    this.CODCharge = CODCharge;
    this.breakingCharge = breakingCharge;
    this.collectedAmount = collectedAmount;
    this.collectionCharge = collectionCharge;
    this.key2 = key2;
    this.key3 = key3;
    this.netAmount = netAmount;
    this.orderCode = orderCode;
    this.packagingCharge = packagingCharge;
    this.returnCharge = returnCharge;
    this.shipmentsCharge = shipmentsCharge;
  }
}
