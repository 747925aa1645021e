/*
 * Gives typed references for two layouts through one class: inflate builds the quick booking
 * sheet, while bind wraps a loan approve history row. Both paths reach the private constructor,
 * which tries every id of both layouts against the root it is given. Which fields hold views
 * therefore depends on the layout behind that root. Several fields are second names for one view,
 * because the constructor looks the same id up twice.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * One binding filled from two layouts (merged): the quick booking sheet (inflate) and the loan approve
 * history row (bind). A field whose view the used layout lacks is null.
 */
public final class PickupBinding implements ViewBinding {

    @NonNull private final View rootView;
    public final View contentLayout;
    public final View pickupLocationLayout;
    public final TextView collectionToday;
    public final TextView collectionTomorrow;
    public final View todayView;
    public final View tomorrowView;
    public final View orderRequestDatePicker;
    public final View parcelCountDecrease;
    public final EditText numberOfParcel;
    public final View parcelCountInput;
    public final View parcelCountIncrease;
    public final RecyclerView recyclerViewTime;
    public final View emptyView;
    public final View submitBtn;
    public final View submitButton;
    public final View parent;
    public final TextView idTV;
    public final TextView LenderUserIdTV;
    public final TextView PaymentDateTV;
    public final TextView PaymentMethodTV;
    public final TextView PaymentTransactionIDTV;
    public final TextView RefTransactionIDTV;

    private PickupBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.contentLayout = rootView.findViewById(R.id.contentLayout);
        this.pickupLocationLayout = rootView.findViewById(R.id.pickupLocationLayout);
        this.collectionToday = rootView.findViewById(R.id.collectionToday);
        this.collectionTomorrow = rootView.findViewById(R.id.collectionTomorrow);
        // todayView and tomorrowView look up the same ids as collectionToday and
        // collectionTomorrow, so each pair refers to one view, typed once as TextView and once as
        // View.
        this.todayView = rootView.findViewById(R.id.collectionToday);
        this.tomorrowView = rootView.findViewById(R.id.collectionTomorrow);
        this.orderRequestDatePicker = rootView.findViewById(R.id.orderRequestDatePicker);
        this.parcelCountDecrease = rootView.findViewById(R.id.parcelCountDecrease);
        this.numberOfParcel = rootView.findViewById(R.id.numberOfParcel);
        // parcelCountInput is the numberOfParcel view again, typed as View instead of EditText.
        this.parcelCountInput = rootView.findViewById(R.id.numberOfParcel);
        this.parcelCountIncrease = rootView.findViewById(R.id.parcelCountIncrease);
        this.recyclerViewTime = rootView.findViewById(R.id.recyclerViewTime);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        this.submitBtn = rootView.findViewById(R.id.submitBtn);
        // submitButton and submitBtn both hold the view with id submitBtn.
        this.submitButton = rootView.findViewById(R.id.submitBtn);
        this.parent = rootView.findViewById(R.id.parent);
        this.idTV = rootView.findViewById(R.id.idTV);
        this.LenderUserIdTV = rootView.findViewById(R.id.LenderUserIdTV);
        this.PaymentDateTV = rootView.findViewById(R.id.PaymentDateTV);
        this.PaymentMethodTV = rootView.findViewById(R.id.PaymentMethodTV);
        this.PaymentTransactionIDTV = rootView.findViewById(R.id.PaymentTransactionIDTV);
        this.RefTransactionIDTV = rootView.findViewById(R.id.RefTransactionIDTV);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PickupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates the quick booking layout. parent only supplies layout parameters, and
        // the view is added to parent by hand only when attachToParent is set and parent is not
        // null.
        View root = inflater.inflate(R.layout.fragment_quick_booking, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new PickupBinding(root);
    }

    @NonNull
    public static PickupBinding bind(@NonNull View view) {
        // No inflation or layout check: any view is taken as root and searched for every id.
        return new PickupBinding(view);
    }
}
