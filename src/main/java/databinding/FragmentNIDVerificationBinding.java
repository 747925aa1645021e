/*
 * Holds the views of fragment_nid_verification.xml: top navigation, a list, the NID number and
 * birth date inputs, the eKYC button, four image pickers, an optional overlay and the included
 * bottom bar. Inflating or binding ends in the private constructor, which looks up each id under
 * the root. It also wraps the included bar in BottomBar, whose own lookups run inside that bar
 * only.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_nid_verification.xml: the loan survey's NID step
 * (FragmentNIDVerification), with its bottom bar (bottomLayoutIncluded: previous, save, submit, next).
 */
public final class FragmentNIDVerificationBinding implements ViewBinding {

    @NonNull private final View rootView;
    /**
     * Typed as plain View, so any widget class in the layout fits these three fields and ekycBtn.
     */
    public final View backBtnTop;
    public final View prevTop;
    public final View nextTop;
    public final RecyclerView rcvNIDVerification;
    public final ImageView ivExpand;
    public final ProgressBar progressBar;
    public final TextInputEditText nidCardNoET;
    /**
     * TextInputEditText from the material library: the layout's view must be that class or a
     * subclass, or the constructor throws ClassCastException.
     */
    public final TextInputEditText DOBET;
    public final View ekycBtn;
    public final ImageView merchantImageAddIV;
    public final ImageView merchantImageBackAddIV;
    public final ImageView imageNidCardFrontNoAddIV;
    public final ImageView imageNidCardBackNoAddIV;
    public final BottomBar bottomLayoutIncluded;
    /** The later layout's cover hidden once the eKYC check passes; this layout has none (null). */
    @Nullable
    public final View overlay;

    private FragmentNIDVerificationBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.backBtnTop = rootView.findViewById(R.id.backBtnTop);
        this.prevTop = rootView.findViewById(R.id.prevTop);
        this.nextTop = rootView.findViewById(R.id.nextTop);
        this.rcvNIDVerification = rootView.findViewById(R.id.rcvNIDVerification);
        this.ivExpand = rootView.findViewById(R.id.ivExpand);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.nidCardNoET = rootView.findViewById(R.id.nidCardNoET);
        this.DOBET = rootView.findViewById(R.id.DOBET);
        this.ekycBtn = rootView.findViewById(R.id.ekycBtn);
        this.merchantImageAddIV = rootView.findViewById(R.id.merchantImageAddIV);
        this.merchantImageBackAddIV = rootView.findViewById(R.id.merchantImageBackAddIV);
        this.imageNidCardFrontNoAddIV = rootView.findViewById(R.id.imageNidCardFrontNoAddIV);
        this.imageNidCardBackNoAddIV = rootView.findViewById(R.id.imageNidCardBackNoAddIV);
        // The layout must contain bottomLayoutIncluded, because BottomBar calls findViewById on
        // the view it gets and fails with NullPointerException when that view is null.
        this.bottomLayoutIncluded = new BottomBar(rootView.findViewById(R.id.bottomLayoutIncluded));
        this.overlay = rootView.findViewById(R.id.overlay);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNIDVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNIDVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams from parent, and
        // addView then keeps them. With a null parent or attachToParent false, nothing is added.
        View root = inflater.inflate(R.layout.fragment_nid_verification, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new FragmentNIDVerificationBinding(root);
    }

    @NonNull
    public static FragmentNIDVerificationBinding bind(@NonNull View view) {
        // Wraps an inflated view as is; it is not added to any parent.
        return new FragmentNIDVerificationBinding(view);
    }

    /** The step's bottom bar: previous and next, save and submit. */
    public static final class BottomBar {
        /**
         * The included bar's root. All four lookups below search only under it, so ids reused
         * elsewhere in the screen do not reach these fields.
         */
        @NonNull public final View root;
        public final View prevButton;
        public final View nextButton;
        public final View saveLayout;
        public final View submitLayout;

        BottomBar(@NonNull View root) {
            this.root = root;
            this.prevButton = root.findViewById(R.id.prevButton);
            this.nextButton = root.findViewById(R.id.nextButton);
            this.saveLayout = root.findViewById(R.id.saveLayout);
            this.submitLayout = root.findViewById(R.id.submitLayout);
        }
    }
}
