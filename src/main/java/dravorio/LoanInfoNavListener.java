/*
 * Dispatches clicks from buttons of the loan info screen by an action code fixed at construction.
 * Codes 0, 1 and 3 all navigate up from the fragment's view. Code 2 asks the fragment to save its
 * loan info, and any other code toggles the height of the progress list together with its arrow
 * image. Navigation is skipped when the fragment has no view, and the list toggle needs the
 * fragment's binding to be set.
 */
package dravorio;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentLoanInfo;

import app.binding.LoanInfoBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of the loan info screen; the action selects which button was pressed.
 */
public final class LoanInfoNavListener implements View.OnClickListener {
    /**
     * Chooses the click behaviour. Codes 0 to 3 have their own cases, and every other value runs
     * the list toggle.
     */
    public final int action;
    public final FragmentLoanInfo fragment;

    public LoanInfoNavListener(FragmentLoanInfo fragmentLoanInfo, int action) {
        this.action = action;
        this.fragment = fragmentLoanInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FragmentLoanInfo fragmentLoanInfo = this.fragment;
                int initialIndex = FragmentLoanInfo.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragmentLoanInfo, "this$0");
                // getView() returns null before the fragment's view is created or after it is
                // destroyed. The click is then ignored instead of reaching findNavController.
                View view2 = fragmentLoanInfo.getView();
                if (view2 != null) {
                    androidx.navigation.Navigation.findNavController(view2).navigateUp();
                    return;
                }
                return;
            case 1:
                FragmentLoanInfo fragmentLoanInfo2 = this.fragment;
                int initialIndex2 = FragmentLoanInfo.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragmentLoanInfo2, "this$0");
                // This is the same navigate-up path as action 0, kept under its own code.
                View view3 = fragmentLoanInfo2.getView();
                if (view3 != null) {
                    androidx.navigation.Navigation.findNavController(view3).navigateUp();
                    return;
                }
                return;
            case 2:
                FragmentLoanInfo fragmentLoanInfo3 = this.fragment;
                int initialIndex3 = FragmentLoanInfo.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragmentLoanInfo3, "this$0");
                // Passes "save" to the fragment's save-or-submit method. LoanInfoProceedListener
                // calls the same method with "submit".
                fragmentLoanInfo3.saveOrSubmitLoanInfo("save");
                return;
            case 3:
                FragmentLoanInfo fragmentLoanInfo4 = this.fragment;
                int initialIndex4 = FragmentLoanInfo.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragmentLoanInfo4, "this$0");
                // This is a third navigate-up path, with the same null-view rule.
                View view4 = fragmentLoanInfo4.getView();
                if (view4 != null) {
                    androidx.navigation.Navigation.findNavController(view4).navigateUp();
                    return;
                }
                return;
            default:
                // Expands the list to wrap its content, or minimizes it when already expanded
                FragmentLoanInfo fragmentLoanInfo5 = this.fragment;
                int initialIndex5 = FragmentLoanInfo.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragmentLoanInfo5, "this$0");
                LoanInfoBinding loanInfoBinding = fragmentLoanInfo5.binding;
                if (loanInfoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // -2 is LayoutParams.WRAP_CONTENT. Any other height, for example a fixed pixel
                // value, counts as collapsed: the list gets new params of MATCH_PARENT (-1) width
                // and WRAP_CONTENT height, and the arrow changes to the minimize drawable.
                if (((RecyclerView) loanInfoBinding.progressList).getLayoutParams().height != -2) {
                    // Fresh params replace the old ones as a whole, so values held only by the
                    // previous params are not carried over.
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
                    LoanInfoBinding loanInfoBinding2 = fragmentLoanInfo5.binding;
                    if (loanInfoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) loanInfoBinding2.progressList).setLayoutParams(layoutParams);
                    LoanInfoBinding loanInfoBinding3 = fragmentLoanInfo5.binding;
                    if (loanInfoBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = (ImageView) loanInfoBinding3.arrowImage;
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // to a context.
                    Context context = fragmentLoanInfo5.requireContext();
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_minimize_rcv));
                    return;
                }
                // A list that already wraps its content is handed to the fragment's
                // adjustListHeight. This branch does not change the arrow image itself.
                fragmentLoanInfo5.adjustListHeight();
                return;
        }
    }
}
