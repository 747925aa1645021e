/*
 * Reacts to two LiveData streams for the EMI collection screen and picks its branch by the type
 * given at construction. The partner branch fills the partner spinner with a fixed leading label
 * followed by the partner names, and wires a selection listener. It starts watching loan details
 * when a partner with ID 73 is present. It then either auto-selects a lone partner and submits, or
 * shows the spinner so the user can choose. The month-wise branch hides the progress bar and
 * replaces the adapter's rows. Each view access re-reads the fragment's binding and does nothing
 * when the binding or the view is null.
 */
package app.emi.collection;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import binding.FragmentEmiCollectionBinding;
import collections.Lists;
import app.ui.common.DialogUtils;
import app.ui.common.SpinnerAdapter;
import app.cynovel.loan.CynovelViewModel;
import app.addorder.FunctionForwardObserver;
import app.partner.LoanGivenPartnerResponse;
import app.partner.ModelMonthWise;
import app.partner.MonthWiseEmiResponse;
import app.partner.PartnerInfoModel;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.emi_payment_collection.EmiCollectionFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmiCollectionObserver implements Observer<Object> {

    // 0 handles the loan partner list, any other value the month-wise EMI list.
    public final int type;
    /**
     * Both branches read or write the fragment's binding, adapter, repository and emiId through
     * this field, and it is also passed on to the spinner listener and the loan-detail updater
     * created here.
     */
    public final EmiCollectionFragment fragment;

    /**
     * The caller fixes the branch with i, and the values fed to this observer must match it,
     * because onChanged casts obj without checking; a MonthWiseEmiResponse reaching type 0 throws
     * ClassCastException.
     */
    public EmiCollectionObserver(EmiCollectionFragment emiCollectionFragment, int i) {
        this.type = i;
        this.fragment = emiCollectionFragment;
    }

    /**
     * Runs on each LiveData emission. The cast of obj depends on type, and in the partner branch
     * obj is later reused as the cursor of the ID search.
     */
    @Override
    public final void onChanged(Object obj) {
        TextView emptyNoDataText;
        TextView noDataText;
        View emiProgressView;
        AppCompatSpinner spinner;
        switch (this.type) {
            case 0:
                EmiCollectionFragment emiCollectionFragment = this.fragment;
                LoanGivenPartnerResponse loanGivenPartnerResponse = (LoanGivenPartnerResponse) obj;
                int i = EmiCollectionFragment.INITIAL_VALUE;
                // A null response or a null or empty partner list all fall through to the no-data
                // branch below.
                if (loanGivenPartnerResponse != null && loanGivenPartnerResponse.getModel() != null && !loanGivenPartnerResponse.getModel().isEmpty()) {
                    List<PartnerInfoModel> model = loanGivenPartnerResponse.getModel();
                    // The spinner entries are the fixed label first, then one name per partner in
                    // list order, so three partners give four entries.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("\u09b2\u09cb\u09a8 \u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0");
                    if (model != null) {
                        Iterator<PartnerInfoModel> it = model.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((PartnerInfoModel) it.next()).getPartnerName());
                        }
                    }
                    // requireContext() throws if the fragment is detached, and only a non-empty
                    // partner response reaches this call.
                    SpinnerAdapter spinnerAdapter = new SpinnerAdapter(emiCollectionFragment.requireContext(), R.layout.item_view_spinner_item_small, arrayList);
                    FragmentEmiCollectionBinding adapterBinding = emiCollectionFragment.binding;
                    if (!(adapterBinding == null || (spinner = (AppCompatSpinner) adapterBinding.partnerSpinner) == null)) {
                        spinner.setAdapter(spinnerAdapter);
                    }
                    FragmentEmiCollectionBinding listenerBinding = emiCollectionFragment.binding;
                    AppCompatSpinner partnerSpinner = listenerBinding != null ? (AppCompatSpinner) listenerBinding.partnerSpinner : null;
                    if (partnerSpinner != null) {
                        // The listener receives the unprefixed partner list and the fragment, not
                        // the label-prefixed spinner entries.
                        partnerSpinner.setOnItemSelectedListener(new EmiSpinnerListener(model, emiCollectionFragment));
                    }
                    // Look for the partner with ID 73.
                    Iterator<PartnerInfoModel> partnerIterator = loanGivenPartnerResponse.getModel().iterator();
                    while (true) {
                        if (!partnerIterator.hasNext()) {
                            // After the loop, obj holds the matched partner, or null after a full
                            // pass without a match; the branch below tests only that.
                            obj = null;
                            break;
                        }
                        obj = partnerIterator.next();
                        if (((PartnerInfoModel) obj).getPartnerID() == 73) {
                            break;
                        }
                    }
                    // When the partner is found, loan details are observed under the view
                    // lifecycle owner, so the observation ends when the fragment's view is
                    // destroyed, and updates reach EmiAmountUpdater through
                    // FunctionForwardObserver. Without a match, the loan detail text is hidden (8
                    // is View.GONE).
                    if (obj != null) {
                        ((CynovelViewModel) emiCollectionFragment.repository.getValue()).getMerchantWiseLoanDetail().observe(emiCollectionFragment.getViewLifecycleOwner(), new FunctionForwardObserver(new EmiAmountUpdater(emiCollectionFragment), 17));
                    } else {
                        FragmentEmiCollectionBinding loanDetailBinding = emiCollectionFragment.binding;
                        TextView loanDetailText = loanDetailBinding != null ? (TextView) loanDetailBinding.loanDetailText : null;
                        if (loanDetailText != null) {
                            loanDetailText.setVisibility(8);
                        }
                    }
                    // A single partner needs no choice. The spinner is hidden, the partner's ID
                    // becomes emiId as a string (partner ID 5 gives "5"), its name is shown, and
                    // submitCollection runs at once. The progress bar is not touched in this
                    // branch.
                    if (loanGivenPartnerResponse.getModel().size() == 1) {
                        FragmentEmiCollectionBinding singleSpinnerBinding = emiCollectionFragment.binding;
                        View spinnerView = singleSpinnerBinding != null ? (AppCompatSpinner) singleSpinnerBinding.partnerSpinner : null;
                        if (spinnerView != null) {
                            spinnerView.setVisibility(8);
                        }
                        emiCollectionFragment.emiId = String.valueOf(Lists.first(loanGivenPartnerResponse.getModel()).getPartnerID());
                        FragmentEmiCollectionBinding partnerNameBinding = emiCollectionFragment.binding;
                        TextView partnerNameText = partnerNameBinding != null ? (TextView) partnerNameBinding.partnerNameText : null;
                        if (partnerNameText != null) {
                            partnerNameText.setText(Lists.first(loanGivenPartnerResponse.getModel()).getPartnerName());
                        }
                        emiCollectionFragment.submitCollection();
                    } else {
                        // With two or more partners, the progress bar is hidden and the spinner is
                        // shown (0 is View.VISIBLE) so the user picks one.
                        FragmentEmiCollectionBinding progressBinding = emiCollectionFragment.binding;
                        View progressView = progressBinding != null ? (ProgressBar) progressBinding.progressBar : null;
                        if (progressView != null) {
                            progressView.setVisibility(8);
                        }
                        FragmentEmiCollectionBinding spinnerBinding = emiCollectionFragment.binding;
                        View spinnerVisibleView = spinnerBinding != null ? (AppCompatSpinner) spinnerBinding.partnerSpinner : null;
                        if (spinnerVisibleView != null) {
                            spinnerVisibleView.setVisibility(0);
                        }
                    }
                    // Both partner-count branches reach this point, so the no-data text is hidden
                    // whichever way the list resolved.
                    FragmentEmiCollectionBinding noDataBinding = emiCollectionFragment.binding;
                    if (!(noDataBinding == null || (noDataText = (TextView) noDataBinding.noDataText) == null)) {
                        noDataText.setVisibility(8);
                        return;
                    }
                    return;
                }
                // A null response, a null list or an empty list hides the progress bar, shows the
                // no-data text and raises a toast.
                FragmentEmiCollectionBinding emptyProgressBinding = emiCollectionFragment.binding;
                View emptyProgressView = emptyProgressBinding != null ? (ProgressBar) emptyProgressBinding.progressBar : null;
                if (emptyProgressView != null) {
                    emptyProgressView.setVisibility(8);
                }
                FragmentEmiCollectionBinding emptyNoDataBinding = emiCollectionFragment.binding;
                if (!(emptyNoDataBinding == null || (emptyNoDataText = (TextView) emptyNoDataBinding.noDataText) == null)) {
                    emptyNoDataText.setVisibility(0);
                }
                // getContext() is null once the fragment is detached, so the toast is skipped
                // instead of needing a context that is gone.
                Context context = emiCollectionFragment.getContext();
                if (context != null) {
                    DialogUtils.showToast(context, "\u0987\u098f\u09ae\u0986\u0987 \u0995\u09be\u09b2\u09c7\u0995\u09b6\u09c7\u09a8\u09b0 \u0995\u09cb\u09a8\u09cb \u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", 0);
                    return;
                }
                return;
            default:
                EmiCollectionFragment emiFragment = this.fragment;
                MonthWiseEmiResponse monthWiseEmiResponse = (MonthWiseEmiResponse) obj;
                int j = EmiCollectionFragment.INITIAL_VALUE;
                // The progress bar is hidden on every month-wise emission, even when the model is
                // null.
                FragmentEmiCollectionBinding emiProgressBinding = emiFragment.binding;
                if (!(emiProgressBinding == null || (emiProgressView = (ProgressBar) emiProgressBinding.progressBar) == null)) {
                    emiProgressView.setVisibility(8);
                }
                // With a null model the adapter keeps its previous rows. Otherwise the rows are
                // replaced wholesale and the whole list is redrawn, so an empty model clears the
                // list.
                if (monthWiseEmiResponse.getModel() != null) {
                    EmiCollectionAdapter emiCollectionAdapter = emiFragment.adapter;
                    List<ModelMonthWise> monthModel = monthWiseEmiResponse.getModel();
                    emiCollectionAdapter.items.clear();
                    emiCollectionAdapter.items.addAll(monthModel);
                    emiCollectionAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
