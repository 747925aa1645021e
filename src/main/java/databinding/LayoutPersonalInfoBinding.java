/*
 * Holds the views of fragment_personal_info.xml: a banner, a list, two progress bars, six text
 * inputs, a gender radio group, four spinners, a signature picker and the included bottom bar.
 * Both inflate methods and bind end in the private constructor, which looks up each id under the
 * root. It also wraps the included bar in BottomBar, whose lookups stay inside that bar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_personal_info.xml: the loan survey's personal info step
 * (FragmentPersonalInfo), with its bottom bar (bottomLayoutIncluded: previous, save, submit, next).
 */
public final class LayoutPersonalInfoBinding implements ViewBinding {

    @NonNull private final View rootView;
    public final ImageView ivBannerLoanBondhu;
    public final RecyclerView rcvPersonalInfo;
    /**
     * The two progress bars come from two ids, progressPIRCV and progressBar, so each can be shown
     * or hidden on its own.
     */
    public final ProgressBar progressPIRCV;
    public final ProgressBar progressBar;
    public final TextInputEditText merchantNameET;
    public final TextInputEditText fatherNameET;
    public final TextInputEditText motherNameET;
    public final TextInputEditText spouseNameET;
    public final TextInputEditText occupationET;
    public final TextInputEditText experienceET;
    /**
     * The group and its two buttons are looked up separately, so code can read either the group's
     * checked id or each button's own state.
     */
    public final RadioGroup merchantGenderRadioGroup;
    public final RadioButton merchantGenderMale;
    public final RadioButton merchantGenderFemale;
    /**
     * AppCompatSpinner, so each of the four spinner views must be that class or a subclass, or the
     * constructor throws ClassCastException.
     */
    public final AppCompatSpinner spinnereducationType;
    public final AppCompatSpinner spinnerMaritalStatusType;
    public final AppCompatSpinner spinnerReligionType;
    public final AppCompatSpinner ageLimitType;
    public final ImageView signatureImageAddIv;
    public final BottomBar bottomLayoutIncluded;

    private LayoutPersonalInfoBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivBannerLoanBondhu = rootView.findViewById(R.id.ivBannerLoanBondhu);
        this.rcvPersonalInfo = rootView.findViewById(R.id.rcvPersonalInfo);
        this.progressPIRCV = rootView.findViewById(R.id.progressPIRCV);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.merchantNameET = rootView.findViewById(R.id.merchantNameET);
        this.fatherNameET = rootView.findViewById(R.id.fatherNameET);
        this.motherNameET = rootView.findViewById(R.id.motherNameET);
        this.spouseNameET = rootView.findViewById(R.id.spouseNameET);
        this.occupationET = rootView.findViewById(R.id.occupationET);
        this.experienceET = rootView.findViewById(R.id.experienceET);
        this.merchantGenderRadioGroup = rootView.findViewById(R.id.merchantGenderRadioGroup);
        this.merchantGenderMale = rootView.findViewById(R.id.merchantGenderMale);
        this.merchantGenderFemale = rootView.findViewById(R.id.merchantGenderFemale);
        this.spinnereducationType = rootView.findViewById(R.id.spinnereducationType);
        this.spinnerMaritalStatusType = rootView.findViewById(R.id.spinnerMaritalStatusType);
        this.spinnerReligionType = rootView.findViewById(R.id.spinnerReligionType);
        this.ageLimitType = rootView.findViewById(R.id.ageLimitType);
        this.signatureImageAddIv = rootView.findViewById(R.id.signatureImageAddIv);
        // The layout must contain bottomLayoutIncluded, because BottomBar calls findViewById on
        // whatever it receives; a missing view fails with NullPointerException.
        this.bottomLayoutIncluded = new BottomBar(rootView.findViewById(R.id.bottomLayoutIncluded));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout_ attributes get no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent's LayoutParams, and
        // addView keeps them. Nothing is added when parent is null or attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new LayoutPersonalInfoBinding(root);
    }

    @NonNull
    public static LayoutPersonalInfoBinding bind(@NonNull View view) {
        // Wraps an inflated view as is, without adding it to any parent.
        return new LayoutPersonalInfoBinding(view);
    }

    /** The step's bottom bar: previous and next arrows, save and submit. */
    public static final class BottomBar {
        /**
         * The bar's own root. previousIV, nextIV, saveLayout and submitLayout are searched only
         * under it, so matching ids elsewhere in the screen are not picked up.
         */
        @NonNull public final View root;
        /**
         * Both arrows are typed ImageView, so the bar's layout must use ImageView or a subclass
         * for them, while saveLayout and submitLayout may be any View.
         */
        public final ImageView previousIV;
        public final ImageView nextIV;
        public final View saveLayout;
        public final View submitLayout;

        BottomBar(@NonNull View root) {
            this.root = root;
            this.previousIV = root.findViewById(R.id.previousIV);
            this.nextIV = root.findViewById(R.id.nextIV);
            this.saveLayout = root.findViewById(R.id.saveLayout);
            this.submitLayout = root.findViewById(R.id.submitLayout);
        }
    }
}
