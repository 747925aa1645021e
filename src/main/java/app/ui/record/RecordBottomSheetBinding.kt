package app.ui.record

import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

/**
 * The voice recorder sheet's views (layout fragment_record_bottom_sheet), in the order
 * RecordBottomSheet hands them over, under the names it reads them by: [defaultView] the record
 * button, [toggleView] the play button, [subtitleView] the save button, [footerView] the cancel
 * button, [progressView] the recording's time.
 */
class RecordBottomSheetBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val footerView: TextView,
    @JvmField val progressView: Chronometer,
    @JvmField val micMessageView: TextView,
    @JvmField val cardView: ConstraintLayout,
    @JvmField val toggleView: MaterialButton,
    @JvmField val playMessageView: TextView,
    @JvmField val defaultView: MaterialButton,
    @JvmField val instructionView: TextView,
    @JvmField val subtitleView: TextView,
    @JvmField val iconView: ImageView
)
