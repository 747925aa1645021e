/*
 * Dispatches clicks from the guarantor info fragment to one of seven actions chosen by caseIndex.
 * The actions pick image slot 1 or 3, navigate up from two views, show a birthday date picker,
 * save through the fragment's validation, or toggle the height of the guarantor list. Image
 * actions write the fragment's pendingIndex field directly before opening the picker. The date
 * picker passes its selection to a GuarantorDateFormatter wrapped in a CallbackAdapter.
 * GuarantorInfoClickListener covers slot 2 and the submit and next actions for the same fragment.
 */
package dravorio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentGuarantorInfo;

import app.allorders.CallbackAdapter;
import app.binding.GuarantorFormBinding;

// One listener class shared by several views of the guarantor info screen; caseIndex selects the action.
public final class GuarantorInfoActionListener implements View.OnClickListener {
    public final int caseIndex;
    public final FragmentGuarantorInfo owner;

    public GuarantorInfoActionListener(FragmentGuarantorInfo fragmentGuarantorInfo, int n) {
        this.caseIndex = n;
        this.owner = fragmentGuarantorInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                GuarantorInfoActionListener.pickFirstImage(this.owner, view);
                return;
            }
            case 1: {
                GuarantorInfoActionListener.pickThirdImage(this.owner, view);
                return;
            }
            case 2: {
                GuarantorInfoActionListener.navigateBack(this.owner, view);
                return;
            }
            case 3: {
                GuarantorInfoActionListener.pickBirthday(this.owner, view);
                return;
            }
            case 4: {
                GuarantorInfoActionListener.save(this.owner, view);
                return;
            }
            case 5: {
                GuarantorInfoActionListener.closeScreen(this.owner, view);
                return;
            }
            // Index 6 and above, and any negative index, toggle the list height.
            default: {
                GuarantorInfoActionListener.toggleListHeight(this.owner, view);
            }
        }
    }

    private static final void pickFirstImage(FragmentGuarantorInfo fragmentGuarantorInfo, View view) {
        // pendingIndex is written before openImagePicker is called, the same order used for slots
        // 2 and 3.
        fragmentGuarantorInfo.pendingIndex = 1;
        fragmentGuarantorInfo.openImagePicker();
    }

    private static final void pickThirdImage(FragmentGuarantorInfo fragmentGuarantorInfo, View view) {
        fragmentGuarantorInfo.pendingIndex = 3;
        fragmentGuarantorInfo.openImagePicker();
    }

    private static final void navigateBack(FragmentGuarantorInfo fragmentGuarantorInfo, View view) {
        if (fragmentGuarantorInfo.getView() != null) {
            // getView() is called again rather than requireView(). After the check above, both
            // return the same non-null view.
            androidx.navigation.Navigation.findNavController(fragmentGuarantorInfo.getView()).navigateUp();
        }
    }

    // Shows a date picker; the chosen date is handed to the guarantor date callback.
    private static final void pickBirthday(FragmentGuarantorInfo fragmentGuarantorInfo, View view) {
        // The builder is typed Long because MaterialDatePicker reports a single-date selection as
        // UTC epoch milliseconds.
        com.google.android.material.datepicker.MaterialDatePicker.Builder<Long> builder = com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker();
        builder.setTheme(R.style.CustomMaterialCalendarTheme);
        builder.setTitleText("Select your birthday");
        com.google.android.material.datepicker.MaterialDatePicker picker = builder.build();
        // The listener is added after show(). This still works because the positive button can
        // only be pressed once the dialog is on screen, after this method has returned.
        picker.show(fragmentGuarantorInfo.getChildFragmentManager(), "Picker");
        GuarantorDateFormatter formatter = new GuarantorDateFormatter(fragmentGuarantorInfo);
        // A fresh formatter and adapter, bound to this fragment, are created each time the picker
        // is shown.
        picker.addOnPositiveButtonClickListener(new CallbackAdapter(formatter, 5));
    }

    private static final void save(FragmentGuarantorInfo fragmentGuarantorInfo, View view) {
        // Uses the same validateAndSubmit path as "next" and "submit" in
        // GuarantorInfoClickListener; only the action string differs.
        fragmentGuarantorInfo.validateAndSubmit("save");
    }

    private static final void closeScreen(FragmentGuarantorInfo fragmentGuarantorInfo, View view) {
        if (fragmentGuarantorInfo.getView() != null) {
            androidx.navigation.Navigation.findNavController(fragmentGuarantorInfo.getView()).navigateUp();
        }
    }

    // Expands the list to wrap its content, or collapses it when it is already expanded.
    private static final void toggleListHeight(FragmentGuarantorInfo fragmentGuarantorInfo, View view) {
        GuarantorFormBinding binding = fragmentGuarantorInfo.binding;
        // A height of -2 (WRAP_CONTENT) counts as expanded. Any other height is expanded to
        // MATCH_PARENT width and wrapped height, with the minimize icon loaded through
        // ContextCompat.
        if (binding.rcvGuarrantorInfo.getLayoutParams().height != -2) {
            android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(-1, -2);
            fragmentGuarantorInfo.binding.rcvGuarrantorInfo.setLayoutParams(layoutParams);
            fragmentGuarantorInfo.binding.ivExpand.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(fragmentGuarantorInfo.requireContext(), R.drawable.ic_arrow_minimize_rcv));
            return;
        }
        // The list already wraps its content, so collapsing is left to the fragment's
        // adjustRecyclerViewHeight.
        fragmentGuarantorInfo.adjustRecyclerViewHeight();
    }
}
