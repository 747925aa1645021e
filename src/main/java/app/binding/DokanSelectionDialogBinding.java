/*
 * Holds the views of one of several layouts in eight Object fields, with a constructor per layout
 * that records its variant number in layoutVariant. The same field name can hold quite different
 * objects depending on the variant. inflate builds the dokan selection dialog, checks its seven
 * child views in a chain and passes them to the variant 2 constructor. The two switch getters cast
 * a field back to a concrete type whatever the variant. One constructor fills the fields from the
 * material calendar style instead of from views, and the spinner field is assigned only by the
 * variant 8 constructor.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import androidx.viewbinding.ViewBindings;

public final class DokanSelectionDialogBinding {

    /**
     * A NestedScrollView in variants 0, 3 and 4, a CardView in 1 and 6, the close ImageView in 2,
     * a TextView in 5, a value read from the calendar style in 7, and null in 8; getScrollRoot
     * reads it.
     */
    @NonNull
    public final Object crossButton;

    /**
     * The inflated LinearLayout in variants 0, 1, 2 and 3, a TextView in 6, an ImageView in 4, a
     * RecyclerView in 5 and the screen root in 8.
     */
    @NonNull
    public final Object root;

    @NonNull
    public final Object searchButton;

    @NonNull
    public final Object searchEditText;

    /**
     * getConstraintRoot casts this field. It holds a ConstraintLayout in variants 0, 1, 2, 3 and 5
     * and a TextView in 4 and 6.
     */
    @NonNull
    public final Object searchTopLayout;

    @NonNull
    public final Object placeListView;

    @NonNull
    public final Object progressBar;

    @NonNull
    public final Object extraSpace;

    // Tells which of the layouts sharing this class the fields were filled from
    public final int layoutVariant;

    /**
     * Both branches return the same field, so layoutVariant does not change the result; the cast
     * matches only in the variants that stored a ConstraintLayout in searchTopLayout.
     */
    @NonNull
    public ConstraintLayout getConstraintRoot() {
        switch (layoutVariant) {
            case 1:
                return (ConstraintLayout) searchTopLayout;
            default:
                return (ConstraintLayout) searchTopLayout;
        }
    }

    /**
     * Every branch reads crossButton; the cast matches in variants 0, 3 and 4, which store a
     * NestedScrollView there.
     */
    @NonNull
    public NestedScrollView getScrollRoot() {
        switch (layoutVariant) {
            case 0:
                return (NestedScrollView) crossButton;
            case 3:
                return (NestedScrollView) crossButton;
            default:
                return (NestedScrollView) crossButton;
        }
    }

    /**
     * Variant 6 takes two CardViews, stored in crossButton and progressBar, and six TextViews.
     */
    public DokanSelectionDialogBinding(
            @NonNull CardView crossButton,
            @NonNull TextView searchButton,
            @NonNull TextView root,
            @NonNull TextView extraSpace,
            @NonNull TextView placeListView,
            @NonNull TextView searchTopLayout,
            @NonNull CardView progressBar,
            @NonNull TextView searchEditText) {
        // layoutVariant is a fixed number per constructor and is the only record of which argument
        // list filled the fields.
        this.layoutVariant = 6;
        this.crossButton = crossButton;
        this.searchButton = searchButton;
        this.root = root;
        this.extraSpace = extraSpace;
        this.placeListView = placeListView;
        this.searchTopLayout = searchTopLayout;
        this.progressBar = progressBar;
        this.searchEditText = searchEditText;
    }

    /**
     * Variant 4 takes a NestedScrollView, two ImageViews, a MaterialButton and four TextViews.
     */
    public DokanSelectionDialogBinding(
            @NonNull NestedScrollView crossButton,
            @NonNull ImageView root,
            @NonNull ImageView extraSpace,
            @NonNull MaterialButton searchEditText,
            @NonNull TextView searchButton,
            @NonNull TextView placeListView,
            @NonNull TextView searchTopLayout,
            @NonNull TextView progressBar) {
        this.layoutVariant = 4;
        this.crossButton = crossButton;
        this.root = root;
        this.extraSpace = extraSpace;
        this.searchEditText = searchEditText;
        this.searchButton = searchButton;
        this.placeListView = placeListView;
        this.searchTopLayout = searchTopLayout;
        this.progressBar = progressBar;
    }

    /**
     * Variant 5 takes a SwipeRefreshLayout, a RecyclerView, a ProgressBar, a plain View and
     * TextViews.
     */
    public DokanSelectionDialogBinding(
            @NonNull ConstraintLayout searchTopLayout,
            @NonNull TextView searchButton,
            @NonNull TextView crossButton,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView root,
            @NonNull View extraSpace,
            @NonNull SwipeRefreshLayout placeListView,
            @NonNull TextView searchEditText) {
        this.layoutVariant = 5;
        this.searchTopLayout = searchTopLayout;
        this.searchButton = searchButton;
        this.crossButton = crossButton;
        this.progressBar = progressBar;
        this.root = root;
        this.extraSpace = extraSpace;
        this.placeListView = placeListView;
        this.searchEditText = searchEditText;
    }

    /**
     * Variant 2, the only one inflate uses; here each field name matches the view passed into it.
     */
    public DokanSelectionDialogBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView crossButton,
            @NonNull View extraSpace,
            @NonNull RecyclerView placeListView,
            @NonNull ProgressBar progressBar,
            @NonNull ImageView searchButton,
            @NonNull EditText searchEditText,
            @NonNull ConstraintLayout searchTopLayout) {
        this.layoutVariant = 2;
        this.root = root;
        this.crossButton = crossButton;
        this.extraSpace = extraSpace;
        this.placeListView = placeListView;
        this.progressBar = progressBar;
        this.searchButton = searchButton;
        this.searchEditText = searchEditText;
        this.searchTopLayout = searchTopLayout;
    }

    /**
     * Variant 1 stores an AppCompatSpinner in searchEditText and an EditText in searchButton.
     */
    public DokanSelectionDialogBinding(
            @NonNull ConstraintLayout searchTopLayout,
            @NonNull CardView crossButton,
            @NonNull RecyclerView extraSpace,
            @NonNull ImageView placeListView,
            @NonNull EditText searchButton,
            @NonNull LinearLayout root,
            @NonNull ConstraintLayout progressBar,
            @NonNull AppCompatSpinner searchEditText) {
        this.layoutVariant = 1;
        this.searchTopLayout = searchTopLayout;
        this.crossButton = crossButton;
        this.extraSpace = extraSpace;
        this.placeListView = placeListView;
        this.searchButton = searchButton;
        this.root = root;
        this.progressBar = progressBar;
        this.searchEditText = searchEditText;
    }

    /**
     * Variant 3 takes a NestedScrollView, an AppCompatSpinner, a MaterialButton, two
     * LinearLayouts, a ConstraintLayout and two TextViews.
     */
    public DokanSelectionDialogBinding(
            @NonNull NestedScrollView crossButton,
            @NonNull MaterialButton searchEditText,
            @NonNull LinearLayout root,
            @NonNull TextView searchButton,
            @NonNull AppCompatSpinner extraSpace,
            @NonNull LinearLayout placeListView,
            @NonNull TextView progressBar,
            @NonNull ConstraintLayout searchTopLayout) {
        this.layoutVariant = 3;
        this.crossButton = crossButton;
        this.searchEditText = searchEditText;
        this.root = root;
        this.searchButton = searchButton;
        this.extraSpace = extraSpace;
        this.placeListView = placeListView;
        this.progressBar = progressBar;
        this.searchTopLayout = searchTopLayout;
    }

    /**
     * Variant 0 takes text input views, with a TextInputEditText in extraSpace and a
     * TextInputLayout in placeListView.
     */
    public DokanSelectionDialogBinding(
            @NonNull NestedScrollView crossButton,
            @NonNull LinearLayout root,
            @NonNull TextInputEditText extraSpace,
            @NonNull TextInputLayout placeListView,
            @NonNull ConstraintLayout searchTopLayout,
            @NonNull TextView searchButton,
            @NonNull ProgressBar progressBar,
            @NonNull MaterialButton searchEditText) {
        this.layoutVariant = 0;
        this.crossButton = crossButton;
        this.root = root;
        this.extraSpace = extraSpace;
        this.placeListView = placeListView;
        this.searchTopLayout = searchTopLayout;
        this.searchButton = searchButton;
        this.progressBar = progressBar;
        this.searchEditText = searchEditText;
    }

    /**
     * Inflates the dialog unattached and checks its seven required children in order; a missing
     * one is named in a NullPointerException, otherwise the variant 2 constructor receives them
     * all.
     */
    @NonNull
    public static DokanSelectionDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root) {
        View view = inflater.inflate(R.layout.fragment_dokan_selection_dialog, root, false);
        // dokanSelection is set to each ID before its lookup, so after a miss it still names the
        // view not found. Example: with cross_btn and extraSpace present but place_list_rv absent,
        // it holds place_list_rv when the chain exits.
        int dokanSelection = R.id.cross_btn;
        ImageView crossBtn = (ImageView) ViewBindings.findChildViewById(view, dokanSelection);
        if (crossBtn != null) {
            dokanSelection = R.id.extraSpace;
            View extraSpace = ViewBindings.findChildViewById(view, dokanSelection);
            if (extraSpace != null) {
                dokanSelection = R.id.place_list_rv;
                RecyclerView placeListRv = (RecyclerView) ViewBindings.findChildViewById(view, dokanSelection);
                if (placeListRv != null) {
                    dokanSelection = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, dokanSelection);
                    if (progressBar != null) {
                        dokanSelection = R.id.search_btn;
                        ImageView searchBtn = (ImageView) ViewBindings.findChildViewById(view, dokanSelection);
                        if (searchBtn != null) {
                            dokanSelection = R.id.search_edit_text;
                            EditText searchEditText = (EditText) ViewBindings.findChildViewById(view, dokanSelection);
                            if (searchEditText != null) {
                                dokanSelection = R.id.search_top_lay;
                                ConstraintLayout searchTopLay = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                        dokanSelection);
                                if (searchTopLay != null) {
                                    // The root is cast, so the layout's top view must be a
                                    // LinearLayout; the arguments follow the lookup order, with
                                    // the root in front.
                                    return new DokanSelectionDialogBinding((LinearLayout) view, crossBtn,
                                            extraSpace, placeListRv, progressBar, searchBtn,
                                            searchEditText, searchTopLay);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a miss; the full resource name of the failing ID goes into the message.
        String missingId = view.getResources().getResourceName(dokanSelection);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reads the material calendar style and builds the styles and paint it defines
    public DokanSelectionDialogBinding(Context context) {
        // Typing the fields as Object lets this variant store values that are not views, such as
        // the Paint put in searchEditText.
        this.layoutVariant = 7;
        // resolveOrThrow throws if the theme does not define materialCalendarStyle; the style it
        // resolves is then read with the MaterialCalendar styleable.
        TypedArray array = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context,
                R.attr.materialCalendarStyle, com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()),
                com.google.android.material.R.styleable.MaterialCalendar);
        // Each getResourceId falls back to 0 when the attribute is unset, and that 0 is passed on
        // unchanged.
        this.crossButton = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(3, 0));
        this.progressBar = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(1, 0));
        this.root = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(2, 0));
        this.extraSpace = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(4, 0));
        // This index is read as a color list rather than a resource ID; only its default color is
        // used, for the Paint below.
        ColorStateList list = MaterialResources.getColorStateList(context, array, 6);
        this.placeListView = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(8, 0));
        this.searchTopLayout = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(7, 0));
        this.searchButton = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(9, 0));
        // A new Paint is stored, then colored through a cast because the field is typed Object.
        this.searchEditText = new Paint();
        ((Paint) this.searchEditText).setColor(list.getDefaultColor());
        // Recycled only after every read, the color list included; the array must not be read
        // after this.
        array.recycle();
    }

    /** The loan reason screen's purpose spinner (variant 8 only; null in the others). */
    @Nullable
    public Object spinner;

    /**
     * Variant 8, the loan reason screen (WelveVanInfoFragment): its root and its purpose spinner
     * (WelveVanObserver casts it to AppCompatSpinner). The other fields stay null.
     */
    public DokanSelectionDialogBinding(@NonNull View root, @NonNull AppCompatSpinner spinner) {
        // Only root and spinner get values. The seven other Object fields are assigned null
        // explicitly because every final field must be assigned in each constructor.
        this.layoutVariant = 8;
        this.root = root;
        this.spinner = spinner;
        this.crossButton = null;
        this.searchButton = null;
        this.searchEditText = null;
        this.searchTopLayout = null;
        this.placeListView = null;
        this.progressBar = null;
        this.extraSpace = null;
    }
}
