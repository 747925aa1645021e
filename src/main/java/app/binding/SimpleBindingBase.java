/*
 * Holds two TextViews and a ConstraintLayout for a data-binding layout, each set once by the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public SimpleBindingBase(Object _bindingComponent, View _root,
      TextView bodyText, TextView titleText, ConstraintLayout rootLayout) {
    // Passes 0 observed local fields, as LOCAL_FIELD_COUNT states. Parameters are positional: body
    // text first, then title, then the layout.
    super(_bindingComponent, _root, 0);
    this.bodyText = bodyText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }
}
