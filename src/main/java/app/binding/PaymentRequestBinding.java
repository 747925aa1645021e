/*
 * Declares typed fields for sixteen views of the fragment_insta_cod screen: inputs for amount,
 * receipt number and two mobile numbers, a counter spinner, a camera button and preview image,
 * pickup location, charge display, a list and the swipe-refresh root. inflate builds the view tree
 * with the plain LayoutInflater and hands the root to PaymentRequestBindingImpl. That subclass
 * looks up each view and passes it positionally to the constructor here. All fields are final, so
 * a binding refers to one inflated tree for its whole life.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class PaymentRequestBinding extends ViewDataBinding {
    public final ImageView cameraButton;
    public final EditText amountInput;
    public final TextView chargeAmount;
    public final EditText customerMobileInput;
    public final LinearLayout paymentMediumLayout;
    public final RecyclerView recyclerView;
    public final AppCompatSpinner counterSpinner;
    public final ImageView previewImage;
    public final TextView pickupLocationText;
    public final LinearLayout pickupLocationLayout;
    public final EditText receiptNoInput;
    public final LinearLayout saChargesLayout;
    public final EditText sabMobileInput;
    public final MaterialButton submitButton;
    /**
     * This is the layout root, because PaymentRequestBindingImpl passes bindings[0] here.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final TextView requestInfoText;

    /**
     * Passed as the superclass's count of observed local fields, so zero are tracked.
     */
    public static final int ROOT_INDEX = 0;

    /**
     * The parameter order differs from the field order and is positional.
     * PaymentRequestBindingImpl passes its array slots in exactly this order, so reordering or
     * retyping a parameter here must be matched there, or views land in the wrong fields.
     */
    public PaymentRequestBinding(
            Object _bindingComponent,
            View _root,
            ImageView cameraButton,
            TextView chargeAmount,
            EditText amountInput,
            EditText receiptNoInput,
            EditText customerMobileInput,
            EditText sabMobileInput,
            ImageView previewImage,
            LinearLayout paymentMediumLayout,
            TextView pickupLocationText,
            LinearLayout pickupLocationLayout,
            RecyclerView recyclerView,
            TextView requestInfoText,
            LinearLayout saChargesLayout,
            AppCompatSpinner counterSpinner,
            MaterialButton submitButton,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, ROOT_INDEX);
        this.cameraButton = cameraButton;
        this.chargeAmount = chargeAmount;
        this.amountInput = amountInput;
        this.receiptNoInput = receiptNoInput;
        this.customerMobileInput = customerMobileInput;
        this.sabMobileInput = sabMobileInput;
        this.previewImage = previewImage;
        this.paymentMediumLayout = paymentMediumLayout;
        this.pickupLocationText = pickupLocationText;
        this.pickupLocationLayout = pickupLocationLayout;
        this.recyclerView = recyclerView;
        this.requestInfoText = requestInfoText;
        this.saChargesLayout = saChargesLayout;
        this.counterSpinner = counterSpinner;
        this.submitButton = submitButton;
        this.refreshLayout = refreshLayout;
    }

    /** Inflates fragment_insta_cod (Insta-COD) and binds its views. */
    public static PaymentRequestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When parent is non-null it only supplies layout params here. Attaching is done below
        // instead, so with a null parent nothing is added even when attachToParent is true.
        View root = inflater.inflate(com.bd.deliverytiger.app.R.layout.fragment_insta_cod, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // A null binding component is passed. The Impl constructor maps the views and stores this
        // binding on the root.
        return new PaymentRequestBindingImpl(null, root);
    }
}
