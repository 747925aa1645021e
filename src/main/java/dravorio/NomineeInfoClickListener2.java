/*
 * Dispatches clicks from the nominee info screen by mode: back navigation, the next and submit
 * actions, toggling the height of the list, and opening the image picker. All work is delegated to
 * the fragment and its binding; the listener keeps only its fixed mode.
 */
package dravorio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNomineeInfo;

import app.binding.NomineeFormBinding;

public final class NomineeInfoClickListener2 implements View.OnClickListener {
    public final int mode;
    public final FragmentNomineeInfo fragment;

    public NomineeInfoClickListener2(FragmentNomineeInfo fragmentNomineeInfo, int i2) {
        this.mode = i2;
        this.fragment = fragmentNomineeInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // getView returns null once the fragment's view is gone, so the click then does
                // nothing instead of throwing.
                Fragment host = this.fragment;
                View rootView = host.getView();
                if (rootView != null) {
                    Navigation.findNavController(rootView).navigateUp();
                }
                return;
            }
            case 1:
                this.fragment.handleButtonAction("next");
                return;
            case 2:
                this.fragment.handleButtonAction("submit");
                return;
            case 3: {
                // Identical to mode 0: navigate up only while the fragment still has a view.
                Fragment host = this.fragment;
                View rootView = host.getView();
                if (rootView != null) {
                    Navigation.findNavController(rootView).navigateUp();
                }
                return;
            }
            case 4: {
                NomineeFormBinding binding = this.fragment.binding;
                // Expand the list to its full height, or collapse it when already expanded
                if (binding.recyclerView.getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    this.fragment.binding.recyclerView.setLayoutParams(layoutParams);
                    ImageView arrow = this.fragment.binding.imageTwo;
                    arrow.setImageDrawable(ContextCompat.getDrawable(this.fragment.requireContext(), R.drawable.ic_arrow_minimize_rcv));
                } else {
                    // When the list already wraps its content, the fragment's adjustRecyclerHeight
                    // takes over; the arrow icon is only changed on the expand path here.
                    this.fragment.adjustRecyclerHeight();
                }
                return;
            }
            // Mode 5 and any other unlisted value land here; status is set to 2 before the picker
            // opens.
            default:
                this.fragment.status = 2;
                this.fragment.openImagePicker();
                return;
        }
    }
}
