/*
 * Gives the order details screen typed references to its views: ids and dates, the share, status,
 * cancel and action buttons, customer contact and address lines, the product list and the amount
 * lines. A binding comes either from inflate, which inflates the layout, or from bind, which wraps
 * an already inflated view. Both paths end in the private constructor, which searches the given
 * root once for each id and keeps the result. The fields carry no @NonNull, so an id the root
 * lacks leaves null, and callers find that out only when they use the field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * View binding of fragment_wellera_order_details.xml: the online shop's order details (ids, dates,
 * amounts, customer and address, the ordered products and the status actions).
 */
public final class OrderDetailsBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the view the lookups ran from, whichever factory made the
     * binding.
     */
    @NonNull private final View rootView;
    public final TextView orderIdTv;
    public final TextView trackingIdTv;
    public final TextView orderDateText;
    public final TextView orderTimeText;
    /**
     * These action views are typed as View, so only View calls such as click listeners and
     * visibility work on them without a cast.
     */
    public final View shareButton;
    public final View statusButton;
    public final View cancelButton;
    public final View orderActionButton;
    public final View statusActionContainer;
    public final TextView statusActionText;
    public final TextView customerNameText;
    public final TextView mobileText;
    public final TextView emailText;
    public final View callButton;
    public final TextView addressText;
    public final TextView subdistrictText;
    public final TextView districtText;
    public final TextView divisionText;
    public final View addressButton;
    public final View expandButton;
    /**
     * The product list. This binding sets no adapter or layout manager on it.
     */
    public final RecyclerView productRecyclerView;
    public final TextView totalAmountText;
    public final TextView subtotalText;
    public final TextView discountText;
    public final TextView payableText;
    public final TextView noteText;

    private OrderDetailsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.orderIdTv = rootView.findViewById(R.id.orderIdTv);
        this.trackingIdTv = rootView.findViewById(R.id.trackingIdTv);
        this.orderDateText = rootView.findViewById(R.id.orderDateText);
        this.orderTimeText = rootView.findViewById(R.id.orderTimeText);
        this.shareButton = rootView.findViewById(R.id.shareButton);
        this.statusButton = rootView.findViewById(R.id.statusButton);
        this.cancelButton = rootView.findViewById(R.id.cancelButton);
        this.orderActionButton = rootView.findViewById(R.id.orderActionButton);
        this.statusActionContainer = rootView.findViewById(R.id.statusActionContainer);
        this.statusActionText = rootView.findViewById(R.id.statusActionText);
        this.customerNameText = rootView.findViewById(R.id.customerNameText);
        this.mobileText = rootView.findViewById(R.id.mobileText);
        this.emailText = rootView.findViewById(R.id.emailText);
        this.callButton = rootView.findViewById(R.id.callButton);
        this.addressText = rootView.findViewById(R.id.addressText);
        this.subdistrictText = rootView.findViewById(R.id.subdistrictText);
        this.districtText = rootView.findViewById(R.id.districtText);
        this.divisionText = rootView.findViewById(R.id.divisionText);
        this.addressButton = rootView.findViewById(R.id.addressButton);
        this.expandButton = rootView.findViewById(R.id.expandButton);
        this.productRecyclerView = rootView.findViewById(R.id.productRecyclerView);
        this.totalAmountText = rootView.findViewById(R.id.totalAmountText);
        this.subtotalText = rootView.findViewById(R.id.subtotalText);
        this.discountText = rootView.findViewById(R.id.discountText);
        this.payableText = rootView.findViewById(R.id.payableText);
        this.noteText = rootView.findViewById(R.id.noteText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so LayoutInflater drops the layout_ attributes
        // on the layout's root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that root stays the inflated layout rather than the parent
        // LayoutInflater would return, while parent still supplies layout parameters. The root is
        // then added by hand only when attachToParent is set and parent is not null.
        View root = inflater.inflate(R.layout.fragment_wellera_order_details, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new OrderDetailsBinding(root);
    }

    @NonNull
    public static OrderDetailsBinding bind(@NonNull View view) {
        // Wraps a view inflated from this layout. No inflation happens, and no check is made that
        // the view matches.
        return new OrderDetailsBinding(view);
    }
}
