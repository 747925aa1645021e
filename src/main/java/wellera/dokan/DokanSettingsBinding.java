package wellera.dokan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The shop settings' views (layout fragment_dokan_settings), found by DokanSettingsFragment and
 * passed in layout order. The fields carry the names its observers read (the settings fragment
 * imports it as MultiImageAdapter, the dispatchers name it DokanSettingsBinding).
 */
public final class DokanSettingsBinding implements ViewBinding {
    @NonNull public final NestedScrollView root;
    /** activeSwitch: the shop's published state. */
    public final SwitchMaterial publishSwitch;
    /** facebookET: the shop's Facebook link. */
    public final TextView addressText;
    /** infoUpdateButton: opens the shop update form. */
    public final MaterialButton saveButton;
    /** personalDomain: the custom domain row. */
    public final LinearLayout actionButton;
    /** shopAddressTV. */
    public final TextView areaText;
    /** shopBaseUrlTV: the store link's prefix. */
    public final TextView urlText;
    /** shopNameET. */
    public final TextView typeText;
    /** shopPublishedTV: "PUBLISHED" or "UNPUBLISHED". */
    public final TextView publishStatusText;
    /** shopTypeET: the shop type's name. */
    public final TextView typeValueText;
    /** shopUserMobileNumberTV: the shop's public number. */
    public final TextView phoneText;
    /** slugTV: the shop's domain. */
    public final TextView nameText;
    /** socialMediaInformationCard: opens the social links screen. */
    public final CardView facebookButton;
    /** storeLinkInformationCard: opens the store link sheet. */
    public final CardView editButton;

    public DokanSettingsBinding(@NonNull NestedScrollView root, SwitchMaterial publishSwitch, TextView addressText,
            MaterialButton saveButton, LinearLayout actionButton, TextView areaText, TextView urlText,
            TextView typeText, TextView publishStatusText, TextView typeValueText, TextView phoneText,
            TextView nameText, CardView facebookButton, CardView editButton) {
        this.root = root;
        this.publishSwitch = publishSwitch;
        this.addressText = addressText;
        this.saveButton = saveButton;
        this.actionButton = actionButton;
        this.areaText = areaText;
        this.urlText = urlText;
        this.typeText = typeText;
        this.publishStatusText = publishStatusText;
        this.typeValueText = typeValueText;
        this.phoneText = phoneText;
        this.nameText = nameText;
        this.facebookButton = facebookButton;
        this.editButton = editButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
