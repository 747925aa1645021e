/*
 * Holds the order tracking screen's views: the order id input and track button, a progress bar,
 * the order info block with its id, name and note lines and tracking list, and the customer order
 * block with its own list. inflate is the only entry. It hands the inflated view straight to the
 * private constructor, which looks up every view once from that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;

/** The views of the order tracking screen (layout fragment_order_tracking). */
public final class OrderTrackingBinding {

    @NonNull
    public final View root;

    @NonNull
    public final EditText orderIdET;

    @NonNull
    public final Button trackBtn;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout orderInfoLayout;

    @NonNull
    public final TextView textCourierOrdersId;

    @NonNull
    public final TextView textCollectionName;

    @NonNull
    public final TextView showNoteTv;

    @NonNull
    public final RecyclerView trackingRV;

    @NonNull
    public final LinearLayout customerOrderLayout;

    @NonNull
    public final RecyclerView customerOrderRV;

    private OrderTrackingBinding(View root) {
        this.root = root;
        this.orderIdET = root.findViewById(R.id.orderIdET);
        this.trackBtn = root.findViewById(R.id.trackBtn);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.orderInfoLayout = root.findViewById(R.id.orderInfoLayout);
        this.textCourierOrdersId = root.findViewById(R.id.textCourierOrdersId);
        this.textCollectionName = root.findViewById(R.id.textCollectionName);
        this.showNoteTv = root.findViewById(R.id.showNoteTv);
        this.trackingRV = root.findViewById(R.id.trackingRV);
        this.customerOrderLayout = root.findViewById(R.id.customerOrderLayout);
        this.customerOrderRV = root.findViewById(R.id.customerOrderRV);
    }

    @NonNull
    public static OrderTrackingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes to LayoutInflater.inflate unchanged. When it is true, the call
        // returns parent, so root becomes parent and the lookups search everything under parent.
        return new OrderTrackingBinding(inflater.inflate(R.layout.fragment_order_tracking, parent, attachToParent));
    }
}
