/*
 * Routes clicks from views of the bank info fragment to one of six fixed actions, so one class
 * serves many buttons. The integer given at construction picks the action. onClick switches on
 * caseIndex and hands the owning fragment to a static helper. A helper then navigates up through
 * the fragment's NavController, toggles the height of its item list, asks the fragment to save, or
 * records an image slot before calling the fragment's image picker. The clicked view is passed
 * along, but no helper reads it.
 */
package dravorio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentBankInfo;

import binding.BankInfoBinding;

// One listener class shared by several views of the bank info screen; caseIndex selects the action.
public final class BankInfoLayoutClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Held as a strong reference, so the fragment stays reachable for as long as a view keeps this
     * listener.
     */
    public final FragmentBankInfo owner;

    public BankInfoLayoutClickListener(FragmentBankInfo fragmentBankInfo, int n) {
        this.caseIndex = n;
        this.owner = fragmentBankInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                BankInfoLayoutClickListener.navigateBack(this.owner, view);
                return;
            }
            case 1: {
                BankInfoLayoutClickListener.toggleListHeight(this.owner, view);
                return;
            }
            case 2: {
                BankInfoLayoutClickListener.closeScreen(this.owner, view);
                return;
            }
            case 3: {
                BankInfoLayoutClickListener.save(this.owner, view);
                return;
            }
            case 4: {
                BankInfoLayoutClickListener.pickFirstImage(this.owner, view);
                return;
            }
            // Every index above 4 or below 0 lands here, so an unexpected index opens the picker
            // for slot 3 instead of failing.
            default: {
                BankInfoLayoutClickListener.pickThirdImage(this.owner, view);
            }
        }
    }

    private static final void navigateBack(FragmentBankInfo fragmentBankInfo, View view) {
        // Does nothing without a view.
        if (fragmentBankInfo.getView() != null) {
            // requireView cannot throw here, because getView was checked as non-null just above.
            androidx.navigation.Navigation.findNavController(fragmentBankInfo.requireView()).navigateUp();
        }
    }

    // Expands the list to wrap its content, or collapses it when it is already expanded.
    private static final void toggleListHeight(FragmentBankInfo fragmentBankInfo, View view) {
        BankInfoBinding binding = fragmentBankInfo.binding;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. Any other height, such as a fixed pixel
        // value, counts as collapsed, so this branch expands the list and swaps the icon to the
        // minimize arrow.
        if (binding.itemList.getLayoutParams().height != -2) {
            // -1 is MATCH_PARENT. The new LinearLayout params replace the old ones whole, so any
            // margins or weight they carried are dropped.
            android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(-1, -2);
            fragmentBankInfo.binding.itemList.setLayoutParams(layoutParams);
            fragmentBankInfo.binding.backImage.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(fragmentBankInfo.requireContext(), R.drawable.ic_arrow_minimize_rcv));
            return;
        }
        // The list already wraps its content, so collapsing is left to the fragment's
        // adjustRecyclerHeight.
        fragmentBankInfo.adjustRecyclerHeight();
    }

    /**
     * Behaves the same as navigateBack, but has its own index so a second view can be wired to it.
     */
    private static final void closeScreen(FragmentBankInfo fragmentBankInfo, View view) {
        if (fragmentBankInfo.getView() != null) {
            androidx.navigation.Navigation.findNavController(fragmentBankInfo.requireView()).navigateUp();
        }
    }

    private static final void save(FragmentBankInfo fragmentBankInfo, View view) {
        // The string tells handleAction which action to run. This screen's other listener sends
        // "submit".
        fragmentBankInfo.handleAction("save");
    }

    private static final void pickFirstImage(FragmentBankInfo fragmentBankInfo, View view) {
        // The slot is stored on the fragment before the picker opens. Slot 2 is set by
        // BankInfoNavClickListener.
        fragmentBankInfo.setSelectedIndex(1);
        fragmentBankInfo.pickImage();
    }

    private static final void pickThirdImage(FragmentBankInfo fragmentBankInfo, View view) {
        fragmentBankInfo.setSelectedIndex(3);
        fragmentBankInfo.pickImage();
    }
}
