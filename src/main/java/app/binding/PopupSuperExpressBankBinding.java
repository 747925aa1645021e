/*
 * Abstract data binding holder for a popup with title, bottom, close and okay texts, a card and a
 * content layout; the ViewDataBinding base class drives binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PopupSuperExpressBankBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LinearLayout contentLayout;

  public final CardView cardView;

  public final TextView closeText;

  public final TextView bottomText;

  public final TextView okayText;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public PopupSuperExpressBankBinding(Object _bindingComponent, View _root,
      TextView closeText, TextView bottomText, TextView okayText, LinearLayout contentLayout,
      CardView cardView, TextView titleText) {
    // A local field count of zero means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.closeText = closeText;
    this.bottomText = bottomText;
    this.okayText = okayText;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.titleText = titleText;
  }
}
