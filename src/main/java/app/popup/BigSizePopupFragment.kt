/*
 * Shows a dialog fragment with a fixed layout and the MyAlertDialogTheme style, passing FLAGS (0)
 * as the style argument; tapping the cross image is the only shown way to close it.
 */
package app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bd.deliverytiger.app.R

class BigSizePopupFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(FLAGS, R.style.MyAlertDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val cross = view.findViewById<ImageView>(R.id.cross)
        // Taps only dismiss while the fragment is resumed, so dismiss, which commits a fragment
        // transaction, is not called once the fragment has been paused or its state saved.
        cross.setOnClickListener { if (isResumed) dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog fragment adds the returned view to its window
        // itself.
        return inflater.inflate(R.layout.fracment_popup_dialog_for_bigsize, container, false)
    }

    companion object {

        const val FLAGS = 0
    }
}
