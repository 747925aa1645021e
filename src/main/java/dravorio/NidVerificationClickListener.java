/*
 * Click listener for the NID verification screen, choosing its action from the int given at
 * construction. Cases 0 and 1 record which image slot is being filled and open the fragment's
 * picker. Case 2 expands or collapses the verification list, and cases 3 and 4 hand "next" or
 * "submit" to the fragment's proceed method. Every remaining value navigates up.
 */
package dravorio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentNIDVerificationBinding;
import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNIDVerification;

public final class NidVerificationClickListener implements View.OnClickListener {
    // selects which click action runs
    public final int type;
    /**
     * Fragment whose binding, picker and navigation every case works with.
     */
    public final FragmentNIDVerification fragment;

    public NidVerificationClickListener(FragmentNIDVerification fragmentNIDVerification, int i) {
        this.type = i;
        this.fragment = fragmentNIDVerification;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Starts as 1 (expanded) and is cleared in case 2 unless the list currently has
        // wrap-content height; the other cases ignore it.
        int expanded = 1;
        switch (type) {
            case 0:
                {
                    FragmentNIDVerification fragment = this.fragment;
                    int defaultState = FragmentNIDVerification.DEFAULT_STATE;
                    // selectedImageType is set before openImagePicker so the value is already in
                    // place when the picker opens; case 1 uses 3 instead.
                    fragment.selectedImageType = 1;
                    fragment.openImagePicker();
                    return;
                }
            case 1:
                {
                    FragmentNIDVerification fragment = this.fragment;
                    int defaultState = FragmentNIDVerification.DEFAULT_STATE;
                    fragment.selectedImageType = 3;
                    fragment.openImagePicker();
                    return;
                }
            case 2:
                {
                    FragmentNIDVerification fragment = this.fragment;
                    int defaultState = FragmentNIDVerification.DEFAULT_STATE;
                    FragmentNIDVerificationBinding binding = fragment.binding;
                    View recyclerView;
                    ViewGroup.LayoutParams layoutParams;
                    // Any missing link (binding, list view or its layout params) or a height other
                    // than -2 (WRAP_CONTENT) is treated as collapsed. Example: a null binding
                    // makes expanded 0, and the expand branch then finds no view to change, so the
                    // click has no effect.
                    if (binding == null || (recyclerView = (RecyclerView) binding.rcvNIDVerification) == null
                            || (layoutParams = recyclerView.getLayoutParams()) == null
                            || layoutParams.height != -2) {
                        expanded = 0;
                    }
                    if (expanded == 0) {
                        // Full width and wrap-content height; these params are applied only when
                        // the list view exists.
                        RecyclerView.LayoutParams wrapParams = new RecyclerView.LayoutParams(-1, -2);
                        FragmentNIDVerificationBinding binding2 = fragment.binding;
                        View recyclerView2;
                        if (binding2 != null) {
                            recyclerView2 = (RecyclerView) binding2.rcvNIDVerification;
                        } else {
                            recyclerView2 = null;
                        }
                        if (recyclerView2 != null) {
                            recyclerView2.setLayoutParams(wrapParams);
                        }
                        FragmentNIDVerificationBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            ImageView arrowImage = binding3.ivExpand;
                            // The arrow swaps to the minimise icon only when both the binding and
                            // the image view are present.
                            if (arrowImage != null) {
                                Context context = fragment.requireContext();
                                arrowImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_minimize_rcv));
                            }
                        }
                    } else {
                        // Only reached when the list already had wrap-content height.
                        fragment.collapseList();
                    }
                    return;
                }
            case 3:
                {
                    FragmentNIDVerification fragment = this.fragment;
                    int defaultState = FragmentNIDVerification.DEFAULT_STATE;
                    // The fragment's proceed method decides what "next" and "submit" do; case 4
                    // passes the other value.
                    fragment.proceed("next");
                    return;
                }
            case 4:
                {
                    FragmentNIDVerification fragment = this.fragment;
                    int defaultState = FragmentNIDVerification.DEFAULT_STATE;
                    fragment.proceed("submit");
                    return;
                }
            case 5:
                {
                    Fragment fragment = this.fragment;
                    int defaultState = FragmentNIDVerification.DEFAULT_STATE;
                    View fragmentView = fragment.getView();
                    if (fragmentView != null) {
                        // Case 5 and the default case both navigate up, and both do nothing when
                        // the fragment has no view.
                        Navigation.findNavController(fragmentView).navigateUp();
                    }
                    return;
                }
            default:
                {
                    Fragment fragment = this.fragment;
                    int defaultState = FragmentNIDVerification.DEFAULT_STATE;
                    View fragmentView = fragment.getView();
                    if (fragmentView != null) {
                        Navigation.findNavController(fragmentView).navigateUp();
                    }
                    return;
                }
        }
    }
}
