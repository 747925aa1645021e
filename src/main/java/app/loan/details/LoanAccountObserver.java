/*
 * Reacts to LiveData results for the loan account details screen, and the type field picks the
 * branch. Type 0 treats the value as a response header. On code 200 it starts adding the approved
 * loan account on a background dispatcher and watches that result with a LoanGrantedObserver of
 * type 2. Any other type treats the value as a list of bank branches and appends display names and
 * ids to the fragment's lists.
 */
package app.loan.details;

import androidx.fragment.app.t0;

import com.bd.deliverytiger.app.ui.dana.loan_granted.LoanAccountDetailsFragment;

import app.bank.BankBranchModel;
import dana.ResponseHeaderDana;
import dispatchers.CoroutineDispatchers;
import app.loan2.ApprovedLoanAddModel;
import logging.ErrorLogger;
import scopes.ViewModelScope;
import strings.StringBuilders;

import java.util.List;
import java.util.Objects;

public final class LoanAccountObserver implements androidx.lifecycle.Observer {
    // Selects which result this observer handles
    public final int type;
    public final LoanAccountDetailsFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        // The default label is written first, but Java still takes it only when type is not 0.
        switch (this.type) {
            default:
                final LoanAccountDetailsFragment this$0 = this.fragment;
                final List list = (List) o;
                // Names and ids are appended independently, so the two lists stay index-aligned
                // only while every branch has both a name and an id.
                for (int size = list.size(), i = 0; i < size; ++i) {
                    String name;
                    if ((name = ((BankBranchModel) list.get(i)).getName()) != null) {
                        // The shown entry is the branch name, then the ", " separator from
                        // appendSeparator, then the district.
                        name = StringBuilders.appendSeparator(name, ", ").append(((BankBranchModel) list.get(i)).getDistrict()).toString();
                        this$0.bankNameList.add(name);
                    }
                    // String.valueOf logs the text "null" for a branch without a name instead of
                    // failing.
                    ErrorLogger.log(String.valueOf(((BankBranchModel) list.get(i)).getName()));
                    final String id = ((BankBranchModel) list.get(i)).getId();
                    if (id != null) {
                        this$0.bankBranchNameList.add(id);
                    }
                }
                return;
            case 0:
                final LoanAccountDetailsFragment this$2 = this.fragment;
                final ResponseHeaderDana responseHeaderDana = (ResponseHeaderDana) o;
                // Any other code leaves the screen unchanged, and no add request is started.
                if (responseHeaderDana.getCode() == 200) {
                    final ApprovedLoanAddModel loanRequest = this$2.getViewModel().loanRequest;
                    final LoanAccountViewModel repository = this$2.getRepository();
                    Objects.requireNonNull(repository);
                    final androidx.lifecycle.MutableLiveData j = t0.j(true, 0, 2, null, repository.status);
                    coroutines.CoroutineBuildersKt.launch(ViewModelScope.scopeOf(repository), CoroutineDispatchers.background, new ApprovedLoanAccountAddCoroutine(repository, loanRequest, j, null), 2);
                    // Type 2 falls to the default branch of LoanGrantedObserver, which shows a
                    // toast and navigates to the dashboard once the add call returns code 200.
                    j.observe(this$2.getViewLifecycleOwner(), new LoanGrantedObserver(this$2, 2));
                }
                return;
        }
    }

    public LoanAccountObserver(LoanAccountDetailsFragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }
}
