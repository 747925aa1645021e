/*
 * Holds a CardView and four TextViews inside it, which bind resolves by id once without the data
 * binding runtime. getRoot and getCard both return the card, and kind is stored but never changes
 * which view is returned.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bd.deliverytiger.app.R;

public final class StatusCard {
    public final CardView card;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView detailText;
    public final TextView extraText;
    /**
     * Fixed at construction, and bind always sets it to 0.
     */
    public final int kind;

    public final CardView getCard() {
        switch(kind) {
            case 0: return card;
            case 1: return card;
            default: return card;
        }
    }

    public StatusCard(CardView card, TextView labelText, TextView valueText, TextView detailText
            , TextView extraText, int kind) {
        this.kind = kind;
        this.card = card;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.extraText = extraText;
    }

    /** The card, under the view-binding name. */
    public final CardView getRoot() {
        return card;
    }

    /** Binds a card whose layout holds labelText, valueText, detailText and extraText (kind 0). */
    public static StatusCard bind(View view) {
        // The cast throws ClassCastException if view is not a CardView. findViewById returns null
        // for an id that is not under view, which leaves that field null.
        return new StatusCard((CardView) view, view.findViewById(R.id.labelText), view.findViewById(R.id.valueText),
                view.findViewById(R.id.detailText), view.findViewById(R.id.extraText), 0);
    }
}
