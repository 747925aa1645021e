/*
 * Holds the views of a form screen in public final fields, filled once by a single constructor and
 * never changed afterward. It has no lookup of its own and no behaviour: whoever builds it must
 * find every view and pass each in its exact parameter position. Readers must null-check the
 * fields marked @Nullable, since no code here checks them.
 */
package app.binding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormViewHolder {

	/**
	 * Holds the ConstraintLayout passed as layoutOne1, the argument between imageThree and
	 * radioFour, not the first argument of the same name.
	 */
	public final ConstraintLayout layoutOne;
	public final TextInputLayout inputLayout;
	/**
	 * May be null; the annotation only informs callers and checkers, so code reading it must test
	 * for null before use.
	 */
	@Nullable public final RecyclerView recyclerView;
	public final ProgressBar progressBar;

	/**
	 * Included layouts are kept as their own binding objects, exactly as given, so their child
	 * views are reached through these fields.
	 */
	public final LocationSelectionDialogBinding bottomLayout;
	public final MerchantOfficeBinding headerBinding;
	
	/**
	 * The spinners, progressBar and inputLayout carry no nullness annotation; this class stores
	 * whatever reference it is handed.
	 */
	public final AppCompatSpinner spinnerOne;
	public final AppCompatSpinner spinnerTwo;
	public final AppCompatSpinner spinnerThree;
	public final AppCompatSpinner spinnerFour;

    /**
     * Radio groups and radio buttons are separate fields, and nothing here links a button to its
     * group.
     */
    @Nullable public final RadioGroup groupOne;
    @Nullable public final RadioGroup groupTwo;
    @Nullable public final RadioGroup groupThree;
    @Nullable public final RadioGroup groupFour;
    @Nullable public final RadioGroup groupFive;

    @Nullable public final RadioButton radioOne;
    @Nullable public final RadioButton radioTwo;
    @Nullable public final RadioButton radioThree;
    @Nullable public final RadioButton radioFour;
    @Nullable public final RadioButton radioFive;
    @Nullable public final RadioButton radioSix;
    @Nullable public final RadioButton radioSeven;
    @Nullable public final RadioButton radioEight;
    @Nullable public final RadioButton radioNine;
    @Nullable public final RadioButton radioTen;
    @Nullable public final RadioButton radioEleven;
    
    /**
     * Inputs are numbered by field name only; in the constructor, inputSeven, inputEight and
     * inputSixteen sit apart from the others.
     */
    @Nullable public final TextInputEditText inputOne;
    @Nullable public final TextInputEditText inputTwo;
    @Nullable public final TextInputEditText inputThree;
    @Nullable public final TextInputEditText inputFour;
    @Nullable public final TextInputEditText inputFive;
    @Nullable public final TextInputEditText inputSix;
    @Nullable public final TextInputEditText inputSeven;
    @Nullable public final TextInputEditText inputEight;
    @Nullable public final TextInputEditText inputNine;
    @Nullable public final TextInputEditText inputTen;
    @Nullable public final TextInputEditText inputEleven;
    @Nullable public final TextInputEditText inputTwelve;
    @Nullable public final TextInputEditText inputThirteen;
    @Nullable public final TextInputEditText inputFourteen;
    @Nullable public final TextInputEditText inputFifteen;
    @Nullable public final TextInputEditText inputSixteen;
    
    /**
     * Images one to seven interleave with checkboxes and inputs in the argument list, so their
     * positions there do not follow their numbering.
     */
    @Nullable public final ImageView imageOne;
    @Nullable public final ImageView imageTwo;
    @Nullable public final ImageView imageThree;
    @Nullable public final ImageView imageFour;
    @Nullable public final ImageView imageFive;
    @Nullable public final ImageView imageSix;
    @Nullable public final ImageView imageSeven;

	/**
	 * The third checkbox and the seventh image are the last two parameters, after inputLayout.
	 */
	@Nullable public final CheckBox checkBoxOne;
	@Nullable public final CheckBox checkBoxTwo;
	@Nullable public final CheckBox checkBoxThree;

	// The first layout is the root view; it is accepted but not stored.
	public FormViewHolder(@NonNull ConstraintLayout layoutOne,
						  @Nullable RadioButton radioOne,
						  @Nullable RadioButton radioTwo,
						  @Nullable RadioButton radioThree,
						  @Nullable RadioGroup groupOne,
						  LocationSelectionDialogBinding bottomLayout,
						  @Nullable TextInputEditText inputOne,
						  @Nullable TextInputEditText inputTwo,
						  @Nullable TextInputEditText inputThree,
						  @Nullable TextInputEditText inputFour,
						  @Nullable TextInputEditText inputFive,
						  @Nullable TextInputEditText inputSix,
						  @Nullable CheckBox checkBoxOne,
						  @Nullable ImageView imageOne,
						  @Nullable CheckBox checkBoxTwo,
						  @Nullable ImageView imageTwo,
						  @Nullable TextInputEditText inputSeven,
						  @Nullable ImageView imageThree,
						  ConstraintLayout layoutOne1,
						  @Nullable RadioButton radioFour,
						  @Nullable RadioGroup groupTwo,
						  @Nullable RadioButton radioFive,
						  @Nullable ImageView imageFour,
						  @Nullable TextInputEditText inputEight,
						  @Nullable RadioButton radioSix,
						  @Nullable RadioGroup groupThree,
						  @Nullable RadioButton radioSeven,
						  @Nullable ImageView imageFive,
						  MerchantOfficeBinding headerBinding,
						  @Nullable RadioButton radioEight,
						  @Nullable RadioButton radioNine,
						  @Nullable RadioButton radioTen,
						  @Nullable RadioGroup groupFour,
						  @Nullable TextInputEditText inputNine,
						  @Nullable TextInputEditText inputTen,
						  @Nullable TextInputEditText inputEleven,
						  @Nullable TextInputEditText inputTwelve,
						  @Nullable TextInputEditText inputThirteen,
						  @Nullable TextInputEditText inputFourteen,
						  @Nullable TextInputEditText inputFifteen,
						  @Nullable ImageView imageSix,
						  ProgressBar progressBar,
						  @Nullable RecyclerView recyclerView,
						  @Nullable RadioButton radioEleven,
						  @Nullable RadioGroup groupFive,
	                      AppCompatSpinner spinnerOne,
	                      AppCompatSpinner spinnerTwo,
	                      AppCompatSpinner spinnerThree,
	                      AppCompatSpinner spinnerFour,
	                      TextInputEditText inputSixteen,
	                      TextInputLayout inputLayout,
	                      @Nullable CheckBox checkBoxThree,
	                      @Nullable ImageView imageSeven) {
		// Assignment order differs from parameter order and has no effect, since each line is a
		// plain store into a distinct final field; every final field must be assigned exactly once
		// before the constructor ends or the class will not compile.
		this.inputLayout = inputLayout;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.groupOne = groupOne;
        this.bottomLayout = bottomLayout;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.checkBoxOne = checkBoxOne;
        this.imageOne = imageOne;
        this.checkBoxTwo = checkBoxTwo;
        this.imageTwo = imageTwo;
        this.inputSeven = inputSeven;
        this.imageThree = imageThree;
        this.layoutOne = layoutOne1;
        this.radioFour = radioFour;
        this.groupTwo = groupTwo;
        this.radioFive = radioFive;
        this.imageFour = imageFour;
        this.inputEight = inputEight;
        this.radioSix = radioSix;
        this.groupThree = groupThree;
        this.radioSeven = radioSeven;
        this.imageFive = imageFive;
        // headerBinding arrives in the middle of the list, between imageFive and radioEight, and a
        // caller building this holder must place it there.
        this.headerBinding = headerBinding;
        this.radioEight = radioEight;
        this.radioNine = radioNine;
        this.radioTen = radioTen;
        this.groupFour = groupFour;
        this.inputNine = inputNine;
        this.inputTen = inputTen;
        this.inputEleven = inputEleven;
        this.inputTwelve = inputTwelve;
        this.inputThirteen = inputThirteen;
        this.inputFourteen = inputFourteen;
        this.inputFifteen = inputFifteen;
        this.imageSix = imageSix;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.radioEleven = radioEleven;
        this.groupFive = groupFive;
		this.spinnerOne = spinnerOne;
		this.spinnerTwo = spinnerTwo;
		this.spinnerThree = spinnerThree;
		this.spinnerFour = spinnerFour;
		// inputSixteen comes in through a parameter with no annotation but lands in a field marked
		// @Nullable, so a null argument is accepted and stored.
		this.inputSixteen = inputSixteen;
        this.checkBoxThree = checkBoxThree;
        // After this store every field is set; adding a field means adding a parameter, an
        // assignment and an update to every caller.
        this.imageSeven = imageSeven;
    }
}
