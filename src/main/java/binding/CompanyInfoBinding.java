/*
 * Keeps the company info step's views, found once by id, so the step can read the organisation
 * name, business start date, three radio groups and trade licence inputs without searching.
 * inflate creates the tree from fragment_company_info, and bind wraps a tree that already exists.
 * Both end in the private constructor, the only place the fields are set.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_company_info.xml: the loan survey's company info step
 * (FragmentCompanyInfo). buttonLayout holds the trade licence number and rootLayout its expiry date
 * and photo, both shown only when the merchant has a trade licence.
 */
public final class CompanyInfoBinding implements ViewBinding {

    @NonNull private final View rootView;
    public final ImageView backBtn;
    public final ImageView calendarIcon;
    public final RecyclerView itemList;
    public final ProgressBar loadingBar;
    public final TextInputEditText organizationNameET;
    public final TextInputEditText buisnessStartDateET;
    public final RadioGroup businessTypeRG;
    /**
     * Several fields, including contentLayout, buttonLayout, rootLayout and the three step
     * buttons, are plain View, so only visibility and clicks are available on them without a cast.
     */
    public final View contentLayout;
    public final TextView titleText;
    public final ImageView ownershipImage;
    public final RadioGroup businessNatureRG;
    public final RadioGroup merchantHasTradeLicenceRG;
    public final View buttonLayout;
    public final TextInputEditText tradeLicenceNoET;
    public final View rootLayout;
    public final TextInputEditText tradeLicenceExpireDateET;
    public final ImageView tradeLicenceImage;
    public final View prevBtn;
    public final View saveBtn;
    public final View nextBtn;

    /**
     * A missing id leaves its field null; nothing here throws for an absent view.
     */
    private CompanyInfoBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.backBtn = rootView.findViewById(R.id.backBtn);
        this.calendarIcon = rootView.findViewById(R.id.calendarIcon);
        this.itemList = rootView.findViewById(R.id.itemList);
        this.loadingBar = rootView.findViewById(R.id.loadingBar);
        this.organizationNameET = rootView.findViewById(R.id.organizationNameET);
        this.buisnessStartDateET = rootView.findViewById(R.id.buisnessStartDateET);
        this.businessTypeRG = rootView.findViewById(R.id.businessTypeRG);
        this.contentLayout = rootView.findViewById(R.id.contentLayout);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.ownershipImage = rootView.findViewById(R.id.ownershipImage);
        this.businessNatureRG = rootView.findViewById(R.id.businessNatureRG);
        this.merchantHasTradeLicenceRG = rootView.findViewById(R.id.merchantHasTradeLicenceRG);
        this.buttonLayout = rootView.findViewById(R.id.buttonLayout);
        this.tradeLicenceNoET = rootView.findViewById(R.id.tradeLicenceNoET);
        this.rootLayout = rootView.findViewById(R.id.rootLayout);
        this.tradeLicenceExpireDateET = rootView.findViewById(R.id.tradeLicenceExpireDateET);
        this.tradeLicenceImage = rootView.findViewById(R.id.tradeLicenceImage);
        this.prevBtn = rootView.findViewById(R.id.prevBtn);
        this.saveBtn = rootView.findViewById(R.id.saveBtn);
        this.nextBtn = rootView.findViewById(R.id.nextBtn);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false, so the parent can turn the root's layout_
        // attributes into layout params while the returned view stays the layout's own root.
        View root = inflater.inflate(R.layout.fragment_company_info, parent, false);
        // Attaching by hand means getRoot never returns the parent, unlike a plain inflate with
        // attach true. With a null parent the flag has no effect and nothing is added.
        if (attachToParent && parent != null) parent.addView(root);
        return new CompanyInfoBinding(root);
    }

    @NonNull
    public static CompanyInfoBinding bind(@NonNull View view) {
        return new CompanyInfoBinding(view);
    }
}
