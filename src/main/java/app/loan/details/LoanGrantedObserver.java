/*
 * Handles three kinds of LiveData results for the loan account details fragment, chosen by type.
 * Type 0 replaces the wallet adapter's rows with the received list. Type 1 copies bank names and
 * ids from a list of BankModel into the fragment's wallet and branch lists. Any other type treats
 * the value as a response header and, on code 200, confirms with a toast and navigates to the
 * dashboard; LoanAccountObserver attaches it with type 2 after starting the add-account request.
 */
package app.loan.details;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.dana.loan_granted.LoanAccountDetailsFragment;

import app.bank.BankModel;
import app.ui.common.DialogUtils;
import dana.ResponseHeaderDana;
import logging.ErrorLogger;

import java.util.List;
import java.util.Objects;

public final class LoanGrantedObserver implements androidx.lifecycle.Observer {
    // Selects which result this observer handles
    public final int type;
    public final LoanAccountDetailsFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        // i only serves as the loop's starting index, which is 0.
        int i = 0;
        switch (this.type) {
            default:
                final Fragment fragment = this.fragment;
                final ResponseHeaderDana responseHeaderDana = (ResponseHeaderDana) o;
                if (responseHeaderDana.getCode() == 200) {
                    final Context r = fragment.getContext();
                    // getContext is null once the fragment is detached, so the toast is skipped
                    // then while the navigation call still runs.
                    if (r != null) {
                        DialogUtils.showToast(r, "\u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0985\u09cd\u09af\u09be\u09a1 \u09b9\u09df\u09c7\u099b\u09c7", 0);
                    }
                    NavHostFragment.findNavController(fragment).navigate(R.id.nav_dana_loanAccountDetails_dashBoard, null, null);
                }
                return;
            case 1:
                final LoanAccountDetailsFragment this$0 = this.fragment;
                final List list = (List) o;
                ErrorLogger.log("requestBody ");
                ErrorLogger.log("requestBody " + list);
                // As with branches, names and ids are added independently, so an entry missing one
                // of them puts the two lists out of step by index.
                for (int size = list.size(), j = i; j < size; ++j) {
                    String name;
                    if ((name = ((BankModel) list.get(j)).getName()) != null) {
                        this$0.getWalletList().add(name);
                    }
                    String id;
                    if ((id = ((BankModel) list.get(j)).getId()) != null) {
                        this$0.getBankBranchList().add(id);
                    }
                }
                return;
            case 0:
                final LoanAccountDetailsFragment this$2 = this.fragment;
                final List list2 = (List) o;
                final WalletListAdapter walletAdapter = this$2.getWalletAdapter();
                // A missing adapter throws NullPointerException here instead of the list being
                // silently dropped.
                Objects.requireNonNull(walletAdapter);
                // Clearing before addAll makes the adapter hold exactly the latest list with no
                // rows kept from an earlier fetch, and notifyDataSetChanged then redraws every
                // row.
                walletAdapter.wallets.clear();
                walletAdapter.wallets.addAll(list2);
                walletAdapter.notifyDataSetChanged();
                return;
        }
    }

    public LoanGrantedObserver(LoanAccountDetailsFragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }
}
