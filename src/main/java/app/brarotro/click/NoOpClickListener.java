/*
 * Click handler with four shared instances, one for each kind from 0 to 3, that changes no state
 * on click. Each branch at most reads a static value or companion and keeps nothing.
 */
package app.brarotro.click;

import android.view.View;

import app.payment7.CourierInfoDialogFragment;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * The four constants cover every kind the switch names, and any kind above 2 lands in default.
     */
    public static final NoOpClickListener PRIMARY = new NoOpClickListener(0);
    public static final NoOpClickListener SECONDARY = new NoOpClickListener(1);
    public static final NoOpClickListener TERTIARY = new NoOpClickListener(2);
    public static final NoOpClickListener QUATERNARY = new NoOpClickListener(3);
    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The result goes into an unused local. The only lasting effect is whatever static
                // initialisation the call or the class load triggers.
                int i = SimpleProductListAdapter.Companion.getVIEW_TYPE();
                break;
            case 1:
                // adapter.ItemAdapter, whose static this read, exists nowhere in the tree: nothing to touch.
                break;
            case 2:
                CourierInfoDialogFragment.Companion companion = CourierInfoDialogFragment.Companion;
                break;
            default:
                // As kind 1: listing.ListingAdapter exists nowhere in the tree.
                break;
        }
    }
}
