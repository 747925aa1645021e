package app.binding;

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

/**
 * View binding of fragment_bkash_info.xml, the bKash page of the bank/bKash info change, under the
 * names its screen reads (the merchant's name, the field that starts the update, the progress bar).
 */
public final class FragmentBkashInfoBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView searchButton;
    @NonNull public final TextView searchEditText;
    @NonNull public final ProgressBar progressBar;
    /** The bKash number input of a later version of the page; null in this layout. */
    @Nullable public final android.widget.EditText bkashNumberInput;

    private FragmentBkashInfoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.searchButton = rootView.findViewById(R.id.searchButton);
        this.searchEditText = rootView.findViewById(R.id.searchEditText);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.bkashNumberInput = rootView.findViewById(R.id.bkashNumberInput);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBkashInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bkash_info, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new FragmentBkashInfoBinding((LinearLayout) root);
    }
}
