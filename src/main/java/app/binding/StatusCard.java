package app.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds a card and its text views. kind is stored as given, with no range check.
 */
public final class StatusCard {
    public final CardView card;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView detailText;
    public final TextView extraText;
    public final int kind;

    /**
     * Returns card for every kind, including values other than 0 and 1.
     */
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
}
