/*
 * Handles a tapped chat message by hiding the keyboard first. Only image messages then get more: a
 * full-screen dialog that loads the message URL into its image with Glide and closes from its
 * close icon. Text messages and any other type stop after hiding the keyboard. The class is a
 * one-argument function object, so it fits any (Any?) -> Any? callback, and it always returns
 * Unit.
 */
package app.chat

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.chat.model.ChatMessage
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Lambda

class MessageActionHandler(
    private val chatFragment: ChatFragment
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException when the argument is null or is not a ChatMessage.
        val model = p1 as ChatMessage
        DialogUtils.hideKeyboard(chatFragment)
        when(model.type) {
            "msg" -> {  }
            "img"-> {
                val fragment: Fragment = chatFragment
                val url = model.url
                val builder = MaterialAlertDialogBuilder(
                    fragment.requireContext()
                )
                val layoutInflater = fragment.layoutInflater
                // The layout is inflated with no parent, so its root layout params are not
                // applied. The window size set below gives the dialog its size instead.
                val view = layoutInflater.inflate(R.layout.dialog_product_overview, null)
                builder.setView(view)
                val titleView: TextView = view.findViewById(R.id.title)
                val imageView: ImageView = view.findViewById(R.id.image)
                val close: ImageView = view.findViewById(R.id.close)
                Glide.with(imageView)
                    .load(url)
                    .into(imageView)
                val dialog = builder.create()
                // This runs before show(), because window features must be requested before the
                // dialog builds its content.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val window = dialog.window
                // MATCH_PARENT on both axes makes the dialog window fill the screen.
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The default dim behind the dialog is turned off. The background drawable set
                // next covers the screen instead.
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#B3000000")))
                dialog.show()
                // The listener is attached after show() and dismisses this dialog instance.
                close.setOnClickListener { dialog.dismiss() }
            }
            else -> {

            }
        }
        return Unit
    }

}
