/*
 * Holds the re-attempt bottom sheet's views: header, tabs, first selector text, a LinearLayout
 * container and the charge line. Both inflate overloads end in bind, which casts the root to
 * LinearLayout before the private constructor looks each view up once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/**
 * View binding of reattempt_bottom_sheet_layout.xml.
 */
public final class ReattemptBottomSheetLayoutBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    /**
     * firstSpinner is a TextView, so it is set and read as text, not as a selector widget.
     */
    @NonNull public final TextView firstSpinner;
    @NonNull public final TextView header;
    /**
     * Typed as LinearLayout, so only LinearLayout and ViewGroup calls apply to it.
     */
    @NonNull public final LinearLayout recyclerView;
    @NonNull public final TextView tabs;
    /** The re-attempt charge line. */
    @NonNull public final TextView amountText;

    private ReattemptBottomSheetLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.firstSpinner = rootView.findViewById(R.id.firstSpinner);
        this.header = rootView.findViewById(R.id.header);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.tabs = rootView.findViewById(R.id.tabs);
        this.amountText = rootView.findViewById(R.id.amountText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReattemptBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReattemptBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps root as the sheet's LinearLayout. It is added to parent only when
        // attachToParent is set and parent is not null.
        View root = inflater.inflate(R.layout.reattempt_bottom_sheet_layout, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ReattemptBottomSheetLayoutBinding bind(@NonNull View view) {
        return new ReattemptBottomSheetLayoutBinding((LinearLayout) view);
    }
}
