/*
 * Inflates a layout with a ConstraintLayout root and keeps that root and its title TextView. If
 * the title view is absent it fails at once instead of returning a half-filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bd.deliverytiger.app.R;
import androidx.viewbinding.ViewBindings;

public final class DalbeRenItemBinding {
  /**
   * inflate always sets this to 1. Any other value comes only from callers of the public
   * constructor, and getRoot returns the same view whatever it holds.
   */
  public final int variant;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  public DalbeRenItemBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView title, final int variant) {
    this.variant = variant;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

  @NonNull
  public static DalbeRenItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent) {
    // attachToRoot is false, so the view is not added to parent here. When parent is given, it
    // only supplies layout parameters.
    final View root = inflater.inflate(R.layout.item_view_loan_survey_recycler_item, parent, false);
    final int id = R.id.title;
    final TextView title = (TextView) ViewBindings.findChildViewById(root, id);
    // The resource entry name goes into the message, so a layout that lost its title view can be
    // identified from the exception alone.
    if (title == null) {
      final String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DalbeRenItemBinding((ConstraintLayout) root, title, 1);
  }
}
