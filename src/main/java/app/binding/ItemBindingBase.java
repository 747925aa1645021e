/*
 * Holds nine views for a data-binding layout (a LinearLayout, two ImageViews and six TextViews),
 * each set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Parameters are positional and ordered differently from the field declarations: header, title,
   * detail, the two icons, then textOne to textFour. A subclass must pass its views in exactly
   * this sequence.
   */
  public ItemBindingBase(Object _bindingComponent, View _root,
      LinearLayout headerLayout, TextView titleText, TextView detailText, ImageView iconOne,
      ImageView iconTwo, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour) {
    // Passes 0 observed local fields, as LOCAL_FIELD_COUNT states.
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.iconTwo = iconTwo;
    this.textThree = textThree;
    this.titleText = titleText;
    this.detailText = detailText;
    this.iconOne = iconOne;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
