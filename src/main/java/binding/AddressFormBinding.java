/*
 * Holds direct references to the views of the address step's layout, so the fragment reads them as
 * fields instead of searching by id. The only way to build one is inflate, which inflates the
 * layout unattached and hands its root to the private constructor. That constructor resolves every
 * view once by id under the root. The office section and the step bar are included layouts, and
 * each is wrapped in its own nested holder that searches only inside that part. getRoot returns
 * the inflated root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_j7_address_info.xml: the loan survey's address step (FragmentAddressInfo):
 * the current and permanent address with their district and thana, the house, shop and office
 * ownership, and the utility bills' photos.
 */
public final class AddressFormBinding implements ViewBinding {

    /**
     * The inflated layout's top view; every lookup in the constructor searches under it.
     */
    @NonNull private final View rootView;
    public final View prevTop;
    public final View nextTop;
    public final ImageView ivExpand;
    public final RecyclerView rcvAdressInfo;
    public final ProgressBar progressBar;
    /**
     * Current address: six text fields, then the district and thana spinners that go with them.
     */
    public final TextInputEditText currentHouseNoET;
    public final TextInputEditText currentRoadNameET;
    public final TextInputEditText currentRoadNoET;
    public final TextInputEditText currentMohollaNameET;
    public final TextInputEditText currentPostOfficeET;
    public final TextInputEditText currentPostOfficeCodeET;
    public final AppCompatSpinner spinnerCurrentDistrictType;
    public final AppCompatSpinner spinnerCurrentThanaType;
    /**
     * House owner's name and living duration, then the own-house choice as a radio group with its
     * yes and no buttons.
     */
    public final TextInputEditText houseOwnerNameET;
    public final TextInputEditText livingDurationET;
    public final RadioGroup isOwnHouseRadioGroup;
    public final RadioButton isOwnHouseYes;
    public final RadioButton isOwnHouseNo;
    /**
     * The rent agreement photo's area and its image view.
     */
    public final View houseRentAgreementPhotoLayout;
    public final ImageView houseRentAgreementImageAddIV;
    /**
     * Same-address choice as a radio group with yes and no buttons.
     */
    public final RadioGroup sameAddressRadioGroup;
    public final RadioButton sameAddressYes;
    public final RadioButton sameAddressNo;
    /**
     * Permanent address: the same six text fields as the current one plus an owner's name, then
     * its own district and thana spinners.
     */
    public final TextInputEditText permanentHouseNoET;
    public final TextInputEditText permanentRoadNameET;
    public final TextInputEditText permanentRoadNoET;
    public final TextInputEditText permanentMohollaNameET;
    public final TextInputEditText permanentPostOfficeET;
    public final TextInputEditText permanentPostOfficeCodeET;
    public final TextInputEditText permanentOwnerNameET;
    public final AppCompatSpinner spinnerPermanentDistrictType;
    public final AppCompatSpinner spinnerPermanentThanaType;
    /**
     * House ownership as one of three buttons: own, rental or family.
     */
    public final RadioGroup ownerTypeOfHouseRadioGroup;
    public final RadioButton ownerTypeOfHouseRadioButtonOwn;
    public final RadioButton ownerTypeOfHouseRadioButtonRental;
    public final RadioButton ownerTypeOfHouseRadioButtonFamily;
    /**
     * The same three choices for the business, then the physical-shop yes/no group.
     */
    public final RadioGroup OwnertypeofoownershipInBuisnessRadioGroup;
    public final RadioButton InBuisnessRadioButtonOwner;
    public final RadioButton InBuisnessRadioButtonRental;
    public final RadioButton InBuisnessRadioButtonFamily;
    public final RadioGroup merchantPhysicalShopExistsRadioGroup;
    public final RadioButton merchantPhysicalShopExistsYes;
    public final RadioButton merchantPhysicalShopExistsNo;
    /**
     * Monthly average sales: the field and its wrapping layout are separate fields, so the
     * layout's visibility can change apart from the field.
     */
    public final View totalMonthlyAverageSellETLayout;
    public final TextInputEditText totalMonthlyAverageSellET;
    /**
     * Electric, gas and water bills, each a checkbox paired with the image view for its photo.
     */
    public final CheckBox electricBillCheckBox;
    public final ImageView electricBillImageAddIV;
    public final CheckBox gasBillCheckBox;
    public final ImageView gasBillImageAddIV;
    public final CheckBox waterBillCheckBox;
    public final ImageView waterBillImageAddIV;
    /**
     * Holders for the two included layouts, built in the constructor from the views with ids
     * officeInfoLayout and bottomLayoutIncluded.
     */
    public final OfficeInfo officeInfoLayout;
    public final BottomBar bottomLayoutIncluded;

    /**
     * Private, so inflate is the only caller; it passes the root of fragment_j7_address_info.
     */
    private AddressFormBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById is generic, so each assignment casts the found view to the field's type at
        // run time: a layout view of another class throws ClassCastException, and an id missing
        // from the layout leaves the field null.
        this.prevTop = rootView.findViewById(R.id.prevTop);
        this.nextTop = rootView.findViewById(R.id.nextTop);
        this.ivExpand = rootView.findViewById(R.id.ivExpand);
        this.rcvAdressInfo = rootView.findViewById(R.id.rcvAdressInfo);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.currentHouseNoET = rootView.findViewById(R.id.currentHouseNoET);
        this.currentRoadNameET = rootView.findViewById(R.id.currentRoadNameET);
        this.currentRoadNoET = rootView.findViewById(R.id.currentRoadNoET);
        this.currentMohollaNameET = rootView.findViewById(R.id.currentMohollaNameET);
        this.currentPostOfficeET = rootView.findViewById(R.id.currentPostOfficeET);
        this.currentPostOfficeCodeET = rootView.findViewById(R.id.currentPostOfficeCodeET);
        this.spinnerCurrentDistrictType = rootView.findViewById(R.id.spinnerCurrentDistrictType);
        this.spinnerCurrentThanaType = rootView.findViewById(R.id.spinnerCurrentThanaType);
        this.houseOwnerNameET = rootView.findViewById(R.id.houseOwnerNameET);
        this.livingDurationET = rootView.findViewById(R.id.livingDurationET);
        this.isOwnHouseRadioGroup = rootView.findViewById(R.id.isOwnHouseRadioGroup);
        this.isOwnHouseYes = rootView.findViewById(R.id.isOwnHouseYes);
        this.isOwnHouseNo = rootView.findViewById(R.id.isOwnHouseNo);
        this.houseRentAgreementPhotoLayout = rootView.findViewById(R.id.houseRentAgreementPhotoLayout);
        this.houseRentAgreementImageAddIV = rootView.findViewById(R.id.houseRentAgreementImageAddIV);
        this.sameAddressRadioGroup = rootView.findViewById(R.id.sameAddressRadioGroup);
        this.sameAddressYes = rootView.findViewById(R.id.sameAddressYes);
        this.sameAddressNo = rootView.findViewById(R.id.sameAddressNo);
        this.permanentHouseNoET = rootView.findViewById(R.id.permanentHouseNoET);
        this.permanentRoadNameET = rootView.findViewById(R.id.permanentRoadNameET);
        this.permanentRoadNoET = rootView.findViewById(R.id.permanentRoadNoET);
        this.permanentMohollaNameET = rootView.findViewById(R.id.permanentMohollaNameET);
        this.permanentPostOfficeET = rootView.findViewById(R.id.permanentPostOfficeET);
        this.permanentPostOfficeCodeET = rootView.findViewById(R.id.permanentPostOfficeCodeET);
        this.permanentOwnerNameET = rootView.findViewById(R.id.permanentOwnerNameET);
        this.spinnerPermanentDistrictType = rootView.findViewById(R.id.spinnerPermanentDistrictType);
        this.spinnerPermanentThanaType = rootView.findViewById(R.id.spinnerPermanentThanaType);
        this.ownerTypeOfHouseRadioGroup = rootView.findViewById(R.id.ownerTypeOfHouseRadioGroup);
        this.ownerTypeOfHouseRadioButtonOwn = rootView.findViewById(R.id.ownerTypeOfHouseRadioButtonOwn);
        this.ownerTypeOfHouseRadioButtonRental = rootView.findViewById(R.id.ownerTypeOfHouseRadioButtonRental);
        this.ownerTypeOfHouseRadioButtonFamily = rootView.findViewById(R.id.ownerTypeOfHouseRadioButtonFamily);
        this.OwnertypeofoownershipInBuisnessRadioGroup = rootView.findViewById(R.id.OwnertypeofoownershipInBuisnessRadioGroup);
        this.InBuisnessRadioButtonOwner = rootView.findViewById(R.id.InBuisnessRadioButtonOwner);
        this.InBuisnessRadioButtonRental = rootView.findViewById(R.id.InBuisnessRadioButtonRental);
        this.InBuisnessRadioButtonFamily = rootView.findViewById(R.id.InBuisnessRadioButtonFamily);
        this.merchantPhysicalShopExistsRadioGroup = rootView.findViewById(R.id.merchantPhysicalShopExistsRadioGroup);
        this.merchantPhysicalShopExistsYes = rootView.findViewById(R.id.merchantPhysicalShopExistsYes);
        this.merchantPhysicalShopExistsNo = rootView.findViewById(R.id.merchantPhysicalShopExistsNo);
        this.totalMonthlyAverageSellETLayout = rootView.findViewById(R.id.totalMonthlyAverageSellETLayout);
        this.totalMonthlyAverageSellET = rootView.findViewById(R.id.totalMonthlyAverageSellET);
        this.electricBillCheckBox = rootView.findViewById(R.id.electricBillCheckBox);
        this.electricBillImageAddIV = rootView.findViewById(R.id.electricBillImageAddIV);
        this.gasBillCheckBox = rootView.findViewById(R.id.gasBillCheckBox);
        this.gasBillImageAddIV = rootView.findViewById(R.id.gasBillImageAddIV);
        this.waterBillCheckBox = rootView.findViewById(R.id.waterBillCheckBox);
        this.waterBillImageAddIV = rootView.findViewById(R.id.waterBillImageAddIV);
        // The include is found by its id and the holder then searches only inside it, so the same
        // id elsewhere in the layout is never picked up; if the id is absent, the holder gets null
        // and its first lookup throws NullPointerException.
        this.officeInfoLayout = new OfficeInfo(rootView.findViewById(R.id.officeInfoLayout));
        // The step bar is wrapped the same way, with the same null rule.
        this.bottomLayoutIncluded = new BottomBar(rootView.findViewById(R.id.bottomLayoutIncluded));
    }

    /**
     * The same view every field was found under.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressFormBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with attachToRoot false returns the layout's top view unattached, and its
        // layout_ attributes are not turned into layout params, since there is no parent to make
        // them; the caller must add it to a parent.
        return new AddressFormBinding(inflater.inflate(R.layout.fragment_j7_address_info, null, false));
    }

    /** The office's address, ownership and ownership document. */
    public static final class OfficeInfo {
        /**
         * Views inside the office include: the address field, then two radio groups of two
         * buttons, each with a layout view beside it, and the image view for the ownership
         * document.
         */
        public final TextInputEditText merchantOfficeAddressET;
        public final RadioGroup merchantOfficeOwnershipRadioGroup;
        public final RadioButton merchantOfficeOwnershipYes;
        public final RadioButton merchantOfficeOwnershipNo;
        public final View merchantOfficeOwnershipLayout;
        public final RadioGroup merchantOfficePlaceInfoRadioGroup;
        public final RadioButton merchantOfficePlaceInfoText;
        public final RadioButton merchantOfficePlaceInfoNo;
        public final View merchantOfficePlaceInfoLayout;
        public final ImageView officeOwnershipDocImageAddIV;

        /**
         * Package-private, so only AddressFormBinding's constructor builds one, passing the
         * included layout's root.
         */
        OfficeInfo(@NonNull View root) {
            this.merchantOfficeAddressET = root.findViewById(R.id.merchantOfficeAddressET);
            this.merchantOfficeOwnershipRadioGroup = root.findViewById(R.id.merchantOfficeOwnershipRadioGroup);
            this.merchantOfficeOwnershipYes = root.findViewById(R.id.merchantOfficeOwnershipYes);
            this.merchantOfficeOwnershipNo = root.findViewById(R.id.merchantOfficeOwnershipNo);
            this.merchantOfficeOwnershipLayout = root.findViewById(R.id.merchantOfficeOwnershipLayout);
            this.merchantOfficePlaceInfoRadioGroup = root.findViewById(R.id.merchantOfficePlaceInfoRadioGroup);
            this.merchantOfficePlaceInfoText = root.findViewById(R.id.merchantOfficePlaceInfoText);
            this.merchantOfficePlaceInfoNo = root.findViewById(R.id.merchantOfficePlaceInfoNo);
            this.merchantOfficePlaceInfoLayout = root.findViewById(R.id.merchantOfficePlaceInfoLayout);
            this.officeOwnershipDocImageAddIV = root.findViewById(R.id.officeOwnershipDocImageAddIV);
        }
    }

    /** The step bar: back, save, submit and next. */
    public static final class BottomBar {
        /**
         * Typed as plain View, so only View methods such as visibility and click listeners reach
         * them without a cast.
         */
        public final View backIV;
        public final View saveLayout;
        public final View submitLayout;
        public final View nextIV;

        /**
         * Same rule as OfficeInfo: root is the include found by id, and a null root throws on the
         * first lookup.
         */
        BottomBar(@NonNull View root) {
            this.backIV = root.findViewById(R.id.backIV);
            this.saveLayout = root.findViewById(R.id.saveLayout);
            this.submitLayout = root.findViewById(R.id.submitLayout);
            this.nextIV = root.findViewById(R.id.nextIV);
        }
    }
}
