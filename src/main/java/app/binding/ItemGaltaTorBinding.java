/*
 * Inflates or wraps one complaint history card and holds the card root plus four children found
 * once by id. Both inflate overloads end in bind, which casts the root to MaterialCardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of item_view_complain_history.xml.
 */
public final class ItemGaltaTorBinding implements ViewBinding {

    @NonNull private final MaterialCardView rootView;
    /**
     * findViewById checks the view itself before its children, so if the root carries R.id.card,
     * this field is the same object as rootView.
     */
    @NonNull public final MaterialCardView card;
    @NonNull public final TextView detailText;
    @NonNull public final TextView labelText;
    @NonNull public final TextView valueText;

    /**
     * Lookups are unchecked; an absent id leaves its field null.
     */
    private ItemGaltaTorBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
        this.card = rootView.findViewById(R.id.card);
        this.detailText = rootView.findViewById(R.id.detailText);
        this.labelText = rootView.findViewById(R.id.labelText);
        this.valueText = rootView.findViewById(R.id.valueText);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGaltaTorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, giving a detached card.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGaltaTorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because that would return the parent; the view is added by
        // hand below.
        View root = inflater.inflate(R.layout.item_view_complain_history, parent, false);
        // A true flag with a null parent is skipped.
        if (attachToParent && parent != null) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemGaltaTorBinding bind(@NonNull View view) {
        // Throws ClassCastException if the root is not a MaterialCardView.
        return new ItemGaltaTorBinding((MaterialCardView) view);
    }
}
