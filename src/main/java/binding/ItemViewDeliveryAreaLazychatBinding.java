/*
 * Wraps one delivery area row and finds its name, charge and active texts and its delete icon once
 * by id, so they can be filled or given click handlers without searching again.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.bd.deliverytiger.app.R;

/** Binding of one GarnoBex delivery area row (layout item_view_delivery_area_lazychat). */
public final class ItemViewDeliveryAreaLazychatBinding implements ViewBinding {

    @NonNull public final View root;
    public final TextView areaNameTV;
    public final TextView chargeTV;
    public final TextView areaActiveTV;
    public final ImageView deleteDeliveryAreaIV;

    private ItemViewDeliveryAreaLazychatBinding(@NonNull View root) {
        this.root = root;
        this.areaNameTV = root.findViewById(R.id.areaNameTV);
        this.chargeTV = root.findViewById(R.id.chargeTV);
        this.areaActiveTV = root.findViewById(R.id.areaActiveTV);
        this.deleteDeliveryAreaIV = root.findViewById(R.id.deleteDeliveryAreaIV);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemViewDeliveryAreaLazychatBinding bind(@NonNull View view) {
        return new ItemViewDeliveryAreaLazychatBinding(view);
    }

    @NonNull
    public static ItemViewDeliveryAreaLazychatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewDeliveryAreaLazychatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemViewDeliveryAreaLazychatBinding(inflater.inflate(R.layout.item_view_delivery_area_lazychat, parent, attachToParent));
    }
}
