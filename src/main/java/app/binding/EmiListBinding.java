/*
 * Binds the EMI list and approval layout strictly: bind looks up fifteen ids in a fixed order,
 * stops with an exception at the first one absent, and hands the found views as an array to the
 * constructor, which casts each by position. Three extra fields alias the progress bar and
 * show-EMI button, so code using other names reaches the same views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bd.deliverytiger.app.R;

/**
 * View binding of fragment_emi_list_and_final_user_approval: a loan's amount and charges, its
 * tenors and EMI schedule, and the confirm and cancel buttons.
 */
public final class EmiListBinding {

    @NonNull public final NestedScrollView root;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final RecyclerView tenorRecyclerView;
    @NonNull public final TextView loanAmountTv;
    @NonNull public final TextView processingFeeAmountTv;
    @NonNull public final TextView passbookFeeAmountTv;
    @NonNull public final TextView vatAmountTv;
    @NonNull public final TextView otherChargeAmountTv;
    @NonNull public final TextView totalChargeAmountTv;
    @NonNull public final TextView withoutInterestTv;
    @NonNull public final TextView withInterestTv;
    @NonNull public final Button showEmiButton;
    @NonNull public final RecyclerView emiRecyclerView;
    @NonNull public final LinearLayout buttonLayout;
    @NonNull public final Button confirmButton;
    @NonNull public final Button cancelButton;
    /** The screen's progress bar under the name the EMI list's click callbacks use (app.emi.click). */
    @NonNull public final ProgressBar loadingView;
    /** The same progress bar and the show-EMI button under the names the EMI list's reload reads. */
    @NonNull public final ProgressBar progressView;
    @NonNull public final Button nextButton;

    /**
     * v must hold the views in the exact order of the ids in bind; index 10, for example, is cast
     * to Button and stored as showEmiButton, so reordering one list without the other breaks the
     * casts or swaps views.
     */
    private EmiListBinding(@NonNull NestedScrollView root, @NonNull View[] v) {
        this.root = root;
        this.progressBar = (ProgressBar) v[0];
        this.tenorRecyclerView = (RecyclerView) v[1];
        this.loanAmountTv = (TextView) v[2];
        this.processingFeeAmountTv = (TextView) v[3];
        this.passbookFeeAmountTv = (TextView) v[4];
        this.vatAmountTv = (TextView) v[5];
        this.otherChargeAmountTv = (TextView) v[6];
        this.totalChargeAmountTv = (TextView) v[7];
        this.withoutInterestTv = (TextView) v[8];
        this.withInterestTv = (TextView) v[9];
        this.showEmiButton = (Button) v[10];
        this.emiRecyclerView = (RecyclerView) v[11];
        this.buttonLayout = (LinearLayout) v[12];
        this.confirmButton = (Button) v[13];
        this.cancelButton = (Button) v[14];
        // Aliases, not copies: loadingView, progressView and progressBar are one ProgressBar, so
        // hiding it through any name hides it for all.
        this.loadingView = this.progressBar;
        this.progressView = this.progressBar;
        this.nextButton = this.showEmiButton;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /** Looks up each view; a missing one ends in an exception naming its id. */
    @NonNull
    public static EmiListBinding bind(@NonNull View view) {
        // This order fixes each view's array index; the fifteen ids give indexes 0 to 14, matching
        // v[0] through v[14] in the constructor.
        int[] ids = {R.id.progressBar, R.id.tenorRecyclerView, R.id.loanAmountTv, R.id.processingFeeAmountTv,
                R.id.passbookFeeAmountTv, R.id.vatAmountTv, R.id.otherChargeAmountTv, R.id.totalChargeAmountTv,
                R.id.withoutInterestTv, R.id.withInterestTv, R.id.showEmiButton, R.id.emiRecyclerView,
                R.id.buttonLayout, R.id.confirmButton, R.id.cancelButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the root's children and their descendants, not the root itself.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the id's full package:type/name form; the loop stops at
                // the first missing view, so later ids go unchecked.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // Reached only when all fifteen views were found; the cast throws ClassCastException if
        // the root is not a NestedScrollView.
        return new EmiListBinding((NestedScrollView) view, views);
    }
}
