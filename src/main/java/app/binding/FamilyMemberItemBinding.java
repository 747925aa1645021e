/*
 * Holds the views of either the family member row or the order details screen, with every field of
 * the other layout null. bind runs findViewById once per family row id under the given root and
 * sets the order fields to null; the public constructor stores order views the caller already
 * found and sets the family fields to null. No field is looked up again after construction, and
 * getRoot returns the root from either path.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * One binding filled from two layouts (merged): the family member row (bind) and the shop order
 * details screen, whose views the screen finds and passes in. A field whose view the used layout lacks is null.
 */
public final class FamilyMemberItemBinding implements ViewBinding {

    /**
     * The only field that both constructors require to be non-null.
     */
    @NonNull private final View rootView;
    /**
     * Family row fields: filled only through bind, and null after the public constructor.
     */
    public final TextView nameText;
    public final TextView relationText;
    public final TextView ageText;
    public final TextView educationText;
    public final TextView occupationText;
    public final TextView marriageText;
    public final TextView nidText;
    public final ImageView nidFrontIV;
    public final ImageView nidBackIV;
    /**
     * Typed as View, so the edit and delete controls need no particular widget class in the row
     * layout.
     */
    public final View editBtn;
    public final View deleteBtn;
    /**
     * Order details fields: set only by the public constructor; bind leaves each one null.
     */
    public final TextView tv1;
    public final ConstraintLayout cardConstraint4;
    public final TextView customerAddressLazy;
    public final TextView customerEmailLazy;
    public final ImageView customerImage;
    public final TextView customerMobileLazy;
    public final TextView customerNameLazy;
    public final TextView deliveryAreaTV;
    public final TextView deliveryTv;
    public final TextView detailsDeliveryCharge;
    public final TextView detailsDiscount;
    public final TextView detailsNetTotal;
    public final TextView detailsSubTotal;
    public final TextView detailsVat;
    public final TextView disTv;
    public final TextView netTv;
    public final RecyclerView orderProductRV;
    public final TextView orderStatusTV;
    public final RelativeLayout productTitleBar;
    public final AppCompatSpinner spinnerOrderStatusType;
    public final Button statusUpdate;
    public final TextView subTv;
    public final TextView vatTv;
    /**
     * Plain View, so any widget type passes for these two.
     */
    public final View viewOrder1;
    public final View viewOrder2;

    /**
     * findViewById returns null for an id the row lacks, so a missing view gives a null field
     * rather than an exception.
     */
    private FamilyMemberItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.nameText = rootView.findViewById(R.id.nameText);
        this.relationText = rootView.findViewById(R.id.relationText);
        this.ageText = rootView.findViewById(R.id.ageText);
        this.educationText = rootView.findViewById(R.id.educationText);
        this.occupationText = rootView.findViewById(R.id.occupationText);
        this.marriageText = rootView.findViewById(R.id.marriageText);
        this.nidText = rootView.findViewById(R.id.nidText);
        this.nidFrontIV = rootView.findViewById(R.id.nidFrontIV);
        this.nidBackIV = rootView.findViewById(R.id.nidBackIV);
        this.editBtn = rootView.findViewById(R.id.editBtn);
        this.deleteBtn = rootView.findViewById(R.id.deleteBtn);
        // bind does not look for the order ids, so these stay null even when the row's tree holds
        // such views.
        this.tv1 = null;
        this.cardConstraint4 = null;
        this.customerAddressLazy = null;
        this.customerEmailLazy = null;
        this.customerImage = null;
        this.customerMobileLazy = null;
        this.customerNameLazy = null;
        this.deliveryAreaTV = null;
        this.deliveryTv = null;
        this.detailsDeliveryCharge = null;
        this.detailsDiscount = null;
        this.detailsNetTotal = null;
        this.detailsSubTotal = null;
        this.detailsVat = null;
        this.disTv = null;
        this.netTv = null;
        this.orderProductRV = null;
        this.orderStatusTV = null;
        this.productTitleBar = null;
        this.spinnerOrderStatusType = null;
        this.statusUpdate = null;
        this.subTv = null;
        this.vatTv = null;
        this.viewOrder1 = null;
        this.viewOrder2 = null;
    }

    /** The order details screen's views, found by the screen. */
    public FamilyMemberItemBinding(@NonNull NestedScrollView rootView, TextView tv1, ConstraintLayout cardConstraint4, TextView customerAddressLazy, TextView customerEmailLazy, ImageView customerImage, TextView customerMobileLazy, TextView customerNameLazy, TextView deliveryAreaTV, TextView deliveryTv, TextView detailsDeliveryCharge, TextView detailsDiscount, TextView detailsNetTotal, TextView detailsSubTotal, TextView detailsVat, TextView disTv, TextView netTv, RecyclerView orderProductRV, TextView orderStatusTV, RelativeLayout productTitleBar, AppCompatSpinner spinnerOrderStatusType, Button statusUpdate, TextView subTv, TextView vatTv, View viewOrder1, View viewOrder2) {
        // Stored as a plain View, so getRoot returns the NestedScrollView without its type.
        this.rootView = rootView;
        // The family row fields have no views on the order screen and stay null.
        this.nameText = null;
        this.relationText = null;
        this.ageText = null;
        this.educationText = null;
        this.occupationText = null;
        this.marriageText = null;
        this.nidText = null;
        this.nidFrontIV = null;
        this.nidBackIV = null;
        this.editBtn = null;
        this.deleteBtn = null;
        // Each order parameter lands in the field of the same name with no null check, so a null
        // argument gives a null field.
        this.tv1 = tv1;
        this.cardConstraint4 = cardConstraint4;
        this.customerAddressLazy = customerAddressLazy;
        this.customerEmailLazy = customerEmailLazy;
        this.customerImage = customerImage;
        this.customerMobileLazy = customerMobileLazy;
        this.customerNameLazy = customerNameLazy;
        this.deliveryAreaTV = deliveryAreaTV;
        this.deliveryTv = deliveryTv;
        this.detailsDeliveryCharge = detailsDeliveryCharge;
        this.detailsDiscount = detailsDiscount;
        this.detailsNetTotal = detailsNetTotal;
        this.detailsSubTotal = detailsSubTotal;
        this.detailsVat = detailsVat;
        this.disTv = disTv;
        this.netTv = netTv;
        this.orderProductRV = orderProductRV;
        this.orderStatusTV = orderStatusTV;
        this.productTitleBar = productTitleBar;
        this.spinnerOrderStatusType = spinnerOrderStatusType;
        this.statusUpdate = statusUpdate;
        this.subTv = subTv;
        this.vatTv = vatTv;
        this.viewOrder1 = viewOrder1;
        this.viewOrder2 = viewOrder2;
    }

    /**
     * Returns whichever root the constructor stored, typed View in both cases.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Accepts any view without a type check; each field follows what its tree holds.
     */
    @NonNull
    public static FamilyMemberItemBinding bind(@NonNull View view) {
        return new FamilyMemberItemBinding(view);
    }
}
