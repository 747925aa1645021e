/*
 * Holds direct references to the order details sheet's views, found once by id, so the dialog
 * fills them as fields. bind wraps a view that is already inflated; it neither inflates nor checks
 * that the ids exist. The private constructor looks up every id under the given root, so an id
 * missing from the layout leaves its field null. getRoot returns that same root.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * View binding of fragment_all_order_details_dialogue.xml: an order's details sheet
 * (orderdetails.OrderDetailsDialog): the order, its customer and its charges, each charge's row.
 */
public final class ApplicationCall2 implements ViewBinding {

    /**
     * The view bind was given; every lookup searches under it.
     */
    @NonNull private final View rootView;
    /**
     * Order facts: id, date, reference, payment type, order type and status.
     */
    public final TextView orderId;
    public final TextView date;
    public final TextView reference;
    public final TextView paymentType;
    public final TextView orderType;
    public final TextView status;
    /**
     * Customer: name, phone, address, thana, district and area.
     */
    public final TextView customerName;
    public final TextView customerPhone;
    public final TextView customerAddress;
    public final TextView customerThana;
    public final TextView customerDistrict;
    public final TextView customerArea;
    /**
     * Amount texts: the title, the collected and office drop amounts, then one text per charge
     * from shipment to open box.
     */
    public final TextView title;
    public final TextView collectedAmount;
    public final TextView officeDropAmount;
    public final TextView shipmentTV;
    public final TextView breakableChargeTV;
    public final TextView liquidChargeTV;
    public final TextView collectionChargeTV;
    public final TextView packagingChargeTV;
    public final TextView bigParcelChargeTV;
    public final TextView heavyWeightChargeTV;
    public final TextView openBoxChargeTV;
    /**
     * Further text views found by ids of the same names, ending with the COD charge, the total
     * charge amount and the basic total pair.
     */
    public final TextView detailsItem6;
    public final TextView totalTV;
    public final TextView key003;
    public final TextView codChargeTV;
    public final TextView totalChargeAmount;
    public final TextView basicTotalTV;
    public final TextView basicTotalCharge;
    /**
     * From here the fields are plain View, so only View methods such as visibility and click
     * listeners reach them without a cast.
     */
    public final View trackIv;
    public final View key03;
    /**
     * One layout view per charge, matching the charge texts above by name.
     */
    public final View CODChargeLayout;
    public final View collectionChargeLayout;
    public final View breakableChargeLayout;
    public final View liquidChargeLayout;
    public final View packagingChargeLayout;
    public final View heavyWeightChargeLayout;
    public final View bigParcelChargeLayout;
    public final View openBoxChargeLayout;
    /**
     * The voucher view, then the collected, service charge, office drop and total layouts with the
     * office drop separator.
     */
    public final View isVoucharApplied;
    public final View collectedAmoutLayout;
    public final View totalServiceChargeLayout;
    public final View officeDropLayout;
    public final View officeDropSeparator;
    public final View totalChargeLayout;

    /**
     * Private, so bind is the only way in; each assignment casts the found view to its field's
     * type at run time and throws ClassCastException if the layout holds another class under that
     * id.
     */
    private ApplicationCall2(@NonNull View rootView) {
        this.rootView = rootView;
        orderId = rootView.findViewById(R.id.orderId);
        date = rootView.findViewById(R.id.date);
        reference = rootView.findViewById(R.id.reference);
        paymentType = rootView.findViewById(R.id.paymentType);
        orderType = rootView.findViewById(R.id.orderType);
        status = rootView.findViewById(R.id.status);
        customerName = rootView.findViewById(R.id.customerName);
        customerPhone = rootView.findViewById(R.id.customerPhone);
        customerAddress = rootView.findViewById(R.id.customerAddress);
        customerThana = rootView.findViewById(R.id.customerThana);
        customerDistrict = rootView.findViewById(R.id.customerDistrict);
        customerArea = rootView.findViewById(R.id.customerArea);
        title = rootView.findViewById(R.id.title);
        collectedAmount = rootView.findViewById(R.id.collectedAmount);
        officeDropAmount = rootView.findViewById(R.id.officeDropAmount);
        shipmentTV = rootView.findViewById(R.id.shipmentTV);
        breakableChargeTV = rootView.findViewById(R.id.breakableChargeTV);
        liquidChargeTV = rootView.findViewById(R.id.liquidChargeTV);
        collectionChargeTV = rootView.findViewById(R.id.collectionChargeTV);
        packagingChargeTV = rootView.findViewById(R.id.packagingChargeTV);
        bigParcelChargeTV = rootView.findViewById(R.id.bigParcelChargeTV);
        heavyWeightChargeTV = rootView.findViewById(R.id.heavyWeightChargeTV);
        openBoxChargeTV = rootView.findViewById(R.id.openBoxChargeTV);
        detailsItem6 = rootView.findViewById(R.id.detailsItem6);
        totalTV = rootView.findViewById(R.id.totalTV);
        key003 = rootView.findViewById(R.id.key003);
        codChargeTV = rootView.findViewById(R.id.codChargeTV);
        totalChargeAmount = rootView.findViewById(R.id.totalChargeAmount);
        basicTotalTV = rootView.findViewById(R.id.basicTotalTV);
        basicTotalCharge = rootView.findViewById(R.id.basicTotalCharge);
        trackIv = rootView.findViewById(R.id.trackIv);
        key03 = rootView.findViewById(R.id.key03);
        CODChargeLayout = rootView.findViewById(R.id.CODChargeLayout);
        collectionChargeLayout = rootView.findViewById(R.id.collectionChargeLayout);
        breakableChargeLayout = rootView.findViewById(R.id.breakableChargeLayout);
        liquidChargeLayout = rootView.findViewById(R.id.liquidChargeLayout);
        packagingChargeLayout = rootView.findViewById(R.id.packagingChargeLayout);
        heavyWeightChargeLayout = rootView.findViewById(R.id.heavyWeightChargeLayout);
        bigParcelChargeLayout = rootView.findViewById(R.id.bigParcelChargeLayout);
        openBoxChargeLayout = rootView.findViewById(R.id.openBoxChargeLayout);
        isVoucharApplied = rootView.findViewById(R.id.isVoucharApplied);
        collectedAmoutLayout = rootView.findViewById(R.id.collectedAmoutLayout);
        totalServiceChargeLayout = rootView.findViewById(R.id.totalServiceChargeLayout);
        officeDropLayout = rootView.findViewById(R.id.officeDropLayout);
        officeDropSeparator = rootView.findViewById(R.id.officeDropSeparator);
        totalChargeLayout = rootView.findViewById(R.id.totalChargeLayout);
    }

    /**
     * The same root that bind received.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Does not inflate or attach: the caller passes a view already inflated from
     * fragment_all_order_details_dialogue and keeps it.
     */
    @NonNull
    public static ApplicationCall2 bind(@NonNull View rootView) {
        return new ApplicationCall2(rootView);
    }
}
