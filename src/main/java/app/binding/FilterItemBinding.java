package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * One binding filled from several layouts (merged): the filter and list rows (inflate with a parent),
 * the category list screen (inflate without a parent), the approve-history sheet and the stepper (bind),
 * and two screens that find their views themselves and pass them in with a kind number (4: the tab
 * screen, 7: the social link form). A field whose view the used layout lacks is null.
 */
public final class FilterItemBinding implements ViewBinding {

    @NonNull private final View rootView;
    public final View layoutRoot;
    public final TextView textName;
    public final TextView textCode;
    public final View itemText;
    public final TextView textView;
    public final RecyclerView recyclerView;
    public final View ivEmpty;
    public final RecyclerView categoryRV;
    public final View newCategoryAddBtn;
    public final View locationsButton;
    public final View hubCallButton;
    public final View hubCallLabel;
    public final View tabLayout;
    public final View viewPager;
    public final View viewUnderTabLayout;
    public final TextView secondary;
    public final View tertiary;
    public final View socialMediaTV;
    public final menu.StepView stepView;

    private FilterItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.layoutRoot = rootView.findViewById(R.id.layoutRoot);
        this.textName = rootView.findViewById(R.id.textName);
        this.textCode = rootView.findViewById(R.id.textCode);
        this.itemText = rootView.findViewById(R.id.itemText);
        this.textView = rootView.findViewById(R.id.textView);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.ivEmpty = rootView.findViewById(R.id.ivEmpty);
        this.categoryRV = rootView.findViewById(R.id.categoryRV);
        this.newCategoryAddBtn = rootView.findViewById(R.id.newCategoryAddBtn);
        this.locationsButton = rootView.findViewById(R.id.locationsButton);
        this.hubCallButton = rootView.findViewById(R.id.hubCallButton);
        this.hubCallLabel = rootView.findViewById(R.id.hubCallLabel);
        this.tabLayout = rootView.findViewById(R.id.tabLayout);
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.viewUnderTabLayout = rootView.findViewById(R.id.viewUnderTabLayout);
        this.secondary = rootView.findViewById(R.id.secondary);
        this.tertiary = rootView.findViewById(R.id.tertiary);
        this.socialMediaTV = rootView.findViewById(R.id.socialMediaTV);
        this.stepView = rootView.findViewById(R.id.stepView);
    }

    /** Views found by the caller: kind 4 takes the tab layout, pager and underline; kind 7 the link input, update button and label. */
    public FilterItemBinding(@NonNull ConstraintLayout rootView, View first, View second, View third, int kind) {
        this.rootView = rootView;
        this.layoutRoot = null;
        this.textName = null;
        this.textCode = null;
        this.itemText = null;
        this.textView = null;
        this.recyclerView = null;
        this.ivEmpty = null;
        this.categoryRV = null;
        this.newCategoryAddBtn = null;
        this.locationsButton = null;
        this.hubCallButton = null;
        this.hubCallLabel = null;
        this.tabLayout = kind == 4 ? first : null;
        this.viewPager = kind == 4 ? second : null;
        this.viewUnderTabLayout = kind == 4 ? third : null;
        this.secondary = kind == 7 ? (TextView) first : null;
        this.tertiary = kind == 7 ? second : null;
        this.socialMediaTV = kind == 7 ? third : null;
        this.stepView = null;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The root as the ConstraintLayout the constructor took. */
    @NonNull
    public ConstraintLayout asConstraintLayout() {
        return (ConstraintLayout) rootView;
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return new FilterItemBinding(inflater.inflate(R.layout.fragment_filter_category, null, false));
    }

    /** Inflates without attaching, the parent only giving layout params. */
    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filter, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new FilterItemBinding(root);
    }

    @NonNull
    public static FilterItemBinding bind(@NonNull View view) {
        return new FilterItemBinding(view);
    }
}
