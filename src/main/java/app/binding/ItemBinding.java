package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.bd.deliverytiger.app.R;

/** View binding of fragment_notification_preview: the notification's texts and picture. */
public final class ItemBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final ImageView iconView;

  public ItemBinding(@NonNull final NestedScrollView root, @NonNull final TextView contentView,
      @NonNull final TextView titleView, @NonNull final TextView footerView,
      @NonNull final ImageView iconView) {
    this.root = root;
    this.contentView = contentView;
    this.titleView = titleView;
    this.footerView = footerView;
    this.iconView = iconView;
  }

  @NonNull
  public final NestedScrollView getRoot() {
    return root;
  }

  /** Binds an inflated fragment_notification_preview; a missing view fails with its id's name. */
  @NonNull
  public static ItemBinding bind(@NonNull final View rootView) {
    return new ItemBinding((NestedScrollView) rootView,
        required(rootView, R.id.contentView), required(rootView, R.id.titleView),
        required(rootView, R.id.footerView), required(rootView, R.id.iconView));
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T required(final View rootView, final int id) {
    final T view = (T) rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
