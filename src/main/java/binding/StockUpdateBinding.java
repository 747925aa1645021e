/*
 * Wraps an already inflated stock-update screen: bind takes its root, and the constructor resolves
 * each view by id under that root. The included step bar is first found as one view and then
 * wrapped in BottomBar, whose lookups search only inside that bar. getRoot returns the same root
 * given to bind.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * View binding of fragment_stock_update.xml: the loan survey's stock update step
 * (FragmentStockUpdate), under the names the step reads. The step bar's four buttons are in
 * bottomLayoutIncluded.
 */
public final class StockUpdateBinding implements ViewBinding {

    @NonNull private final View rootView;
    public final ImageView backBtnTop;
    public final View prevTop;
    public final View nextTop;
    public final ImageView ivExpand;
    public final RecyclerView rcvStockUpdate;
    public final RecyclerView rcvStockUpdate2;
    public final View addBtn;
    public final ProgressBar loadingBar;
    public final BottomBar bottomLayoutIncluded;

    private StockUpdateBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.backBtnTop = rootView.findViewById(R.id.backBtnTop);
        this.prevTop = rootView.findViewById(R.id.prevTop);
        this.nextTop = rootView.findViewById(R.id.nextTop);
        this.ivExpand = rootView.findViewById(R.id.ivExpand);
        this.rcvStockUpdate = rootView.findViewById(R.id.rcvStockUpdate);
        this.rcvStockUpdate2 = rootView.findViewById(R.id.rcvStockUpdate2);
        this.addBtn = rootView.findViewById(R.id.addBtn);
        this.loadingBar = rootView.findViewById(R.id.loadingBar);
        // The bar's buttons are searched for under the included layout's root, so a view elsewhere
        // on the screen with the same id is not picked up; BottomBar calls findViewById on this
        // result, so a view with id bottomLayoutIncluded has to exist.
        this.bottomLayoutIncluded = new BottomBar(rootView.findViewById(R.id.bottomLayoutIncluded));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StockUpdateBinding bind(@NonNull View rootView) {
        // Nothing is inflated here; the caller passes a root that already holds this layout.
        return new StockUpdateBinding(rootView);
    }

    /** The step bar: previous, save, next and submit, under the ids the survey steps give them. */
    public static final class BottomBar {
        public final View crossButton;
        public final View prevButton;
        public final View submitButton;
        public final View saveButton;

        /**
         * Package-private, so only the enclosing screen binding builds it, from the included bar's
         * root view.
         */
        BottomBar(@NonNull View bar) {
            this.crossButton = bar.findViewById(R.id.crossButton);
            this.prevButton = bar.findViewById(R.id.prevButton);
            this.submitButton = bar.findViewById(R.id.submitButton);
            this.saveButton = bar.findViewById(R.id.saveButton);
        }
    }
}
