/*
 * Wraps a row view that is already inflated and resolves fourteen child views by id at
 * construction. There is no inflate method, so the row must be inflated elsewhere and passed to
 * bind, and getRoot returns that same view. Which fields get filled depends on the layout the view
 * came from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * One binding bound to two row layouts (merged): the delivery type row and the shop category row.
 * A field whose view the bound layout lacks is null.
 */
public final class SwitchableBinding implements ViewBinding {

    @NonNull private final View rootView;
    public final View emiProvider;
    public final View tenureProvider;
    public final View feeProvider;
    public final View rateProvider;
    public final View limitProvider;
    public final View settingsProvider;
    public final View currencyProvider;
    public final View loanProvider;
    public final View deleteView;
    /**
     * The typed fields are cast on assignment. If a layout used one of these ids for a view of
     * another type, construction would throw ClassCastException rather than leave the field null.
     */
    public final TextView publishedView;
    public final TextView featureView;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView descriptionView;

    private SwitchableBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.emiProvider = rootView.findViewById(R.id.emiProvider);
        this.tenureProvider = rootView.findViewById(R.id.tenureProvider);
        this.feeProvider = rootView.findViewById(R.id.feeProvider);
        this.rateProvider = rootView.findViewById(R.id.rateProvider);
        this.limitProvider = rootView.findViewById(R.id.limitProvider);
        this.settingsProvider = rootView.findViewById(R.id.settingsProvider);
        this.currencyProvider = rootView.findViewById(R.id.currencyProvider);
        this.loanProvider = rootView.findViewById(R.id.loanProvider);
        this.deleteView = rootView.findViewById(R.id.deleteView);
        this.publishedView = rootView.findViewById(R.id.publishedView);
        this.featureView = rootView.findViewById(R.id.featureView);
        this.iconView = rootView.findViewById(R.id.iconView);
        this.nameView = rootView.findViewById(R.id.nameView);
        this.descriptionView = rootView.findViewById(R.id.descriptionView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Does not inflate or check the view. Each call makes a new binding and repeats all fourteen
     * lookups.
     */
    @NonNull
    public static SwitchableBinding bind(@NonNull View view) {
        return new SwitchableBinding(view);
    }
}
