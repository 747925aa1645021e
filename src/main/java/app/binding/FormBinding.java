/*
 * Holds direct references to the widgets of one scrolling form screen, so callers reach each view
 * through a named field instead of looking it up. The single constructor takes every widget plus
 * the root scroll view and copies the widgets into public final fields. Nothing else runs, so the
 * object has no behavior and no mutable state of its own. Four of the fields hold other binding
 * objects rather than views, and callers reach the widgets inside them through those objects.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Final and without methods. Each field is set exactly once in the constructor, and the final
 * modifier blocks any later reassignment, although the referenced views themselves stay mutable.
 */
public final class FormBinding {

	/**
	 * Field order matches the constructor parameter order, and the assignments below follow it
	 * too. Keeping the three lists aligned matters because many neighbours share a type, so a
	 * swapped argument still compiles and silently binds the wrong view to a name.
	 */
	public final AppCompatSpinner spinner1;
	public final TextInputEditText editText1;
	public final RecyclerView recyclerView1;
	public final RadioGroup radioGroup1;
	public final TextInputLayout inputLayout1;
	public final Button button1;
	public final Button button2;
	public final RecyclerView recyclerView2;
	/**
	 * Typed as MaterialButton, unlike button1 and button2, which are plain Button, so
	 * Material-specific methods can be called on it without a cast.
	 */
	public final MaterialButton materialButton;
	public final TextInputEditText editText2;
	public final TextInputLayout inputLayout2;
	public final LinearLayout linearLayout1;
	public final TextInputEditText editText3;
	public final TextInputLayout inputLayout3;
	public final TextInputLayout inputLayout4;
	public final ImageView imageView1;
	public final ConstraintLayout constraintLayout1;
	public final ImageView imageView2;
	public final RecyclerView recyclerView3;
	public final RadioGroup radioGroup2;
	public final ImageView imageView3;
	public final TextInputEditText editText4;
	public final TextInputLayout inputLayout5;
	public final TextInputLayout inputLayout6;
	/**
	 * editText5 through editText12 are eight consecutive parameters of the same type. Passing them
	 * in the wrong order compiles without complaint and attaches each name to a different input.
	 */
	public final TextInputEditText editText5;
	public final TextInputEditText editText6;
	public final TextInputEditText editText7;
	public final TextInputEditText editText8;
	public final TextInputEditText editText9;
	public final TextInputEditText editText10;
	public final TextInputEditText editText11;
	public final TextInputEditText editText12;
	public final LinearLayout linearLayout2;
	public final ImageView imageView4;
	public final ImageView imageView5;
	public final TextInputEditText editText13;
	public final TextInputEditText editText14;
	public final TextInputEditText editText15;
	public final TextInputEditText editText16;
	public final TextInputEditText editText17;
	public final AppCompatSpinner spinner2;
	public final RecyclerView recyclerView4;
	public final TextInputEditText editText18;
	/**
	 * A nested binding object, not a view; this class stores it as given and never reads it.
	 */
	public final IncludeSectionBinding includeSection;
	public final LinearLayout linearLayout3;
	public final RadioGroup radioGroup3;
	public final RadioGroup radioGroup4;
	public final TextInputEditText editText19;
	public final RecyclerView recyclerView5;
	public final ImageView imageView6;
	public final ImageView imageView7;
	public final ImageView imageView8;
	public final ImageView imageView9;
	public final ImageView imageView10;
	public final ImageView imageView11;
	public final ImageView imageView12;
	public final ImageView imageView13;
	public final RadioGroup radioGroup5;
	/**
	 * Second nested binding, stored by reference like includeSection.
	 */
	public final IncludeBlockBinding includeBlock;
	public final TextInputEditText editText20;
	public final TextInputEditText editText21;
	public final TextInputEditText editText22;
	public final ConstraintLayout constraintLayout2;
	public final RadioGroup radioGroup6;
	public final RecyclerView recyclerView6;
	public final RadioGroup radioGroup7;
	public final LinearLayout linearLayout4;
	public final TextInputEditText editText23;
	public final TextInputEditText editText24;
	public final RadioGroup radioGroup8;
	public final RadioGroup radioGroup9;
	public final RadioGroup radioGroup10;
	public final TextInputLayout inputLayout7;
	public final TextInputEditText editText25;
	public final TextInputLayout inputLayout8;
	public final RadioGroup radioGroup11;
	public final RadioGroup radioGroup12;
	public final ConstraintLayout constraintLayout3;
	public final ConstraintLayout constraintLayout4;
	public final TextInputEditText editText26;
	public final TextInputEditText editText27;
	public final TextInputEditText editText28;
	/**
	 * includePanel and includeRow are the last two nested bindings and are passed side by side, so
	 * their relative order is checked only by their distinct types.
	 */
	public final IncludePanelBinding includePanel;
	public final IncludeRowBinding includeRow;
	public final TextInputEditText editText29;
	public final TextInputEditText editText30;
	public final TextInputEditText editText31;
	public final TextInputEditText editText32;
	public final TextInputEditText editText33;
	public final TextInputEditText editText34;
	public final RecyclerView recyclerView7;
	public final TextInputEditText editText35;
	public final RecyclerView recyclerView8;
	public final ImageView imageView14;
	public final ImageView imageView15;
	public final AppCompatSpinner spinner3;
	public final ConstraintLayout constraintLayout5;
	/**
	 * The only field typed as TextView; the text inputs are TextInputEditText, and the
	 * TextInputLayout fields are held separately.
	 */
	public final TextView textView;
	/**
	 * spinner4 through spinner13 are ten adjacent AppCompatSpinner parameters, so, as with the
	 * edit texts, only position decides which spinner each name gets.
	 */
	public final AppCompatSpinner spinner4;
	public final AppCompatSpinner spinner5;
	public final AppCompatSpinner spinner6;
	public final AppCompatSpinner spinner7;
	public final AppCompatSpinner spinner8;
	public final AppCompatSpinner spinner9;
	public final AppCompatSpinner spinner10;
	public final AppCompatSpinner spinner11;
	public final AppCompatSpinner spinner12;
	public final AppCompatSpinner spinner13;
	public final TextInputEditText editText36;
	public final TextInputEditText editText37;
	public final TextInputEditText editText38;
	public final TextInputEditText editText39;
	/**
	 * inputLayout9 to inputLayout11 are interleaved with edit texts, and no field links a layout
	 * to the editor beside it, so callers must know that pairing themselves.
	 */
	public final TextInputLayout inputLayout9;
	public final TextInputLayout inputLayout10;
	public final TextInputEditText editText40;
	public final TextInputLayout inputLayout11;
	public final TextInputEditText editText41;
	public final LinearLayout linearLayout5;
	public final TextInputEditText editText42;

	// The root view is accepted but not kept.
	public FormBinding(NestedScrollView rootView, AppCompatSpinner spinner1, TextInputEditText editText1,
			RecyclerView recyclerView1, RadioGroup radioGroup1, TextInputLayout inputLayout1, Button button1,
			Button button2, RecyclerView recyclerView2, MaterialButton materialButton, TextInputEditText editText2,
			TextInputLayout inputLayout2, LinearLayout linearLayout1, TextInputEditText editText3,
			TextInputLayout inputLayout3, TextInputLayout inputLayout4, ImageView imageView1,
			ConstraintLayout constraintLayout1, ImageView imageView2, RecyclerView recyclerView3,
			RadioGroup radioGroup2, ImageView imageView3, TextInputEditText editText4, TextInputLayout inputLayout5,
			TextInputLayout inputLayout6, TextInputEditText editText5, TextInputEditText editText6,
			TextInputEditText editText7, TextInputEditText editText8, TextInputEditText editText9,
			TextInputEditText editText10, TextInputEditText editText11, TextInputEditText editText12,
			LinearLayout linearLayout2, ImageView imageView4, ImageView imageView5, TextInputEditText editText13,
			TextInputEditText editText14, TextInputEditText editText15, TextInputEditText editText16,
			TextInputEditText editText17, AppCompatSpinner spinner2, RecyclerView recyclerView4,
			TextInputEditText editText18, IncludeSectionBinding includeSection, LinearLayout linearLayout3,
			RadioGroup radioGroup3, RadioGroup radioGroup4, TextInputEditText editText19, RecyclerView recyclerView5,
			ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
			ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13,
			RadioGroup radioGroup5, IncludeBlockBinding includeBlock, TextInputEditText editText20,
			TextInputEditText editText21, TextInputEditText editText22, ConstraintLayout constraintLayout2,
			RadioGroup radioGroup6, RecyclerView recyclerView6, RadioGroup radioGroup7, LinearLayout linearLayout4,
			TextInputEditText editText23, TextInputEditText editText24, RadioGroup radioGroup8,
			RadioGroup radioGroup9, RadioGroup radioGroup10, TextInputLayout inputLayout7,
			TextInputEditText editText25, TextInputLayout inputLayout8, RadioGroup radioGroup11,
			RadioGroup radioGroup12, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
			TextInputEditText editText26, TextInputEditText editText27, TextInputEditText editText28,
			IncludePanelBinding includePanel, IncludeRowBinding includeRow, TextInputEditText editText29,
			TextInputEditText editText30, TextInputEditText editText31, TextInputEditText editText32,
			TextInputEditText editText33, TextInputEditText editText34, RecyclerView recyclerView7,
			TextInputEditText editText35, RecyclerView recyclerView8, ImageView imageView14, ImageView imageView15,
			AppCompatSpinner spinner3, ConstraintLayout constraintLayout5, TextView textView,
			AppCompatSpinner spinner4, AppCompatSpinner spinner5, AppCompatSpinner spinner6,
			AppCompatSpinner spinner7, AppCompatSpinner spinner8, AppCompatSpinner spinner9,
			AppCompatSpinner spinner10, AppCompatSpinner spinner11, AppCompatSpinner spinner12,
			AppCompatSpinner spinner13, TextInputEditText editText36, TextInputEditText editText37,
			TextInputEditText editText38, TextInputEditText editText39, TextInputLayout inputLayout9,
			TextInputLayout inputLayout10, TextInputEditText editText40, TextInputLayout inputLayout11,
			TextInputEditText editText41, LinearLayout linearLayout5, TextInputEditText editText42) {
		// Every parameter except the root view is stored exactly as passed, with no null checks,
		// so a null view is only noticed later, as a NullPointerException at its first use.
		this.spinner1 = spinner1;
		this.editText1 = editText1;
		this.recyclerView1 = recyclerView1;
		this.radioGroup1 = radioGroup1;
		this.inputLayout1 = inputLayout1;
		this.button1 = button1;
		this.button2 = button2;
		this.recyclerView2 = recyclerView2;
		this.materialButton = materialButton;
		this.editText2 = editText2;
		this.inputLayout2 = inputLayout2;
		this.linearLayout1 = linearLayout1;
		this.editText3 = editText3;
		this.inputLayout3 = inputLayout3;
		this.inputLayout4 = inputLayout4;
		this.imageView1 = imageView1;
		this.constraintLayout1 = constraintLayout1;
		this.imageView2 = imageView2;
		this.recyclerView3 = recyclerView3;
		this.radioGroup2 = radioGroup2;
		this.imageView3 = imageView3;
		this.editText4 = editText4;
		this.inputLayout5 = inputLayout5;
		this.inputLayout6 = inputLayout6;
		this.editText5 = editText5;
		this.editText6 = editText6;
		this.editText7 = editText7;
		this.editText8 = editText8;
		this.editText9 = editText9;
		this.editText10 = editText10;
		this.editText11 = editText11;
		this.editText12 = editText12;
		this.linearLayout2 = linearLayout2;
		this.imageView4 = imageView4;
		this.imageView5 = imageView5;
		this.editText13 = editText13;
		this.editText14 = editText14;
		this.editText15 = editText15;
		this.editText16 = editText16;
		this.editText17 = editText17;
		this.spinner2 = spinner2;
		this.recyclerView4 = recyclerView4;
		this.editText18 = editText18;
		// The nested binding is kept by reference, so changes made through it are visible to
		// whoever else holds the same object.
		this.includeSection = includeSection;
		this.linearLayout3 = linearLayout3;
		this.radioGroup3 = radioGroup3;
		this.radioGroup4 = radioGroup4;
		this.editText19 = editText19;
		this.recyclerView5 = recyclerView5;
		this.imageView6 = imageView6;
		this.imageView7 = imageView7;
		this.imageView8 = imageView8;
		this.imageView9 = imageView9;
		this.imageView10 = imageView10;
		this.imageView11 = imageView11;
		this.imageView12 = imageView12;
		this.imageView13 = imageView13;
		this.radioGroup5 = radioGroup5;
		this.includeBlock = includeBlock;
		this.editText20 = editText20;
		this.editText21 = editText21;
		this.editText22 = editText22;
		this.constraintLayout2 = constraintLayout2;
		this.radioGroup6 = radioGroup6;
		this.recyclerView6 = recyclerView6;
		this.radioGroup7 = radioGroup7;
		this.linearLayout4 = linearLayout4;
		this.editText23 = editText23;
		this.editText24 = editText24;
		this.radioGroup8 = radioGroup8;
		this.radioGroup9 = radioGroup9;
		this.radioGroup10 = radioGroup10;
		this.inputLayout7 = inputLayout7;
		this.editText25 = editText25;
		this.inputLayout8 = inputLayout8;
		this.radioGroup11 = radioGroup11;
		this.radioGroup12 = radioGroup12;
		this.constraintLayout3 = constraintLayout3;
		this.constraintLayout4 = constraintLayout4;
		this.editText26 = editText26;
		this.editText27 = editText27;
		this.editText28 = editText28;
		this.includePanel = includePanel;
		this.includeRow = includeRow;
		this.editText29 = editText29;
		this.editText30 = editText30;
		this.editText31 = editText31;
		this.editText32 = editText32;
		this.editText33 = editText33;
		this.editText34 = editText34;
		this.recyclerView7 = recyclerView7;
		this.editText35 = editText35;
		this.recyclerView8 = recyclerView8;
		this.imageView14 = imageView14;
		this.imageView15 = imageView15;
		this.spinner3 = spinner3;
		this.constraintLayout5 = constraintLayout5;
		this.textView = textView;
		this.spinner4 = spinner4;
		this.spinner5 = spinner5;
		this.spinner6 = spinner6;
		this.spinner7 = spinner7;
		this.spinner8 = spinner8;
		this.spinner9 = spinner9;
		this.spinner10 = spinner10;
		this.spinner11 = spinner11;
		this.spinner12 = spinner12;
		this.spinner13 = spinner13;
		this.editText36 = editText36;
		this.editText37 = editText37;
		this.editText38 = editText38;
		this.editText39 = editText39;
		this.inputLayout9 = inputLayout9;
		this.inputLayout10 = inputLayout10;
		this.editText40 = editText40;
		this.inputLayout11 = inputLayout11;
		this.editText41 = editText41;
		this.linearLayout5 = linearLayout5;
		// Java requires every final field to be definitely assigned by the end of the constructor,
		// so adding a field without a matching assignment here fails to compile.
		this.editText42 = editText42;
	}
}
