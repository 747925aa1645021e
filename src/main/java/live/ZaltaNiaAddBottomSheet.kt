package live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks how a live product is added; [FilterClickListener] reports the choice (1 or 3) to
 * [onOptionSelected].
 */
class ZaltaNiaAddBottomSheet : BottomSheetDialogFragment() {

    /** Read by the R8-merged click listeners before each call. */
    companion object

    @JvmField
    var onOptionSelected: ((Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_zalta_nia_add, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.zalta_nia_add_option_one).setOnClickListener(FilterClickListener(this, 0))
        view.findViewById<View>(R.id.zalta_nia_add_option_two).setOnClickListener(FilterClickListener(this, 1))
    }
}
