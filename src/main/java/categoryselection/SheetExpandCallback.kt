package categoryselection

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Switches the sheet to the expanded state when the callback fires
internal class SheetExpandCallback(private val layout: FrameLayout) : BottomSheetBehavior.BottomSheetCallback() {
    override fun a(view: View) {
        BottomSheetBehavior.y<View?>(layout).D(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Does nothing. Only a() changes the sheet state.
     */
    override fun b(view: View, i: Int) {

    }
}
