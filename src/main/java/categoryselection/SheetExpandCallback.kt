package categoryselection

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Switches the sheet to the expanded state when the callback fires
internal class SheetExpandCallback(private val layout: FrameLayout) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(view: View, slideOffset: Float) {
        BottomSheetBehavior.from<View?>(layout).state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Does nothing. Only onSlide() changes the sheet state.
     */
    override fun onStateChanged(view: View, i: Int) {

    }
}
