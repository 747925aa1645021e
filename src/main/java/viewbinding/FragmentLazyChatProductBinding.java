/*
 * Wraps a view inflated from fragment_lazy_chat_product, or an existing view, and finds its
 * RecyclerView and add button once in the constructor. Both inflate overloads and bind end in that
 * constructor, and getRoot hands back the view it was given.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/** Binding of the GarnoBex product list (layout fragment_lazy_chat_product). */
public final class FragmentLazyChatProductBinding implements ViewBinding {

    @NonNull public final View root;
    public final RecyclerView braroTroRV;
    public final Button newProductAddBtn;

    /**
     * findViewById returns null when root has no view with that id, and the field then stays null.
     */
    private FragmentLazyChatProductBinding(@NonNull View root) {
        this.root = root;
        this.braroTroRV = root.findViewById(R.id.braroTroRV);
        this.newProductAddBtn = root.findViewById(R.id.newProductAddBtn);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLazyChatProductBinding bind(@NonNull View view) {
        return new FragmentLazyChatProductBinding(view);
    }

    @NonNull
    public static FragmentLazyChatProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLazyChatProductBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentLazyChatProductBinding(inflater.inflate(R.layout.fragment_lazy_chat_product, parent, attachToParent));
    }
}
