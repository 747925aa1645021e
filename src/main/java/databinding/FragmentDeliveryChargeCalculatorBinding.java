/*
 * View binding for the delivery charge calculator layout. inflate builds the view tree, then the
 * private constructor looks up each child by id once and keeps it in a final field, so callers
 * read views without further lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;
import com.warkiz.widget.IndicatorSeekBar;

/** View binding of fragment_delivery_charge_calculator.xml. */
public final class FragmentDeliveryChargeCalculatorBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final MaterialButton insideDhakaBtn;
    @NonNull public final MaterialButton outsideDhakaBtn;
    @NonNull public final IndicatorSeekBar indicatorSeekBar;
    /** [indicatorSeekBar] under the name the weight-price observer reads it by. */
    @NonNull public final IndicatorSeekBar layoutLinear;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView changeTV;

    private FragmentDeliveryChargeCalculatorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.insideDhakaBtn = rootView.findViewById(R.id.insideDhakaBtn);
        this.outsideDhakaBtn = rootView.findViewById(R.id.outsideDhakaBtn);
        this.indicatorSeekBar = rootView.findViewById(R.id.indicatorSeekBar);
        // Same object as indicatorSeekBar, not a second view, so a change made through either
        // field shows on the one seek bar.
        this.layoutLinear = indicatorSeekBar;
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.changeTV = rootView.findViewById(R.id.changeTV);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryChargeCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means parent only supplies layout params here; adding the view to parent
        // is done by hand on the next line.
        View root = inflater.inflate(R.layout.fragment_delivery_charge_calculator, parent, false);
        // If attachToParent is true but parent is null, the view is simply left unattached.
        if (attachToParent && parent != null) parent.addView(root);
        // The cast needs the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new FragmentDeliveryChargeCalculatorBinding((LinearLayout) root);
    }
}
