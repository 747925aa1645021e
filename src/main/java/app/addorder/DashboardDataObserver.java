package app.addorder;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.MainScreenBinding;
import app.disbursement.LoanStatusModelV3;

import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment;

/**
 * Observer on the loan dashboard's data. kind 3: the documents of a "pending" loan, one granted
 * and waiting for the merchant's answer have arrived; the dashboard then shows the granted
 * offer's row (footerLayout), and no new application can start while it waits.
 */
public final class DashboardDataObserver implements Observer<Object> {
    public final DanaDashboardFragment fragment;
    public final LoanStatusModelV3 loanStatus;
    public final int kind;

    public DashboardDataObserver(DanaDashboardFragment fragment, LoanStatusModelV3 loanStatus, int kind) {
        this.fragment = fragment;
        this.loanStatus = loanStatus;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object assets) {
        if (kind != 3) {
            return;
        }
        fragment.isStatusLoaded = true;
        MainScreenBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        binding.headerLayout.setVisibility(View.GONE);
        binding.rowOne.setVisibility(View.GONE);
        binding.rowTwo.setVisibility(View.GONE);
        binding.cardView.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.VISIBLE);
    }
}
