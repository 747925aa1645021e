/*
 * Declares an abstract data binding that only holds views: its single constructor receives every
 * view of the form in a fixed order and stores each one in a public final field, and the
 * superclass is told to watch no observable fields. It has no state or methods of its own beyond
 * that, so any binding behaviour comes from ViewDataBinding and from subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormDataBinding extends ViewDataBinding {

	/**
	 * Passed to ViewDataBinding as the local field count; 0 means no slots for watched observable
	 * objects are set up.
	 */
	public static final int DEFAULT_FLAGS = 0;

	/**
	 * Fields are grouped by widget type, not by their position in the layout or in the
	 * constructor's argument list.
	 */
	@NonNull public final AppCompatCheckBox checkBoxOne;
	@NonNull public final AppCompatCheckBox checkBoxTwo;
	@NonNull public final AppCompatCheckBox checkBoxThree;
	@NonNull public final AppCompatCheckBox checkBoxFour;
	@NonNull public final AppCompatCheckBox checkBoxFive;
	@NonNull public final AppCompatCheckBox checkBoxSix;
	@NonNull public final AppCompatCheckBox checkBoxSeven;

	@NonNull public final TextView textViewOne;
	@NonNull public final TextView textViewTwo;
	@NonNull public final TextView textViewThree;
	@NonNull public final TextView textViewFour;
	@NonNull public final TextView textViewFive;
	@NonNull public final TextView textViewSix;
	@NonNull public final TextView textViewSeven;
	@NonNull public final TextView textViewEight;
	@NonNull public final TextView textViewNine;
	@NonNull public final TextView textViewTen;
	@NonNull public final TextView textViewEleven;

	@NonNull public final LinearLayout layoutOne;
	@NonNull public final LinearLayout layoutTwo;
	@NonNull public final LinearLayout layoutThree;
	@NonNull public final LinearLayout layoutFour;
	@NonNull public final LinearLayout layoutFive;
	@NonNull public final LinearLayout layoutSix;
	@NonNull public final LinearLayout layoutSeven;
	@NonNull public final LinearLayout layoutEight;

	@NonNull public final EditText editTextOne;
	@NonNull public final EditText editTextTwo;

	@NonNull public final ConstraintLayout constraintLayoutOne;
	@NonNull public final ConstraintLayout constraintLayoutTwo;

	@NonNull public final ImageView imageOne;
	@NonNull public final ImageView imageTwo;
	@NonNull public final ImageView imageThree;

	@NonNull public final RecyclerView recyclerView;

	@NonNull public final ProgressBar progressBarOne;
	@NonNull public final ProgressBar progressBarTwo;
	@NonNull public final ProgressBar progressBarThree;

	/**
	 * Parameters follow their own order, which differs from the field order, and callers must
	 * match it position by position. Neighbouring parameters of the same type, such as the first
	 * six checkboxes, would still compile if swapped but would bind the wrong views.
	 */
	public FormDataBinding(Object bindingComponent, @NonNull View root,
							  @NonNull AppCompatCheckBox checkBoxOne,
							  @NonNull AppCompatCheckBox checkBoxTwo,
							  @NonNull AppCompatCheckBox checkBoxThree,
							  @NonNull AppCompatCheckBox checkBoxFour,
							  @NonNull AppCompatCheckBox checkBoxFive,
							  @NonNull AppCompatCheckBox checkBoxSix,
							  @NonNull TextView textViewOne,
							  @NonNull TextView textViewTwo,
							  @NonNull TextView textViewThree,
							  @NonNull LinearLayout layoutOne,
							  @NonNull TextView textViewFour,
							  @NonNull EditText editTextOne,
							  @NonNull AppCompatCheckBox checkBoxSeven,
							  @NonNull LinearLayout layoutTwo,
							  @NonNull ImageView imageOne,
							  @NonNull TextView textViewFive,
							  @NonNull LinearLayout layoutThree,
							  @NonNull TextView textViewSix,
							  @NonNull ImageView imageTwo,
							  @NonNull EditText editTextTwo,
							  @NonNull ConstraintLayout constraintLayoutOne,
							  @NonNull LinearLayout layoutFour,
							  @NonNull LinearLayout layoutFive,
							  @NonNull TextView textViewSeven,
							  @NonNull ProgressBar progressBarOne,
							  @NonNull ProgressBar progressBarTwo,
							  @NonNull ProgressBar progressBarThree,
							  @NonNull RecyclerView recyclerView,
							  @NonNull LinearLayout layoutSix,
							  @NonNull TextView textViewEight,
							  @NonNull TextView textViewNine,
							  @NonNull ImageView imageThree,
							  @NonNull ConstraintLayout constraintLayoutTwo,
							  @NonNull TextView textViewTen,
							  @NonNull LinearLayout layoutSeven,
							  @NonNull LinearLayout layoutEight,
							  @NonNull TextView textViewEleven) {
		// The superclass is built first, with its count of watched fields set to DEFAULT_FLAGS,
		// before any view field is stored.
		super(bindingComponent, root, DEFAULT_FLAGS);
		this.checkBoxOne = checkBoxOne;
		this.checkBoxTwo = checkBoxTwo;
		this.checkBoxThree = checkBoxThree;
		this.checkBoxFour = checkBoxFour;
		this.checkBoxFive = checkBoxFive;
		this.checkBoxSix = checkBoxSix;
		this.textViewOne = textViewOne;
		this.textViewTwo = textViewTwo;
		this.textViewThree = textViewThree;
		this.layoutOne = layoutOne;
		this.textViewFour = textViewFour;
		this.editTextOne = editTextOne;
		// checkBoxSeven arrives as the thirteenth view argument, after editTextOne, not beside the
		// other six checkboxes.
		this.checkBoxSeven = checkBoxSeven;
		this.layoutTwo = layoutTwo;
		this.imageOne = imageOne;
		this.textViewFive = textViewFive;
		this.layoutThree = layoutThree;
		this.textViewSix = textViewSix;
		this.imageTwo = imageTwo;
		this.editTextTwo = editTextTwo;
		this.constraintLayoutOne = constraintLayoutOne;
		this.layoutFour = layoutFour;
		this.layoutFive = layoutFive;
		this.textViewSeven = textViewSeven;
		this.progressBarOne = progressBarOne;
		this.progressBarTwo = progressBarTwo;
		this.progressBarThree = progressBarThree;
		this.recyclerView = recyclerView;
		this.layoutSix = layoutSix;
		this.textViewEight = textViewEight;
		this.textViewNine = textViewNine;
		this.imageThree = imageThree;
		this.constraintLayoutTwo = constraintLayoutTwo;
		this.textViewTen = textViewTen;
		this.layoutSeven = layoutSeven;
		this.layoutEight = layoutEight;
		// Each final field is assigned exactly once here; a new field needs a matching parameter
		// and assignment or the class will not compile.
		this.textViewEleven = textViewEleven;
	}

}
