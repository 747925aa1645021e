/*
 * Holds one month row of the stock update list: serial number, year and month spinners, purchase,
 * sale and stock left inputs, and a delete button. inflate is the only factory. It inflates the
 * row, adds it to parent on request, and passes it through a LinearLayout cast to the private
 * constructor, which looks each view up once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bd.deliverytiger.app.R;

/**
 * View binding of stock_update_item.xml, one month of the survey's stock update: serial number,
 * year and month, purchase, sale and stock left, and the delete button.
 */
public final class StockUpdateItemBinding implements ViewBinding {

    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView serialNumberValue;
    @NonNull public final Spinner yearSpinner;
    @NonNull public final Spinner monthSpinner;
    @NonNull public final EditText purchaseEt;
    @NonNull public final EditText saleEt;
    @NonNull public final EditText stockLeftEt;
    @NonNull public final ImageView deleteBtn;

    private StockUpdateItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.serialNumberValue = rootView.findViewById(R.id.serialNumberValue);
        this.yearSpinner = rootView.findViewById(R.id.yearSpinner);
        this.monthSpinner = rootView.findViewById(R.id.monthSpinner);
        this.purchaseEt = rootView.findViewById(R.id.purchaseEt);
        this.saleEt = rootView.findViewById(R.id.saleEt);
        this.stockLeftEt = rootView.findViewById(R.id.stockLeftEt);
        this.deleteBtn = rootView.findViewById(R.id.deleteBtn);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockUpdateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the row itself, not parent. The row is added to parent only
        // when attachToParent is set and parent is not null.
        View root = inflater.inflate(R.layout.stock_update_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The row layout's root must be a LinearLayout, or this cast throws.
        return new StockUpdateItemBinding((LinearLayout) root);
    }
}
