/*
 * View binding for the dynamic variable input form, which pages through a ViewPager2 with back,
 * next and submit buttons and a progress bar. Both inflate overloads end in the private
 * constructor, which resolves every child by id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_dynamic_var_input.xml. The next button is also read as applyLoanBtn and
 * the submit button as submitBtn, the names the form's click setup uses.
 */
public final class FragmentDynamicVarInputBinding implements ViewBinding {

    @NonNull private final FrameLayout rootView;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final MaterialButton backButton;
    @NonNull public final MaterialButton nextButton;
    @NonNull public final MaterialButton submitButton;
    @NonNull public final MaterialButton applyLoanBtn;
    @NonNull public final MaterialButton submitBtn;
    @NonNull public final ProgressBar progressBar;

    private FragmentDynamicVarInputBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.nextButton = rootView.findViewById(R.id.nextButton);
        this.submitButton = rootView.findViewById(R.id.submitButton);
        // applyLoanBtn and submitBtn copy references already found, so each alias must be assigned
        // after its source. Listeners set through either name land on the same button.
        this.applyLoanBtn = nextButton;
        this.submitBtn = submitButton;
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDynamicVarInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a binding tied to no parent: no parent supplies layout params and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicVarInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching, when asked for, is done
        // separately on the next line.
        View root = inflater.inflate(R.layout.fragment_dynamic_var_input, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new FragmentDynamicVarInputBinding((FrameLayout) root);
    }
}
