/*
 * Wraps the survey step bar's root view and looks up its eight child views once, in the
 * constructor, so callers reach them as fields. Instances come either from the two inflate
 * methods, which inflate the layout, or from bind on a view that is already inflated, such as an
 * included layout. getRoot hands back that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * View binding of layout_survey_nav.xml: the loan survey's step bar (close, back, save and submit), included
 * in the survey forms as their header and bottom bar.
 */
public final class SurveyNavBinding implements ViewBinding {

    @NonNull private final View rootView;
    public final View crossButton;
    public final View prevButton;
    public final View saveButton;
    public final View submitButton;
    public final View layoutStart;
    public final View iconStart;
    public final View layoutEnd;
    public final View iconEnd;

    /**
     * Each lookup searches under the root by id. A view the root lacks leaves its field null, and
     * nothing checks for this.
     */
    private SurveyNavBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.crossButton = rootView.findViewById(R.id.crossButton);
        this.prevButton = rootView.findViewById(R.id.prevButton);
        this.saveButton = rootView.findViewById(R.id.saveButton);
        this.submitButton = rootView.findViewById(R.id.submitButton);
        this.layoutStart = rootView.findViewById(R.id.layoutStart);
        this.iconStart = rootView.findViewById(R.id.iconStart);
        this.layoutEnd = rootView.findViewById(R.id.layoutEnd);
        this.iconEnd = rootView.findViewById(R.id.iconEnd);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SurveyNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SurveyNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so the parent can still supply layout
        // params, and attaching is done as a separate step below. If attachToParent is true but
        // the parent is null, the view stays detached.
        View root = inflater.inflate(R.layout.layout_survey_nav, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new SurveyNavBinding(root);
    }

    @NonNull
    public static SurveyNavBinding bind(@NonNull View view) {
        return new SurveyNavBinding(view);
    }
}
