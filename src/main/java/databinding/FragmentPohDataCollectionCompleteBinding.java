/*
 * Holds fragment_poh_data_collection_complete.xml, whose root must be a LinearLayout, together
 * with its backToHome button. inflate creates the layout without a parent, and the constructor
 * finds the button once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

/** View binding of fragment_poh_data_collection_complete.xml. */
public final class FragmentPohDataCollectionCompleteBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final MaterialButton backToHome;

    private FragmentPohDataCollectionCompleteBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.backToHome = rootView.findViewById(R.id.backToHome);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPohDataCollectionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_poh_data_collection_complete, null, false);
        // The cast throws ClassCastException if the root is not a LinearLayout. Nothing is
        // attached, so the caller adds or returns the view.
        return new FragmentPohDataCollectionCompleteBinding((LinearLayout) root);
    }
}
