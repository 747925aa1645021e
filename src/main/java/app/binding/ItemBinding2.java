/*
 * Inflates or wraps one loan survey step and keeps its container, image, title, percentage, status
 * text and progress bar, each found once by id. The root is not cast, so bind accepts any view.
 * Lookups are unchecked, so an absent id leaves its field null, and these fields are not marked
 * @NonNull.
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
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * View binding of item_view_loan_info_progress.xml: one step of the loan survey with its progress.
 */
public final class ItemBinding2 implements ViewBinding {

    @NonNull private final View rootView;
    public final View container;
    public final ImageView image;
    public final TextView title;
    public final TextView percentage;
    public final TextView status;
    public final ProgressBar progressBar;

    private ItemBinding2(@NonNull View rootView) {
        this.rootView = rootView;
        this.container = rootView.findViewById(R.id.container);
        this.image = rootView.findViewById(R.id.image);
        this.title = rootView.findViewById(R.id.title);
        this.percentage = rootView.findViewById(R.id.percentage);
        this.status = rootView.findViewById(R.id.status);
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, giving a detached row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is never handed to the inflater, so root stays the row itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_view_loan_info_progress, parent, false);
        // A true flag with a null parent is skipped.
        if (attachToParent && parent != null) parent.addView(root);
        // Builds the binding directly, with the same result bind would give.
        return new ItemBinding2(root);
    }

    @NonNull
    public static ItemBinding2 bind(@NonNull View view) {
        return new ItemBinding2(view);
    }
}
