package app.itembinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of item_view_add_order: an order type's picture and name (AddOrderAdapter). */
public final class ClickListener implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageOrderType;

  @NonNull
  public final TextView titleTV;

  /** The view type of the adapter that made it. */
  public final int viewType;

  public ClickListener(@NonNull final ConstraintLayout root, @NonNull final ImageView imageOrderType,
      @NonNull final TextView titleTV, final int viewType) {
    this.root = root;
    this.imageOrderType = imageOrderType;
    this.titleTV = titleTV;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return root;
  }
}
