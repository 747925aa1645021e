package app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.addorder.ClickDispatcher
import com.bd.deliverytiger.app.R

/**
 * The style is applied in onCreate, before any view is inflated in onCreateView.
 */
class BigSizePopupFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        A0(R.style.MyAlertDialogTheme)
    }

    override fun b0(view: View) {
        val cross = view.findViewById<ImageView>(R.id.cross)
        cross.setOnClickListener(ClickDispatcher(this, 5))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        // Attaching it here as well would add it twice.
        return inflater.inflate(R.layout.fracment_popup_dialog_for_bigsize, container, false)
    }

    companion object {

        const val FLAGS = 0
    }
}
