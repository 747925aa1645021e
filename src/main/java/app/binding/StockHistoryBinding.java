/*
 * Holds the stock history period picker's views: day, week, month and year tabs, the left and
 * right arrows, and the text views that show the chosen date, week span, month and year. Only bind
 * is offered, so it needs a root that is already inflated. The private constructor finds each view
 * once and then gives six of them second names for the default and week ranges.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bd.deliverytiger.app.R;

/**
 * Views of fragment_online_product_stock_history (a product's stock history period picker,
 * BraroTroStockHistoryFragment). The week filter (app.brarotro.click.StockHistoryFilterListener)
 * names the period labels it hides and shows as the default and week ranges.
 */
public final class StockHistoryBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView dayTV;
    @NonNull public final TextView weekTV;
    @NonNull public final TextView monthTV;
    @NonNull public final TextView yearTV;
    @NonNull public final ImageView leftArrowIV;
    @NonNull public final ImageView rightArrowIV;
    @NonNull public final TextView dateVisibleTV;
    @NonNull public final TextView weekVisibleLeftTV;
    @NonNull public final TextView weekVisibleArrowTV;
    @NonNull public final TextView weekVisibleRightTV;
    @NonNull public final TextView monthVisibleTV;
    @NonNull public final TextView yearVisibleTV;
    /**
     * The range names are aliases, not extra views. defaultRangeView, defaultRangeLabel and
     * defaultRangeIcon are the date, month and year text views, and the week range names are the
     * week line's left text, right text and arrow text. Hiding an alias hides that shared view.
     */
    @NonNull public final View defaultRangeView;
    @NonNull public final View defaultRangeLabel;
    @NonNull public final View defaultRangeIcon;
    @NonNull public final View weekRangeView;
    @NonNull public final View weekRangeLabel;
    @NonNull public final View weekRangeIcon;

    private StockHistoryBinding(LinearLayout root) {
        this.root = root;
        dayTV = root.findViewById(R.id.dayTV);
        weekTV = root.findViewById(R.id.weekTV);
        monthTV = root.findViewById(R.id.monthTV);
        yearTV = root.findViewById(R.id.yearTV);
        leftArrowIV = root.findViewById(R.id.leftArrowIV);
        rightArrowIV = root.findViewById(R.id.rightArrowIV);
        dateVisibleTV = root.findViewById(R.id.dateVisibleTV);
        weekVisibleLeftTV = root.findViewById(R.id.weekVisibleLeftTV);
        weekVisibleArrowTV = root.findViewById(R.id.weekVisibleArrowTV);
        weekVisibleRightTV = root.findViewById(R.id.weekVisibleRightTV);
        monthVisibleTV = root.findViewById(R.id.monthVisibleTV);
        yearVisibleTV = root.findViewById(R.id.yearVisibleTV);
        defaultRangeView = dateVisibleTV;
        defaultRangeLabel = monthVisibleTV;
        defaultRangeIcon = yearVisibleTV;
        weekRangeView = weekVisibleLeftTV;
        weekRangeLabel = weekVisibleRightTV;
        weekRangeIcon = weekVisibleArrowTV;
    }

    /** Binds the views of an inflated fragment_online_product_stock_history. */
    @NonNull
    public static StockHistoryBinding bind(@NonNull View view) {
        // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
        return new StockHistoryBinding((LinearLayout) view);
    }
}
