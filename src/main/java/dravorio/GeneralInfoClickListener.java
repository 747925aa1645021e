/*
 * Handles clicks on the general-info screen, with the type given at construction choosing the
 * action: 0 and 2 go back one navigation step, 1 saves the loan survey and refreshes its progress
 * summary, and any other value toggles the height of the summary list. The save path shares state
 * with the fragment through AppPrefs, the fragment's hasPendingSave flag and the view model's
 * loanData.
 */
package dravorio;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileFormBinding;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPrefs;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentGeneralInfo;

public final class GeneralInfoClickListener implements View.OnClickListener {
    public final int type;
    public final FragmentGeneralInfo fragment;

    public GeneralInfoClickListener(FragmentGeneralInfo fragmentGeneralInfo, int i) {
        this.type = i;
        this.fragment = fragmentGeneralInfo;
    }

    // Reads the binding, failing the same way as an uninitialized lateinit property.
    private static ProfileFormBinding requireBinding(FragmentGeneralInfo fragmentGeneralInfo) {
        ProfileFormBinding binding = fragmentGeneralInfo.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Fragment fragment = this.fragment;
                int i = FragmentGeneralInfo.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigation only happens while the fragment still has a view; once getView
                // returns null the click is ignored.
                View view3 = fragment.getView();
                if (view3 != null) {
                    Navigation.findNavController(view3).navigateUp();
                    return;
                }
                return;
            case 1:
                FragmentGeneralInfo fragmentGeneralInfo = this.fragment;
                int i2 = FragmentGeneralInfo.defaultIndex;
                Intrinsics.checkNotNullParameter(fragmentGeneralInfo, "this$0");
                // The shared preferences must have been initialised elsewhere; if the static field
                // is still null the branch throws instead of saving.
                SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    // Records that the last action was a save rather than a submit; apply writes
                    // the change asynchronously, so the code goes on without waiting for it.
                    editor.putString("loanTrack", "save");
                    editor.apply();
                    // The flag is cleared before saving, whereas GeneralInfoSubmitListener sets it
                    // to true on its non-submit buttons.
                    fragmentGeneralInfo.hasPendingSave = false;
                    fragmentGeneralInfo.getViewModel().saveDalbeRen(fragmentGeneralInfo.getViewModel().loanData);
                    Context requireContext = fragmentGeneralInfo.requireContext();
                    LifecycleOwner viewLifecycleOwner = fragmentGeneralInfo.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    // The presenter is built from the same loanData just passed to saveDalbeRen,
                    // and it rebuilds the progress list.
                    ProfileSurveyPresenter profileSurveyPresenter = new ProfileSurveyPresenter(requireContext, fragmentGeneralInfo.getViewModel(), viewLifecycleOwner, fragmentGeneralInfo.getViewModel().loanData);
                    fragmentGeneralInfo.setupProgressList(profileSurveyPresenter.buildSummaryItems());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            case 2:
                Fragment fragment2 = this.fragment;
                int i3 = FragmentGeneralInfo.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                View view4 = fragment2.getView();
                if (view4 != null) {
                    Navigation.findNavController(view4).navigateUp();
                    return;
                }
                return;
            default:
                FragmentGeneralInfo fragmentGeneralInfo2 = this.fragment;
                int i4 = FragmentGeneralInfo.defaultIndex;
                Intrinsics.checkNotNullParameter(fragmentGeneralInfo2, "this$0");
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. When the list has any other height,
                // such as a fixed 400 pixels, it gets new full-width (-1), wrap-content params and
                // the icon switches to the minimize arrow; when it already wraps,
                // setupExpandableList takes over.
                if (requireBinding(fragmentGeneralInfo2).listView.getLayoutParams().height != -2) {
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
                    requireBinding(fragmentGeneralInfo2).listView.setLayoutParams(layoutParams);
                    requireBinding(fragmentGeneralInfo2).photoView.setImageDrawable(ContextCompat.getDrawable(fragmentGeneralInfo2.requireContext(), R.drawable.ic_arrow_minimize_rcv));
                    return;
                } else {
                    fragmentGeneralInfo2.setupExpandableList();
                    return;
                }
        }
    }
}
