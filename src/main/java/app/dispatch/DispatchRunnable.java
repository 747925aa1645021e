package app.dispatch;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * One runnable for several tasks chosen by kind, with its two targets cast by kind. Kinds 16 (the
 * add product sheet) and 21 (the product number dialog): first is the sheet fragment, second its
 * design_bottom_sheet frame, whose peek height becomes the screen height, as the sheets'
 * BottomSheetResizer does. Other kinds (0 and 4 of the camera's CallbackDispatcher, 22 and 23 of
 * the category and unit search watchers) are added here as their classes come in.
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
            default:
        }
    }
}
