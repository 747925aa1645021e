/*
 * Gives the loan survey's profile forms typed access to their views: personal inputs, spinners,
 * several lists, expand and arrow images, the social link check boxes with their input fields, a
 * progress bar, and the step bar shown twice. Both inflate and bind end in the private
 * constructor, which searches the given root once per id. The two step bars are not plain views
 * but nested bindings, built with SurveyNavBinding.bind over the views found under the
 * headerBinding and bottomLayoutIncluded ids. The fields carry no @NonNull, so a plain view absent
 * from the inflated form is left null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * View binding of fragment_profile_form.xml: the loan survey's general and family member forms, with the
 * step bar included as header and bottom bar.
 */
public final class ProfileFormBinding implements ViewBinding {

    @NonNull private final View rootView;
    /**
     * A nested binding: the header bar's inner views are reached through it, not through this
     * class's fields.
     */
    public final SurveyNavBinding headerBinding;
    public final ImageView avatarView;
    public final ImageView photoView;
    public final View logoView;
    public final View separatorView;
    public final View dividerView;
    public final ImageView iconView;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final EditText cityInput;
    public final EditText addressInput;
    public final AppCompatSpinner stateSpinner;
    /**
     * Typed as AppCompatSpinner, so spinner calls such as setting an adapter work on it without a
     * cast.
     */
    public final AppCompatSpinner footerView;
    public final RecyclerView listView;
    public final RecyclerView secondListView;
    public final RecyclerView thirdListView;
    public final View submitButton;
    public final View backBtnTop;
    public final View prevTop;
    public final View nextTop;
    public final ImageView ivExpand;
    public final RecyclerView rcvGeneralInfo;
    /**
     * Field and id share the spelling spinneraverKnownToMerchnat, so renaming one means renaming
     * the other in the layout too.
     */
    public final AppCompatSpinner spinneraverKnownToMerchnat;
    /**
     * Each social link has a check box, an input layout and an input field, all typed as View.
     * Reading the text or the checked state needs a cast to the widget class the layout uses.
     */
    public final View facebookCheckBox;
    public final View facebookEtLayout;
    public final View facebookET;
    public final View facebookPageCheckBox;
    public final View facebookPageEtLayout;
    public final View facebookPageET;
    public final View youtubeCheckBox;
    public final View youtubeEtLayout;
    public final View youtubeET;
    public final View linkedInCheckBox;
    public final View linkedInEtLayout;
    public final View linkedInET;
    public final View instagramCheckBox;
    public final View instagramEtLayout;
    public final View instagramET;
    /**
     * This and the other five RecyclerView fields get no adapter or layout manager from this
     * binding.
     */
    public final RecyclerView recyclerViewOtherEcommerceServices;
    public final RecyclerView recyclerView;
    public final ImageView arrowImage;
    public final SurveyNavBinding bottomLayoutIncluded;
    /** The family member step's loading bar. */
    public final ProgressBar progressBar;

    private ProfileFormBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The included header's root is found by its include id and wrapped through
        // SurveyNavBinding.bind, so the step bar's inner views come from that nested binding.
        this.headerBinding = SurveyNavBinding.bind(rootView.findViewById(R.id.headerBinding));
        this.avatarView = rootView.findViewById(R.id.avatarView);
        this.photoView = rootView.findViewById(R.id.photoView);
        this.logoView = rootView.findViewById(R.id.logoView);
        this.separatorView = rootView.findViewById(R.id.separatorView);
        this.dividerView = rootView.findViewById(R.id.dividerView);
        this.iconView = rootView.findViewById(R.id.iconView);
        this.nameInput = rootView.findViewById(R.id.nameInput);
        this.phoneInput = rootView.findViewById(R.id.phoneInput);
        this.emailInput = rootView.findViewById(R.id.emailInput);
        this.cityInput = rootView.findViewById(R.id.cityInput);
        this.addressInput = rootView.findViewById(R.id.addressInput);
        this.stateSpinner = rootView.findViewById(R.id.stateSpinner);
        this.footerView = rootView.findViewById(R.id.footerView);
        this.listView = rootView.findViewById(R.id.listView);
        this.secondListView = rootView.findViewById(R.id.secondListView);
        this.thirdListView = rootView.findViewById(R.id.thirdListView);
        this.submitButton = rootView.findViewById(R.id.submitButton);
        this.backBtnTop = rootView.findViewById(R.id.backBtnTop);
        this.prevTop = rootView.findViewById(R.id.prevTop);
        this.nextTop = rootView.findViewById(R.id.nextTop);
        this.ivExpand = rootView.findViewById(R.id.ivExpand);
        this.rcvGeneralInfo = rootView.findViewById(R.id.rcvGeneralInfo);
        this.spinneraverKnownToMerchnat = rootView.findViewById(R.id.spinneraverKnownToMerchnat);
        this.facebookCheckBox = rootView.findViewById(R.id.facebookCheckBox);
        this.facebookEtLayout = rootView.findViewById(R.id.facebookEtLayout);
        this.facebookET = rootView.findViewById(R.id.facebookET);
        this.facebookPageCheckBox = rootView.findViewById(R.id.facebookPageCheckBox);
        this.facebookPageEtLayout = rootView.findViewById(R.id.facebookPageEtLayout);
        this.facebookPageET = rootView.findViewById(R.id.facebookPageET);
        this.youtubeCheckBox = rootView.findViewById(R.id.youtubeCheckBox);
        this.youtubeEtLayout = rootView.findViewById(R.id.youtubeEtLayout);
        this.youtubeET = rootView.findViewById(R.id.youtubeET);
        this.linkedInCheckBox = rootView.findViewById(R.id.linkedInCheckBox);
        this.linkedInEtLayout = rootView.findViewById(R.id.linkedInEtLayout);
        this.linkedInET = rootView.findViewById(R.id.linkedInET);
        this.instagramCheckBox = rootView.findViewById(R.id.instagramCheckBox);
        this.instagramEtLayout = rootView.findViewById(R.id.instagramEtLayout);
        this.instagramET = rootView.findViewById(R.id.instagramET);
        this.recyclerViewOtherEcommerceServices = rootView.findViewById(R.id.recyclerViewOtherEcommerceServices);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.arrowImage = rootView.findViewById(R.id.arrowImage);
        // The same step bar binding is built a second time from the bottomLayoutIncluded id.
        // Header and bottom bar therefore each hold their own separate view references.
        this.bottomLayoutIncluded = SurveyNavBinding.bind(rootView.findViewById(R.id.bottomLayoutIncluded));
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attach false, then adds the root to parent only when
        // attachToParent is set and parent is not null. The binding's root is therefore always the
        // form itself.
        View root = inflater.inflate(R.layout.fragment_profile_form, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new ProfileFormBinding(root);
    }

    @NonNull
    public static ProfileFormBinding bind(@NonNull View view) {
        // Wraps an already inflated form. Every lookup, including both step bars, runs again on
        // the given view.
        return new ProfileFormBinding(view);
    }
}
