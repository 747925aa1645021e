/*
 * Collects the widgets of a merchant office form: an address TextInputEditText with its
 * TextInputLayout, radio buttons in radio groups, image and text views, and constraint layouts.
 * The static bind walks a view tree and looks up a fixed list of child ids in a set order. If all
 * are present, it hands them with the root to the constructor whose parameters include radio
 * buttons and groups. The first absent id ends the walk with a NullPointerException naming it. The
 * other two constructors accept different widget sets for the same fields, which is why most
 * fields are declared as plain View.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

// The fields are shared by several layouts; each constructor fills them from one layout.
public final class MerchantOfficeBinding {
    /**
     * Every constructor stores a ConstraintLayout here, and bind passes the root view it was
     * given, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Declared as View because it gets a LinearLayout from the first two constructors and a
     * RadioButton from the third.
     */
    @NonNull
    public final View merchantOfficeOwnershipNo;

    @NonNull
    public final View officeRentImageAddView;

    @NonNull
    public final View merchantOfficeOwnershipRadioGroup;

    /**
     * Gets a Button from the first constructor and a ConstraintLayout from the other two.
     */
    @NonNull
    public final View merchantOfficeOwnershipLayout;

    @NonNull
    public final View merchantOfficeOwnershipYes;

    @NonNull
    public final View merchantOfficePlaceInfoLayout;

    /**
     * Always some EditText: a plain EditText from the first constructor and a TextInputEditText
     * from the other two.
     */
    @NonNull
    public final EditText merchantOfficeAddressEditText;

    /**
     * The first constructor passes a plain LinearLayout; the other two pass a TextInputLayout,
     * which the field type accepts as a LinearLayout subclass.
     */
    @NonNull
    public final LinearLayout merchantOfficeAddressLayout;

    /**
     * Holds an EditText from the first constructor and a TextView from the other two.
     */
    @NonNull
    public final TextView merchantOfficePlaceInfoText;

    /**
     * Holds a NestedScrollView from the first two constructors and a TextView from the third.
     */
    @NonNull
    public final View officeRentImageText;

    /**
     * Holds an AppCompatSpinner, a ProgressBar or a ConstraintLayout, one per constructor in
     * declaration order, so its runtime class tells which constructor ran.
     */
    @NonNull
    public final View officeRentPhotoLayout;

    @NonNull
    public final View merchantOfficePlaceInfoYes;

    @NonNull
    public final View merchantOfficePlaceInfoRadioGroup;

    /**
     * Holds an EditText, a MaterialButton or a RadioButton depending on the constructor. All three
     * are TextView subclasses, so only TextView methods work without a cast.
     */
    @NonNull
    public final TextView merchantOfficePlaceInfoNo;

    /**
     * Used for a tree built from EditTexts, check boxes, a Button and a spinner, with each
     * argument going to the field of the same name. All three constructors take fifteen arguments,
     * so Java tells them apart by parameter types alone.
     */
    public MerchantOfficeBinding(@NonNull NestedScrollView officeRentImageText,
            @NonNull LinearLayout merchantOfficeOwnershipNo,
            @NonNull Button merchantOfficeOwnershipLayout,
            @NonNull AppCompatCheckBox officeRentImageAddView,
            @NonNull AppCompatCheckBox merchantOfficeOwnershipRadioGroup,
            @NonNull EditText merchantOfficeOwnershipYes,
            @NonNull EditText merchantOfficePlaceInfoLayout,
            @NonNull EditText merchantOfficePlaceInfoNo,
            @NonNull EditText merchantOfficePlaceInfoText,
            @NonNull EditText merchantOfficeAddressEditText,
            @NonNull EditText merchantOfficePlaceInfoRadioGroup,
            @NonNull LinearLayout merchantOfficeAddressLayout,
            @NonNull ConstraintLayout rootView,
            @NonNull View merchantOfficePlaceInfoYes,
            @NonNull AppCompatSpinner officeRentPhotoLayout) {
        // Assignments go by name, so their order has no effect.
        this.officeRentImageText = officeRentImageText;
        this.merchantOfficeOwnershipNo = merchantOfficeOwnershipNo;
        this.merchantOfficeOwnershipLayout = merchantOfficeOwnershipLayout;
        this.officeRentImageAddView = officeRentImageAddView;
        this.merchantOfficeOwnershipRadioGroup = merchantOfficeOwnershipRadioGroup;
        this.merchantOfficeOwnershipYes = merchantOfficeOwnershipYes;
        this.merchantOfficePlaceInfoLayout = merchantOfficePlaceInfoLayout;
        this.merchantOfficePlaceInfoNo = merchantOfficePlaceInfoNo;
        this.merchantOfficePlaceInfoText = merchantOfficePlaceInfoText;
        this.merchantOfficeAddressEditText = merchantOfficeAddressEditText;
        this.merchantOfficePlaceInfoRadioGroup = merchantOfficePlaceInfoRadioGroup;
        this.merchantOfficeAddressLayout = merchantOfficeAddressLayout;
        this.rootView = rootView;
        this.merchantOfficePlaceInfoYes = merchantOfficePlaceInfoYes;
        this.officeRentPhotoLayout = officeRentPhotoLayout;
    }

    /**
     * Looks up each required child under rootView and returns a binding only when every lookup
     * succeeds. rootView itself must be a ConstraintLayout, or the cast in the return statement
     * throws ClassCastException.
     */
    @NonNull
    public static MerchantOfficeBinding bind(@NonNull View rootView) {
        // id always names the view being looked up, so when a lookup fails and the nesting
        // unwinds, the error below reports that id.
        int id = R.id.merchantOfficeAddressET;
        // findChildViewById returns null when no child has the id. A child that has the id but is
        // of another class makes this cast throw ClassCastException instead of the missing-view
        // error.
        TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.merchantOfficeAddressET);
        // Each success nests one level deeper. A null at any level skips all deeper levels and
        // falls straight through to the throw after the nest.
        if (editText != null) {
            id = R.id.merchantOfficeAddressETLayout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.merchantOfficeAddressETLayout);
            if (textInputLayout != null) {
                id = R.id.merchantOfficeOwnershipLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.merchantOfficeOwnershipLayout);
                if (constraintLayout != null) {
                    id = R.id.merchantOfficeOwnershipNo;
                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.merchantOfficeOwnershipNo);
                    if (radioButton != null) {
                        id = R.id.merchantOfficeOwnershipRadioGroup;
                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.merchantOfficeOwnershipRadioGroup);
                        if (radioGroup != null) {
                            id = R.id.merchantOfficeOwnershipTV;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.merchantOfficeOwnershipTV);
                            if (textView != null) {
                                id = R.id.merchantOfficeOwnershipYes;
                                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.merchantOfficeOwnershipYes);
                                if (radioButton2 != null) {
                                    id = R.id.merchantOfficePlaceInfoLayout;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.merchantOfficePlaceInfoLayout);
                                    if (constraintLayout2 != null) {
                                        id = R.id.merchantOfficePlaceInfoNo;
                                        RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.merchantOfficePlaceInfoNo);
                                        if (radioButton3 != null) {
                                            id = R.id.merchantOfficePlaceInfoRadioGroup;
                                            RadioGroup radioGroup2 = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.merchantOfficePlaceInfoRadioGroup);
                                            if (radioGroup2 != null) {
                                                id = R.id.merchantOfficePlaceInfoTV;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.merchantOfficePlaceInfoTV);
                                                if (textView2 != null) {
                                                    id = R.id.merchantOfficePlaceInfoYes;
                                                    RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.merchantOfficePlaceInfoYes);
                                                    if (radioButton4 != null) {
                                                        // Lookups continue in the same pattern; this order
                                                        // decides which id is reported when several are
                                                        // absent.
                                                        id = R.id.officeRentImageAddIV;
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.officeRentImageAddIV);
                                                        if (imageView != null) {
                                                            id = R.id.officeRentImageTV;
                                                            TextView officeRentImageTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.officeRentImageTV);
                                                            if (officeRentImageTextView != null) {
                                                                id = R.id.officeRentPhotoLayout;
                                                                ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.officeRentPhotoLayout);
                                                                if (layout != null) {
                                                                    id = R.id.tvMerchantOfficeAddress;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMerchantOfficeAddress);
                                                                    if (textView3 != null) {
                                                                        // Reached only when every lookup above found its
                                                                        // view. The arguments follow the third constructor's
                                                                        // parameter list position by position.
                                                                        return new MerchantOfficeBinding((ConstraintLayout) rootView, editText, textInputLayout,
                                                                                constraintLayout, radioButton, radioGroup, radioButton2,
                                                                                constraintLayout2, radioButton3, radioGroup2, textView2,
                                                                                radioButton4, imageView, officeRentImageTextView, layout);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything through merchantOfficePlaceInfoLayout is found but
        // merchantOfficePlaceInfoNo is not, id was last set to merchantOfficePlaceInfoNo.
        // getResourceName then yields that entry's full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers that catch other exception types will not
        // stop it; the message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Fills the same fields from a tree built from image views, Material buttons, a progress bar
     * and text inputs; bind never calls this constructor.
     */
    public MerchantOfficeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout merchantOfficeOwnershipNo,
            @NonNull ImageView officeRentImageAddView,
            @NonNull ImageView merchantOfficeOwnershipRadioGroup,
            @NonNull ConstraintLayout merchantOfficeOwnershipLayout,
            @NonNull ImageView merchantOfficeOwnershipYes,
            @NonNull MaterialButton merchantOfficePlaceInfoLayout,
            @NonNull TextInputEditText merchantOfficeAddressEditText,
            @NonNull TextInputLayout merchantOfficeAddressLayout,
            @NonNull TextView merchantOfficePlaceInfoText,
            @NonNull NestedScrollView officeRentImageText,
            @NonNull ProgressBar officeRentPhotoLayout,
            @NonNull TextInputLayout merchantOfficePlaceInfoYes,
            @NonNull TextInputEditText merchantOfficePlaceInfoRadioGroup,
            @NonNull MaterialButton merchantOfficePlaceInfoNo) {
        this.rootView = rootView;
        this.merchantOfficeOwnershipNo = merchantOfficeOwnershipNo;
        this.officeRentImageAddView = officeRentImageAddView;
        this.merchantOfficeOwnershipRadioGroup = merchantOfficeOwnershipRadioGroup;
        this.merchantOfficeOwnershipLayout = merchantOfficeOwnershipLayout;
        this.merchantOfficeOwnershipYes = merchantOfficeOwnershipYes;
        this.merchantOfficePlaceInfoLayout = merchantOfficePlaceInfoLayout;
        this.merchantOfficeAddressEditText = merchantOfficeAddressEditText;
        this.merchantOfficeAddressLayout = merchantOfficeAddressLayout;
        this.merchantOfficePlaceInfoText = merchantOfficePlaceInfoText;
        this.officeRentImageText = officeRentImageText;
        this.officeRentPhotoLayout = officeRentPhotoLayout;
        this.merchantOfficePlaceInfoYes = merchantOfficePlaceInfoYes;
        this.merchantOfficePlaceInfoRadioGroup = merchantOfficePlaceInfoRadioGroup;
        this.merchantOfficePlaceInfoNo = merchantOfficePlaceInfoNo;
    }

    /**
     * The constructor bind uses. Its parameter order follows the order in which bind finds the
     * views, so the call there lines up argument by argument.
     */
    public MerchantOfficeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText merchantOfficeAddressEditText,
            @NonNull TextInputLayout merchantOfficeAddressLayout,
            @NonNull ConstraintLayout merchantOfficeOwnershipLayout,
            @NonNull RadioButton merchantOfficeOwnershipNo,
            @NonNull RadioGroup merchantOfficeOwnershipRadioGroup,
            @NonNull RadioButton merchantOfficeOwnershipYes,
            @NonNull ConstraintLayout merchantOfficePlaceInfoLayout,
            @NonNull RadioButton merchantOfficePlaceInfoNo,
            @NonNull RadioGroup merchantOfficePlaceInfoRadioGroup,
            @NonNull TextView merchantOfficePlaceInfoText,
            @NonNull RadioButton merchantOfficePlaceInfoYes,
            @NonNull ImageView officeRentImageAddView,
            @NonNull TextView officeRentImageText,
            @NonNull ConstraintLayout officeRentPhotoLayout) {
        this.rootView = rootView;
        this.merchantOfficeAddressEditText = merchantOfficeAddressEditText;
        this.merchantOfficeAddressLayout = merchantOfficeAddressLayout;
        this.merchantOfficeOwnershipLayout = merchantOfficeOwnershipLayout;
        this.merchantOfficeOwnershipNo = merchantOfficeOwnershipNo;
        this.merchantOfficeOwnershipRadioGroup = merchantOfficeOwnershipRadioGroup;
        this.merchantOfficeOwnershipYes = merchantOfficeOwnershipYes;
        this.merchantOfficePlaceInfoLayout = merchantOfficePlaceInfoLayout;
        this.merchantOfficePlaceInfoNo = merchantOfficePlaceInfoNo;
        this.merchantOfficePlaceInfoRadioGroup = merchantOfficePlaceInfoRadioGroup;
        this.merchantOfficePlaceInfoText = merchantOfficePlaceInfoText;
        this.merchantOfficePlaceInfoYes = merchantOfficePlaceInfoYes;
        this.officeRentImageAddView = officeRentImageAddView;
        this.officeRentImageText = officeRentImageText;
        this.officeRentPhotoLayout = officeRentPhotoLayout;
    }
}
