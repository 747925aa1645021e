/*
 * Declares the profile form layout's view fields and an inflate entry point. The constructor hands
 * the binding component and root to ViewDataBinding with no observable fields, then stores the 25
 * widgets passed to it. It leaves areaInput and divisionInput for ProfileFormBindingImpl to assign
 * after this constructor returns. inflate inflates fragment_profile without a parent and wraps it
 * in that subclass, so callers get the abstract type.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ProfileFormBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final EditText alternateMobileInput;

    public final RecyclerView recyclerView;

    public final EditText pickupAddressInput;

    public final EditText pageLinkInput;

    public final EditText companyNameInput;

    public final EditText collectionAddressInput;

    public final EditText districtInput;

    public final EditText areaSelectInput;

    public final AppCompatCheckBox smsUpdateCheckBox;

    public final EditText pickupContactInput;

    public final ImageView editPicButton;

    public final MaterialButton addPickupButton;

    public final EditText contactPersonInput;

    public final EditText fbLinkInput;

    public final EditText gpsLocationInput;

    public final EditText emailInput;

    public final ProgressBar progressBar;

    public final MaterialButton saveButton;

    public final TextView emptyTextView;

    public final EditText mobileNumberInput;

    public final ImageView gpsButton;

    public final ImageView profileImage;

    public final AppCompatSpinner districtSpinner;

    public final NestedScrollView scrollView;

    public final EditText thanaInput;
    /** The merchant's mobile and the third location choice (set by ProfileFormBindingImpl). */
    public EditText areaInput;
    /**
     * Unlike the fields above, these two are neither final nor constructor parameters. They are
     * null until the subclass constructor sets them, after super returns.
     */
    public EditText divisionInput;

    /**
     * Parameters come in a different order from the field declarations, and most are EditText. Two
     * swapped arguments at a call site would still compile, so callers must follow this parameter
     * list, as ProfileFormBindingImpl does.
     */
    public ProfileFormBinding2(Object obj, View root, MaterialButton addPickupButton, EditText alternateMobileInput, EditText areaSelectInput, AppCompatCheckBox smsUpdateCheckBox, EditText collectionAddressInput, EditText companyNameInput, EditText contactPersonInput, EditText districtInput, ImageView editPicButton, EditText emailInput, TextView emptyTextView, EditText fbLinkInput, ImageView gpsButton, EditText gpsLocationInput, EditText mobileNumberInput, NestedScrollView scrollView, EditText pageLinkInput, EditText pickupAddressInput, EditText pickupContactInput, ImageView profileImage, ProgressBar progressBar, RecyclerView recyclerView, MaterialButton saveButton, AppCompatSpinner districtSpinner, EditText thanaInput) {
        // The 0 is the count of observable local fields, matching a layout with no bound data.
        super(obj, root, 0);
        this.addPickupButton = addPickupButton;
        this.alternateMobileInput = alternateMobileInput;
        this.areaSelectInput = areaSelectInput;
        this.smsUpdateCheckBox = smsUpdateCheckBox;
        this.collectionAddressInput = collectionAddressInput;
        this.companyNameInput = companyNameInput;
        this.contactPersonInput = contactPersonInput;
        this.districtInput = districtInput;
        this.editPicButton = editPicButton;
        this.emailInput = emailInput;
        this.emptyTextView = emptyTextView;
        this.fbLinkInput = fbLinkInput;
        this.gpsButton = gpsButton;
        this.gpsLocationInput = gpsLocationInput;
        this.mobileNumberInput = mobileNumberInput;
        this.scrollView = scrollView;
        this.pageLinkInput = pageLinkInput;
        this.pickupAddressInput = pickupAddressInput;
        this.pickupContactInput = pickupContactInput;
        this.profileImage = profileImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.districtSpinner = districtSpinner;
        this.thanaInput = thanaInput;
    }

    /** Inflates fragment_profile and binds it. */
    public static ProfileFormBinding2 inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, this returns the layout's own root,
        // unattached. Root layout attributes that need a parent are not applied, and the caller
        // must add the view to a container. The binding component passed on is null.
        return new ProfileFormBindingImpl(null, inflater.inflate(com.bd.deliverytiger.app.R.layout.fragment_profile, null, false));
    }
}
