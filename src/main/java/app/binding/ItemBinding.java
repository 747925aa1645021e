/*
 * Serves two different layouts with one class. bind wraps an inflated notification preview and
 * fills contentView, titleView, footerView and iconView, while inflate creates the quick booking
 * list and fills recyclerView, emptyView and progressBar. Each constructor sets the other group to
 * null, so a caller must know how the binding was made before reading a field. Both paths cast the
 * root to NestedScrollView and check each child through required, which throws on an absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;

/** View binding of fragment_notification_preview: the notification's texts and picture. */
public final class ItemBinding {
  /**
   * Set by both constructors; it is the only field that is non-null in every instance.
   */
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

  /**
   * Public, so callers can also build a preview binding from views they already hold; the list
   * fields end up null.
   */
  public ItemBinding(@NonNull final NestedScrollView root, @NonNull final TextView contentView,
      @NonNull final TextView titleView, @NonNull final TextView footerView,
      @NonNull final ImageView iconView) {
    this.root = root;
    this.contentView = contentView;
    this.titleView = titleView;
    this.footerView = footerView;
    this.iconView = iconView;
    this.recyclerView = null;
    this.emptyView = null;
    this.progressBar = null;
  }

  @NonNull
  public final NestedScrollView getRoot() {
    return root;
  }

  /** Binds an inflated fragment_notification_preview; a missing view fails with its id's name. */
  @NonNull
  public static ItemBinding bind(@NonNull final View rootView) {
    // The root cast is evaluated first, then the lookups left to right. If several ids are absent,
    // the first one in the order content, title, footer, icon is the one reported.
    return new ItemBinding((NestedScrollView) rootView,
        required(rootView, R.id.contentView), required(rootView, R.id.titleView),
        required(rootView, R.id.footerView), required(rootView, R.id.iconView));
  }

  /**
   * T is inferred from where the result goes and the cast is erased, so a view of the wrong class
   * surfaces as ClassCastException at the caller, not here.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T required(final View rootView, final int id) {
    final T view = (T) rootView.findViewById(id);
    if (view == null) {
      // getResourceName yields the full package:type/name form of the id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  /** The quick booking list's views (fragment_quick_order_list_j2); null in the notification preview. */
  public final RecyclerView recyclerView;

  public final ImageView emptyView;

  public final ProgressBar progressBar;

  private ItemBinding(@NonNull final NestedScrollView root, @NonNull final RecyclerView recyclerView,
      @NonNull final ImageView emptyView, @NonNull final ProgressBar progressBar) {
    this.root = root;
    this.contentView = null;
    this.titleView = null;
    this.footerView = null;
    this.iconView = null;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
  }

  /** Inflates the quick booking list (fragment_quick_order_list_j2). */
  @NonNull
  public static ItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Attach is kept false so the returned view is the list layout itself rather than the parent;
    // it is added by hand below only when a parent exists.
    final View root = inflater.inflate(R.layout.fragment_quick_order_list_j2, parent, false);
    if (attachToParent && parent != null) parent.addView(root);
    // The root cast happens before the three required lookups, which run in the order recycler,
    // empty, progress.
    return new ItemBinding((NestedScrollView) root, required(root, R.id.recyclerView),
        required(root, R.id.emptyView), required(root, R.id.progressBar));
  }
}
