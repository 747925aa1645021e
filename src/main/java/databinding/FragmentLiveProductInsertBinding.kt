package databinding

import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

/**
 * The views of fragment_live_product_insert (ZaltaNiaInsertFragment imports it under its
 * first-commit name `app.binding.SlotHolder`, whose slots it reads): [secondary] adds a row,
 * [tertiary] uploads, [quinary] lists the rows.
 */
class FragmentLiveProductInsertBinding(
    val root: ConstraintLayout,
    val secondary: MaterialButton,
    val progressBar: ProgressBar,
    val quinary: RecyclerView,
    val tertiary: MaterialButton,
)
