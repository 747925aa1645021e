package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_selfie (the loan application's selfie step, SelfieFragment), under the names
 * the fragment reads.
 */
public final class SelfieBinding {
    @NonNull public final ConstraintLayout constraintLayout;
    /** The selfie's preview. */
    @NonNull public final ImageView selfieImage;
    /** Picks the selfie. */
    @NonNull public final MaterialButton firstView;
    /** Goes on from the step. */
    @NonNull public final MaterialButton thirdView;

    private SelfieBinding(ConstraintLayout root) {
        constraintLayout = root;
        selfieImage = root.findViewById(R.id.selfieImage);
        firstView = root.findViewById(R.id.selfiePick);
        thirdView = root.findViewById(R.id.selfieNext);
    }

    /** Inflates the layout against [parent], adding it to [parent] only when [attach] is set. */
    @NonNull
    public static SelfieBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_selfie, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return new SelfieBinding((ConstraintLayout) view);
    }
}
