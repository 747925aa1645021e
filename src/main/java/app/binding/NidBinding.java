package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_nid_scan (the NID scan, NIDFragment), under the names the screen and its
 * handlers use: extraSpace takes the front picture, imageView the back one, searchEditText sends
 * them; frontImage and backImage show the pictures taken.
 */
public final class NidBinding {
    @NonNull public final ScrollView root;
    @NonNull public final ImageView frontImage;
    @NonNull public final ImageView backImage;
    @NonNull public final MaterialButton extraSpace;
    @NonNull public final MaterialButton imageView;
    @NonNull public final MaterialButton searchEditText;

    private NidBinding(ScrollView root) {
        this.root = root;
        frontImage = root.findViewById(R.id.nidFrontImage);
        backImage = root.findViewById(R.id.nidBackImage);
        extraSpace = root.findViewById(R.id.nidFrontButton);
        imageView = root.findViewById(R.id.nidBackButton);
        searchEditText = root.findViewById(R.id.nidSubmitButton);
    }

    /** Inflates the layout into [parent], attached when [attach] is set. */
    @NonNull
    public static NidBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_nid_scan, parent, attach);
        return new NidBinding((ScrollView) view);
    }
}
