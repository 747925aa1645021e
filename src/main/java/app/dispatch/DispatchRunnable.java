package app.dispatch;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * One runnable for several tasks chosen by kind, with its two targets cast by kind. Kinds 16 (the
 * add product sheet) and 21 (the product number dialog): first is the sheet fragment, second its
 * design_bottom_sheet frame, whose peek height becomes the screen height, as the sheets'
 * BottomSheetResizer does. Kinds 22 and 23: the category and unit sheets' searches (their text
 * watchers). Other kinds (0 and 4 of the camera's CallbackDispatcher) are added here as their
 * classes come in.
 */
public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
            case 21: {
                Fragment sheet = (Fragment) first;
                int height = sheet.getResources().getDisplayMetrics().heightPixels;
                BottomSheetBehavior.from((View) second).setPeekHeight(height);
                return;
            }
            case 22:
                // The category sheet's search (its SearchTextWatcher): first is the typed text.
                ((categoryselection.CategorySelectionSheet) second).filterPlaces(String.valueOf(first));
                return;
            case 23:
                // The unit sheet's search, the same way.
                ((unitselection.UnitSelectionSheet) second).filterUnits(String.valueOf(first));
                return;
            default:
        }
    }
}
